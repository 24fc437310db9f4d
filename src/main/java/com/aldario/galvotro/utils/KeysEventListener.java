/*
 * Handles the single read of the remote keys node that KeyLoader starts and copies any values
 * found into the preference manager. Values are stored in pairs: the app id with the token, and
 * the key with its secret. Each pair is written only when both halves are present, so a lone value
 * never replaces what is stored.
 */
package com.aldario.galvotro.utils;

import com.aldario.galvotro.App;

import kotlin.jvm.internal.Intrinsics;

public final class KeysEventListener implements com.google.firebase.database.ValueEventListener {
    KeysEventListener() {
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // An absent node stores nothing and logs nothing.
        if (dataSnapshot.exists()) {
            Object rawValue = dataSnapshot.child("onsignalAppId").getValue();
            // A non-String value under this child makes the cast throw ClassCastException.
            String appId = (String) rawValue;
            rawValue = dataSnapshot.child("onsignalToken").getValue();
            String token = (String) rawValue;
            if (appId != null && token != null) {
                App.getPrefManager().setOneSignalAppId(appId);
                App.getPrefManager().setOneSignalToken(token);
            }

            rawValue = dataSnapshot.child("dsKey").getValue();
            String dsKey = (String) rawValue;
            rawValue = dataSnapshot.child("dsSec").getValue();
            String dsSec = (String) rawValue;
            if (dsKey != null && dsSec != null) {
                App.getPrefManager().setDsKey(dsKey);
                App.getPrefManager().setDsSecret(dsSec);
            }

            timber.log.Timber.e("all keys => " + (appId != null) + ", " + (token != null) + ", ds => " + (dsKey != null) + ", " + (dsSec != null));
        }

    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        // A failed or denied read is only logged and nothing retries it here, so the stored keys
        // stay as they were.
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        timber.log.Timber.d(databaseError.getMessage());
    }
}
