/*
 * Robolectric tests for StandardCallCodec: method calls and success or error envelopes must
 * survive an encode and decode round trip, and corrupted input must log an error and decode to
 * null. Each encoded buffer is flipped to read mode before it is decoded.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Log;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StandardCallCodecTest {

    private static final StandardCallCodec CODEC = StandardCallCodec.INSTANCE;

    /**
     * Writes raw tagged values with ValueCodec to build malformed input by hand, then wraps a copy
     * of the written bytes.
     */
    private static ByteBuffer values(Object... values) {
        ByteArrayWriter stream = new ByteArrayWriter();
        for (Object value : values) ValueCodec.INSTANCE.writeValue(stream, value);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    private static void assertLogged(String message) {
        // Matches any ERROR-level entry in Robolectric's captured log whose message equals the
        // text exactly.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && message.equals(log.msg)));
    }

    @Test
    public void methodCallComesBackEqual() {
        Map<String, Object> arguments = new HashMap<>();
        // The list mixes every scalar type, null included, to check that each tag comes back in
        // its place.
        arguments.put("values", Arrays.asList("text", 1, 2L, 3.5, true, null));
        arguments.put("bytes", new byte[] {1, 2});
        CallRequest call = CODEC.decodeMethodCall(CODEC.encodeMethodCall(new CallRequest("run", 24, arguments)).flip());
        assertEquals("run", call.methodName);
        Map<?, ?> decoded = (Map<?, ?>) call.arguments;
        assertEquals(arguments.get("values"), decoded.get("values"));
        // Byte arrays need assertArrayEquals because equals on arrays compares identity.
        assertArrayEquals(new byte[] {1, 2}, (byte[]) decoded.get("bytes"));
    }

    @Test
    public void corruptedMethodCallGivesNull() {
        // A non-string first value, and a name followed by two nulls, both decode to null.
        assertNull(CODEC.decodeMethodCall(values(7, null)));
        assertNull(CODEC.decodeMethodCall(values("run", null, null)));
        assertLogged("Method call corrupted");
    }

    @Test
    public void envelopeGivesResultOrThrows() {
        assertEquals(Arrays.asList(1, "a"), CODEC.decodeEnvelope(CODEC.encodeSuccessEnvelope(Arrays.asList(1, "a")).flip()));
        // Decoding an error envelope throws, with code, message and details carried as the
        // exception's fields.
        ServiceException error = assertThrows(ServiceException.class, () -> CODEC.decodeEnvelope(CODEC.encodeErrorEnvelope("code", "message", 5).flip()));
        assertEquals("code", error.code);
        assertEquals("message", error.getMessage());
        assertEquals(5, error.details);
        Throwable cause = new IllegalStateException();
        // With a Throwable as details and a null message, the decoded details are that Throwable's
        // stack trace string.
        error = assertThrows(ServiceException.class, () -> CODEC.decodeEnvelope(CODEC.encodeErrorEnvelope("code", null, cause).flip()));
        assertEquals(Log.getStackTraceString(cause), error.details);
    }

    @Test
    public void corruptedEnvelopeGivesNull() {
        // An envelope from the message and stack trace form decodes to null and logs "Envelope
        // corrupted".
        assertNull(CODEC.decodeEnvelope(CODEC.encodeErrorEnvelope("message", "trace").flip()));
        assertLogged("Envelope corrupted");
        // The byte 42 is not any value tag, so ValueCodec logs "Message corrupted".
        assertNull(CODEC.decodeEnvelope(ByteBuffer.wrap(new byte[] {0, 42})));
        assertLogged("Message corrupted");
        // Encoding a plain Object fails with ValueCodec's IllegalArgumentException instead of
        // being logged.
        assertThrows(IllegalArgumentException.class, () -> CODEC.encodeSuccessEnvelope(new Object()));
    }
}
