/*
 * Shared zero-capacity list singleton whose mutable flag is set to false when it is built.
 */
package unnamed;

public final class EmptyList extends AbstractMutableList<Object> {

    public static final EmptyList EMPTY = new EmptyList();

    private EmptyList() {
        super(0);
        this.mutable = false;
    }
}
