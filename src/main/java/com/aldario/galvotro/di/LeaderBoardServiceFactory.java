/*
 * Supplies LeaderBoardService by reading a Retrofit from its provider and asking AppModule to
 * create the interface proxy from it.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.remote.LeaderBoardService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LeaderBoardServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public LeaderBoardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaderBoardService get() {
    return provideLeaderBoardService(retrofitProvider.get());
  }

  public static LeaderBoardService provideLeaderBoardService(Retrofit retrofit) {
    // The Retrofit passed in decides which base URL and JSON converter the service uses.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLeaderBoardService(retrofit));
  }
}
