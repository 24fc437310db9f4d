/*
 * Holds the given database and an entity adapter built from one insert and one update adapter; no
 * query methods are declared here, so this class reads and writes no rows itself.
 */
package dev.tellario.app.db.dao;

import unnamed.EntityAdapter;
import unnamed.InsertAdapter;
import unnamed.RoomDatabase;
import unnamed.SlideCacheDaoCompanion;
import unnamed.UpdateAdapter;

public final class SlideCacheDao_Impl {
   public static final SlideCacheDaoCompanion Companion = new SlideCacheDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public SlideCacheDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(10), new UpdateAdapter(9));
   }
}
