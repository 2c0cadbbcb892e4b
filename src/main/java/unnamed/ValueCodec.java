/*
 * Writes null, Boolean, Integer, Long, Double, String, byte[], List and Map values to a tagged
 * byte stream and reads them back. Each value starts with one type byte: 0 for null, 1 for true, 2
 * for false, and 3 to 9 for the other types. Numbers and lengths follow in native byte order, and
 * lists and maps recurse through writeValue and readValue.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueCodec {

    public static final ValueCodec INSTANCE = new ValueCodec();

    /**
     * An unsupported type throws IllegalArgumentException; inside a list or map, the elements
     * before it have already been written to the stream.
     */
    public void writeValue(ByteArrayWriter stream, Object value) {
        if (value == null) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            // A boolean needs no payload, because the tag itself, 1 or 2, is the value.
            stream.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            stream.write(3);
            writeNumber(stream, 4, (Integer) value);
        } else if (value instanceof Long) {
            stream.write(4);
            writeNumber(stream, 8, (Long) value);
        } else if (value instanceof Double) {
            stream.write(5);
            // A double is written as its 64-bit pattern, so negative zero keeps its sign.
            writeNumber(stream, 8, Double.doubleToLongBits((Double) value));
        } else if (value instanceof String) {
            stream.write(6);
            // A string is a 4-byte byte count followed by its UTF-8 bytes, so "é" costs 4 + 2
            // bytes.
            writeBytes(stream, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(7);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof List) {
            stream.write(8);
            List<?> list = (List<?>) value;
            // The count comes first so the reader knows how many values follow; the list [1, true]
            // writes 8, then the count 2, then 3 with four bytes, then 1.
            writeNumber(stream, 4, list.size());
            for (Object item : list) writeValue(stream, item);
        } else if (value instanceof Map) {
            stream.write(9);
            Map<?, ?> map = (Map<?, ?>) value;
            writeNumber(stream, 4, map.size());
            // Entries are written key first, then value, in the map's own iteration order.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
        }
    }

    public Object readValue(ByteBuffer buffer) {
        // Consumes exactly one tag byte, so the buffer must be positioned at the start of a value.
        switch (buffer.get()) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                // The tag keeps the width: an Integer comes back as an Integer and a Long as a
                // Long, never widened.
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 5:
                return buffer.getDouble();
            case 6:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case 7:
                return readBytes(buffer);
            case 8:
                int size = buffer.getInt();
                // Presizes the list from the encoded count; a negative count makes ArrayList throw
                // IllegalArgumentException.
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) list.add(readValue(buffer));
                return list;
            case 9:
                int count = buffer.getInt();
                Map<Object, Object> map = new HashMap<>();
                // The key is read before the value because Java evaluates arguments left to right;
                // if a key repeats, the last value wins.
                for (int i = 0; i < count; i++) map.put(readValue(buffer), readValue(buffer));
                return map;
            default:
                // An unknown tag is logged and returned as null, the same result as a written
                // null, and the bytes after it are left unread.
                ErrorReporter.report("Message corrupted");
                return null;
        }
    }

    private static void writeNumber(ByteArrayWriter stream, int size, long value) {
        // Size 4 writes the low 32 bits of value and any other size writes all 64; a reader must
        // set its buffer to the same native order to read them back.
        ByteBuffer bytes = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
        if (size == 4) bytes.putInt((int) value);
        else bytes.putLong(value);
        stream.write(bytes.array(), 0, size);
    }

    private static void writeBytes(ByteArrayWriter stream, byte[] bytes) {
        // A byte array is prefixed with its 4-byte length, so even an empty array costs 4 bytes.
        writeNumber(stream, 4, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        // The length prefix sizes the array; get throws BufferUnderflowException if fewer bytes
        // remain.
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return bytes;
    }
}
