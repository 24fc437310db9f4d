/*
 * Wraps the activity_profile_view layout, whose root must be a ConstraintLayout, in a binding that
 * exposes only that root, since no child views are bound. The inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add it to the parent, and pass it to bind.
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

public final class ActivityProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityProfileViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind must receive; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // message rootView; without this check the null cast would succeed and the binding would hold
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the inflated root is not a ConstraintLayout.
    return new ActivityProfileViewBinding((ConstraintLayout) rootView);
  }
}
