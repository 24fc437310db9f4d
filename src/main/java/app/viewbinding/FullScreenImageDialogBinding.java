/*
 * Binds the full_screen_image_dialog layout: a ConstraintLayout root with a Lottie progress
 * animation, a toolbar and a zoomable photo view from the Zoomage library. Both inflate overloads
 * build the tree without attaching, add it to a parent only on request, and pass it to bind. bind
 * requires all three children and names the first missing one in a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jsibbold.zoomage.ZoomageView;
import com.aldario.galvotro.R;

public final class FullScreenImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZoomageView zoomViewPhoto;

  private FullScreenImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressLottie, @NonNull Toolbar toolbar,
      @NonNull ZoomageView zoomViewPhoto) {
    this.rootView = rootView;
    this.progressLottie = progressLottie;
    this.toolbar = toolbar;
    this.zoomViewPhoto = zoomViewPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static FullScreenImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below is the only attach, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.full_screen_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run progressLottie, toolbar, zoomViewPhoto. If both the toolbar and the photo view
    // were missing, the message would name toolbar.
    missingId: {
      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoomViewPhoto;
      ZoomageView zoomViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (zoomViewPhoto == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown.
      return new FullScreenImageDialogBinding((ConstraintLayout) rootView, progressLottie, toolbar,
          zoomViewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
