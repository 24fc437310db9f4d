/*
 * Supplies an unscoped SocketIoRepository built with no arguments, so each injection receives its
 * own instance.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.ui.livechat.data.SocketIoRepository;

import dagger.Module;
import dagger.Provides;

@Module
public final class LiveChatModule {
    public static final LiveChatModule INSTANCE = new LiveChatModule();

    private LiveChatModule() {}

    @Provides
    public final SocketIoRepository provideLiveChatDataSource() {
        return new SocketIoRepository();
    }
}
