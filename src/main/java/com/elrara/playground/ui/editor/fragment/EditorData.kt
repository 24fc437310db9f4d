/*
 * Holds one tab's file, cursor offset, encoding and cached text, and moves them between the file,
 * an EditText and a Parcelable SavedState. attach loads the text lazily and installs a
 * TextWatcher; each edit then re-highlights, caches the text and calls save, which rewrites the
 * file only when its content differs. detach records the cursor and removes the watcher. saveState
 * snapshots everything, including unsaved text, so a restored tab can be rebuilt without rereading
 * the file.
 */
package com.elrara.playground.ui.editor.fragment

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import highlight.Highlighter
import java.io.File
import java.nio.charset.Charset
import timber.log.Timber

/**
 * The file open in one editor tab: its text, read in the given encoding (UTF-8 when none), shown
 * in the tab's EditText from the given cursor offset, and written back to the file after each
 * change, so the run screens always read what the editor shows. A highlighter, when set, styles
 * the text after each change.
 */
class EditorData private constructor(
    private val file: File,
    private var offset: Int,
    private val encoding: String?,
    private var text: String?
) {

    /**
     * The text starts null, so the file is read only on the first attach and save writes nothing
     * before then.
     */
    constructor(file: File, offset: Int, encoding: String?) : this(file, offset, encoding, null)

    /** Restores a tab from its saved state, with the text it had. */
    constructor(state: SavedState) : this(File(state.path), state.offset, state.encoding, state.text)

    var editText: EditText? = null
        private set
    private var highlighter: Highlighter? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            highlighter?.highlight(s)
            text = s.toString()
            save()
        }
    }

    /**
     * Computed on each use; an unknown encoding name makes Charset.forName throw, which attach
     * passes on and save logs.
     */
    private val charset: Charset
        get() = encoding?.let { Charset.forName(it) } ?: Charsets.UTF_8

    /** Shows the text in editText (read from the file on first use) and follows its changes. */
    fun attach(editText: EditText) {
        // Detaching first removes the watcher from any previous EditText and keeps its cursor, so
        // one instance never follows two views.
        detach()
        val content = text ?: file.readText(charset).also { text = it }
        // setText runs before the watcher is added, so loading the text does not trigger a save.
        editText.setText(content)
        // An offset past the end is clamped, e.g. offset 120 on 80 characters puts the cursor at
        // 80.
        editText.setSelection(offset.coerceIn(0, content.length))
        highlighter?.highlight(editText.text)
        editText.addTextChangedListener(watcher)
        this.editText = editText
    }

    /** Stops following the EditText, keeping its cursor for the next attach. */
    fun detach() {
        editText?.let {
            // selectionStart is -1 when there is no selection, so it is clamped to 0.
            offset = it.selectionStart.coerceAtLeast(0)
            it.removeTextChangedListener(watcher)
        }
        editText = null
    }

    fun setHighlighter(highlighter: Highlighter?) {
        this.highlighter = highlighter
        editText?.let { highlighter?.highlight(it.text) }
    }

    /** Writes the text back to the file when it differs from what the file holds. */
    fun save() {
        // Null text means the file was never loaded here, so nothing is written.
        val content = text ?: return
        try {
            // A missing file is always written; otherwise the write is skipped when the file
            // already holds the same text.
            if (!file.exists() || file.readText(charset) != content) {
                file.writeText(content, charset)
            }
        } catch (e: Exception) {
            // Read or write failures are logged at debug level and dropped; the cached text stays
            // in memory and the next edit tries again.
            Timber.d(e)
        }
    }

    /**
     * Takes the live cursor while attached and the stored offset otherwise.
     */
    fun saveState(): SavedState =
        SavedState(file.path, editText?.selectionStart?.coerceAtLeast(0) ?: offset, encoding, text)

    class SavedState(val path: String, val offset: Int, val encoding: String?, val text: String?) : Parcelable {
        // The write order path, offset, encoding, text must match the read order in
        // createFromParcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeInt(offset)
            dest.writeString(encoding)
            dest.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {
            /**
             * path is always written from a File's path, so it is never null here.
             */
            override fun createFromParcel(source: Parcel): SavedState =
                SavedState(source.readString()!!, source.readInt(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
