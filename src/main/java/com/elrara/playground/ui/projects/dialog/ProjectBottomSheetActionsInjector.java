/*
 * The injection entry point that ProjectActionsBottomSheetHiltBase casts its component to.
 */
package com.elrara.playground.ui.projects.dialog;

public interface ProjectBottomSheetActionsInjector {
    void injectProjectBottomSheetActions(ProjectBottomSheetActions projectBottomSheetActions);
}
