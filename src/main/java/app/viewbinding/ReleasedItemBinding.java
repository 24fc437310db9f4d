/*
 * Binds one list row layout, with a MaterialCardView root holding a cover image and two text
 * views. inflate builds the row and passes it to bind, which requires all three children and
 * otherwise throws a NullPointerException naming the first one missing. Each binding holds its own
 * row's views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReleasedItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot exposes card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView imageViewReleaseCover;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewReleaseName;

  /**
   * Private, so rows are only bound through bind, after each child has been checked for null.
   */
  private ReleasedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imageViewReleaseCover, @NonNull TextView textViewMessage,
      @NonNull TextView textViewReleaseName) {
    this.rootView = rootView;
    this.imageViewReleaseCover = imageViewReleaseCover;
    this.textViewMessage = textViewMessage;
    this.textViewReleaseName = textViewReleaseName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent without
    // attaching it; a list container attaches rows itself, so attachToParent would normally be
    // false for list use.
    View root = inflater.inflate(R.layout.list_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleasedItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run cover, message, name; the first null breaks past the return, and id still names
    // that view for the error below.
    missingId: {
      id = R.id.imageViewReleaseCover;
      ShapeableImageView imageViewReleaseCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewReleaseCover == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewReleaseName;
      TextView textViewReleaseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReleaseName == null) {
        break missingId;
      }

      // The root cast runs last; a row layout whose root is not a MaterialCardView throws
      // ClassCastException here.
      return new ReleasedItemBinding((MaterialCardView) rootView, imageViewReleaseCover,
          textViewMessage, textViewReleaseName);
    }
    // Converts the numeric id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
