package com.aldario.galvotro.forum.data.preference;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import rs.d0_2;
import rs.k0_2;

import xs.h_2;

/**
 * Holds the DataStore backing user preferences, with one per process for the file named
 * "user_preferences".
 */
public final class UserPreferencesRepositoryKt {
   private static final String USER_PREFERENCES_NAME = "user_preferences";
   static final h_2<Object>[] $$delegatedProperties = new h_2[]{k0_2.g(new d0_2(UserPreferencesRepositoryKt.class, "_dataStore", "get_dataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   /**
    * The delegate caches the DataStore, so every Context passed to get_dataStore resolves to the
    * same instance and file.
    */
   private static final us.a_2 _dataStore$delegate = PreferenceDataStoreDelegateKt.b("user_preferences", null, null, null, 14, null);

   static final DataStore<Preferences> get_dataStore(Context $this$_dataStore) {
      // Index 0 is the only delegated property declared above.
      return (DataStore)_dataStore$delegate.a($this$_dataStore, $$delegatedProperties[0]);
   }
}
