/*
 * Gives typed access to one console line: the root and the level, message and source texts.
 * inflate builds the layout and passes the root to bind. bind looks up the three texts in that
 * order and stops with an exception at the first absent one. Filling the texts is left to the
 * callers; the binding only holds the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

/**
 * Binding of R.layout.three_text: a console line with its level, message and source.
 */
public final class ThreeTextBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as the ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView sourceText;

  private ThreeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView levelText, @NonNull TextView messageText, @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.levelText = levelText;
    this.messageText = messageText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the line's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees this line's own root, then attaches it by hand when asked.
    View root = inflater.inflate(R.layout.three_text, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. If the source text is missing, for example, the
    // break leaves id at R.id.sourceText.
    missingId: {
      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new ThreeTextBinding((ConstraintLayout) rootView, levelText, messageText, sourceText);
    }
    // The message carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
