/*
 * Holds the views of the item_achievement_profile layout: a ConstraintLayout root plus a badge
 * image and a status image found under the same ids as in AchievementDetailsBinding. inflate
 * creates the tree detached, adds it to the parent only on request and delegates to bind. bind
 * either returns a complete binding or throws with the resource name of the view it could not
 * find.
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

public final class AchievementProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBadge;

  @NonNull
  public final ImageView imageViewStatus;

  private AchievementProfileBinding(@NonNull ConstraintLayout rootView,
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
  public static AchievementProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; adding happens below, so attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_achievement_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the failing resource; the badge is checked before the status image.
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

      // A root that is not a ConstraintLayout throws ClassCastException on this cast.
      return new AchievementProfileBinding((ConstraintLayout) rootView, imageViewBadge,
          imageViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
