/*
 * Dagger module that provides the fully qualified class name of EditorDrawerFragmentViewModel as a
 * String.
 */
package com.elrara.playground.ui.editor;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelKeyModule {
    private ViewModelKeyModule() {}

    @Provides
    public static String provideViewModelClassName() {
        return "com.elrara.playground.ui.editor.EditorDrawerFragmentViewModel";
    }
}
