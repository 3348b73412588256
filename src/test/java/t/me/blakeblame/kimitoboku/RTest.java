/*
 * Checks by reflection that every int id in each nested class of R has top byte 0x7f, that each
 * class uses one second byte no other class shares, and that no id repeats.
 */
package t.me.blakeblame.kimitoboku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeByteAndNeverRepeat() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> bytes = new HashSet<>();
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // Shift binds tighter than the mask, so 0x7f050003 yields 0x05.
        bytes.add(id >>> 16 & 0xff);
        assertTrue("repeated id " + f.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, bytes.size());
      // With exactly one byte in the set, addAll returns false only if an earlier class already
      // took it.
      assertTrue("shared type byte " + type.getSimpleName(), types.addAll(bytes));
    }
  }
}
