/*
 * Binds the code editor layout. Views are located once at construction through an id-to-slot
 * table, and the single variable, a CodeDocument, is observed. Setting it, or a change to its
 * code, sets a dirty bit and schedules a rebind, and the rebind copies the document's code into
 * the editor's text processor. The dirty flags are only read or written while holding the
 * binding's own monitor, so the setters and the rebind always see one consistent value.
 */
package com.aldario.galvotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aldario.galvotro.BR;
import com.aldario.galvotro.R;
import com.aldario.galvotro.python.editor.CodeDocument;
import com.github.ahmadaghazadeh.editor.widget.CodeEditor;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding of activity_code_editor: the views and the codeDocument variable, whose code is
 * shown in the code editor (again whenever the document's code changes).
 */
public class CodeEditorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. These slot numbers must
     * match the casts in the private constructor, or a view lands in the wrong field or fails its
     * cast.
     */
    @Nullable
    private static final SparseIntArray viewIndexById;

    static {
        // Slot 0 is the root, found by its tag.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.toolbar, 1);
        viewIndexById.put(R.id.codeEditor, 2);
        viewIndexById.put(R.id.fileName, 3);
        viewIndexById.put(R.id.submitButton, 4);
        viewIndexById.put(R.id.showAnswerButton, 5);
        viewIndexById.put(R.id.runButton, 6);
        viewIndexById.put(R.id.bottomSheet, 7);
        viewIndexById.put(R.id.stopButton, 8);
        viewIndexById.put(R.id.outputText, 9);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CodeEditor codeEditor;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button showAnswerButton;
    @NonNull
    public final FloatingActionButton runButton;
    @NonNull
    public final RelativeLayout bottomSheet;
    @NonNull
    public final Button stopButton;
    @NonNull
    public final TextView outputText;
    @NonNull
    private final CoordinatorLayout rootLayout;

    @Nullable
    private CodeDocument codeDocument;

    /** Bits: 0x1 codeDocument (object or its code changed), 0x2 invalidate-all. */
    private long dirtyFlags;

    public CodeEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 and the nine views from the table. There are no included
        // layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexById));
    }

    private CodeEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the codeDocument, which is registered
        // as field 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.codeEditor = (CodeEditor) bindings[2];
        this.fileName = (TextView) bindings[3];
        this.submitButton = (Button) bindings[4];
        this.showAnswerButton = (Button) bindings[5];
        this.runButton = (FloatingActionButton) bindings[6];
        this.bottomSheet = (RelativeLayout) bindings[7];
        this.stopButton = (Button) bindings[8];
        this.outputText = (TextView) bindings[9];
        // Clears the tag the root lookup relied on, after which setRootTag ties the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the editor even when no
        // document has been set yet, in which case the editor gets null text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.codeDocument == variableId) {
            setCodeDocument((CodeDocument) variable);
            return true;
        }
        return false;
    }

    public void setCodeDocument(@Nullable CodeDocument codeDocument) {
        // Moves the change listener from the previous document to the new one, so later code
        // changes arrive in onFieldChange as field 0.
        updateRegistration(0, codeDocument);
        this.codeDocument = codeDocument;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its codeDocument property changed.
        notifyPropertyChanged(BR.codeDocument);
        super.requestRebind();
    }

    @Nullable
    public CodeDocument getCodeDocument() {
        return codeDocument;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. The 0x1 bit this drops would have led
            // to the same text update anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the code, or a notice that all properties changed, on the document
        // matters. Returning true lets the base class schedule a rebind, and every other field is
        // ignored.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.code)) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together means a change that lands while this method
            // runs stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CodeDocument document = this.codeDocument;
        // Either bit triggers the update. For example, after invalidateAll the flags are 0x2, 0x2
        // & 0x3 is nonzero, and the editor is set to the current document's code, or to null when
        // there is none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.codeEditor.getTextProcessor().setText(document != null ? document.getCode() : null);
        }
    }
}
