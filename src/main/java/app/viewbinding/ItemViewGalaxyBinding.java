/*
 * Gives the item_view_galaxy layout typed access to a ProgressBar and two text views under a
 * ConstraintLayout root. inflate builds the tree with an optional parent and passes the root to
 * bind, which finds all three views or throws with the name of the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

/**
 * Instances come only from bind through the private constructor, so each field holds a view that
 * was found.
 */
public final class ItemViewGalaxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarGalaxyCompleted;

  @NonNull
  public final TextView textViewGalaxyCompleted;

  @NonNull
  public final TextView textViewGalaxyName;

  private ItemViewGalaxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarGalaxyCompleted,
      @NonNull TextView textViewGalaxyCompleted, @NonNull TextView textViewGalaxyName) {
    this.rootView = rootView;
    this.progressBarGalaxyCompleted = progressBarGalaxyCompleted;
    this.textViewGalaxyCompleted = textViewGalaxyCompleted;
    this.textViewGalaxyName = textViewGalaxyName;
  }

  /**
   * Returns the root as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_galaxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGalaxyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in field order. For example, if progressBarGalaxyCompleted is missing, id
    // stays R.id.progressBarGalaxyCompleted, neither text is looked up, and the message names the
    // progress bar.
    missingId: {
      id = R.id.progressBarGalaxyCompleted;
      ProgressBar progressBarGalaxyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGalaxyCompleted == null) {
        break missingId;
      }

      id = R.id.textViewGalaxyCompleted;
      TextView textViewGalaxyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textViewGalaxyCompleted == null) {
        break missingId;
      }

      id = R.id.textViewGalaxyName;
      TextView textViewGalaxyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGalaxyName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemViewGalaxyBinding((ConstraintLayout) rootView, progressBarGalaxyCompleted,
          textViewGalaxyCompleted, textViewGalaxyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
