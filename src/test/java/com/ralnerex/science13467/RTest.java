/*
 * Reflects over the nested classes of R and checks every id field: its top byte is 0x7f, each
 * class uses one type byte that no other class shares, no id repeats, and eight type bytes appear
 * in all.
 */
package com.ralnerex.science13467;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowAndroidRules() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                // The shift and mask keep bits 16 to 23, so 0x7f020001 gives the type byte 0x02.
                own.add((id >> 16) & 0xff);
                assertTrue("repeated id " + f.getName(), ids.add(id));
            }
            assertEquals("type bytes of " + c.getSimpleName(), 1, own.size());
            // addAll returns false when the byte was already added by an earlier class.
            assertTrue("shared type byte " + c.getSimpleName(), types.addAll(own));
        }
        assertEquals(8, types.size());
    }
}
