/*
 * Supplies a SocketIoRepository from LiveChatModule with no inputs and rejects null; each get()
 * yields a newly built repository.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.ui.livechat.data.SocketIoRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveChatDataSourceFactory implements Provider {
  @Override
  public SocketIoRepository get() {
    return provideLiveChatDataSource();
  }

  public static SocketIoRepository provideLiveChatDataSource() {
    return Preconditions.checkNotNullFromProvides(LiveChatModule.INSTANCE.provideLiveChatDataSource());
  }
}
