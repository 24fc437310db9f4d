/*
 * Lets a component inject dependencies into a given RunWebFragment instance.
 */
package com.elrara.playground.ui.editor.run;

public interface RunWebFragmentInjector {

    void injectRunWebFragment(com.elrara.playground.ui.editor.run.RunWebFragment RunWebFragment);
}
