/*
 * Tests ObjectHashSet: duplicate adds are refused, and removing a key from the middle of a probe
 * chain leaves the later keys findable. Adding past the threshold must rehash into a larger keys
 * array without losing any entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectHashSetTest {

    /** Keys with one hash code share a home slot, so they form a probe chain. */
    static final class Key {
        final String name;
        final int hash;

        Key(String name, int hash) {
            this.name = name;
            this.hash = hash;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            // Equality uses the name alone, so a new Key("third", 7) equals the stored third key
            // and its add must fail.
            return other instanceof Key && ((Key) other).name.equals(name);
        }
    }

    @Test
    public void addRefusesDuplicates() {
        ObjectHashSet<String> set = new ObjectHashSet<>();
        assertTrue(set.add("a"));
        assertFalse(set.add("a"));
        assertEquals(1, set.size);
    }

    @Test
    public void removalInsideAProbeChainKeepsTheLaterKeysReachable() {
        ObjectHashSet<Key> set = new ObjectHashSet<>();
        // All three keys hash to 7, so second and third follow first in one chain; removing first
        // must not end lookups before them.
        Key first = new Key("first", 7);
        Key second = new Key("second", 7);
        Key third = new Key("third", 7);
        set.add(first);
        set.add(second);
        set.add(third);

        assertTrue(set.remove(first));

        assertFalse(set.remove(first));
        assertFalse(set.add(new Key("third", 7)));
        assertTrue(set.remove(second));
        assertTrue(set.remove(third));
        assertEquals(0, set.size);
    }

    @Test
    public void growsByRehashWhenItReachesItsThreshold() {
        ObjectHashSet<Integer> set = new ObjectHashSet<>();
        for (int i = 0; i < 12; i++) {
            set.add(i);
        }

        // Twelve adds grow the keys array to 32 slots; if the rehash lost an entry, one of the
        // re-adds below would succeed.
        assertEquals(32, set.keys().length);
        for (int i = 0; i < 12; i++) {
            assertFalse(set.add(i));
        }
        assertEquals(12, set.size);
    }
}
