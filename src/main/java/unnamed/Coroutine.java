/*
 * Suspends a caller until a Job completes. A new frame is stored as the job's continuation and
 * SUSPENDED is returned; a frame passed back with its label's sign bit set is reused instead.
 */
package unnamed;

public final class Coroutine {

    public static final Object SUSPENDED = new Object();

    private final Job job;

    public Coroutine(Job job) {
        this.job = job;
    }

    public Object resume(Object value, boolean flag, BaseContinuation continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            // Clearing the sign bit keeps the step number, so a label of 0x80000001 resumes at
            // step 1, and Integer.MIN_VALUE becomes step 0.
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.owner = job;
            job.continuation = frame;
            frame.label = 1;
            return SUSPENDED;
        }
        return frame.result;
    }
}
