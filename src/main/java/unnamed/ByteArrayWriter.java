/*
 * Exposes the stream's backing array directly; only its first size() bytes are written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteArrayWriter extends ByteArrayOutputStream {

    public byte[] getBuffer() {
        return buf;
    }
}
