/*
 * Declares the call Hilt's generated component uses to inject ProjectEditorFragment's
 * dependencies.
 */
package com.elrara.playground.ui.editor;

public interface ProjectEditorFragmentInjector {
  void injectProjectEditorFragment(ProjectEditorFragment fragment);
}
