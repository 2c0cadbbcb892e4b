/*
 * Contract for encoding method calls and result or error envelopes as byte buffers and decoding
 * them back, with two forms of error envelope.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CallCodec {

    ByteBuffer encodeMethodCall(CallRequest methodCall);

    CallRequest decodeMethodCall(ByteBuffer buffer);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorMessage, String stackTrace);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    Object decodeEnvelope(ByteBuffer buffer);
}
