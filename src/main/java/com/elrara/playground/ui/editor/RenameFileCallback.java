/*
 * Dialog callback that gives a file the entered name inside the same folder by calling
 * ProjectFiles.copyFileAndVerify. When that call returns true, it shows a Snackbar and refreshes
 * the drawer.
 */
package com.elrara.playground.ui.editor;

import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import app.binding.FragmentEditorDrawerBinding;

import app.project2.ProjectFiles;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RenameFileCallback extends Lambda implements Function2 {
    final File file;
    final EditorDrawerFragment fragment;

    RenameFileCallback(File file, EditorDrawerFragment fragment) {
        super(2);
        this.file = file;
        this.fragment = fragment;
    }

    public final void renameFile(MaterialDialog dialog, CharSequence renameStr) {
        // The renamed file stays in its folder; only its name changes
        File targetFile = new File(this.file.getParentFile(), renameStr.toString());
        File file = this.file;
        FragmentEditorDrawerBinding binding = EditorDrawerFragment.getBinding(this.fragment);
        LinearLayout it = binding.getRoot();
        // The drawer root is handed to the helper, and false skips both the message and the
        // refresh.
        if (ProjectFiles.copyFileAndVerify(file, targetFile, it)) {
            FragmentEditorDrawerBinding binding2 = EditorDrawerFragment.getBinding(this.fragment);
            LinearLayout it2 = binding2.getRoot();
            // File objects are immutable, so this.file still reports the old name, giving for
            // example "Renamed a.txt to b.txt."
            Snackbar snackbar = Snackbar.make(it2, "Renamed " + this.file.getName() + " to " + renameStr + ".", Snackbar.LENGTH_SHORT);
            snackbar.show();
            // The refresh runs after the message so the tree shows the new name.
            this.fragment.refresh();
        }
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        renameFile((MaterialDialog) dialog, (CharSequence) text);
        return Unit.INSTANCE;
    }
}
