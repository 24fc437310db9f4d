/*
 * Copies navigation and view ids from the resource class into static fields, so other code can
 * name the editor's actions, its nested graph and its views through one class. Nothing is
 * computed, and the private constructor prevents instances.
 */
package com.elrara.playground;

import com.aldario.galvotro.R;

/**
 * Ids of the playground editor: its navigation graph and actions, and the views of its layouts.
 */
public final class NavActionIds {
    public static final int actionProjectEditorFragmentToBottomSheetActions = R.id.action_projectEditorFragment_to_bottomSheetActions;
    /**
     * This action and the next are registered on the projectEditorFragment destination in
     * PlaygroundNavGraph, where they lead to the C/C++ and web run screens. Navigating with them
     * from another destination fails with an exception.
     */
    public static final int actionProjectEditorFragmentToRunCCppFragment = R.id.action_projectEditorFragment_to_runCCppFragment;
    public static final int actionProjectEditorFragmentToRunWebFragment = R.id.action_projectEditorFragment_to_runWebFragment;
    /**
     * From here on most values are view ids rather than navigation ids. NavActionIds.codeEditor is
     * a view id, while NavLayouts.codeEditor, with the same name, is a layout id.
     */
    public static final int actionsAnimationView = R.id.actionsAnimationView;
    public static final int actionsFirstButton = R.id.actionsFirstButton;
    public static final int actionsListView = R.id.actionsListView;
    public static final int actionsProgressBar = R.id.actionsProgressBar;
    public static final int actionsSecondButton = R.id.actionsSecondButton;
    public static final int actionsSubtitleText = R.id.actionsSubtitleText;
    public static final int actionsTitleText = R.id.actionsTitleText;
    public static final int codeEditor = R.id.codeEditor;
    public static final int drawerArrowView = R.id.drawerArrowView;
    public static final int drawerBadgeView = R.id.drawerBadgeView;
    public static final int drawerCloseView = R.id.drawerCloseView;
    public static final int drawerContainer = R.id.drawerContainer;
    public static final int drawerFooterLayout = R.id.drawerFooterLayout;
    public static final int drawerIconView = R.id.drawerIconView;
    public static final int drawerLabelText = R.id.drawerLabelText;
    /**
     * Id of the nested graph that holds the editor screens; EditorDrawerFragment scopes its shared
     * view model to it with navGraphViewModels.
     */
    public static final int editorGraph = R.id.editor_graph;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int logoImageView = R.id.logoImageView;
    /**
     * Also registered on the editor destination, where it leads to the gitPushFragment dialog
     * destination.
     */
    public static final int playgroundActionProjecteditorfragmentToPlaygroundGitbottomsheetdialog = R.id.playground_action_projecteditorfragment_to_playground_gitbottomsheetdialog;
    public static final int preLoaderAnimationView = R.id.preLoaderAnimationView;
    public static final int preLoaderDescriptionText = R.id.preLoaderDescriptionText;
    public static final int preLoaderFirstButton = R.id.preLoaderFirstButton;
    public static final int preLoaderImageView = R.id.preLoaderImageView;
    public static final int preLoaderSecondButton = R.id.preLoaderSecondButton;
    public static final int preLoaderTitleText = R.id.preLoaderTitleText;

    private NavActionIds() {
    }
}
