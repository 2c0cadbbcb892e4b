/*
 * Marker interface that extends List and adds no methods.
 */
package unnamed;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}
