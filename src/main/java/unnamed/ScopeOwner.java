/*
 * Marker interface with no methods; ImmediateSpec uses it as its owner type.
 */
package unnamed;

public interface ScopeOwner {
}
