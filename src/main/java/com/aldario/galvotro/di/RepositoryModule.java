/*
 * Builds the compiler repository around the compiler API, and a new progress repository. Neither
 * method is scoped, so each injection gets a newly constructed object.
 */
package com.aldario.galvotro.di;

import app.progress.ProgressRepository;

import com.aldario.galvotro.cppplayground.data.network.CompilerApi;
import com.aldario.galvotro.cppplayground.data.repository.CompilerRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Repositories of the data layer built from parts that other modules provide.
 */
@Module
public final class RepositoryModule {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    private RepositoryModule() {}

    @Provides
    public final CompilerRepository provideCompilerRepository(CompilerApi api) {
        // The API comes from the network module's compiler provider.
        return new CompilerRepository(api);
    }

    /**
     * The progress kept in Realm (lessons, badges, gems), shared by most screens.
     */
    @Provides
    public final ProgressRepository provideSharedHelper() {
        return new ProgressRepository();
    }
}
