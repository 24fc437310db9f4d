/*
 * Keeps the given database and an insert-plus-update entity adapter, and offers a keyed load run
 * by the shared helper.
 */
package dev.tellario.app.db.dao;

import unnamed.Continuation;
import unnamed.EntityAdapter;
import unnamed.InsertAdapter;
import unnamed.KeyCallable;
import unnamed.RoomDatabase;
import unnamed.RoomHelper;
import unnamed.UniverseCacheDaoCompanion;
import unnamed.UpdateAdapter;

public final class UniverseCacheDao_Impl {
   public static final UniverseCacheDaoCompanion Companion = new UniverseCacheDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public UniverseCacheDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(15), new UpdateAdapter(14));
   }

   public final Object load(String key, Continuation continuation) {
      // A new keyed callable is built per call and the helper's result is returned as is, without
      // the suspension check the write methods use.
      return RoomHelper.execute(continuation, new KeyCallable(key, null, 8), this.database, true, false);
   }
}
