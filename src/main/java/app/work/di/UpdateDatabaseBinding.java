/*
 * Dagger module binding UpdateDatabaseFactory to the WorkerAssistedFactory<? extends
 * ListenableWorker> type through one @Binds method.
 */
package app.work.di;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;

@Module
public interface UpdateDatabaseBinding {

    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bindUpdateDatabaseWork(UpdateDatabaseFactory factory);
}
