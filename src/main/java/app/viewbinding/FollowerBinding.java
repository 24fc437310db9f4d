/*
 * Gives typed access to the fragment_follower layout. inflate builds the view tree and calls bind,
 * and bind finds five child views by ID under a ConstraintLayout root and passes them to the
 * private constructor. getRoot returns the root. Each field is set once and holds a view that bind
 * has confirmed exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;

public final class FollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recyclerViewFollower;

  @NonNull
  public final TextView textViewEmptyList;

  @NonNull
  public final TextView textViewFollowerCount;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under viewDivider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only caller and no field can end up null.
   */
  private FollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressLottie,
      @NonNull RecyclerView recyclerViewFollower, @NonNull TextView textViewEmptyList,
      @NonNull TextView textViewFollowerCount, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.progressLottie = progressLottie;
    this.recyclerViewFollower = recyclerViewFollower;
    this.textViewEmptyList = textViewEmptyList;
    this.textViewFollowerCount = textViewFollowerCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, not parent.
    // addView below does the attaching, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before looking it up, so a break leaves id naming the absent view.
    // With the five lookups in this order, a layout missing both recyclerViewFollower and
    // viewDivider reports recyclerViewFollower.
    missingId: {
      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollower;
      RecyclerView recyclerViewFollower = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollower == null) {
        break missingId;
      }

      id = R.id.textViewEmptyList;
      TextView textViewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyList == null) {
        break missingId;
      }

      id = R.id.textViewFollowerCount;
      TextView textViewFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowerCount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FollowerBinding((ConstraintLayout) rootView, progressLottie,
          recyclerViewFollower, textViewEmptyList, textViewFollowerCount, viewDivider);
    }
    // Converts the failing ID to its resource name for the message. Throwing here means callers
    // get either a complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
