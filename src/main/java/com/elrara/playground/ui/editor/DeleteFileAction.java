/*
 * Runs a delete that can be cancelled: it deletes the file or folder only if a shared boolean flag
 * is still true when it runs. After a successful delete it clears a clipboard entry pointing at
 * the same path and refreshes the drawer. SnackbarUndoCallback sets a flag of this type to false.
 */
package com.elrara.playground.ui.editor;

import app.project2.ClipboardManager;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import timber.log.Timber;

final class DeleteFileAction extends Lambda implements Function0 {
    final Ref.BooleanRef shouldDelete;
    final File file;
    final EditorDrawerFragment fragment;

    DeleteFileAction(Ref.BooleanRef shouldDelete, File file, EditorDrawerFragment fragment) {
        super(0);
        this.shouldDelete = shouldDelete;
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        deleteFile();
        return Unit.INSTANCE;
    }

    public final void deleteFile() {
        // The flag is read when this runs, not when it is built, so clearing it beforehand cancels
        // the delete entirely.
        if (this.shouldDelete.element) {
            try {
                // deleteRecursively removes a folder together with everything inside it.
                FilesKt.deleteRecursively(this.file);
                ClipboardManager clipboardManager = ClipboardManager.INSTANCE;
                File currentFile = clipboardManager.getFile();
                // Only an exact path match clears the clipboard. For example, a clipboard holding
                // /p/a.txt is cleared when /p/a.txt itself is deleted.
                if (Intrinsics.areEqual(currentFile == null ? null : currentFile.getPath(), this.file.getPath())) {
                    clipboardManager.setFile(null);
                }
                this.fragment.refresh();
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }
}
