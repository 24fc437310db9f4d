/*
 * Binds one post row, whose inflated root must be a CardView, to typed references for each of its
 * required child views. inflate builds the row from the layout and passes the root to bind; bind
 * can also be called on a recycled root. bind looks each child up by id in constructor order and
 * returns a fully populated instance, or throws naming the first id it cannot find. The same shape
 * as the post-screen binding applies here, but the root type differs and there is no toolbar,
 * refresh or comment-list fields.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.aldario.galvotro.R;

import resources.LayoutResources;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.custom.codeview.CodeEditText;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for a single post row (post_item), whose root is a CardView: author line with badges, the post text with an optional code block and link preview, its images, and the like, comment and share actions.
 */
public final class PostItemBinding implements ViewBinding {
  /**
   * The row's root, reached only through getRoot and typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView moderatorBadge;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final TextView gemText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView actionDialog;

  @NonNull
  public final TextView textViewSlideTitle;

  /**
   * Unlike the post screen, the code view here is bound on its own, with no scroll container
   * field.
   */
  @NonNull
  public final SocialMentionTextView contentText;

  @NonNull
  public final CodeEditText forumCodeView;

  @NonNull
  public final Button buttonOpenInEditor;

  @NonNull
  public final SocialMentionTextView forumPostPart2;

  @NonNull
  public final LinearLayout richLinkView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWebAddress;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final ViewPager2 imageViewContainer;

  @NonNull
  public final TextView imageSliderCount;

  /**
   * Required like every other field, so a row layout without this view cannot be bound.
   */
  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final AppCompatCheckBox heartImage;

  /**
   * Typed as TextView, so bind requires a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView commentButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Private, so bind is the only way to create an instance, and every field it sets has already
   * been checked for null. The argument order in bind must track this parameter list, since
   * swapping two TextView arguments would still compile.
   */
  private PostItemBinding(@NonNull CardView rootView, @NonNull ShapeableImageView imageViewProfilePic, @NonNull TextView userNameText, @NonNull ImageView moderatorBadge, @NonNull ImageView premiumBadge, @NonNull TextView gemText, @NonNull TextView countText, @NonNull TextView followers, @NonNull TextView timeText, @NonNull ImageView actionDialog, @NonNull TextView textViewSlideTitle, @NonNull SocialMentionTextView contentText, @NonNull CodeEditText forumCodeView, @NonNull Button buttonOpenInEditor, @NonNull SocialMentionTextView forumPostPart2, @NonNull LinearLayout richLinkView, @NonNull TextView textViewTitle, @NonNull TextView textViewWebAddress, @NonNull ImageView singleImageView, @NonNull ViewPager2 imageViewContainer, @NonNull TextView imageSliderCount, @NonNull ImageView imageViewFullScreen, @NonNull AppCompatCheckBox heartImage, @NonNull TextView commentButton, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.imageViewProfilePic = imageViewProfilePic;
    this.userNameText = userNameText;
    this.moderatorBadge = moderatorBadge;
    this.premiumBadge = premiumBadge;
    this.gemText = gemText;
    this.countText = countText;
    this.followers = followers;
    this.timeText = timeText;
    this.actionDialog = actionDialog;
    this.textViewSlideTitle = textViewSlideTitle;
    this.contentText = contentText;
    this.forumCodeView = forumCodeView;
    this.buttonOpenInEditor = buttonOpenInEditor;
    this.forumPostPart2 = forumPostPart2;
    this.richLinkView = richLinkView;
    this.textViewTitle = textViewTitle;
    this.textViewWebAddress = textViewWebAddress;
    this.singleImageView = singleImageView;
    this.imageViewContainer = imageViewContainer;
    this.imageSliderCount = imageSliderCount;
    this.imageViewFullScreen = imageViewFullScreen;
    this.heartImage = heartImage;
    this.commentButton = commentButton;
    this.shareButton = shareButton;
  }

  /**
   * Narrows the ViewBinding return to CardView, returning the exact view that bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params generated from a container and is not
   * attached.
   */
  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's root rather than
    // parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(LayoutResources.postItem, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root even after it has been added to parent, so lookups run against
    // the row and not the container.
    return bind(root);
  }

  /**
   * Looks up each required child in order; the first missing one aborts with its resource name.
   */
  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup breaks out it still names the id that
    // failed.
    int id;
    // The only normal exit from this block is the return at its end; any break falls through to
    // the throw below.
    missingId: {
      // The lookup order mirrors the constructor parameters; new views must be added here, as a
      // field and as a parameter, in the same position.
      id = R.id.imageViewProfilePic;
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.moderatorBadge;
      ImageView moderatorBadge = ViewBindings.findChildViewById(rootView, id);
      if (moderatorBadge == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.gemText;
      TextView gemText = ViewBindings.findChildViewById(rootView, id);
      if (gemText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.actionDialog;
      ImageView actionDialog = ViewBindings.findChildViewById(rootView, id);
      if (actionDialog == null) {
        break missingId;
      }

      id = R.id.textViewSlideTitle;
      TextView textViewSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlideTitle == null) {
        break missingId;
      }

      id = R.id.contentText;
      SocialMentionTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The generic lookup result is cast to CodeEditText on assignment, so a different view class
      // under this id raises ClassCastException rather than the missing-view error.
      id = R.id.forumCodeView;
      CodeEditText forumCodeView = ViewBindings.findChildViewById(rootView, id);
      if (forumCodeView == null) {
        break missingId;
      }

      id = R.id.buttonOpenInEditor;
      Button buttonOpenInEditor = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenInEditor == null) {
        break missingId;
      }

      id = R.id.forumPostPart2;
      SocialMentionTextView forumPostPart2 = ViewBindings.findChildViewById(rootView, id);
      if (forumPostPart2 == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      LinearLayout richLinkView = ViewBindings.findChildViewById(rootView, id);
      if (richLinkView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWebAddress;
      TextView textViewWebAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebAddress == null) {
        break missingId;
      }

      id = R.id.singleImageView;
      ImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      ViewPager2 imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.imageSliderCount;
      TextView imageSliderCount = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderCount == null) {
        break missingId;
      }

      id = R.id.imageViewFullScreen;
      ImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      id = R.id.heartImage;
      AppCompatCheckBox heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.commentButton;
      TextView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      // This is the final lookup; only if it succeeds does control reach the return.
      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // rootView is cast to CardView last, so a root of the wrong class fails here with
      // ClassCastException after all children were found.
      return new PostItemBinding((CardView) rootView, imageViewProfilePic, userNameText, moderatorBadge, premiumBadge, gemText, countText, followers, timeText, actionDialog, textViewSlideTitle, contentText, forumCodeView, buttonOpenInEditor, forumPostPart2, richLinkView, textViewTitle, textViewWebAddress, singleImageView, imageViewContainer, imageSliderCount, imageViewFullScreen, heartImage, commentButton, shareButton);
    }
    // The String shares its name with the label, which is legal because labels and variables are
    // separate namespaces. getResourceName yields the package:type/entry form, e.g. ending in
    // id/shareButton when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup failure ends in this exception, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
