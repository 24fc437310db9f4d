/*
 * A javax.inject Provider whose get and static getKey both return MainViewModelKeyModule's key.
 * The key passes through Dagger's null check, which throws if the @Provides method returned null.
 */
package mainscreen;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import main.MainViewModelKeyModule;

/**
 * A provider that provides the key for MainActivity's view model.
 */
public final class ViewModelKeyProvider implements Provider<String> {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(MainViewModelKeyModule.provideMainViewModelKey());
    }

    @Override
    public String get() {
        return getKey();
    }
}
