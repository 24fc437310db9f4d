/*
 * Binds the fragment_regular_universe layout, whose root is itself a RecyclerView, with no child
 * views bound. inflate inflates it and optionally attaches it; bind checks the root for null and
 * casts it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldario.galvotro.R;

public final class FragmentRegularUniverseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentRegularUniverseBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the root rather than parent back depends on attachToRoot being false; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_regular_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularUniverseBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot returns this RecyclerView directly; a root of another type fails the cast with
    // ClassCastException.
    return new FragmentRegularUniverseBinding((RecyclerView) rootView);
  }
}
