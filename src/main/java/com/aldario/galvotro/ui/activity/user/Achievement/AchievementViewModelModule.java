/*
 * Dagger module that binds AchievementViewModel to the ViewModel type, so asking for ViewModel
 * yields AchievementViewModel.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AchievementViewModelModule {

    @Binds
    public abstract ViewModel bindAchievementViewModel(AchievementViewModel viewModel);

    private AchievementViewModelModule() {

    }
}
