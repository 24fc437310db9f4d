/*
 * Holds layout resource ids in static fields so inflation code can name the editor's layouts from
 * one class; the private constructor prevents instances.
 */
package com.elrara.playground;

import com.aldario.galvotro.R;

/**
 * Layouts of the playground editor: its drawer, code pane, action sheet and compiler preloader.
 */
public final class NavLayouts {
    public static final int actionsBottomSheet = R.layout.actions_bottom_sheet;
    /**
     * A layout id, unlike the view id with the same name in NavActionIds.
     */
    public static final int codeEditor = R.layout.playground_code_editor;
    public static final int compilerPreLoader = R.layout.compiler_pre_loader;
    public static final int fragmentContainer = R.layout.fragment_container;
    public static final int fragmentEditorDrawer = R.layout.fragment_editor_drawer;
    public static final int logo = R.layout.logo;

    private NavLayouts() {
    }
}
