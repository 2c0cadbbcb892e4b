/*
 * A continuation that stores the result it is resumed with and then re-enters its parent
 * coroutine, passing itself as the third argument.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {

    public final Coroutine parent;
    public Job owner;
    public int label;
    public Object result;

    public ResumeContinuation(Coroutine parent, BaseContinuation delegate) {
        super(delegate);
        this.parent = parent;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Sets the top bit and keeps the low 31 bits, so a label of 2 becomes 0x80000002, a
        // negative int.
        this.label |= Integer.MIN_VALUE;
        return this.parent.resume(null, false, this);
    }
}
