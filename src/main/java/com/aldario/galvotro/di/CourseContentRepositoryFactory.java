/*
 * Builds a CourseContentRepository by reading PrefManager, the local source and the remote source
 * from their providers and handing them to ContentModule. The static method lets code that already
 * holds the three objects skip the providers. Both paths pass through the same null check.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.disk.CourseContentLocalSource;
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource;
import com.aldario.galvotro.data.source.CourseContentRepository;
import com.aldario.galvotro.utils.PrefManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseContentRepositoryFactory implements Provider {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CourseContentLocalSource> localSourceProvider;

  private final Provider<CourseContentRemoteSource> remoteSourceProvider;

  public CourseContentRepositoryFactory(Provider<PrefManager> prefManagerProvider,
      Provider<CourseContentLocalSource> localSourceProvider,
      Provider<CourseContentRemoteSource> remoteSourceProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public CourseContentRepository get() {
    // The providers are read in the module's parameter order on every call, so each repository
    // gets whatever its providers return at that moment.
    return provideCourseContentRepository(prefManagerProvider.get(), localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static CourseContentRepository provideCourseContentRepository(PrefManager prefManager,
      CourseContentLocalSource localSource, CourseContentRemoteSource remoteSource) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideCourseContentRepository(prefManager, localSource, remoteSource));
  }
}
