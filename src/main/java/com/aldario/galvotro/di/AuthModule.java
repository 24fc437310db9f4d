/*
 * Supplies an unscoped AuthRepository built from PrefManager, so each injection gets a new
 * repository; callers reach it through INSTANCE.
 */
package com.aldario.galvotro.di;

import app.auth.repository.AuthRepository;

import com.aldario.galvotro.utils.PrefManager;

import dagger.Module;
import dagger.Provides;

@Module
public final class AuthModule {
    public static final AuthModule INSTANCE = new AuthModule();

    @Provides
    public final AuthRepository provideAuthRepository(PrefManager prefManager) {
        return new AuthRepository(prefManager);
    }

    private AuthModule() {}
}
