/*
 * Supplies AppContentService by reading the OkHttpClient from its provider and handing it to
 * AppModule, which builds a Gson-based Retrofit proxy around it.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.remote.AppContentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppContentServiceFactory implements Provider {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppContentServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppContentService get() {
    // Each call runs the module again and builds a fresh Retrofit; nothing is cached in this
    // factory.
    return provideAppContentService(okHttpClientProvider.get());
  }

  public static AppContentService provideAppContentService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContentService(okHttpClient));
  }
}
