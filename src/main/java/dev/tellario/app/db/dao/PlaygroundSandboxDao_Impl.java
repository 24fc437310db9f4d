/*
 * Stores and reads sandbox records through the given database: load runs a keyed read callable,
 * and insert runs a write callable that holds this DAO and the record, both through the same
 * helper with opposite flag pairs.
 */
package dev.tellario.app.db.dao;

import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.EntityAdapter;
import unnamed.InsertAdapter;
import unnamed.InsertCallable;
import unnamed.LoadCallable;
import unnamed.PlaygroundSandbox;
import unnamed.PlaygroundSandboxDaoCompanion;
import unnamed.RoomDatabase;
import unnamed.RoomHelper;
import unnamed.Unit;
import unnamed.UpdateAdapter;

public final class PlaygroundSandboxDao_Impl {
   public static final PlaygroundSandboxDaoCompanion Companion = new PlaygroundSandboxDaoCompanion();
   public final RoomDatabase database;
   public final EntityAdapter entityAdapter;

   public PlaygroundSandboxDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new EntityAdapter(18, new InsertAdapter(8), new UpdateAdapter(7));
   }

   public final Object load(String key, Continuation continuation) {
      return RoomHelper.execute(continuation, new LoadCallable(key, null, 22), this.database, true, false);
   }

   public final Object insert(PlaygroundSandbox sandbox, Continuation continuation) {
      // Passing this lets the callable reach the entity adapter built in the constructor.
      Object result = RoomHelper.execute(continuation, new InsertCallable(this, sandbox, null, 19), this.database, false, true);
      // The suspension marker must be handed back so the caller resumes later; any other result is
      // dropped and Unit returned instead.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
