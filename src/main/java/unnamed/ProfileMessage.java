/*
 * A message type with scalar, string, nested-message, list and map fields. Its default instance is
 * registered in the static initializer, and builders are made from that instance. The constructor
 * points all five list fields at the shared EmptyList.EMPTY and the map at EmptyMap.EMPTY, so
 * setItem and setEvent copy a list that is not mutable before they write to it. Presence bits in
 * bitField back hasTitle (1), hasDetails (2), hasHeader (128) and hasSummary (512). dynamicMethod
 * turns a request number into the schema info, a new instance, a builder, the default instance or
 * the parser.
 */
package unnamed;

import java.util.List;

public final class ProfileMessage extends AbstractMessage {

    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp;
    private Details details;
    private String title_ = "";
    private ProtoList items_;
    private ProtoList events_;
    private ProtoList tags_;
    private int count;
    private boolean flagged;
    private String label_;
    private Meta meta;
    private ProtoList groups_;
    private ProtoList notes;
    private String owner;
    private String region;
    private Header header;
    private Summary summary;
    private Stats stats;
    private ExtraMap extras;

    /**
     * Strings start empty and nested message fields start null; getHeader and getSummary turn a
     * null into the type's default instance.
     */
    public ProfileMessage() {
        EmptyList emptyList = EmptyList.EMPTY;
        this.items_ = emptyList;
        this.events_ = emptyList;
        this.tags_ = emptyList;
        this.label_ = "";
        this.groups_ = emptyList;
        this.notes = emptyList;
        this.owner = "";
        this.region = "";
        this.extras = EmptyMap.EMPTY;
    }

    /**
     * The index goes straight to the list with no check here, and the element is cast to Item.
     */
    public final Item getItem(int index) {
        return (Item) this.items_.get(index);
    }

    public final int getEventCount() {
        return this.events_.size();
    }

    public final Event getEvent(int index) {
        return (Event) this.events_.get(index);
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileBuilder newBuilder() {
        return (ProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // As in the other message types, the number is shifted down by one: 3 gives the
        // MessageInfo, 4 a new instance, 5 a builder, 6 the default instance, 7 the parser, and
        // anything else null.
        switch (method - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The object array lists the classes Item, Event, Tag, Group and Note alongside
                // strings.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Item.class, "", Event.class, "", Tag.class, "", "", "", Group.class, "", Note.class, "", "", "", "", "", "", "", ""});
            case 3:
                return new ProfileMessage();
            case 4:
                return new ProfileBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return AbstractMessage.getParser(ProfileMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasTitle() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasDetails() {
        return (this.bitField & 2) != 0;
    }

    public final String getTitle() {
        return this.title_;
    }

    /**
     * Returns the stored list itself, which may still be the shared empty list, so callers see
     * later changes made through setItem.
     */
    public final ProtoList getItemList() {
        return this.items_;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final void clearTags() {
        // Clearing swaps in the shared empty list instead of emptying the current one, so a list
        // returned earlier by getTagList keeps its contents.
        this.tags_ = EmptyList.EMPTY;
    }

    public final void clearGroups() {
        this.groups_ = EmptyList.EMPTY;
    }

    public final List getTagList() {
        return this.tags_;
    }

    public final List getGroupList() {
        return this.groups_;
    }

    public final int getGroupCount() {
        return this.groups_.size();
    }

    public final ProtoList getNotes() {
        return this.notes;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final boolean hasHeader() {
        return (this.bitField & 128) != 0;
    }

    public final Header getHeader() {
        // Never null: an unset header reads as the Header default instance, and this does not
        // consult the presence bit that hasHeader reads.
        return this.header == null ? Header.getDefaultInstance() : this.header;
    }

    public final boolean hasSummary() {
        return (this.bitField & 512) != 0;
    }

    public final Summary getSummary() {
        return this.summary == null ? Summary.getDefaultInstance() : this.summary;
    }

    public final ExtraMap getExtras() {
        return this.extras;
    }

    public final void setItem(int index, Item value) {
        ProtoList protoList = this.items_;
        // Copy-on-write: a list flagged not mutable, such as one shared with other instances, is
        // replaced by a mutable copy, so the shared list is never written.
        if (!((AbstractProtoList) protoList).mutable) {
            this.items_ = ProtoListUtil.mutableCopy(protoList);
        }
        this.items_.set(index, value);
    }

    public final void setEvent(int index, Event value) {
        ProtoList protoList = this.events_;
        // Same copy-before-write step as setItem, applied to the events list.
        if (!((AbstractProtoList) protoList).mutable) {
            this.events_ = ProtoListUtil.mutableCopy(protoList);
        }
        this.events_.set(index, value);
    }

    static {
        // Registering the instance makes it the one that newBuilder and dynamicMethod hand out.
        DEFAULT_INSTANCE = new ProfileMessage();
        AbstractMessage.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE);
    }
}
