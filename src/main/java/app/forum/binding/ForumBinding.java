package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.aldario.galvotro.R;

/**
 * View binding for the forum layout. All twelve child views are required and are non-null once
 * bind returns.
 */
public final class ForumBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final Chip chipFirst;

  public final Chip chipSecond;

  public final ChipGroup chipGroup;

  public final Chip chipThird;

  public final Chip chipFourth;

  public final ConstraintLayout contentLayout;

  public final ExtendedFloatingActionButton extendedFab;

  public final HorizontalScrollView horizontalScroll;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public final TextView titleText;

  private ForumBinding(ConstraintLayout rootView, Chip chipFirst,
      Chip chipSecond, ChipGroup chipGroup, Chip chipThird,
      Chip chipFourth, TextView titleText,
      ExtendedFloatingActionButton extendedFab,
      HorizontalScrollView horizontalScroll,
      ConstraintLayout contentLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipGroup = chipGroup;
    this.chipThird = chipThird;
    this.chipFourth = chipFourth;
    this.titleText = titleText;
    this.extendedFab = extendedFab;
    this.horizontalScroll = horizontalScroll;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ForumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params while adding stays
    // explicit.
    View root = inflater.inflate(R.layout.forum, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
      // with false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order. The first missing one aborts with its resource name.
   */
  public static ForumBinding bind(View rootView) {
    int id;
    // On any break, id still holds the ID that failed, which is used for the message below.
    missingId: {
      id = R.id.chipFirst;
      Chip chipFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipFirst == null) {
        break missingId;
      }

      id = R.id.chipSecond;
      Chip chipSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipSecond == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipThird;
      Chip chipThird = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipThird == null) {
        break missingId;
      }

      id = R.id.chipFourth;
      Chip chipFourth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipFourth == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.extendedFab;
      ExtendedFloatingActionButton extendedFab = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor, which differs from the field declaration order.
      // The root must be a ConstraintLayout, or the cast throws.
      return new ForumBinding((ConstraintLayout) rootView, chipFirst, chipSecond, chipGroup,
          chipThird, chipFourth, titleText, extendedFab, horizontalScroll, contentLayout,
          recyclerView, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
