/*
 * Shows the project folder as one flat, indented list built by treeRows and rebuilt in full by
 * refresh after every folder toggle. The set of open folders lives in a view model scoped to this
 * fragment, while the file chosen for editing goes to a view model shared across the editor graph.
 * File operations are handed to callback objects that receive this fragment, and a copied file
 * waits in ClipboardManager.file. The root and title arguments must be set, as
 * FolderStructureFragment.newInstance does, before the view is created.
 */
package com.elrara.playground.ui.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentEditorDrawerBinding
import app.project2.ClipboardManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.aldario.galvotro.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The editor's drawer: the project's folder tree (folders first, then files, by name; a tap on a
 * folder opens or closes it, a tap on a file opens it in a tab) and the file operations of a long
 * press: new file or folder, rename, copy, paste or move the copied file into a folder, and delete
 * with undo. The bar above the tree makes files and folders at the project root.
 */
@AndroidEntryPoint
open class EditorDrawerFragment : HiltBaseFragment() {

    /**
     * Set in onCreateView; reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditorDrawerBinding
    /**
     * Lives as long as editor_graph stays on the back stack, and is the same instance the editor's
     * other screens get for that id.
     */
    private val editorViewModel: EditorScopedViewModel by navGraphViewModels(R.id.editor_graph)
    /**
     * Scoped to this fragment, so the open folders survive each refresh and configuration change
     * but not the fragment itself.
     */
    private val drawerViewModel: EditorDrawerFragmentViewModel by viewModels()
    private val treeAdapter = TreeAdapter()

    /**
     * Read again on every access: requireArguments throws without arguments, and !! throws when
     * KEY_ROOT is missing.
     */
    private val root: File
        get() = File(requireArguments().getString(KEY_ROOT)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditorDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.text = requireArguments().getString(KEY_TITLE)
        // The tree is a RecyclerView made in code that fills the container.
        binding.container.addView(
            RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = treeAdapter
            },
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // These act on the project root; a paste at the root does nothing while the clipboard is
        // empty, because paste returns early.
        binding.iconView.setOnClickListener { createFile(root) }
        binding.arrowView.setOnClickListener { createFolder(root) }
        binding.badgeView.setOnClickListener { paste(root) }
        // Closes the drawer only when the parent is a ProjectEditorFragment; otherwise the tap
        // does nothing.
        binding.closeView.setOnClickListener {
            (parentFragment as? ProjectEditorFragment)?.binding?.drawerLayout?.close()
        }
        refresh()
    }

    /** Reads the tree again from the disk. */
    fun refresh() {
        // Reads the disk again every time, so outside changes appear only after the next refresh,
        // and the adapter redraws all rows.
        treeAdapter.rows = treeRows(root, drawerViewModel.getExpandedFolders())
    }

    private fun onRowClick(file: File) {
        if (file.isDirectory) {
            // Folders are keyed by their path, the same string treeRows checks in the expanded
            // set.
            drawerViewModel.toggleFolder(file.path)
            refresh()
        } else {
            // Files leave the tree as it is and are only handed to the shared editor view model.
            editorViewModel.setCurrentFile(file)
        }
    }

    private fun onRowLongClick(anchor: View, file: File) {
        val menu = PopupMenu(requireContext(), anchor)
        if (file.isDirectory) {
            menu.menu.add("New file").setOnMenuItemClickListener { createFile(file); true }
            menu.menu.add("New folder").setOnMenuItemClickListener { createFolder(file); true }
            // Paste and Move are offered only on folders, and only while the clipboard holds a
            // file.
            if (ClipboardManager.file != null) {
                menu.menu.add("Paste").setOnMenuItemClickListener { paste(file); true }
                menu.menu.add("Move here").setOnMenuItemClickListener { move(file); true }
            }
        }
        menu.menu.add("Rename").setOnMenuItemClickListener { rename(file); true }
        // Copy only records the File; nothing is read until Paste or Move, which use whatever is
        // at that path at that time.
        menu.menu.add("Copy").setOnMenuItemClickListener { ClipboardManager.file = file; true }
        menu.menu.add("Delete").setOnMenuItemClickListener { delete(file); true }
        menu.show()
    }

    private fun createFile(parent: File) {
        val callback = CreateFileDialogCallback(parent, this)
        MaterialDialog(requireContext()).show {
            title(text = "New file")
            // The input lambda forwards the entered name to the callback object once the positive
            // button is pressed.
            input(hint = "name.ext") { dialog, text -> callback.invoke(dialog, text) }
            positiveButton(text = "Create")
        }
    }

    private fun createFolder(parent: File) {
        val callback = CreateFolderDialogCallback(parent, this)
        MaterialDialog(requireContext()).show {
            title(text = "New folder")
            input(hint = "name") { dialog, text -> callback.invoke(dialog, text) }
            positiveButton(text = "Create")
        }
    }

    private fun rename(file: File) {
        val callback = RenameFileCallback(file, this)
        MaterialDialog(requireContext()).show {
            title(text = "Rename")
            input(prefill = file.name) { dialog, text -> callback.invoke(dialog, text) }
            positiveButton(text = "Rename")
        }
    }

    private fun paste(folder: File) {
        // With an empty clipboard this returns without doing anything; move below does the same.
        val file = ClipboardManager.file ?: return
        // The callback is called directly with no dialog, the clipboard file taking the place of
        // the entered text.
        CopyFileCallback(folder, this).invoke(null, file)
    }

    private fun move(folder: File) {
        val file = ClipboardManager.file ?: return
        MoveFileCallback(folder, this).invoke(null, file)
    }

    /** Deletes when the snackbar closes, unless its Undo was pressed. */
    private fun delete(file: File) {
        // One mutable flag, starting true, is shared by the undo callback and the delete action.
        val shouldDelete = Ref.BooleanRef().apply { element = true }
        val snackbar = Snackbar.make(binding.root, "Deleted ${file.name}.", Snackbar.LENGTH_LONG)
        val undo = SnackbarUndoCallback(shouldDelete, snackbar)
        val deleteAction = DeleteFileAction(shouldDelete, file, this)
        // Both callbacks hold the same flag object, so whatever Undo writes is what the delete
        // action reads when the snackbar closes.
        snackbar.setAction("Undo") { undo.invoke(it) }
        snackbar.addCallback(object : Snackbar.Callback() {
            // onDismissed fires for every reason the snackbar closes (timeout, swipe, the action
            // or a newer snackbar), so the delete action runs once each time and the flag alone
            // decides.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                deleteAction.invoke()
            }
        })
        snackbar.show()
    }

    private inner class TreeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each row pairs a file with its depth; assigning the list redraws every row.
         */
        var rows: List<Pair<File, Int>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // setPadding takes pixels, not dp.
                setPadding(24, 20, 24, 20)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (file, depth) = rows[position]
            // Whether a folder is open is read from the view model at bind time, not stored in the
            // row.
            val expanded = drawerViewModel.getExpandedFolders().contains(file.path)
            (holder.itemView as TextView).apply {
                // Example: an open folder "src" at depth 2 shows as eight spaces, then "▾ src";
                // files get no marker.
                text = "    ".repeat(depth) + (if (file.isDirectory) (if (expanded) "▾ " else "▸ ") else "") + file.name
                setOnClickListener { onRowClick(file) }
                setOnLongClickListener { onRowLongClick(it, file); true }
            }
        }

        override fun getItemCount(): Int = rows.size
    }

    companion object {
        const val KEY_ROOT = "root"
        const val KEY_TITLE = "title"

        /** The binding of the drawer, for its file operations. */
        @JvmStatic
        fun getBinding(fragment: EditorDrawerFragment): FragmentEditorDrawerBinding = fragment.binding

        /**
         * The rows of the tree under root with their depth: the entries of each folder, folders
         * first and then by name, and under an open folder its own rows. Hidden entries (".git")
         * are left out.
         */
        fun treeRows(root: File, expanded: Set<String>, depth: Int = 0): List<Pair<File, Int>> {
            // listFiles gives null when root is not a readable directory, which yields no rows.
            // Every name starting with a dot is dropped, not only ".git".
            val entries = root.listFiles()?.filterNot { it.name.startsWith(".") } ?: return emptyList()
            // false sorts before true, so folders come first and FileNameComparator orders each
            // group; [b.txt, src] becomes [src, b.txt].
            val comparator: Comparator<File> = compareBy<File> { !it.isDirectory }.then(FileNameComparator<File>())
            // Pre-order: each entry comes before the rows of its subtree when it is open. An open
            // src holding Main.java gives (src, 0), (Main.java, 1).
            return entries.sortedWith(comparator).flatMap { file ->
                listOf(file to depth) +
                    if (file.isDirectory && file.path in expanded) treeRows(file, expanded, depth + 1) else emptyList()
            }
        }
    }
}
