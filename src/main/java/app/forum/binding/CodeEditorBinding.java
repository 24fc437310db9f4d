/*
 * Wraps the code-editor layout, a ConstraintLayout holding a title, a CodeEditText and an icon, in
 * a holder with one field per child. inflate creates the tree from its layout resource and passes
 * it to bind. bind finds the three children by ID in order and either builds the holder or throws,
 * naming the first ID it could not find.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.forum.ui.custom.codeview.CodeEditText;

import resources.ActionIds;
import resources.LayoutResources;

public final class CodeEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CodeEditText codeEditor;

  @NonNull
  public final ImageView iconView;

  private CodeEditorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull CodeEditText codeEditor, @NonNull ImageView iconView) {
    this.root = rootView;
    this.titleText = titleText;
    this.codeEditor = codeEditor;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A true attachToParent with a null parent fails at addView, so attaching requires a parent.
   */
  @NonNull
  public static CodeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutResources.code_editor, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CodeEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ActionIds.code_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ActionIds.code_edit_text;
      CodeEditText codeEditor = ViewBindings.findChildViewById(rootView, id);
      if (codeEditor == null) {
        break missingId;
      }

      id = ActionIds.code_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new CodeEditorBinding((ConstraintLayout) rootView, titleText, codeEditor, iconView);
    }
    // getResourceName turns the numeric ID into its resource name so the message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
