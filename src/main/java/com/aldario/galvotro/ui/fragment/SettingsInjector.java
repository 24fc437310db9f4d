/*
 * An injection entry point; HiltBaseActivity.inject calls it to fill a Settings instance.
 */
package com.aldario.galvotro.ui.fragment;

public interface SettingsInjector {
    void injectSettings(Settings settings);
}
