/*
 * Caches per-slide progress through DatabaseCalls, where reads pass true, false and writes pass
 * false, true. saveProgressIfNewer reads the stored entry for the slide and then writes through
 * insertProgress. upsertProgress uses performInTransaction instead.
 */
package dev.tellario.app.db.dao

import unnamed.DaoArgumentBlock
import unnamed.DatabaseCalls
import unnamed.EntityAdapter
import unnamed.InsertBinding
import unnamed.LocalDatabase
import unnamed.SlideProgressCacheEntity
import unnamed.SlideStatementBlock
import unnamed.TransactionBlock
import unnamed.UpdateBinding

class SlideProgressCacheDao_Impl(
    val database: LocalDatabase,
) {
    val cache: EntityAdapter = EntityAdapter(
        18,
        InsertBinding(11),
        UpdateBinding(10)
    )

    suspend fun insertProgress(progress: SlideProgressCacheEntity) {
        DatabaseCalls.perform(database, false, true, DaoArgumentBlock(this, progress, null, 7))
    }

    suspend fun upsertProgress(progress: SlideProgressCacheEntity) {
        DatabaseCalls.performInTransaction(database, TransactionBlock(this, progress, null, 24))
    }

    // A stored entry is only replaced by a newer one, keeping the higher progress and either completed flag.
    suspend fun saveProgressIfNewer(progress: SlideProgressCacheEntity) {
        val existing = DatabaseCalls.perform(database, true, false, SlideStatementBlock(progress.slideId, null, 1))
        if (existing == null) {
            this.insertProgress(progress)
        } else if (progress.updatedAt > existing.updatedAt) {
            // For example, a stored entry of 0.8, completed, updatedAt 100, and an incoming entry
            // of 0.5, not completed, updatedAt 200, give 0.8, completed, updatedAt 200. An
            // incoming updatedAt of 100 or less writes nothing.
            this.insertProgress(
                progress.copy(
                    progressFraction = Math.max(progress.progressFraction, existing.progressFraction),
                    completed = existing.completed || progress.completed
                )
            )
        }
    }

    companion object
}
