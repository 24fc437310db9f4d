package com.aldario.galvotro.utils;

import com.aldario.galvotro.App;

public final class KeyLoader {

    public static final KeyLoader INSTANCE = new KeyLoader();

    private KeyLoader() {
    }

    /**
     * Fetches the service keys from the remote database unless all of them are already stored.
     */
    public final void loadKeys() {
        // Check if all keys are already stored
        boolean keysReady = App.getPrefManager().getOneSignalAppId() != null
                && App.getPrefManager().getOneSignalToken() != null
                && App.getPrefManager().getDsKey() != null
                && App.getPrefManager().getDsSecret() != null;

        // The fetch is skipped only when all four values are stored. If even one is missing, the
        // whole set is requested again.
        if (keysReady) {
            timber.log.Timber.e("all key set");
            return;
        }

        // Some keys are missing; fetch them from the remote database
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("secKeys").addListenerForSingleValueEvent(new KeysEventListener());
    }
}
