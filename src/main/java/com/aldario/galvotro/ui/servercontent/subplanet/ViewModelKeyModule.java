package com.aldario.galvotro.ui.servercontent.subplanet;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    // Key under which the view model is registered.
    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsViewModel";
    }
}
