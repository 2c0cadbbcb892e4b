/*
 * ArrayList that records the capacity it was created with and can copy its elements into a new
 * list of any capacity.
 */
package unnamed;

public class AbstractMutableList<E> extends AbstractProtoList<E> {

    public final int capacity;

    public AbstractMutableList(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    public final MutableList<E> mutableCopyWithCapacity(int capacity) {
        AbstractMutableList<E> copy = new AbstractMutableList<>(capacity);
        copy.addAll(this);
        return copy;
    }
}
