/*
 * Binds the released-items fragment layout, whose root is a ConstraintLayout, and exposes a list,
 * an empty-state message and a Lottie progress view. inflate hands the inflated root to bind,
 * which finds each child by ID and throws if any is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReleasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recycleViewReleasedList;

  /**
   * Only bind creates instances, after all three views have been found.
   */
  private FragmentReleasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateMessage, @NonNull LottieAnimationView progressLottie,
      @NonNull RecyclerView recycleViewReleasedList) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
    this.progressLottie = progressLottie;
    this.recycleViewReleasedList = recycleViewReleasedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so fragment code supplies the container and, in
   * onCreateView, normally passes false for attachToParent.
   */
  @NonNull
  public static FragmentReleasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so root is the layout's own top view and bind searches
    // under it.
    View root = inflater.inflate(R.layout.fragment_released, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleasedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id set to the ID of the first view not found.
    missingId: {
      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.recycleViewReleasedList;
      RecyclerView recycleViewReleasedList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewReleasedList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new FragmentReleasedBinding((ConstraintLayout) rootView, emptyStateMessage,
          progressLottie, recycleViewReleasedList);
    }
    // For example, a missing recycleViewReleasedList gives a message ending with
    // ":id/recycleViewReleasedList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
