/*
 * Binds a layout whose ConstraintLayout root holds a menu button, a toolbar and a ViewPager2.
 * inflate creates the tree from its layout resource and passes it to bind. bind checks the three
 * children in the order menu button, toolbar, pager and either returns a holder with all of them
 * or throws a NullPointerException naming the first ID it could not find.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import resources.ActionIds;
import resources.LayoutResources;

public final class ToolbarPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  private ToolbarPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton menuButton, @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
    this.root = rootView;
    this.menuButton = menuButton;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // after inflating.
    View view = inflater.inflate(LayoutResources.toolbar_pager, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ToolbarPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ActionIds.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ActionIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The pager is looked up last, so it is reported only when the menu button and toolbar were
      // both found.
      id = ActionIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarPagerBinding((ConstraintLayout) rootView, menuButton, toolbar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
