package com.aldario.galvotro.utils;

import com.aldario.galvotro.App;

/**
 * Stores the service keys from the "secKeys" node into preferences.
 */
public final class KeysEventListener implements sd.h_2 {
    KeysEventListener() {
    }

    @Override
    public void onDataChange(com.google.firebase.database.a_2 dataSnapshot) {
        rs.t_2.f(dataSnapshot, "dataSnapshot");
        // A snapshot with no data changes nothing.
        if (dataSnapshot.c()) {
            Object rawValue = dataSnapshot.b("onsignalAppId").h();
            String appId = (String) rawValue;
            rawValue = dataSnapshot.b("onsignalToken").h();
            String token = (String) rawValue;
            // Each pair is saved only when both values are present, so preferences never hold half
            // of a pair. A missing pair is fetched again on the next loadKeys call.
            if (appId != null && token != null) {
                App.getPrefManager().setOneSignalAppId(appId);
                App.getPrefManager().setOneSignalToken(token);
            }

            rawValue = dataSnapshot.b("dsKey").h();
            String dsKey = (String) rawValue;
            rawValue = dataSnapshot.b("dsSec").h();
            String dsSec = (String) rawValue;
            if (dsKey != null && dsSec != null) {
                App.getPrefManager().setDsKey(dsKey);
                App.getPrefManager().setDsSecret(dsSec);
            }

            // Logs only whether each value was present, never the values themselves.
            timber.log.a_2.e("all keys => " + (appId != null) + ", " + (token != null) + ", ds => " + (dsKey != null) + ", " + (dsSec != null));
        }

    }

    @Override
    public void onCancelled(sd.a_2 databaseError) {
        rs.t_2.f(databaseError, "databaseError");
        // On failure the error is only logged. Stored keys stay as they were.
        timber.log.a_2.d(databaseError.g());
    }
}
