/*
 * Builds AppContentRepository instances for dependency injection: get pulls an AppContentService
 * from the held provider on each call and passes it to newInstance, which only calls the
 * constructor.
 */
package com.aldario.galvotro.data.repository;

import com.aldario.galvotro.data.source.remote.AppContentService;

import javax.inject.Provider;

public final class AppContentRepository_Factory implements Provider {
  private final Provider<AppContentService> apiProvider;

  public AppContentRepository_Factory(Provider<AppContentService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppContentRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * create only wraps the provider, so no service is fetched until get is called.
   */
  public static AppContentRepository_Factory create(Provider<AppContentService> apiProvider) {
    return new AppContentRepository_Factory(apiProvider);
  }

  public static AppContentRepository newInstance(AppContentService api) {
    return new AppContentRepository(api);
  }
}
