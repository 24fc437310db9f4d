/*
 * Declares the one method a component implements so that a ProjectBottomSheetActions sheet gets
 * its injected fields when it is passed in.
 */
package com.elrara.playground.ui.editor.dialog;

import com.elrara.playground.ui.projects.dialog.ProjectBottomSheetActions;

/**
 * Hilt entry point for the actions sheet the editor opens; it is the project actions sheet, which
 * shares the editor's view model.
 */
public interface EditorDialogInjector {
    void injectBottomSheetActions(ProjectBottomSheetActions bottomSheetActions);
}
