/*
 * Holds the one preferences DataStore named user_preferences and ties it to a Context through a
 * Kotlin property delegate. The delegate has no corruption handler and no migrations. It runs its
 * work in a scope on the IO dispatcher whose SupervisorJob keeps one failed child from cancelling
 * the others. get_dataStore reads the store through that delegate, which builds it on first
 * access.
 */
package com.aldario.galvotro.forum.data.preference;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class UserPreferencesRepositoryKt {
   private static final String USER_PREFERENCES_NAME = "user_preferences";
   /**
    * Holds the property reference that is passed to getValue; index 0 is _dataStore.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(UserPreferencesRepositoryKt.class, "_dataStore", "get_dataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
   private static final ReadOnlyProperty<Context, DataStore<Preferences>> _dataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("user_preferences", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

   static final DataStore<Preferences> get_dataStore(Context context) {
      return _dataStore$delegate.getValue(context, $$delegatedProperties[0]);
   }
}
