/*
 * Gives typed access to the four views of the list_item_follow layout under a ConstraintLayout
 * root. inflate builds the layout, optionally adds it to a parent and passes it to bind, which
 * looks up each id in order and only then calls the private constructor. A missing id stops
 * binding with an exception naming that id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

public final class ListItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final Button buttonFollowStroke;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final TextView textViewName;

  private ListItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFollow,
      @NonNull Button buttonFollowStroke, @NonNull ShapeableImageView imageViewProfile,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.buttonFollowStroke = buttonFollowStroke;
    this.imageViewProfile = imageViewProfile;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build suitable layout params; attachment happens
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so if textViewName alone were missing, the exception would
    // name R.id.textViewName after the first three lookups succeeded.
    missingId: {
      id = R.id.buttonFollow;
      Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.buttonFollowStroke;
      Button buttonFollowStroke = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowStroke == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four views were found.
      return new ListItemFollowBinding((ConstraintLayout) rootView, buttonFollow, buttonFollowStroke,
          imageViewProfile, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
