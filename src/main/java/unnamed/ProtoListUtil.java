/*
 * Copy capacity: an empty list gets 10, while a list of 3 elements gets 6.
 */
package unnamed;

public final class ProtoListUtil {

    public static <E> MutableList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return ((AbstractMutableList<E>) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
