package unnamed;

import android.content.Context;
import android.os.BaseBundle;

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
            BaseBundle baseBundle = settings.metadata;
            if (baseBundle != null) {
                this.dataCollectionEnabled = Boolean.valueOf(baseBundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
