/*
 * A message type whose single default instance is created and registered in the static initializer
 * and then serves as the source of builders, fresh instances and the parser. Field presence is
 * kept as bits in bitField: bit 1 is read by hasVersion, bit 2 is set by setName and bit 32 is
 * read by hasTimeout. dynamicMethod turns a request number into the schema info, a new instance, a
 * builder, the default instance or the parser.
 */
package unnamed;

public final class ConfigMessage extends AbstractMessage {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int version_;
    private String name_ = "";
    private Options options_;
    private boolean enabled_;
    private boolean debug_;
    private boolean verbose_;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers are shifted down by one, so method 3 yields the MessageInfo and method 7
        // the parser; numbers 1, 2 and any unknown number return null.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return AbstractMessage.getParser(ConfigMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasVersion() {
        return ((bitField & 1) != 0);
    }

    public final int getVersion() {
        return version_;
    }

    public final String getName() {
        return name_;
    }

    public final Options getOptions() {
        // Never returns null: an unset options_ reads as the Options default instance, whatever
        // bitField says.
        return (options_ == null) ? Options.getDefaultInstance() : options_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final boolean isDebug() {
        return debug_;
    }

    public final boolean isVerbose() {
        return verbose_;
    }

    public final void setName(String value) {
        // Only the name bit is touched here; the version and timeout bits are left as they were.
        bitField |= 2;
        name_ = value;
    }

    public final boolean hasTimeout() {
        return ((bitField & 32) != 0);
    }

    static {
        // The default instance has to exist before newBuilder or dynamicMethod runs, since both
        // hand it out or build from it.
        DEFAULT_INSTANCE = new ConfigMessage();
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
