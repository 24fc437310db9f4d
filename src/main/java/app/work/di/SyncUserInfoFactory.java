/*
 * Worker assisted-factory type fixed to SyncUserInfoWork, bound by SyncUserInfoBinding.
 */
package app.work.di;

import androidx.hilt.work.WorkerAssistedFactory;

import com.aldario.galvotro.work.SyncUserInfoWork;

public interface SyncUserInfoFactory extends WorkerAssistedFactory<SyncUserInfoWork> {}
