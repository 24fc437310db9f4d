/*
 * Provider handing out the ChatViewModel class name; get delegates to the module's static method
 * and throws if it returns null.
 */
package com.aldario.galvotro.ui.livechat.ui;

import javax.inject.Provider;

public final class ChatViewModelNameProvider implements Provider<String> {

    @Override
    public String get() {
        return getChatViewModelName();
    }

    public static String getChatViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChatViewModelNameModule.provideChatViewModelName());
    }
}
