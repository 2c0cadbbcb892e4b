/*
 * Creates one shared instance when the class loads, and getDefaultInstance returns that instance.
 */
package unnamed;

public final class Options {

    private static final Options DEFAULT_INSTANCE = new Options();

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
