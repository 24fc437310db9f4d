/*
 * Binds the revision fragment layout, whose root is a ConstraintLayout, and exposes a list, a
 * Lottie progress view, a count label, a delete-all action and a toolbar. The single inflate
 * overload inflates the layout, attaches it to the container if asked, then calls bind. bind finds
 * every child by ID in field order and returns the binding only if all five exist; otherwise it
 * throws, naming the first missing ID.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Stores view references only; any listeners on textViewDeleteAll or the toolbar are set by the
 * caller.
 */
public final class FragmentRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressLottie;

  @NonNull
  public final RecyclerView recycleViewRevision;

  @NonNull
  public final TextView textViewDeleteAll;

  @NonNull
  public final TextView textViewRevisionCount;

  /**
   * An androidx.appcompat Toolbar, found by the ID toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressLottie, @NonNull RecyclerView recycleViewRevision,
      @NonNull TextView textViewDeleteAll, @NonNull TextView textViewRevisionCount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressLottie = progressLottie;
    this.recycleViewRevision = recycleViewRevision;
    this.textViewDeleteAll = textViewDeleteAll;
    this.textViewRevisionCount = textViewRevisionCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the layout's own view instead of the container, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevisionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break skips the return and reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.progressLottie;
      LottieAnimationView progressLottie = ViewBindings.findChildViewById(rootView, id);
      if (progressLottie == null) {
        break missingId;
      }

      id = R.id.recycleViewRevision;
      RecyclerView recycleViewRevision = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRevision == null) {
        break missingId;
      }

      id = R.id.textViewDeleteAll;
      TextView textViewDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteAll == null) {
        break missingId;
      }

      id = R.id.textViewRevisionCount;
      TextView textViewRevisionCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRevisionCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRevisionBinding((ConstraintLayout) rootView, progressLottie,
          recycleViewRevision, textViewDeleteAll, textViewRevisionCount, toolbar);
    }
    // For example, a missing textViewDeleteAll gives a message ending with
    // ":id/textViewDeleteAll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
