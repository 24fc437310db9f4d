/*
 * Supplies a CourseContentRemoteSource from ContentModule with no dependencies and rejects null;
 * every get() returns a newly built source.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseContentRemoteSourceFactory implements Provider {
  @Override
  public CourseContentRemoteSource get() {
    return provideCourseContentRemoteSource();
  }

  public static CourseContentRemoteSource provideCourseContentRemoteSource() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideCourseContentRemoteSource());
  }
}
