/*
 * Handles the text entered in a new-folder dialog by creating that folder path under the parent.
 * It then shows a "Created" Snackbar on the drawer root and refreshes the drawer. The catch branch
 * logs through Timber and shows the exception text instead.
 */
package com.elrara.playground.ui.editor;

import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import app.binding.FragmentEditorDrawerBinding;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class CreateFolderDialogCallback extends Lambda implements Function2 {
    final File parent;
    final EditorDrawerFragment fragment;

    CreateFolderDialogCallback(File parent, EditorDrawerFragment fragment) {
        super(2);
        this.parent = parent;
        this.fragment = fragment;
    }

    public final void createFolder(MaterialDialog dialog, CharSequence folderStr) {
        // The input is resolved against the parent, so "a/b/c" names a folder three levels below
        // it.
        File file = new File(this.parent, folderStr.toString());
        try {
            // mkdirs declares no checked exceptions; this keeps the IOException catch legal
            if (false) {
                throw (IOException) null;
            }
            // mkdirs creates every missing level of the path in one call, so intermediate folders
            // need no separate step.
            file.mkdirs();
            FragmentEditorDrawerBinding binding = EditorDrawerFragment.getBinding(this.fragment);
            LinearLayout it = binding.getRoot();
            Snackbar snackbar = Snackbar.make(it, "Created " + folderStr + ".", Snackbar.LENGTH_SHORT);
            snackbar.show();
            // The refresh redraws the drawer tree so the new folder becomes visible.
            this.fragment.refresh();
        } catch (IOException e) {
            Timber.d(e);
            FragmentEditorDrawerBinding binding2 = EditorDrawerFragment.getBinding(this.fragment);
            LinearLayout it2 = binding2.getRoot();
            Snackbar snackbar2 = Snackbar.make(it2, e.toString(), Snackbar.LENGTH_SHORT);
            snackbar2.show();
        }
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        // The casts assume a MaterialDialog and a CharSequence from the dialog. Anything else
        // throws ClassCastException.
        createFolder((MaterialDialog) dialog, (CharSequence) text);
        return Unit.INSTANCE;
    }
}
