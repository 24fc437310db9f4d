package com.aldario.galvotro.ui.fragment;

import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;

import dagger.MembersInjector;

public final class PythonCertificateDialog_MembersInjector implements MembersInjector<PythonCertificateDialog> {
  /**
   * Sets the field directly, so it must not be private.
   */
  public static void injectPref(PythonCertificateDialog instance, PrefManager pref) {
    instance.pref = pref;
  }

  public static void injectRs(PythonCertificateDialog instance, ProgressRepository rs) {
    instance.rs = rs;
  }
}
