/*
 * Declares a single injection method that receives a GitSheetDialog instance.
 */
package com.elrara.playground.ui.editor.dialog;

public interface GitSheetDialogInjector {
    void injectGitSheetDialog(GitSheetDialog dialog);
}
