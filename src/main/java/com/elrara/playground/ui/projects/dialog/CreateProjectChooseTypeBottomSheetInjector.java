/*
 * The injection entry point that the choose-type Hilt base casts its component to.
 */
package com.elrara.playground.ui.projects.dialog;

public interface CreateProjectChooseTypeBottomSheetInjector {
    void injectCreateProjectChooseTypeBottomSheet(CreateProjectChooseTypeBottomSheet createProjectChooseTypeBottomSheet);
}
