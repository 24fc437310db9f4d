/*
 * Supplies a CourseContentLocalSource from ContentModule with no dependencies and rejects null;
 * every get() returns a newly built source.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.disk.CourseContentLocalSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseContentLocalSourceFactory implements Provider {
  @Override
  public CourseContentLocalSource get() {
    return provideCourseContentLocalSource();
  }

  public static CourseContentLocalSource provideCourseContentLocalSource() {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideCourseContentLocalSource());
  }
}
