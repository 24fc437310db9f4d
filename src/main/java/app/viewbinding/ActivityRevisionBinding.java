/*
 * Binds the activity_revision layout and exposes nothing but its ConstraintLayout root, as no
 * children are looked up. Inflation goes through inflate, which may add the root to a parent and
 * always ends in bind, which rejects a null view and casts it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldario.galvotro.R;

public final class ActivityRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRevisionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag inflate the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent in place of the layout root; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisionBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so the method fails fast here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ActivityRevisionBinding((ConstraintLayout) rootView);
  }
}
