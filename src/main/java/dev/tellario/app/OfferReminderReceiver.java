/*
 * Handles a reminder broadcast whose extras carry an id, a title and an optional body; without an
 * id or a title nothing happens. Unless the title contains "[TEST]", the reminder with that id is
 * dropped from the pending list kept in shared preferences. A notification pointing at the offer
 * screen is then shown when ReminderSettings from the Koin root scope reports no suppression, and
 * always for a test title.
 */
package dev.tellario.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dev.tellario.app.data.notifications.StoredReminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import unnamed.ClassRef;
import unnamed.CollectionSerializer;
import unnamed.Failure;
import unnamed.Intrinsics;
import unnamed.JsonFormat;
import unnamed.KoinContainer;
import unnamed.KoinGlobals;
import unnamed.KoinScope;
import unnamed.Notifications;
import unnamed.Reflection;
import unnamed.ReminderSettings;
import unnamed.ReminderStore;
import unnamed.StringSearch;

public final class OfferReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra("dev.tellario.app.EXTRA_OFFER_REMINDER_ID");
        if (id != null) {
            String title = intent.getStringExtra("dev.tellario.app.EXTRA_OFFER_REMINDER_TITLE");
            if (title != null) {
                String body = intent.getStringExtra("dev.tellario.app.EXTRA_OFFER_REMINDER_BODY");
                // Test reminders skip the pending-list update below and bypass the suppression
                // check.
                boolean isTest = StringSearch.contains(title, "[TEST]", false);
                if (!isTest) {
                    // Remove the delivered reminder from the pending list.
                    ReminderStore store = new ReminderStore(Objects.requireNonNull(context.getApplicationContext()));
                    Iterable reminders = store.loadAll();
                    // Keeps every stored reminder whose id differs, so all entries with this id
                    // are removed. An unknown id rewrites the list unchanged.
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : reminders) {
                        if (!Intrinsics.areEqual(((StoredReminder) element).id, id)) {
                            filtered.add(element);
                        }
                    }
                    // The filtered list is written back as JSON under the "pending" key, and
                    // apply() commits the edit asynchronously.
                    SharedPreferences.Editor editor = store.context.getSharedPreferences("fibu_offer_reminders", 0).edit();
                    JsonFormat json = JsonFormat.DEFAULT;
                    editor.putString("pending", json.encodeToString(new CollectionSerializer(StoredReminder.Companion.serializer(), 0), filtered)).apply();
                }
                Object settingsResult;
                try {
                    KoinContainer container = KoinGlobals.instance;
                    if (container == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    KoinScope scope = (KoinScope) container.registry.rootScope;
                    ClassRef type = Reflection.getOrCreateKotlinClass(ReminderSettings.class);
                    settingsResult = ((ReminderSettings) scope.get(type, null)).isSuppressed();
                } catch (Throwable e) {
                    // A missing Koin container or a failing settings call is kept as a Failure
                    // rather than thrown.
                    settingsResult = new Failure(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A Failure counts as not suppressed. Example: if the settings lookup throws, the
                // value is false and the notification is shown. If isSuppressed() returns true for
                // a normal title, nothing is shown, although the reminder was already removed from
                // the pending list.
                if (!(Boolean) (settingsResult instanceof Failure ? fallback : settingsResult) || isTest) {
                    Map data = Collections.singletonMap("screen", "offer");
                    Notifications.show(context, title, body, data);
                    return;
                }
            }
        }
    }
}
