/*
 * Gathers data collection settings for one use. It keeps the application context of the given
 * context and two Long values passed through unchanged. When a Settings object is given, it copies
 * that object's enabled flag, expiration and token, plus a flag read from its metadata. With null
 * settings, enabled stays true, expiration stays 0, and token and dataCollectionEnabled stay null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.common.base.Preconditions;

public final class DataCollectionState {

    public final Long fallbackValue;
    public final Context context;
    public final Long initialValue;
    public boolean enabled;
    public long expiration;
    public String token;
    public Boolean dataCollectionEnabled;
    public Settings settings;

    public DataCollectionState(Context context, Settings settings, Long initialValue, Long fallbackValue) {
        this.enabled = true;
        // Guava's checkNotNull throws NullPointerException here, and again below if the context
        // has no application context.
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.initialValue = initialValue;
        this.fallbackValue = fallbackValue;
        if (settings != null) {
            this.settings = settings;
            this.enabled = settings.enabled;
            this.expiration = settings.expiration;
            this.token = settings.token;
            Bundle metadata = settings.metadata;
            if (metadata != null) {
                // A missing key yields true, but null metadata leaves the field null rather than
                // true.
                this.dataCollectionEnabled = metadata.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
