/*
 * Binds the fragment_following layout to typed fields: a progress animation, the list
 * RecyclerView, an empty-list message, a count label and a divider. inflate builds the view tree
 * and hands its root to bind. bind checks the five children in declaration order. It either
 * returns a binding whose fields are all non-null or throws naming the first absent id. The fields
 * are fixed at construction and share the lifetime of the root view.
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recyclerViewFollowing;

  @NonNull
  public final TextView textViewEmptyList;

  @NonNull
  public final TextView textViewFollowingCount;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressLottie, @NonNull RecyclerView recyclerViewFollowing,
      @NonNull TextView textViewEmptyList, @NonNull TextView textViewFollowingCount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.progressLottie = progressLottie;
    this.recyclerViewFollowing = recyclerViewFollowing;
    this.textViewEmptyList = textViewEmptyList;
    this.textViewFollowingCount = textViewFollowingCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind expects. A non-null
    // parent is used here only to give the root its layout params.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to the id that failed. This lets
    // the code after the block report exactly which view is missing.
    missingId: {
      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.recyclerViewFollowing;
      RecyclerView recyclerViewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollowing == null) {
        break missingId;
      }

      id = R.id.textViewEmptyList;
      TextView textViewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyList == null) {
        break missingId;
      }

      id = R.id.textViewFollowingCount;
      TextView textViewFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowingCount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is typed as plain View, so any view class with this id passes the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new FragmentFollowingBinding((ConstraintLayout) rootView, progressLottie,
          recyclerViewFollowing, textViewEmptyList, textViewFollowingCount, viewDivider);
    }
    // Reached only through a break. The id is turned into its resource name so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
