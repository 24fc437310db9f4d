/*
 * Reads and writes the time of the last location update as a long under one key in the OneSignal
 * preferences store, through the injected IPreferencesService.
 */
package app.location.prefs;

import com.onesignal.location.internal.preferences.ILocationPreferencesService;

import com.onesignal.core.internal.preferences.IPreferencesService;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPrefsStore implements ILocationPreferencesService {
    private final IPreferencesService _prefs;

    public LocationPrefsStore(IPreferencesService _prefs2) {
        Intrinsics.checkNotNullParameter(_prefs2, "_prefs");
        this._prefs = _prefs2;
    }

    @Override
    public long getLastLocationTime() {
        // The value -600000 is returned when nothing has been saved; checkNotNull throws if the
        // service still yields null.
        Long l = this._prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L);
        Intrinsics.checkNotNull(l);
        return l.longValue();
    }

    @Override
    public void setLastLocationTime(long lastLocationTime) {
        this._prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", lastLocationTime);
    }
}
