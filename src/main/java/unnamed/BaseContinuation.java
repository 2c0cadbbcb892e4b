/*
 * Chain of continuations: resumeWith runs this step and passes its value to the delegate, unless
 * the step returned Coroutine.SUSPENDED or there is no delegate.
 */
package unnamed;

public abstract class BaseContinuation {

    public final BaseContinuation delegate;

    public BaseContinuation(BaseContinuation delegate) {
        this.delegate = delegate;
    }

    public abstract Object continueWith(Object result);

    public final void resumeWith(Object result) {
        Object value = continueWith(result);
        if (value != Coroutine.SUSPENDED && delegate != null) delegate.resumeWith(value);
    }
}
