/*
 * Binds an already inflated LinearLayout holding a title, a Lottie animation view and a retry
 * button. Unlike the other bindings it has no inflate method, so the caller must supply the root.
 * bind finds the three children by ID in the order title, animation, retry and throws on the first
 * absent one, reporting its resource name.
 */
package app.forum.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import resources.ActionIds;

public final class LottieAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button retryButton;

  private LottieAnimationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LottieAnimationView animationView, @NonNull Button retryButton) {
    this.root = rootView;
    this.titleText = titleText;
    this.animationView = animationView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ActionIds.animation_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ActionIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ActionIds.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new LottieAnimationBinding((LinearLayout) rootView, titleText, animationView,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
