/*
 * Declares another memberless final class, which its implicit public constructor lets code
 * instantiate.
 */
package unnamed;

public final class Note {
}
