/*
 * Wires course content and user progress the same way. Each has a local source and a remote
 * source, both built with no arguments, and a repository that combines them with PrefManager. No
 * binding here is scoped, so each injection builds new sources and a new repository, and consumers
 * share no state through this module.
 */
package com.aldario.galvotro.di;

import com.aldario.galvotro.data.source.disk.CourseContentLocalSource;
import com.aldario.galvotro.data.source.disk.UserProgressLocalSource;
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource;
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource;
import com.aldario.galvotro.data.source.CourseContentRepository;
import com.aldario.galvotro.repository.UserProgressRepository;
import com.aldario.galvotro.utils.PrefManager;

import dagger.Module;
import dagger.Provides;

@Module
public final class ContentModule {
    public static final ContentModule INSTANCE = new ContentModule();

    private ContentModule() {}

    @Provides
    public final CourseContentLocalSource provideCourseContentLocalSource() {
        return new CourseContentLocalSource();
    }

    @Provides
    public final CourseContentRemoteSource provideCourseContentRemoteSource() {
        return new CourseContentRemoteSource();
    }

    /**
     * Takes PrefManager first but passes it last; the constructor wants local, remote, then prefs.
     */
    @Provides
    public final CourseContentRepository provideCourseContentRepository(
            PrefManager prefManager,
            CourseContentLocalSource localSource,
            CourseContentRemoteSource remoteSource
    ) {
        return new CourseContentRepository(localSource, remoteSource, prefManager);
    }

    @Provides
    public final UserProgressLocalSource provideUserProgressLocalSource() {
        return new UserProgressLocalSource();
    }

    @Provides
    public final UserProgressRemoteSource provideUserProgressRemoteSource() {
        return new UserProgressRemoteSource();
    }

    /**
     * Same argument reordering as the course repository: local, remote, then PrefManager.
     */
    @Provides
    public final UserProgressRepository provideUserProgressRepository(
            PrefManager prefManager,
            UserProgressLocalSource localSource,
            UserProgressRemoteSource remoteSource
    ) {
        return new UserProgressRepository(localSource, remoteSource, prefManager);
    }
}
