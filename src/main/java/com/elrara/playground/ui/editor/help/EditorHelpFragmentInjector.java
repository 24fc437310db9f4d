/*
 * A component implements this; passing the fragment fills its injected fields.
 */
package com.elrara.playground.ui.editor.help;

/**
 * Lets a component inject dependencies into an EditorHelpFragment.
 */
public interface EditorHelpFragmentInjector {
    void injectEditorHelpFragment(EditorHelpFragment editorHelpFragment);
}
