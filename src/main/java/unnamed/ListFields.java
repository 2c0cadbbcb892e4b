package unnamed;

public final class ListFields {

    public static MutableList getMutableList(long offset, Object target) {
        MutableList mutableList = (MutableList) MemoryAccess.UNSAFE.getObject(offset, target);
        AbstractMutableList arrayListWithCapacity = (AbstractMutableList) mutableList;
        if (!arrayListWithCapacity.mutable) {
            int i = arrayListWithCapacity.capacity;
            mutableList = arrayListWithCapacity.mutableCopyWithCapacity(i == 0 ? 10 : i * 2);
            MemoryAccess.putObject(offset, target, mutableList);
        }
        return mutableList;
    }
}
