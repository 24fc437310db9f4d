/*
 * Turns the play-ground layout into typed fields. Both inflate overloads build the views and hand
 * the root to bind, which finds the navigation host and stores it beside the root, so a missing
 * host view fails the same way on every path.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

/**
 * Binding of R.layout.activity_play_ground: the playground's navigation host.
 */
public final class ActivityPlayGroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView playgroundNavHost;

  private ActivityPlayGroundBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView playgroundNavHost) {
    this.rootView = rootView;
    this.playgroundNavHost = playgroundNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so root is the layout's own
    // ConstraintLayout rather than the parent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_play_ground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGroundBinding bind(@NonNull View rootView) {
    int id = R.id.playground_nav_host;
    FragmentContainerView playgroundNavHost = ViewBindings.findChildViewById(rootView, id);
    if (playgroundNavHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be the layout's ConstraintLayout; any other view fails this cast.
    return new ActivityPlayGroundBinding((ConstraintLayout) rootView, playgroundNavHost);
  }
}
