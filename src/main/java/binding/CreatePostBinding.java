/*
 * Wraps a layout whose root view is itself the fragment container: bind casts the root instead of
 * searching for a child, and both fields point to the same view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.aldario.galvotro.R;

/**
 * View binding for the create-post screen (activity_create_post): one container that holds the
 * post composer fragment.
 */
public final class CreatePostBinding implements ViewBinding {

  private final FragmentContainerView rootView;

  public final FragmentContainerView createPostContainer;

  private CreatePostBinding(FragmentContainerView rootView, FragmentContainerView createPostContainer) {
    this.rootView = rootView;
    this.createPostContainer = createPostContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static CreatePostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreatePostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      // Only runs with a parent supplied; the one-argument inflate passes false, so its null
      // parent is never dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreatePostBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here; no id lookup is made.
    FragmentContainerView createPostContainer = (FragmentContainerView) rootView;
    // The same object twice, so getRoot() and createPostContainer are one view.
    return new CreatePostBinding(createPostContainer, createPostContainer);
  }
}
