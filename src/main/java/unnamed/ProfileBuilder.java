/*
 * MessageBuilder whose only difference is that it takes a ProfileMessage as its default.
 */
package unnamed;

public final class ProfileBuilder extends MessageBuilder {

    public ProfileBuilder(ProfileMessage defaultInstance) {
        super(defaultInstance);
    }
}
