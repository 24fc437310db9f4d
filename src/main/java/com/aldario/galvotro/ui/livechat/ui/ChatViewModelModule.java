/*
 * Dagger module that binds ChatViewModel wherever its graph requests a ViewModel.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatViewModelModule {
    private ChatViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(ChatViewModel chatViewModel);
}
