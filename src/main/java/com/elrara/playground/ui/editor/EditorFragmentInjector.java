/*
 * Members-injection entry point that HiltBaseFragment casts its generated component to.
 */
package com.elrara.playground.ui.editor;

public interface EditorFragmentInjector {
    void injectEditorDrawerFragment(EditorDrawerFragment editorDrawerFragment);
}
