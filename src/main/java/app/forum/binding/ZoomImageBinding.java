/*
 * The layout's root is itself the zoomable image view, so the binding has no child fields. inflate
 * builds it from its layout resource and bind only checks and casts the root.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;

import resources.LayoutResources;

public final class ZoomImageBinding implements ViewBinding {
  @NonNull
  private final ZoomageView root;

  private ZoomImageBinding(@NonNull ZoomageView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ZoomageView getRoot() {
    return root;
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutResources.zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ZoomImageBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the ID lookups of the other bindings; the cast below
    // throws ClassCastException if the root is not a ZoomageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZoomImageBinding((ZoomageView) rootView);
  }
}
