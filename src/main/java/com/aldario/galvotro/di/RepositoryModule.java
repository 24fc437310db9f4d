package com.aldario.galvotro.di;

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
        return new CompilerRepository(api);
    }
}
