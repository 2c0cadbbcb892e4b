/*
 * Marker interface that extends Map and adds no methods.
 */
package unnamed;

import java.util.Map;

public interface ExtraMap<K, V> extends Map<K, V> {
}
