/*
 * An ImmediateSpec built from an owner and a context that always reports itself as immediate.
 */
package unnamed;

public final class ImmediateScope extends ImmediateSpec {

    public ImmediateScope(ScopeOwner owner, ScopeContext context) {
        super(owner, context);
    }

    @Override
    public boolean isImmediate() {
        return true;
    }
}
