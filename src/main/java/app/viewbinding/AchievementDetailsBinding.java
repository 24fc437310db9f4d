/*
 * Wraps the item_achievement_details layout, whose root is a ConstraintLayout. inflate builds the
 * view tree, optionally adds it to the parent, and passes it to bind. bind looks up the badge and
 * status image views and keeps them with the root, or throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

public final class AchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBadge;

  @NonNull
  public final ImageView imageViewStatus;

  private AchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewBadge, @NonNull ImageView imageViewStatus) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.imageViewStatus = imageViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attaching is left to the next step. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_achievement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first absent view in this
    // order is the one reported: with both missing, the message names imageViewBadge.
    missingId: {
      id = R.id.imageViewBadge;
      ShapeableImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AchievementDetailsBinding((ConstraintLayout) rootView, imageViewBadge,
          imageViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
