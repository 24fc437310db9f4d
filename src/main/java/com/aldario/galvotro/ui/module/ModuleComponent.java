package com.aldario.galvotro.ui.module;

// Injector for ModulePage.
public interface ModuleComponent {
    /**
     * Fills the page's injected members; HiltModuleActivity.inject calls it once.
     */
    void injectModulePage(ModulePage page);
}
