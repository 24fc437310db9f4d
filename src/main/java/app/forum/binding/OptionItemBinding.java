/*
 * Binds an option row with a checkbox, a shaped image and a title under a ConstraintLayout root.
 * inflate hands the inflated root to bind, which returns a binding only when all three children
 * are found and otherwise throws with the missing id's resource name.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import resources.ActionIds;
import resources.LayoutResources;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Found through ActionIds.thumbnailView rather than an id named imgCode, so a missing image is
   * reported under the thumbnailView resource name.
   */
  @NonNull
  public final ShapeableImageView imgCode;

  @NonNull
  public final TextView title;

  private OptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull ShapeableImageView imgCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgCode = imgCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(LayoutResources.optionItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks checkBox, thumbnailView and title in that order; id keeps the last one tried, so the
    // message after the block names the first that was absent.
    missingId: {
      id = ActionIds.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ActionIds.thumbnailView;
      ShapeableImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = ActionIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all
      // three children were found.
      return new OptionItemBinding((ConstraintLayout) rootView, checkBox, imgCode, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
