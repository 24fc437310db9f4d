/*
 * Dagger module with one static provider method returning a constant String. The private
 * constructor means the module is never instantiated.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChallengeNameModule {
    private ChallengeNameModule() {
    }

    // Fully qualified name of ChallengeViewModel.
    @Provides
    public static String provideClassName() {
        return "com.aldario.galvotro.ui.servercontent.challenge.ChallengeViewModel";
    }
}
