/*
 * Marker interface that adds nothing to ProtoList; list copies return this type.
 */
package unnamed;

public interface MutableList<E> extends ProtoList<E> {
}
