/*
 * Gives the list_contributor row typed access to a ShapeableImageView and a name text under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which looks up both
 * views and creates the object only if both exist.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

public final class ListContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final TextView textViewName;

  private ListContributorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewProfilePic, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewProfilePic = imageViewProfilePic;
    this.textViewName = textViewName;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so it returns the row's root; when attachToParent is true,
    // a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.list_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContributorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If imageViewProfilePic is found but textViewName is not, id equals R.id.textViewName at the
    // break, and that name appears in the exception message.
    missingId: {
      id = R.id.imageViewProfilePic;
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new ListContributorBinding((ConstraintLayout) rootView, imageViewProfilePic,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
