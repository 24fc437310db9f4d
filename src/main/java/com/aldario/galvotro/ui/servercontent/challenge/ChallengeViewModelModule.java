/*
 * Dagger module whose abstract @Binds method exposes the injectable ChallengeViewModel under its
 * ViewModel supertype.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChallengeViewModelModule {
    private ChallengeViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(ChallengeViewModel viewModel);
}
