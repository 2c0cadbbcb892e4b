/*
 * Base ArrayList for message lists, with a public mutable flag that starts true.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractProtoList<E> extends ArrayList<E> implements MutableList<E> {

    public boolean mutable = true;

    protected AbstractProtoList(int capacity) {
        super(capacity);
    }
}
