/*
 * Sets GemChartActivity's injected fields one at a time: the preference manager into prefManager
 * and the ProgressRepository into gemStore. Those fields must be reachable from this package for
 * the assignments to compile.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import com.aldario.galvotro.utils.PrefManager;

import dagger.MembersInjector;

import app.progress.ProgressRepository;

public final class GemChartActivityMembersInjector implements MembersInjector<GemChartActivity> {
  @Override
  public void injectMembers(GemChartActivity instance) {
    // Fields are injected through the static methods below.
  }

  public static void injectPrefManager(GemChartActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectHelper(GemChartActivity instance, ProgressRepository helper) {
    instance.gemStore = helper;
  }
}
