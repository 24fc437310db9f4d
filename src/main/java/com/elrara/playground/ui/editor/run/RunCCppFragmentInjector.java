/*
 * Lets a component inject dependencies into a given RunCCppFragment instance.
 */
package com.elrara.playground.ui.editor.run;

public interface RunCCppFragmentInjector {

    void injectRunCCppFragment(com.elrara.playground.ui.editor.run.RunCCppFragment RunCCppFragment);
}
