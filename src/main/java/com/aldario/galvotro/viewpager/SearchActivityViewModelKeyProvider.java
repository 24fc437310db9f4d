package com.aldario.galvotro.viewpager;

import javax.inject.Provider;

public final class SearchActivityViewModelKeyProvider implements Provider {
    @Override
    public String get() {
        return getViewModelKey();
    }

    /**
     * Passes the constant key string through Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SearchActivityViewModelKeyModule.provideViewModelKey());
    }
}
