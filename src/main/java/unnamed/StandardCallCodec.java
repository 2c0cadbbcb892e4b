/*
 * Encodes and decodes method calls and result envelopes as direct byte buffers, using the shared
 * ValueCodec for each value. A call is the method name followed by the arguments. An envelope
 * starts with a status byte: 0 followed by the result for success, or 1 followed by code, message
 * and details for an error. Decoding switches the buffer to native byte order and treats leftover
 * bytes as corruption, which is reported through ErrorReporter and returns null. A well-formed
 * error envelope is decoded by throwing ServiceException.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StandardCallCodec implements CallCodec {

    public static final StandardCallCodec INSTANCE = new StandardCallCodec();

    @Override
    public ByteBuffer encodeMethodCall(CallRequest methodCall) {
        ByteArrayWriter stream = new ByteArrayWriter();
        ValueCodec codec = ValueCodec.INSTANCE;
        codec.writeValue(stream, methodCall.methodName);
        codec.writeValue(stream, methodCall.arguments);
        // The buffer is sized to exactly the bytes written, and put leaves its position at the end
        // of that data.
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.getBuffer(), 0, stream.size());
        return buffer;
    }

    @Override
    public CallRequest decodeMethodCall(ByteBuffer buffer) {
        // The buffer is set to native byte order, and the change stays on the caller's buffer
        // after this method returns.
        buffer.order(ByteOrder.nativeOrder());
        ValueCodec codec = ValueCodec.INSTANCE;
        Object method = codec.readValue(buffer);
        Object arguments = codec.readValue(buffer);
        // A valid call has a String method and nothing left after the arguments; anything else
        // falls through to the corruption report.
        if (method instanceof String && !buffer.hasRemaining()) return new CallRequest(
                (String) method,
                24,
                arguments
        );

        ErrorReporter.report("Method call corrupted");
        return null;
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayWriter stream = new ByteArrayWriter();
        // Status byte 0 marks success, and the result value follows it.
        stream.write(0);
        ValueCodec.INSTANCE.writeValue(stream, result);
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.getBuffer(), 0, stream.size());
        return buffer;
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorMessage, String stackTrace) {
        ByteArrayWriter stream = new ByteArrayWriter();
        // Status byte 1 marks an error. This form writes four values: the fixed code "error", the
        // message, a null value and then the stack trace.
        stream.write(1);
        ValueCodec codec = ValueCodec.INSTANCE;
        codec.writeValue(stream, "error");
        codec.writeValue(stream, errorMessage);
        codec.writeValue(stream, null);
        codec.writeValue(stream, stackTrace);
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.getBuffer(), 0, stream.size());
        return buffer;
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayWriter stream = new ByteArrayWriter();
        stream.write(1);
        ValueCodec codec = ValueCodec.INSTANCE;
        codec.writeValue(stream, errorCode);
        codec.writeValue(stream, errorMessage);
        // A Throwable is sent as its stack trace text from Log.getStackTraceString; any other
        // details, null included, are written as they are.
        if (errorDetails instanceof Throwable) codec.writeValue(stream, Log.getStackTraceString((Throwable) errorDetails));
        else codec.writeValue(stream, errorDetails);
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.getBuffer(), 0, stream.size());
        return buffer;
    }

    @Override
    public Object decodeEnvelope(ByteBuffer buffer) {
        buffer.order(ByteOrder.nativeOrder());
        ValueCodec codec = ValueCodec.INSTANCE;
        // The first byte chooses the branch; any value other than 0 or 1 goes straight to the
        // corruption report.
        switch (buffer.get()) {
            case 0:
                Object result = codec.readValue(buffer);
                if (!buffer.hasRemaining()) return result;
                // Trailing bytes after a success value are read as an error envelope
            case 1:
                Object code = codec.readValue(buffer);
                Object message = codec.readValue(buffer);
                Object details = codec.readValue(buffer);
                // The code must be a String, the message must be a String or null, and no bytes
                // may follow; otherwise control falls through to the default case and the envelope
                // is reported as corrupted.
                if (code instanceof String && (message == null || message instanceof String) && !buffer.hasRemaining())
                    throw new ServiceException((String) code, (String) message, details);
            default:
                ErrorReporter.report("Envelope corrupted");
                return null;
        }
    }
}
