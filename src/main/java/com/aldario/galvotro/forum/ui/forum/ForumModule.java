/*
 * Holds one static provides method, so the module needs no instance.
 */
package com.aldario.galvotro.forum.ui.forum;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the key under which ForumViewModel stands in the graph's view model map.
 */
@Module
public final class ForumModule {
    /**
     * A private constructor prevents instances; the module's only provides method is static.
     */
    private ForumModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        // The string must equal the view model's fully qualified class name, or the lookup will
        // not match it.
        return "com.aldario.galvotro.forum.ui.forum.ForumViewModel";
    }
}
