/*
 * Declares a single injection method that receives a GitBottomSheetDialog instance.
 */
package com.elrara.playground.ui.editor.dialog;

public interface GitBottomSheetDialogInjector {
    void injectGitBottomSheetDialog(GitBottomSheetDialog dialog);
}
