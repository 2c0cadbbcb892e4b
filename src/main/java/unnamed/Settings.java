/*
 * Mutable holder of an enabled flag, an expiration, a token and a metadata Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class Settings {

    public boolean enabled;
    public long expiration;
    public String token;
    public Bundle metadata;
}
