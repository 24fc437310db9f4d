/*
 * Dagger module binding SyncUserInfoFactory to the WorkerAssistedFactory<? extends
 * ListenableWorker> type through one @Binds method.
 */
package app.work.di;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;

@Module
public interface SyncUserInfoBinding {

    @Binds
    WorkerAssistedFactory<? extends ListenableWorker> bindSyncUserInfoWork(SyncUserInfoFactory factory);
}
