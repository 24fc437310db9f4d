/*
 * Binds the upcoming fragment layout. Unlike the others, its root is a ScrollView, and it holds a
 * constraint container, a card with a cover image, two text labels, an empty-state message and a
 * Lottie progress view. inflate passes the inflated root to bind, which finds all seven children
 * by ID before calling the private constructor. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUpcomingBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind's cast fails for any other
   * root type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A descendant inside the ScrollView; because a ScrollView holds only one direct child, the
   * other views sit below it or below this container.
   */
  @NonNull
  public final ConstraintLayout constraintUpcoming;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final ShapeableImageView imageViewReleaseCover;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewReleaseName;

  private FragmentUpcomingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintUpcoming, @NonNull TextView emptyStateMessage,
      @NonNull ShapeableImageView imageViewReleaseCover,
      @NonNull MaterialCardView materialCardView, @NonNull LottieAnimationView progressLottie,
      @NonNull TextView textViewMessage, @NonNull TextView textViewReleaseName) {
    this.rootView = rootView;
    this.constraintUpcoming = constraintUpcoming;
    this.emptyStateMessage = emptyStateMessage;
    this.imageViewReleaseCover = imageViewReleaseCover;
    this.materialCardView = materialCardView;
    this.progressLottie = progressLottie;
    this.textViewMessage = textViewMessage;
    this.textViewReleaseName = textViewReleaseName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the ScrollView itself, the type bind casts to.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break sends control to the throw with id holding the ID of the first missing view.
    missingId: {
      id = R.id.constraintUpcoming;
      ConstraintLayout constraintUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (constraintUpcoming == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.imageViewReleaseCover;
      ShapeableImageView imageViewReleaseCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReleaseCover == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewReleaseName;
      TextView textViewReleaseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReleaseName == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast throws ClassCastException if the root is not a
      // ScrollView.
      return new FragmentUpcomingBinding((ScrollView) rootView, constraintUpcoming, emptyStateMessage,
          imageViewReleaseCover, materialCardView, progressLottie, textViewMessage,
          textViewReleaseName);
    }
    // For example, a missing materialCardView makes the message end with ":id/materialCardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
