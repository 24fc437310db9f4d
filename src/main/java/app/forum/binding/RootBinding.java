/*
 * Binding for the root layout with no child fields. inflate builds R.layout.root, and bind only
 * wraps the given view, which must be a ConstraintLayout.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldario.galvotro.R;

public final class RootBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  private RootBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RootBinding bind(View rootView) {
    // With no child lookups, the only check is for a null root, reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new RootBinding((ConstraintLayout) rootView);
  }
}
