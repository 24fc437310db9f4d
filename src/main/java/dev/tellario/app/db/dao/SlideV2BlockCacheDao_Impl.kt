/*
 * Caches the blocks of a slide. replaceBlocks runs a statement keyed by slideId and then writes
 * the whole block list, each step as its own awaited DatabaseCalls.perform call with the flags
 * false, true.
 */
package dev.tellario.app.db.dao

import unnamed.DaoArgumentBlock
import unnamed.DatabaseCalls
import unnamed.EntityAdapter
import unnamed.InsertBinding
import unnamed.LocalDatabase
import unnamed.SlideStatementBlock
import unnamed.UpdateBinding

class SlideV2BlockCacheDao_Impl(
    val database: LocalDatabase,
) {
    val cache: EntityAdapter = EntityAdapter(
        18,
        InsertBinding(12),
        UpdateBinding(11)
    )

    suspend fun replaceBlocks(
        slideId: String,
        blocks: ArrayList<SlideV2BlockCacheEntity>,
    ) {
        DatabaseCalls.perform(database, false, true, SlideStatementBlock(slideId, null, 3))
        DatabaseCalls.perform(database, false, true, DaoArgumentBlock(this, blocks, null, 8))
    }

    companion object
}
