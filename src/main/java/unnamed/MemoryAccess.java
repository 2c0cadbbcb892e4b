/*
 * Singleton wrapper over sun.misc.Unsafe, taken by reflection from its theUnsafe field, that reads
 * and writes object fields at raw offsets.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class MemoryAccess {

    public static final MemoryAccess UNSAFE = new MemoryAccess();

    private final Unsafe unsafe;

    private MemoryAccess() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            this.unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure turns into IllegalStateException, so creating UNSAFE, and
            // with it loading this class, fails.
            throw new IllegalStateException(e);
        }
    }

    public Object getObject(long offset, Object target) {
        // Unlike Unsafe, the offset comes before the target here; the offset must be one obtained
        // for a field of the target's class.
        return unsafe.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.unsafe.putObject(target, offset, value);
    }
}
