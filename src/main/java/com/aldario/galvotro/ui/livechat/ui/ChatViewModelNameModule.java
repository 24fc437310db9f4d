/*
 * Dagger module providing the fully qualified ChatViewModel class name as a String binding.
 */
package com.aldario.galvotro.ui.livechat.ui;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChatViewModelNameModule {
    private ChatViewModelNameModule() {
    }

    @Provides
    public static String provideChatViewModelName() {
        return "com.aldario.galvotro.ui.livechat.ui.ChatViewModel";
    }
}
