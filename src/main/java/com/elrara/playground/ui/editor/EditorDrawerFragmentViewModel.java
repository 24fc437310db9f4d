/*
 * Holds state for the editor drawer in LiveData fields injected with a SavedStateHandle and a
 * GitRepository. The shown logic tracks which folder paths are expanded in the tree. Each toggle
 * publishes a fresh set instead of changing the current one in place. The status field starts at
 * EditorSection.Status.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elrara.playground.data.GitRepository;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;

public final class EditorDrawerFragmentViewModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    private final GitRepository gitRepository;

    private final MutableLiveData<Set<String>> collapsedFolders = new MutableLiveData<>();
    private final MutableLiveData<Set<String>> expandedFolders = new MutableLiveData<>();
    private final MutableLiveData<Set<String>> checkedFiles = new MutableLiveData<>();
    private final MutableLiveData<Set<String>> checkedFolders = new MutableLiveData<>();

    private final MutableLiveData<List<RevCommit>> commitHistory = new MutableLiveData<>();
    private final MutableLiveData<List<Ref>> branches = new MutableLiveData<>();
    private final MutableLiveData<EditorSection> status = new MutableLiveData<>(EditorSection.Status);

    @Inject
    public EditorDrawerFragmentViewModel(SavedStateHandle savedStateHandle, GitRepository gitRepository) {
        this.savedStateHandle = savedStateHandle;
        this.gitRepository = gitRepository;
    }

    /**
     * Paths of the folders open in the drawer's tree; empty until one is opened.
     */
    public final Set<String> getExpandedFolders() {
        Set<String> folders = expandedFolders.getValue();
        // A null LiveData value, before the first toggle, reads as an empty set, so callers never
        // get null.
        return folders == null ? Collections.emptySet() : folders;
    }

    /**
     * Opens a closed folder of the tree, or closes an open one.
     */
    public final void toggleFolder(String path) {
        // The current set is copied, so the set already handed to observers is never mutated.
        Set<String> folders = new HashSet<>(getExpandedFolders());
        // remove returns false when the path was absent, and only then is it added. For example,
        // {"a"} toggled with "a" becomes {}, and toggled with "b" becomes {"a","b"}.
        if (!folders.remove(path)) {
            folders.add(path);
        }
        // setValue must run on the main thread and notifies every observer with the new set.
        expandedFolders.setValue(folders);
    }
}
