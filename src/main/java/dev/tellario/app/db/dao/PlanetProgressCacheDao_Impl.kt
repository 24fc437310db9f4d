/*
 * Caches progress per planet. A stored row is only replaced by one whose updatedAt is strictly
 * later, and the check is a read followed by a separate write.
 */
package dev.tellario.app.db.dao

import unnamed.CacheInsertBinder
import unnamed.CacheUpdateBinder
import unnamed.EntityStatement
import unnamed.KeyedStatement
import unnamed.PlanetProgressCacheEntity
import unnamed.h58
import unnamed.ho1
import unnamed.qy

public class PlanetProgressCacheDao_Impl(
  database: h58,
) {
  public val __db: h58 = database

  public val miFactRowsAdapter: ho1 = ho1(18, CacheInsertBinder(7), CacheUpdateBinder(6))
  public suspend fun upsertIfNewer(progress: PlanetProgressCacheEntity): Boolean {
    val existing: PlanetProgressCacheEntity? = getProgress(progress.planetId)
    // Equal timestamps count as not newer. With a stored value of 100, an incoming 100 returns
    // false, while an incoming 101 is written and returns true. A planet with no stored row is
    // always written.
    if (existing != null && progress.updatedAt <= existing.updatedAt) return false
    upsertProgress(progress)
    return true
  }

  public suspend fun getProgress(planetId: String): PlanetProgressCacheEntity? =
    qy.M0(KeyedStatement(planetId, null, 20), __db, true, false) as PlanetProgressCacheEntity?

  public suspend fun upsertProgress(progress: PlanetProgressCacheEntity) {
    qy.M0(EntityStatement(this, progress, null, 18), __db, false, true)
  }

  public companion object

}
