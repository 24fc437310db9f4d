/*
 * Binds a layout whose only bound view is its root, a RecyclerView, so no child lookups are
 * needed. inflate inflates and optionally attaches the layout; bind checks the root for null,
 * casts it and wraps it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoUniverseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentVideoUniverseBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoUniverseBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    return new FragmentVideoUniverseBinding((RecyclerView) rootView);
  }
}
