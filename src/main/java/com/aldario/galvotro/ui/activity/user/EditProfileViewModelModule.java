/*
 * Dagger module that exposes EditProfileViewModel under the ViewModel type.
 */
package com.aldario.galvotro.ui.activity.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditProfileViewModelModule {
    private EditProfileViewModelModule() {}

  @Binds
  public abstract ViewModel bindEditProfileViewModel(EditProfileViewModel vm);
}
