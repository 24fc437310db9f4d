package app.location.prefs;

import location.LocationTimeStore;

import preferences.PreferencesService;

import jvm.Intrinsics;

/**
 * Stores the last location time as a long in the "OneSignal" preference group.
 */
public final class LocationPrefsStore implements LocationTimeStore {
    private final PreferencesService _prefs;

    public LocationPrefsStore(PreferencesService _prefs2) {
        Intrinsics.f(_prefs2, "_prefs");
        this._prefs = _prefs2;
    }

    @Override
    public long getLastLocationTime() {
        // -600000 is returned when no time has been saved yet.
        Long l = this._prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L);
        // Fails if the store returns null even though a default was given.
        Intrinsics.c(l);
        return l.longValue();
    }

    @Override
    public void setLastLocationTime(long lastLocationTime) {
        this._prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", lastLocationTime);
    }
}
