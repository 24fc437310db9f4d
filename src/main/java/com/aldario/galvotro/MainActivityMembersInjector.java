/*
 * Writes MainActivity's injected fields one at a time through static setters. Each setter takes
 * the activity and one value and assigns it directly, so the three calls are independent and may
 * run in any order.
 */
package com.aldario.galvotro;

import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Does nothing itself; the component calls the static inject methods below.
   */
  @Override
  public void injectMembers(MainActivity instance) {
  }

  public static void injectDatabase(MainActivity instance, AppDatabase database) {
    instance.database = database;
  }

  public static void injectPref(MainActivity instance, PrefManager pref) {
    instance.pref = pref;
  }

  public static void injectRepository(MainActivity instance, ProgressRepository repository) {
    instance.rs = repository;
  }
}
