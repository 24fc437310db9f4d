/*
 * Handles the text entered in a new-file dialog by creating a file of that name under the parent
 * folder and writing a single newline into it. Success shows a Snackbar on the drawer root and
 * refreshes the drawer so the new entry appears. Any IOException is logged through Timber and its
 * text shown in a Snackbar, and the tree is not refreshed.
 */
package com.elrara.playground.ui.editor;

import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import app.binding.FragmentEditorDrawerBinding;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class CreateFileDialogCallback extends Lambda implements Function2 {
    final File parent;
    final EditorDrawerFragment fragment;

    CreateFileDialogCallback(File parent, EditorDrawerFragment fragment) {
        super(2);
        this.parent = parent;
        this.fragment = fragment;
    }

    public final void createFile(MaterialDialog dialog, CharSequence fileStr) {
        // The text is taken as a path relative to the parent, so "src/App.java" lands in a
        // subfolder. If that subfolder does not exist, createNewFile throws IOException and the
        // catch below handles it.
        File file = new File(this.parent, fileStr.toString());
        try {
            // The Kotlin call declares no checked exceptions; this keeps the IOException catch legal
            if (false) {
                throw (IOException) null;
            }
            // Writes a single newline into a newly created file; an existing file with that name
            // is rejected rather than overwritten.
            if (!file.createNewFile()) {
                throw new IOException(fileStr + " already exists.");
            }
            FilesKt.writeText(file, "\n", StandardCharsets.UTF_8);
            FragmentEditorDrawerBinding binding = EditorDrawerFragment.getBinding(this.fragment);
            LinearLayout it = binding.getRoot();
            // The message echoes the raw input, for example "Created App.java."
            Snackbar snackbar = Snackbar.make(it, "Created " + fileStr + ".", Snackbar.LENGTH_SHORT);
            snackbar.show();
            this.fragment.refresh();
        } catch (IOException e) {
            // The Snackbar shows the exception's toString, which is the class name plus the
            // message, for example "java.io.IOException: App.java already exists."
            Timber.d(e);
            FragmentEditorDrawerBinding binding2 = EditorDrawerFragment.getBinding(this.fragment);
            LinearLayout it2 = binding2.getRoot();
            Snackbar snackbar2 = Snackbar.make(it2, e.toString(), Snackbar.LENGTH_SHORT);
            snackbar2.show();
        }
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        // The casts assume the dialog passes a MaterialDialog and a CharSequence. Other types
        // throw ClassCastException.
        createFile((MaterialDialog) dialog, (CharSequence) text);
        return Unit.INSTANCE;
    }
}
