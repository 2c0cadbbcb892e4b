/*
 * Reads a list field at a memory offset and, if that list is flagged not mutable, stores a larger
 * mutable copy back into the object before returning it.
 */
package unnamed;

public final class ListFields {

    public static MutableList getMutableList(long offset, Object target) {
        MutableList mutableList = (MutableList) MemoryAccess.UNSAFE.getObject(offset, target);
        AbstractMutableList list = (AbstractMutableList) mutableList;
        if (!list.mutable) {
            int capacity = list.capacity;
            // The capacity of the copy goes from 0 to 10 or doubles, so 8 becomes 16.
            mutableList = list.mutableCopyWithCapacity(capacity == 0 ? 10 : capacity * 2);
            MemoryAccess.putObject(offset, target, mutableList);
        }
        return mutableList;
    }
}
