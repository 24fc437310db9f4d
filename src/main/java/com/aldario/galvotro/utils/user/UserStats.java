/*
 * Mirrors the points and gems totals into Firebase Analytics user properties as decimal strings,
 * since user properties hold text.
 */
package com.aldario.galvotro.utils.user;

import com.aldario.galvotro.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The user's totals as analytics user properties.
 */
public final class UserStats {
    /**
     * The constructor is private, so the class is used only through its static setters.
     */
    private UserStats() {
    }

    public static void setPoints(int points) {
        FirebaseAnalytics.getInstance(App.appContext).setUserProperty("points", String.valueOf(points));
    }

    public static void setGems(int gems) {
        FirebaseAnalytics.getInstance(App.appContext).setUserProperty("gems", String.valueOf(gems));
    }
}
