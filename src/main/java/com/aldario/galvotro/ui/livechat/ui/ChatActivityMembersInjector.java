/*
 * Dagger members injector that fills ChatActivity's prefManager and database fields from its two
 * providers. injectMembers asks each provider for a value on every call, preferences first and
 * then the database. The static helpers let other generated code assign a single field directly.
 */
package com.aldario.galvotro.ui.livechat.ui;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<PrefManager> prefManagerProvider;

    private final Provider<AppDatabase> databaseProvider;

    public ChatActivityMembersInjector(Provider<PrefManager> prefManagerProvider, Provider<AppDatabase> databaseProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Whether get returns a shared or a new instance depends on how each binding is scoped.
     */
    @Override
    public void injectMembers(ChatActivity instance) {
        injectPrefManager(instance, prefManagerProvider.get());
        injectDatabase(instance, databaseProvider.get());
    }

    public static void injectDatabase(ChatActivity chatActivity, AppDatabase appDatabase) {
        chatActivity.database = appDatabase;
    }

    public static void injectPrefManager(ChatActivity chatActivity, PrefManager prefManager) {
        chatActivity.prefManager = prefManager;
    }
}
