/*
 * Wraps one icon-and-caption row: typed references to its root, caption and image. inflate builds
 * the row and passes it to bind. bind finds both children by id and throws if either is absent, so
 * a binding never exists with a missing view.
 */
package app.binding;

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

import com.aldario.galvotro.R;

/**
 * Binding of R.layout.image_caption: an icon with a caption, as one row of the playground action
 * sheet.
 */
public final class ImageCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so bindings come only from bind or inflate.
   */
  private ImageCaptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.caption = caption;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout params are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row itself reaches bind, then adds it to the parent only when
    // asked.
    View root = inflater.inflate(R.layout.image_caption, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCaptionBinding bind(@NonNull View rootView) {
    int id;
    // The caption is checked before the image; id tracks whichever lookup ran last.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ImageCaptionBinding((ConstraintLayout) rootView, caption, imageView);
    }
    // Builds the error from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
