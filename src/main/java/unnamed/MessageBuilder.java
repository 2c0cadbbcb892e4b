/*
 * Asks the default instance for request 4 once, and build returns that same object on every call.
 */
package unnamed;

public class MessageBuilder {

    private final AbstractMessage instance;

    public MessageBuilder(AbstractMessage defaultInstance) {
        this.instance = (AbstractMessage) defaultInstance.dynamicMethod(4);
    }

    public final AbstractMessage build() {
        return instance;
    }
}
