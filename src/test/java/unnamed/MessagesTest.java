/*
 * Tests message classes: ConfigMessage's builder, accessors and numbered dynamicMethod requests,
 * and ProfileMessage's repeated items field, reached through ListFields by a raw Unsafe field
 * offset.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;
import sun.misc.Unsafe;

public class MessagesTest {

    @Test
    public void builderMakesConfigMessage() {
        ConfigMessage message = (ConfigMessage) ConfigMessage.newBuilder().build();
        // Request 6 gives the default instance, which must be a different object from a built
        // message.
        assertNotSame(message.dynamicMethod(6), message);
        assertEquals(0, message.getVersion());
        assertEquals("", message.getName());
        assertSame(Options.getDefaultInstance(), message.getOptions());
        // A fresh message has every flag false and no optional field present.
        assertFalse(message.hasVersion() || message.hasTimeout() || message.isEnabled() || message.isDebug() || message.isVerbose());
        message.setName("main");
        assertEquals("main", message.getName());
        // Requests 3, 4, 5 and 7 return a MessageInfo, a new message, a builder and a parser, and
        // the parser from 7 wraps the same instance that request 6 returns.
        assertTrue(message.dynamicMethod(3) instanceof MessageInfo);
        assertTrue(message.dynamicMethod(4) instanceof ConfigMessage);
        assertTrue(message.dynamicMethod(5) instanceof MessageBuilder);
        assertSame(message.dynamicMethod(6), ((AbstractMessage.Parser) message.dynamicMethod(7)).defaultInstance);
    }

    @Test
    public void listFieldsFillsRepeatedField() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        // Gets the raw offset of ProfileMessage's items_ field through Unsafe; ListFields takes
        // this offset to find the field.
        long offset = ((Unsafe) theUnsafe.get(null)).objectFieldOffset(ProfileMessage.class.getDeclaredField("items_"));
        ProfileMessage message = (ProfileMessage) ProfileMessage.newBuilder().build();
        MutableList items = ListFields.getMutableList(offset, message);
        // The first list made for an empty field has capacity 10, the same value ProtoListUtil
        // uses for an empty list.
        assertEquals(10, ((AbstractMutableList<?>) items).capacity);
        assertSame(items, message.getItemList());
        Item first = new Item();
        Item second = new Item();
        items.add(first);
        items.add(second);
        assertEquals(2, message.getItemCount());
        assertSame(second, message.getItem(1));
        // A second call returns the same list instead of copying again, and the shared default
        // instance stays empty.
        assertSame(items, ListFields.getMutableList(offset, message));
        assertEquals(0, ProfileMessage.getDefaultInstance().getItemCount());

        ((AbstractProtoList<?>) items).mutable = false;
        // Once the list is marked immutable, setItem leaves it untouched: the old list still holds
        // first at index 0, while the message now reads second there.
        message.setItem(0, second);
        assertSame(first, items.get(0));
        assertSame(second, message.getItem(0));
        assertEquals(2, message.getItemCount());
    }
}
