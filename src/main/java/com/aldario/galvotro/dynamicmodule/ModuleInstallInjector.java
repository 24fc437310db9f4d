/*
 * The activity casts its component to this interface so that it can inject itself once a context
 * is available.
 */
package com.aldario.galvotro.dynamicmodule;

/**
 * Implemented by the activity component; injects the module install screen.
 */
public interface ModuleInstallInjector {
    void injectModuleInstallActivity(ModuleInstallActivity moduleInstallActivity);
}
