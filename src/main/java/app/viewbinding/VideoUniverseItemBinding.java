/*
 * Gives typed access to the video_universe_item layout, whose root is a MaterialCardView rather
 * than a ConstraintLayout. inflate builds the card and calls bind. bind finds seven child views by
 * ID (three images, a ProgressBar and three text views) and passes them with the root to the
 * private constructor. getRoot returns the card itself. Passing a parent with attachToParent false
 * gives the card layout params from that parent without adding it to it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.aldario.galvotro.R;

public final class VideoUniverseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewBrandNew;

  @NonNull
  public final ImageView imageViewPremiumBadge;

  @NonNull
  public final ImageView imageViewUniverseCover;

  /**
   * The view under progressBarCompleted must be a ProgressBar or a subclass, and the type is
   * checked when bind assigns the lookup result.
   */
  @NonNull
  public final ProgressBar progressBarCompleted;

  @NonNull
  public final TextView textViewProgressPercent;

  @NonNull
  public final TextView textViewTotalVideo;

  @NonNull
  public final TextView textViewUniverseName;

  private VideoUniverseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewBrandNew, @NonNull ImageView imageViewPremiumBadge,
      @NonNull ImageView imageViewUniverseCover, @NonNull ProgressBar progressBarCompleted,
      @NonNull TextView textViewProgressPercent, @NonNull TextView textViewTotalVideo,
      @NonNull TextView textViewUniverseName) {
    this.rootView = rootView;
    this.imageViewBrandNew = imageViewBrandNew;
    this.imageViewPremiumBadge = imageViewPremiumBadge;
    this.imageViewUniverseCover = imageViewUniverseCover;
    this.progressBarCompleted = progressBarCompleted;
    this.textViewProgressPercent = textViewProgressPercent;
    this.textViewTotalVideo = textViewTotalVideo;
    this.textViewUniverseName = textViewUniverseName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUniverseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself for bind. When attachToParent is
    // true, addView below attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.video_universe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUniverseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that breaking out leaves it on the first absent view. In
    // this order, a layout missing both imageViewPremiumBadge and textViewUniverseName reports
    // imageViewPremiumBadge.
    missingId: {
      id = R.id.imageViewBrandNew;
      ImageView imageViewBrandNew = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandNew == null) {
        break missingId;
      }

      id = R.id.imageViewPremiumBadge;
      ImageView imageViewPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPremiumBadge == null) {
        break missingId;
      }

      id = R.id.imageViewUniverseCover;
      ImageView imageViewUniverseCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUniverseCover == null) {
        break missingId;
      }

      id = R.id.progressBarCompleted;
      ProgressBar progressBarCompleted = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCompleted == null) {
        break missingId;
      }

      id = R.id.textViewProgressPercent;
      TextView textViewProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressPercent == null) {
        break missingId;
      }

      id = R.id.textViewTotalVideo;
      TextView textViewTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalVideo == null) {
        break missingId;
      }

      id = R.id.textViewUniverseName;
      TextView textViewUniverseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUniverseName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root of any type other than
      // MaterialCardView throws ClassCastException at this cast.
      return new VideoUniverseItemBinding((MaterialCardView) rootView, imageViewBrandNew,
          imageViewPremiumBadge, imageViewUniverseCover, progressBarCompleted,
          textViewProgressPercent, textViewTotalVideo, textViewUniverseName);
    }
    // Resolves the failing ID to its resource name for the message, so the method returns either a
    // full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
