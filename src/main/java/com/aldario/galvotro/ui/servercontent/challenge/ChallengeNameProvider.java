/*
 * Exposes the module's constant class-name String through the javax.inject Provider interface.
 * Dagger's Preconditions check that the provided value is not null.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeNameProvider implements Provider {
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(ChallengeNameModule.provideClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
