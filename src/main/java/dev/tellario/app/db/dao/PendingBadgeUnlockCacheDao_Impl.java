/*
 * Holds the given database and an entity adapter made from one insert and one update adapter; it
 * declares no query methods, so the adapter is only reachable through its public field.
 */
package dev.tellario.app.db.dao;

import unnamed.EntityAdapter;
import unnamed.InsertAdapter;
import unnamed.PendingBadgeUnlockCacheDaoCompanion;
import unnamed.RoomDatabase;
import unnamed.UpdateAdapter;

public final class PendingBadgeUnlockCacheDao_Impl {
   public static final PendingBadgeUnlockCacheDaoCompanion Companion = new PendingBadgeUnlockCacheDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public PendingBadgeUnlockCacheDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(5), new UpdateAdapter(4));
   }
}
