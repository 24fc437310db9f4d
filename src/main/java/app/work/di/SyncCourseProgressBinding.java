/*
 * Dagger module whose single @Binds method exposes SyncCourseProgressFactory as a
 * WorkerAssistedFactory for any ListenableWorker subtype.
 */
package app.work.di;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;

@Module
public interface SyncCourseProgressBinding {

    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bindSyncCourseProgressWork(SyncCourseProgressFactory factory);
}
