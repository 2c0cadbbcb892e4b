/*
 * Robolectric tests of how DataCollectionState copies fields from Settings and reads a default
 * data-collection flag from the metadata Bundle, when settings, the metadata key or the whole
 * Bundle are present, missing or null.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionStateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fixes expiration at 60 and token at "token"; enabled keeps the field default false, which
     * takesStateFromSettings expects to see copied.
     */
    private static Settings settings(Bundle metadata) {
        Settings settings = new Settings();
        settings.expiration = 60L;
        settings.token = "token";
        settings.metadata = metadata;
        return settings;
    }

    @Test
    public void takesStateFromSettings() {
        Bundle metadata = new Bundle();
        metadata.putBoolean("dataCollectionDefaultEnabled", false);
        DataCollectionState state = new DataCollectionState(context, settings(metadata), 1L, 2L);
        // The stored context must be the application context of the context passed in.
        assertSame(context.getApplicationContext(), state.context);
        assertFalse(state.enabled);
        assertEquals(60L, state.expiration);
        assertEquals("token", state.token);
        // The metadata key set to false is read back as Boolean.FALSE.
        assertEquals(Boolean.FALSE, state.dataCollectionEnabled);
    }

    @Test
    public void metadataDecidesDataCollectionDefault() {
        // A Bundle without the key yields TRUE, but a null Bundle yields null, so the two ways of
        // lacking the key give different results.
        assertEquals(Boolean.TRUE, new DataCollectionState(context, settings(new Bundle()), null, null).dataCollectionEnabled);
        assertNull(new DataCollectionState(context, settings(null), null, null).dataCollectionEnabled);
    }

    @Test
    public void nullSettingsKeepDefaults() {
        // Null settings give enabled true, while a fresh Settings copies false.
        DataCollectionState state = new DataCollectionState(context, null, null, null);
        assertTrue(state.enabled);
        assertNull(state.token);
        assertNull(state.dataCollectionEnabled);
        // Only the context is required: a null context throws NullPointerException even when the
        // settings are null too.
        assertThrows(NullPointerException.class, () -> new DataCollectionState(null, null, null, null));
    }
}
