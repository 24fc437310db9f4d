/*
 * Restores reminder state after the device boots, and intents with any other action are ignored.
 * Reminders saved in ReminderStore are reloaded, and each one still in the future is scheduled
 * again through the same store. ReminderSettings and ReminderCounter are then fetched from the
 * Koin container. Each lookup is wrapped so that an unstarted container or a failing lookup
 * becomes a Failure rather than an exception. Usable settings reschedule the reminder time through
 * ReminderScheduler, and a positive count refreshes the badge.
 */
package dev.tellario.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.tellario.app.data.notifications.StoredReminder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import unnamed.BadgeUpdater;
import unnamed.Failure;
import unnamed.Intrinsics;
import unnamed.Koin;
import unnamed.KoinApplication;
import unnamed.KoinHolder;
import unnamed.KotlinClass;
import unnamed.Log;
import unnamed.LogLevel;
import unnamed.LogSink;
import unnamed.Reflection;
import unnamed.ReceiverCompanion;
import unnamed.ReminderCounter;
import unnamed.ReminderRequest;
import unnamed.ReminderScheduler;
import unnamed.ReminderSettings;
import unnamed.ReminderStore;
import unnamed.ResultUtils;

public final class BootCompletedReceiver extends BroadcastReceiver {
    private static final ReceiverCompanion Companion = new ReceiverCompanion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The getClass() calls make a null context or intent throw NullPointerException up front.
        context.getClass();
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            ReminderStore store = new ReminderStore(Objects.requireNonNull(context.getApplicationContext()));
            long currentTimeMillis = System.currentTimeMillis();
            Iterable load = store.load();
            ArrayList arrayList = new ArrayList();
            for (Object object : load) {
                // Strict comparison: with currentTimeMillis 1000, a reminder at 1000 is dropped
                // and one at 1001 is kept.
                if (((StoredReminder) object).triggerAtMs > currentTimeMillis) {
                    arrayList.add(object);
                }
            }
            // reschedule only reminders that are still in the future
            Iterator i = arrayList.iterator();
            while (i.hasNext()) {
                StoredReminder storedReminder = (StoredReminder) i.next();
                // Each reminder is rebuilt as a ReminderRequest from its stored trigger time, id,
                // title and body.
                store.schedule(new ReminderRequest(storedReminder.triggerAtMs, storedReminder.id, storedReminder.title, storedReminder.body));
            }
            Object result;
            try {
                KoinApplication application = KoinHolder.application;
                // Throwing here lands in the catch below, so a missing Koin application is logged
                // as a warning instead of escaping onReceive.
                if (application == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                Koin koin = (Koin) application.context.koin;
                KotlinClass settingsClass = Reflection.getOrCreateKotlinClass(ReminderSettings.class);
                koin.getClass();
                result = (ReminderSettings) koin.get(settingsClass, null);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                LogSink sink = Log.sink;
                Log.log(LogLevel.WARNING, "BootCompletedReceiver", exceptionOrNull, "Koin not available on boot");
            }
            // A Failure becomes null, which skips both the scheduler step and the badge step.
            ReminderSettings reminderSettings = (ReminderSettings) (result instanceof Failure ? null : result);
            if (reminderSettings != null) {
                int hour = reminderSettings.hour();
                int minute = reminderSettings.minute();
                // A negative hour or minute skips the reschedule; the counter and badge step below
                // still runs.
                if (hour >= 0 && minute >= 0) {
                    new ReminderScheduler(Objects.requireNonNull(context.getApplicationContext())).reschedule(hour, minute);
                }
                Object result2;
                try {
                    KoinApplication application2 = KoinHolder.application;
                    if (application2 == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Koin koin2 = (Koin) application2.context.koin;
                    KotlinClass counterClass = Reflection.getOrCreateKotlinClass(ReminderCounter.class);
                    koin2.getClass();
                    ReminderCounter reminderCounter = (ReminderCounter) koin2.get(counterClass, null);
                    result2 = reminderCounter.count();
                } catch (Throwable throwable2) {
                    result2 = new Failure(throwable2);
                }
                // A failed counter lookup falls back to 0, so the badge is updated only when the
                // count was read and is above zero; unlike the settings lookup, this failure is
                // not logged.
                Integer fallback = 0;
                if (((Number) (result2 instanceof Failure ? fallback : result2)).intValue() > 0) {
                    new BadgeUpdater(Objects.requireNonNull(context.getApplicationContext())).update();
                }
            }
        }
    }
}
