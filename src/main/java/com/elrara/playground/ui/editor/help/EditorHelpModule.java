/*
 * Supplies the String key naming EditorHelpViewModel; if that class is renamed or moved, this
 * literal must change with it.
 */
package com.elrara.playground.ui.editor.help;

import dagger.Provides;

@dagger.Module
public final class EditorHelpModule {
    private EditorHelpModule() {
    }

    @Provides
    public static String provideEditorHelpViewModelKey() {
        // The map key is the view model's fully qualified class name.
        return "com.elrara.playground.ui.editor.help.EditorHelpViewModel";
    }
}
