package com.aldario.galvotro.ui.livechat.ui;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {

    /**
     * Sets the fields directly, so they must not be private in ChatActivity.
     */
    public static void injectDatabase(ChatActivity chatActivity, AppDatabase appDatabase) {
        chatActivity.appDatabase = appDatabase;
    }

    public static void injectPrefManager(ChatActivity chatActivity, PrefManager prefManager) {
        chatActivity.prefManager = prefManager;
    }
}
