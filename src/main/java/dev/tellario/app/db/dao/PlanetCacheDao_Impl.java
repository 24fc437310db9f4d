/*
 * Keeps the given database and an insert-plus-update entity adapter, and offers one keyed load
 * that hands a new callable to the shared helper to run against that database.
 */
package dev.tellario.app.db.dao;

import unnamed.Continuation;
import unnamed.EntityAdapter;
import unnamed.InsertAdapter;
import unnamed.LoadCallable;
import unnamed.PlanetCacheDaoCompanion;
import unnamed.RoomDatabase;
import unnamed.RoomHelper;
import unnamed.UpdateAdapter;

public final class PlanetCacheDao_Impl {
   public static final PlanetCacheDaoCompanion Companion = new PlanetCacheDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public PlanetCacheDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(6), new UpdateAdapter(5));
   }

   public final Object load(String key, Continuation continuation) {
      // The key goes straight into a new callable, and whatever the helper returns is passed back
      // with no check for suspension.
      return RoomHelper.execute(continuation, new LoadCallable(key, null, 15), this.database, true, false);
   }
}
