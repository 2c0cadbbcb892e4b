/*
 * Marker interface with no methods; ImmediateSpec uses it as its context type.
 */
package unnamed;

public interface ScopeContext {
}
