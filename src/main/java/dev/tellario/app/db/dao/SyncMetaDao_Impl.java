/*
 * Reads, deletes and upserts sync metadata rows in the given database. Each method builds a
 * callable and hands it to the same helper; the read passes one flag pair, the two writes pass the
 * reverse pair, and both writes turn any non-suspended result into Unit.
 */
package dev.tellario.app.db.dao;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.EntityAdapter;
import unnamed.InsertAdapter;
import unnamed.KeyCallable;
import unnamed.RoomContinuation;
import unnamed.RoomDatabase;
import unnamed.RoomHelper;
import unnamed.SyncMeta;
import unnamed.SyncMetaDaoCompanion;
import unnamed.Unit;
import unnamed.UpdateAdapter;
import unnamed.UpsertCallable;

public final class SyncMetaDao_Impl {
   public static final SyncMetaDaoCompanion Companion = new SyncMetaDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public SyncMetaDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(14), new UpdateAdapter(13));
   }

   public final Object load(String key, RoomContinuation continuation) {
      // Unlike the other loads in these DAOs, this one takes a RoomContinuation rather than a
      // plain Continuation.
      return RoomHelper.execute(continuation, new KeyCallable(key, null, 6), this.database, true, false);
   }

   public final Object delete(String key, Continuation continuation) {
      Object result = RoomHelper.execute(continuation, new KeyCallable(key, null, 7), this.database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object upsert(SyncMeta meta, Continuation continuation) {
      // The callable gets this DAO so it can use the entity adapter; the result is returned only
      // when it is the suspension marker, otherwise Unit.
      Object result = RoomHelper.execute(continuation, new UpsertCallable(this, meta, null, 14), this.database, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
