/*
 * Holds one continuation and resumes it with a value; complete throws NullPointerException if no
 * continuation has been set.
 */
package unnamed;

public final class Job {

    public BaseContinuation continuation;

    public void complete(Object value) {
        continuation.resumeWith(value);
    }
}
