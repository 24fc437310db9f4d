package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;

import resources.ActionIds;
import resources.LayoutResources;

/**
 * View binding for one comment row with a ConstraintLayout root. All thirteen child views are
 * required; there is no optional field, so every layout variant used with this class must contain
 * each id.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView publishedDate;

  @NonNull
  public final TextView publishedName;

  @NonNull
  public final ShapeableImageView thumbnailView;

  @NonNull
  public final LinearLayout viewAddCallBack;

  @NonNull
  public final AppCompatCheckBox votedButton;

  @NonNull
  public final AppCompatTextView wrappedTv;

  @NonNull
  public final SocialMentionTextView wrappedTvLinksHashtags;

  @NonNull
  public final TextView wrappedTvVote;

  @NonNull
  public final View wrappedViewSeparationStart;

  @NonNull
  public final View wrappedViewSeparationStart1;

  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton button,
      @NonNull TextView commentTitle, @NonNull RecyclerView listView,
      @NonNull TextView publishedDate, @NonNull TextView publishedName,
      @NonNull ShapeableImageView thumbnailView, @NonNull LinearLayout viewAddCallBack,
      @NonNull AppCompatCheckBox votedButton, @NonNull AppCompatTextView wrappedTv,
      @NonNull SocialMentionTextView wrappedTvLinksHashtags, @NonNull TextView wrappedTvVote,
      @NonNull View wrappedViewSeparationStart, @NonNull View wrappedViewSeparationStart1) {
    this.rootView = rootView;
    this.button = button;
    this.commentTitle = commentTitle;
    this.listView = listView;
    this.publishedDate = publishedDate;
    this.publishedName = publishedName;
    this.thumbnailView = thumbnailView;
    this.viewAddCallBack = viewAddCallBack;
    this.votedButton = votedButton;
    this.wrappedTv = wrappedTv;
    this.wrappedTvLinksHashtags = wrappedTvLinksHashtags;
    this.wrappedTvVote = wrappedTvVote;
    this.wrappedViewSeparationStart = wrappedViewSeparationStart;
    this.wrappedViewSeparationStart1 = wrappedViewSeparationStart1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the row itself and not the parent. A
    // RecyclerView adapter should pass false here and leave attaching to the RecyclerView.
    View root = inflater.inflate(LayoutResources.commentItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ActionIds.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ActionIds.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = ActionIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ActionIds.publishedDate;
      TextView publishedDate = ViewBindings.findChildViewById(rootView, id);
      if (publishedDate == null) {
        break missingId;
      }

      id = ActionIds.publishedName;
      TextView publishedName = ViewBindings.findChildViewById(rootView, id);
      if (publishedName == null) {
        break missingId;
      }

      id = ActionIds.thumbnailView;
      ShapeableImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = ActionIds.viewAddCallBack;
      LinearLayout viewAddCallBack = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCallBack == null) {
        break missingId;
      }

      id = ActionIds.votedButton;
      AppCompatCheckBox votedButton = ViewBindings.findChildViewById(rootView, id);
      if (votedButton == null) {
        break missingId;
      }

      id = ActionIds.wrappedTv;
      AppCompatTextView wrappedTv = ViewBindings.findChildViewById(rootView, id);
      if (wrappedTv == null) {
        break missingId;
      }

      id = ActionIds.wrappedTvLinksHashtags;
      SocialMentionTextView wrappedTvLinksHashtags = ViewBindings.findChildViewById(rootView, id);
      if (wrappedTvLinksHashtags == null) {
        break missingId;
      }

      id = ActionIds.wrappedTvVote;
      TextView wrappedTvVote = ViewBindings.findChildViewById(rootView, id);
      if (wrappedTvVote == null) {
        break missingId;
      }

      // The field wrappedViewSeparationStart is looked up under
      // ActionIds.viewsSeparationImageView, not under an id named after the field. Renaming that
      // id in the layout breaks this lookup.
      id = ActionIds.viewsSeparationImageView;
      View wrappedViewSeparationStart = ViewBindings.findChildViewById(rootView, id);
      if (wrappedViewSeparationStart == null) {
        break missingId;
      }

      // Every earlier lookup must have succeeded to reach this point, so the constructor below
      // receives only non-null views.
      id = ActionIds.wrappedViewSeparationStart1;
      View wrappedViewSeparationStart1 = ViewBindings.findChildViewById(rootView, id);
      if (wrappedViewSeparationStart1 == null) {
        break missingId;
      }

      return new CommentItemBinding((ConstraintLayout) rootView, button, commentTitle, listView,
          publishedDate, publishedName, thumbnailView, viewAddCallBack, votedButton, wrappedTv,
          wrappedTvLinksHashtags, wrappedTvVote, wrappedViewSeparationStart,
          wrappedViewSeparationStart1);
    }
    // id still holds the last value tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
