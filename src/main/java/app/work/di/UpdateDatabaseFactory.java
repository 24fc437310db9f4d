/*
 * Worker assisted-factory type fixed to UpdateDatabaseWork, bound by UpdateDatabaseBinding.
 */
package app.work.di;

import androidx.hilt.work.WorkerAssistedFactory;

import com.aldario.galvotro.work.UpdateDatabaseWork;

public interface UpdateDatabaseFactory extends WorkerAssistedFactory<UpdateDatabaseWork> {}
