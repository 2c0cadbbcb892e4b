/*
 * Pairs a scope owner with a scope context; isImmediate returns false here, and subclasses may
 * override it.
 */
package unnamed;

public class ImmediateSpec {

    public final ScopeOwner owner;
    public final ScopeContext context;

    public ImmediateSpec(ScopeOwner owner, ScopeContext context) {
        this.owner = owner;
        this.context = context;
    }

    public boolean isImmediate() {
        return false;
    }
}
