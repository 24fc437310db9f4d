/*
 * Builds and holds typed references to the views of one comment row, so callers reach each child
 * through a field instead of repeated id lookups. Both inflate methods build the view tree from
 * the layout resource and hand the root to bind. bind resolves twelve child ids under that root
 * and returns a binding only when all of them are found; otherwise it throws before any instance
 * exists. Every public field is final and set once by the private constructor, so a binding in
 * hand never holds a null view.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldario.galvotro.R;

import resources.LayoutResources;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for one comment of a post (comment_item): author, time, text with mentions, like, edit and delete actions, and the replies under it.
 */
public final class CommentItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView commentEdit;

  @NonNull
  public final SocialMentionTextView mentionText;

  @NonNull
  public final AppCompatCheckBox replyHeart;

  @NonNull
  public final TextView showMoreReplies;

  /**
   * Nested list for the replies under this comment; this class stores it but sets no adapter or
   * layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView commentReplies;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageViewProfilePic, @NonNull TextView countText, @NonNull TextView authorText, @NonNull TextView dateText, @NonNull ImageView actionIcon, @NonNull ImageView commentEdit, @NonNull SocialMentionTextView mentionText, @NonNull AppCompatCheckBox replyHeart, @NonNull TextView showMoreReplies, @NonNull RecyclerView commentReplies, @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.imageViewProfilePic = imageViewProfilePic;
    this.countText = countText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.actionIcon = actionIcon;
    this.commentEdit = commentEdit;
    this.mentionText = mentionText;
    this.replyHeart = replyHeart;
    this.showMoreReplies = showMoreReplies;
    this.commentReplies = commentReplies;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use
    // constraint-specific calls without a cast.
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that attaching is done only by the explicit addView below;
    // passing parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(LayoutResources.commentItem, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order; the first missing one aborts with its resource name.
   */
  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that just failed.
    int id;
    // A break out of this block skips the return and falls through to the exception below; for
    // example, a null from the countText lookup leaves id equal to R.id.countText.
    missingId: {
      id = R.id.imageViewProfilePic;
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.commentEdit;
      ImageView commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.mentionText;
      SocialMentionTextView mentionText = ViewBindings.findChildViewById(rootView, id);
      if (mentionText == null) {
        break missingId;
      }

      id = R.id.replyHeart;
      AppCompatCheckBox replyHeart = ViewBindings.findChildViewById(rootView, id);
      if (replyHeart == null) {
        break missingId;
      }

      id = R.id.showMoreReplies;
      TextView showMoreReplies = ViewBindings.findChildViewById(rootView, id);
      if (showMoreReplies == null) {
        break missingId;
      }

      id = R.id.commentReplies;
      RecyclerView commentReplies = ViewBindings.findChildViewById(rootView, id);
      if (commentReplies == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all twelve children were found.
      return new CommentItemBinding((ConstraintLayout) rootView, imageViewProfilePic, countText, authorText, dateText, actionIcon, commentEdit, mentionText, replyHeart, showMoreReplies, commentReplies, viewDivider, viewDivider2);
    }
    // getResourceName gives the id in package:type/entry form, so the countText case yields a
    // message ending in ":id/countText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
