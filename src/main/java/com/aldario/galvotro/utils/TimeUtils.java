/*
 * Elapsed-time helpers that count whole hours, minutes or days between now and either the stored
 * launch time or a given timestamp.
 */
package com.aldario.galvotro.utils;

import com.aldario.galvotro.App;

import java.util.Date;

public class TimeUtils {

    public static int hoursSinceLaunch() {
        Date now = new Date();
        long launchTimestamp = App.getPrefManager().getLaunchTimestamp();
        // Integer division truncates before abs is applied, so 90 minutes gives 1 hour, and a
        // launch time in the future still gives a positive count.
        return (int) Math.abs( (now.getTime() - launchTimestamp) / (1000 * 60 * 60));
    }

    public static int minutesSinceLaunch() {
        Date now = new Date();
        long launchTimestamp = App.getPrefManager().getLaunchTimestamp();
        return (int) Math.abs( (now.getTime() - launchTimestamp) / (1000 * 60));
    }

    public static int daysSince(long timestamp) {
        Date now = new Date();
        return (int) Math.abs( (now.getTime() - timestamp) / (1000 * 60 * 60 * 24));
    }

}
