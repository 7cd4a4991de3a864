// Replacement of a library's compact map that no registry serves: hands on to the JDK's HashMap.
package collection;

import java.util.HashMap;

public final class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
