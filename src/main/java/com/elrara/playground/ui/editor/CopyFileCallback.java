/*
 * Callback for a file picker dialog that copies the chosen file into a fixed destination folder,
 * keeping the file's own name. The drawer is refreshed only when the copy helper reports success.
 */
package com.elrara.playground.ui.editor;

import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import app.binding.FragmentEditorDrawerBinding;

import app.project2.ProjectFiles;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CopyFileCallback extends Lambda implements Function2 {
    final File destination;
    final EditorDrawerFragment fragment;

    CopyFileCallback(File destination, EditorDrawerFragment fragment) {
        super(2);
        this.destination = destination;
        this.fragment = fragment;
    }

    /**
     * The target keeps the source name, so picking notes.txt with destination /proj/src gives
     * /proj/src/notes.txt. The drawer's root view goes to the helper, and a false result skips the
     * refresh.
     */
    public final void copyFile(MaterialDialog dialog, File file) {
        File destinationFile = new File(this.destination, file.getName());
        FragmentEditorDrawerBinding binding = EditorDrawerFragment.getBinding(this.fragment);
        LinearLayout it = binding.getRoot();
        if (ProjectFiles.copyFileOrShowError(file, destinationFile, it)) {
            this.fragment.refresh();
        }
    }

    @Override
    public Object invoke(Object dialog, Object file) {
        // Both casts assume the dialog passes a MaterialDialog and a File. Any other type throws
        // ClassCastException.
        copyFile((MaterialDialog) dialog, (File) file);
        return Unit.INSTANCE;
    }
}
