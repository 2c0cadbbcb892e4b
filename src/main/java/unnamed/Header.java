/*
 * Creates one shared instance when the class loads, and getDefaultInstance returns that instance.
 */
package unnamed;

public final class Header {

    private static final Header DEFAULT_INSTANCE = new Header();

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
