/*
 * Creates one shared instance when the class loads, and getDefaultInstance returns that instance.
 */
package unnamed;

public final class Summary {

    private static final Summary DEFAULT_INSTANCE = new Summary();

    public static Summary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
