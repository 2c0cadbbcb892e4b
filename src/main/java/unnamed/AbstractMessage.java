/*
 * Keeps one registered default instance per message class and builds parsers and builders around
 * it. Subclasses answer numbered requests through dynamicMethod, and createBuilder asks for
 * request 5.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractMessage {

    private static final Map<Class<?>, AbstractMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    protected final Object createBuilder() {
        return dynamicMethod(5);
    }

    protected static void registerDefaultInstance(Class<?> type, AbstractMessage defaultInstance) {
        // ConcurrentHashMap rejects null keys and values, so both arguments must be non-null;
        // registering a class again replaces its earlier default.
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static Parser getParser(Class<?> type) {
        // For a class that was never registered, the Parser holds a null defaultInstance.
        return new Parser(DEFAULT_INSTANCES.get(type));
    }

    public static final class Parser {

        public final AbstractMessage defaultInstance;

        Parser(AbstractMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
