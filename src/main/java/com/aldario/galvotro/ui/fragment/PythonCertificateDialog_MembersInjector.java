/*
 * Fills PythonCertificateDialog's two injected fields. Static setters write the public fields
 * directly.
 */
package com.aldario.galvotro.ui.fragment;

import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;

import dagger.MembersInjector;

public final class PythonCertificateDialog_MembersInjector implements MembersInjector<PythonCertificateDialog> {
    /**
     * Does nothing itself; the component calls the static inject methods below.
     */
    @Override
    public void injectMembers(PythonCertificateDialog instance) {
    }

  /**
   * Until both setters have run, the dialog's getPref and getRs throw.
   */
  public static void injectPref(PythonCertificateDialog instance, PrefManager pref) {
    instance.pref = pref;
  }

  public static void injectRs(PythonCertificateDialog instance, ProgressRepository rs) {
    instance.rs = rs;
  }
}
