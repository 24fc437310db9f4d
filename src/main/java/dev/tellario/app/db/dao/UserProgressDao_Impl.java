package dev.tellario.app.db.dao;

import unnamed.RoomDatabase;
import unnamed.UserProgressDaoCompanion;

/**
 * No fields are kept, so instances hold no reference to the database.
 */
public final class UserProgressDao_Impl {
   public static final UserProgressDaoCompanion Companion = new UserProgressDaoCompanion();

   // The database is not kept; this DAO declares no queries of its own.
   public UserProgressDao_Impl(RoomDatabase database) {
   }
}
