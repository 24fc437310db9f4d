/*
 * Supplies the view model key string to the Dagger graph from a static provider method; the
 * private constructor means the module is never instantiated, only its static method is called.
 */
package com.aldario.galvotro.ui.activity.others;

import dagger.Provides;

@dagger.Module
public final class CongratsPopUpViewModelKeyModule {
    private CongratsPopUpViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        // The map key is the view model's fully qualified class name.
        return "com.aldario.galvotro.ui.activity.others.CongratsPopUpViewModel";
    }
}
