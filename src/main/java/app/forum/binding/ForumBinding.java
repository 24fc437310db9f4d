/*
 * Binds the forum screen layout: inflate creates the view tree from R.layout.forum, and bind finds
 * each required child by ID and stores it in a public final field. The constructor is private, so
 * bind is the only place an instance is made. When a child is missing, bind throws
 * NullPointerException naming that ID instead of returning a partly filled binding. getRoot hands
 * back the ConstraintLayout that was given to bind.
 */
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
 * View binding for the forum layout. All thirteen child views are required and are non-null once
 * bind returns.
 */
public final class ForumBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The view passed to bind, exposed only through getRoot, while the child views are public
   * fields.
   */
  private final ConstraintLayout rootView;

  public final Chip chipAll;

  public final Chip chipAnnouncement;

  public final ChipGroup chipGroupFilter;

  public final Chip chipMyPost;

  public final Chip chipContentQuestion;

  public final ConstraintLayout contentLayout;

  public final ExtendedFloatingActionButton createPostButton;

  public final HorizontalScrollView horizontalScroll;

  public final RecyclerView postsRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView emptyStateMessage;

  /**
   * Parameter order differs from the field declaration order. bind passes arguments in this order,
   * so reordering parameters means changing that call too.
   */
  private ForumBinding(ConstraintLayout rootView, Chip chipAll,
      Chip chipAnnouncement, ChipGroup chipGroupFilter, Chip chipMyPost,
      Chip chipContentQuestion, TextView titleText,
      ExtendedFloatingActionButton createPostButton,
      HorizontalScrollView horizontalScroll,
      ConstraintLayout contentLayout,
      RecyclerView postsRecyclerView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, TextView emptyStateMessage) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipAnnouncement = chipAnnouncement;
    this.chipGroupFilter = chipGroupFilter;
    this.chipMyPost = chipMyPost;
    this.chipContentQuestion = chipContentQuestion;
    this.titleText = titleText;
    this.createPostButton = createPostButton;
    this.horizontalScroll = horizontalScroll;
    this.contentLayout = contentLayout;
    this.postsRecyclerView = postsRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from XML
   * get no LayoutParams until the view is added somewhere.
   */
  public static ForumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only to build matching LayoutParams, and attachToRoot is false, so
    // attaching happens below through addView. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order that differs from field order (titleText is checked sixth).
   * id always holds the ID being checked, so the error path can name the first missing view.
   */
  public static ForumBinding bind(View rootView) {
    int id;
    // Every break in this labelled block jumps past the return to the error lines after it, so
    // only full success reaches the constructor.
    missingId: {
      id = R.id.chipAll;
      Chip chipAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipAnnouncement;
      Chip chipAnnouncement = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipAnnouncement == null) {
        break missingId;
      }

      id = R.id.chipGroupFilter;
      ChipGroup chipGroupFilter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chipMyPost;
      Chip chipMyPost = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipMyPost == null) {
        break missingId;
      }

      id = R.id.chipContentQuestion;
      Chip chipContentQuestion = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipContentQuestion == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.createPostButton;
      ExtendedFloatingActionButton createPostButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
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

      id = R.id.postsRecyclerView;
      RecyclerView postsRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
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

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is found.
      return new ForumBinding((ConstraintLayout) rootView, chipAll, chipAnnouncement, chipGroupFilter,
          chipMyPost, chipContentQuestion, titleText, createPostButton, horizontalScroll, contentLayout,
          postsRecyclerView, swipeRefresh, toolbar, emptyStateMessage);
    }
    // Example: if chipAll and chipAnnouncement are found but chipGroupFilter is not, id is
    // R.id.chipGroupFilter, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
