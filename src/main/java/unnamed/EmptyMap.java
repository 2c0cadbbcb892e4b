/*
 * Shared empty map singleton: entrySet is always empty, so AbstractMap reports size zero and every
 * lookup misses.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMap extends AbstractMap<Object, Object> implements ExtraMap<Object, Object> {

    public static final EmptyMap EMPTY = new EmptyMap();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
