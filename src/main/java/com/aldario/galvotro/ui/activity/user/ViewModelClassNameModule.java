/*
 * Dagger module providing the fully qualified name of EditProfileViewModel as a String.
 */
package com.aldario.galvotro.ui.activity.user;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelClassNameModule {
    private ViewModelClassNameModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.aldario.galvotro.ui.activity.user.EditProfileViewModel";
    }
}
