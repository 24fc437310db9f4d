/*
 * Dagger module supplying the constant name of SearchActivityViewModel as a String binding through
 * a static @Provides method.
 */
package com.aldario.galvotro.viewpager;

import dagger.Provides;

@dagger.Module
public final class SearchActivityViewModelKeyModule {
    private SearchActivityViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "com.aldario.galvotro.viewpager.SearchActivityViewModel";
    }
}
