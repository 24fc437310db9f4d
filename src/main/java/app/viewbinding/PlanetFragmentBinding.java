/*
 * Binds the planet layout (planet_fragment) to a ComposeView and its RelativeLayout root. Both
 * inflate overloads load the layout and pass its root to bind. bind checks for compose_view,
 * reuses the root as container and builds the instance. A missing compose_view makes bind throw a
 * NullPointerException naming that id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class PlanetFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  private PlanetFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.planet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanetFragmentBinding bind(@NonNull View rootView) {
    // The compose view is the only required child; the root layout doubles as the container.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast only after compose_view is found, so with a root of another type the
      // lookup succeeds and this cast throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PlanetFragmentBinding((RelativeLayout) rootView, composeView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
