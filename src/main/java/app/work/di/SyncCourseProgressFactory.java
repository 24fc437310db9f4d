/*
 * Worker assisted-factory type fixed to SyncCourseProgress, bound by SyncCourseProgressBinding.
 */
package app.work.di;

import androidx.hilt.work.WorkerAssistedFactory;

import com.aldario.galvotro.work.SyncCourseProgress;

public interface SyncCourseProgressFactory extends WorkerAssistedFactory<SyncCourseProgress> {}
