/*
 * Wraps the code-editor layout. inflate builds it from NavLayouts.codeEditor and passes the root
 * to bind, which finds the single CodeEditorLayout child by id and builds the binding. If that
 * child is absent, bind throws a NullPointerException naming the missing id. getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.markusressel.kodeeditor.library.view.CodeEditorLayout;

import com.elrara.playground.NavActionIds;
import com.elrara.playground.NavLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodeEditorBinding implements ViewBinding {
    public final CodeEditorLayout codeEditor;
    private final ConstraintLayout rootView;

    private CodeEditorBinding(ConstraintLayout rootView2, CodeEditorLayout codeEditor2) {
        this.rootView = rootView2;
        this.codeEditor = codeEditor2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CodeEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the view is added to parent only when attachToParent
        // is set, and that case needs a non-null parent.
        View root = inflater.inflate(NavLayouts.codeEditor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CodeEditorBinding bind(View rootView2) {
        int id = NavActionIds.codeEditor;
        CodeEditorLayout codeEditorLayout = (CodeEditorLayout) ViewBindings.findChildViewById(rootView2, id);
        if (codeEditorLayout != null) {
            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new CodeEditorBinding((ConstraintLayout) rootView2, codeEditorLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
