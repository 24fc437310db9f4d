/*
 * Supplies AppContentRepository by reading an AppContentService from its provider and passing it
 * to AppModule, which wraps it in a new repository.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.repository.AppContentRepository;
import com.aldario.galvotro.data.source.remote.AppContentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppContentRepositoryFactory implements Provider {
  private final Provider<AppContentService> apiProvider;

  public AppContentRepositoryFactory(Provider<AppContentService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppContentRepository get() {
    return provideAppContentRepository(apiProvider.get());
  }

  public static AppContentRepository provideAppContentRepository(AppContentService api) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContentRepository(api));
  }
}
