/*
 * Holds the given database and a single insert adapter; unlike the other wrappers here it has no
 * update adapter and declares no read or write methods.
 */
package dev.tellario.app.db.dao;

import unnamed.InsertAdapter;
import unnamed.OfflineEventDaoCompanion;
import unnamed.RoomDatabase;

public final class OfflineEventDao_Impl {
   public static final OfflineEventDaoCompanion Companion = new OfflineEventDaoCompanion();
   public final RoomDatabase database;
   public final InsertAdapter entityAdapter;

   public OfflineEventDao_Impl(RoomDatabase database) {
      this.database = database;
      this.entityAdapter = new InsertAdapter(4);
   }
}
