/*
 * Interface for types that supply a Descriptor through getDescriptor.
 */
package unnamed;

public interface Descriptive {
    Descriptor getDescriptor();
}
