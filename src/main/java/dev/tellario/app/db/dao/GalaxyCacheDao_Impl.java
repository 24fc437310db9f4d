/*
 * Wraps the given database for one cache table: the constructor fixes an entity adapter built from
 * an insert and an update adapter, and load runs a keyed read through the shared helper.
 */
package dev.tellario.app.db.dao;

import unnamed.Continuation;
import unnamed.EntityAdapter;
import unnamed.GalaxyCacheDaoCompanion;
import unnamed.InsertAdapter;
import unnamed.LoadCallable;
import unnamed.RoomDatabase;
import unnamed.RoomHelper;
import unnamed.UpdateAdapter;

public final class GalaxyCacheDao_Impl {
   public static final GalaxyCacheDaoCompanion Companion = new GalaxyCacheDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public GalaxyCacheDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(2), new UpdateAdapter(2));
   }

   public final Object load(String key, Continuation continuation) {
      // Each call builds a fresh callable for the key, so calls share no query state, and the
      // helper's result is returned unchanged.
      return RoomHelper.execute(continuation, new LoadCallable(key, null, 7), this.database, true, false);
   }
}
