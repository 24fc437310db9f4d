/*
 * Binds the item layout with its title, action button, avatar, date and body views. inflate builds
 * R.layout.item, and bind resolves each child by ID into a public field, throwing
 * NullPointerException on the first missing one. Only the three-argument inflate exists, so
 * callers must supply the parent argument.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;

import com.aldario.galvotro.R;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageButton actionButton;

  public final ShapeableImageView avatarImage;

  public final SocialMentionTextView bodyText;

  public final TextView dateText;

  public final TextView titleText;

  /**
   * Takes views in the same order bind finds them, with titleText first.
   */
  private ItemBinding(ConstraintLayout rootView, TextView titleText,
      ImageButton actionButton, ShapeableImageView avatarImage,
      TextView dateText, SocialMentionTextView bodyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.bodyText = bodyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams. When attachToParent is
    // true the view is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's ID. Reaching
    // the return needs all five views.
    missingId: {
      id = R.id.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      SocialMentionTextView bodyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Casts the root, so an inflated root of another type throws ClassCastException.
      return new ItemBinding((ConstraintLayout) rootView, titleText, actionButton, avatarImage,
          dateText, bodyText);
    }
    // The resource name of the missing ID, for example R.id.avatarImage's name when titleText and
    // actionButton exist but avatarImage does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
