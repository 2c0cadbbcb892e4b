/*
 * Holds a byte buffer, an offset into it and a timestamp in final fields that the constructor sets
 * once, taking the timestamp first.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSlice {

    public final ByteBuffer buffer;
    public final int offset;
    public final long timestamp;

    public BufferSlice(long timestamp, ByteBuffer buf, int offset) {
        this.buffer = buf;
        this.offset = offset;
        this.timestamp = timestamp;
    }
}
