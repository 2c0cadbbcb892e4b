/*
 * Checks the suspend and resume round trip: resume stores the caller in the job and returns
 * SUSPENDED, and completing the job delivers the value to the caller's continueWith.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CoroutineTest {

    @Test
    public void jobResumesSuspendedCall() {
        List<Object> received = new ArrayList<>();
        BaseContinuation caller = new BaseContinuation(null) {
            @Override
            public Object continueWith(Object result) {
                received.add(result);
                return result;
            }
        };
        Job job = new Job();
        assertSame(Coroutine.SUSPENDED, new Coroutine(job).resume("value", false, caller));
        assertTrue(received.isEmpty());
        // The caller sees the value passed to complete, "done", and not the "value" given to
        // resume.
        job.complete("done");
        assertEquals(List.of("done"), received);
    }
}
