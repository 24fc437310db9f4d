/*
 * A Dagger module whose static @Provides method returns a fixed String, which ViewModelKeyProvider
 * also calls directly.
 */
package main;

import dagger.Provides;

/**
 * Supplies the fully qualified class name used to key MainActivity's view model in the map of view
 * models.
 */
@dagger.Module
public final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    @Provides
    public static String provideMainViewModelKey() {
        // A literal, not a class reference, so renaming or moving the view model class leaves this
        // key unchanged.
        return "com.aldario.galvotro.viewmodel.MainActivityViewModel";
    }
}
