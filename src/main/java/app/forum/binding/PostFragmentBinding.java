package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.forum.ui.custom.SocialMentionAutoComplete;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.custom.codeview.CodeEditText;

import resources.ActionIds;
import resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the post screen layout. Every field is resolved once in bind() and never
 * reassigned, so a holder of this object can use any view without a null check. Instances come
 * only from the static factories, because the constructor is private.
 */
public final class PostFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). The same ConstraintLayout is also published
   * as postLayout, because bind() passes the root cast for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final LinearLayout commentBarLayout;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final AppCompatCheckBox bookmarkCheckBox;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final TextView commentsTitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final SocialMentionAutoComplete mentionInput;

  @NonNull
  public final TextView codeLabelText;

  @NonNull
  public final CodeEditText codeEditor;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SocialMentionTextView postBodyText;

  @NonNull
  public final SocialMentionTextView postTitleText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final AppCompatCheckBox likeCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView optionsIcon;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final ShapeableImageView attachmentImage1;

  @NonNull
  public final ShapeableImageView attachmentImage2;

  @NonNull
  public final ShapeableImageView attachmentImage3;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final CardView inputCard;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialCardView imagesCard;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View bottomDividerView;

  /**
   * Takes the views in the exact order that bind() passes them. Adding or removing a view means
   * changing this parameter list, the field list and the call in bind() together, or two views of
   * the same type can silently swap.
   */
  private PostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout attachmentsLayout,
      @NonNull ImageView avatarImage, @NonNull TextView badgeText,
      @NonNull ImageButton menuButton, @NonNull LinearLayout commentBarLayout,
      @NonNull TextView commentCountText, @NonNull AppCompatCheckBox bookmarkCheckBox,
      @NonNull RecyclerView commentsList, @NonNull TextView commentsTitleText,
      @NonNull TextView dateText, @NonNull ImageView sendIcon,
      @NonNull SocialMentionAutoComplete mentionInput, @NonNull TextView codeLabelText,
      @NonNull CodeEditText codeEditor, @NonNull TextView descriptionText,
      @NonNull SocialMentionTextView postBodyText, @NonNull SocialMentionTextView postTitleText,
      @NonNull ImageView likeIcon, @NonNull TextView likeCountText,
      @NonNull AppCompatCheckBox likeCheckBox, @NonNull TextView nameText,
      @NonNull ImageView optionsIcon, @NonNull ShapeableImageView profileImage,
      @NonNull ViewPager2 imagePager, @NonNull ShapeableImageView attachmentImage1,
      @NonNull ShapeableImageView attachmentImage2, @NonNull ShapeableImageView attachmentImage3,
      @NonNull ImageView menuIcon, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout mediaContainer, @NonNull CardView inputCard,
      @NonNull ImageView shareIcon, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar uploadProgressBar, @NonNull TextView emptyText,
      @NonNull MaterialCardView imagesCard, @NonNull ConstraintLayout postLayout,
      @NonNull ImageView verifiedIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView timeText, @NonNull TextView viewCountText,
      @NonNull TextView replyCountText, @NonNull Toolbar toolbar, @NonNull View dividerView,
      @NonNull View spacerView, @NonNull View bottomDividerView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.avatarImage = avatarImage;
    this.badgeText = badgeText;
    this.menuButton = menuButton;
    this.commentBarLayout = commentBarLayout;
    this.commentCountText = commentCountText;
    this.bookmarkCheckBox = bookmarkCheckBox;
    this.commentsList = commentsList;
    this.commentsTitleText = commentsTitleText;
    this.dateText = dateText;
    this.sendIcon = sendIcon;
    this.mentionInput = mentionInput;
    this.codeLabelText = codeLabelText;
    this.codeEditor = codeEditor;
    this.descriptionText = descriptionText;
    this.postBodyText = postBodyText;
    this.postTitleText = postTitleText;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.likeCheckBox = likeCheckBox;
    this.nameText = nameText;
    this.optionsIcon = optionsIcon;
    this.profileImage = profileImage;
    this.imagePager = imagePager;
    this.attachmentImage1 = attachmentImage1;
    this.attachmentImage2 = attachmentImage2;
    this.attachmentImage3 = attachmentImage3;
    this.menuIcon = menuIcon;
    this.scrollView = scrollView;
    this.mediaContainer = mediaContainer;
    this.inputCard = inputCard;
    this.shareIcon = shareIcon;
    this.loadingBar = loadingBar;
    this.uploadProgressBar = uploadProgressBar;
    this.emptyText = emptyText;
    this.imagesCard = imagesCard;
    this.postLayout = postLayout;
    this.verifiedIcon = verifiedIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeText = timeText;
    this.viewCountText = viewCountText;
    this.replyCountText = replyCountText;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.bottomDividerView = bottomDividerView;
  }

  /**
   * Returns the inflated ConstraintLayout. It is the same object as postLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   * The root is never attached anywhere.
   */
  @NonNull
  public static PostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards. That way
   * the returned root is the layout's own top view rather than the parent, which bind() needs. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static PostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.postFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that b_2.a returns null for. A
   * layout that lacks any of these IDs can never be bound. Each lookup is also cast to a fixed
   * type, so an ID bound to a different widget class fails with ClassCastException instead.
   */
  @NonNull
  public static PostFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The code after the block therefore reports exactly that ID. Each assignment to id
    // must stay before its lookup, or the error will name the wrong view.
    missingId: {
      id = ActionIds.actionsLayout;
      LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = ActionIds.attachmentsLayout;
      LinearLayout attachmentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = ActionIds.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ActionIds.badgeText;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ActionIds.menuButton;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ActionIds.commentBarLayout;
      LinearLayout commentBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentBarLayout == null) {
        break missingId;
      }

      id = ActionIds.commentCountText;
      TextView commentCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = ActionIds.bookmarkCheckBox;
      AppCompatCheckBox bookmarkCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckBox == null) {
        break missingId;
      }

      id = ActionIds.commentsList;
      RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = ActionIds.commentsTitleText;
      TextView commentsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsTitleText == null) {
        break missingId;
      }

      id = ActionIds.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ActionIds.sendIcon;
      ImageView sendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = ActionIds.mentionInput;
      SocialMentionAutoComplete mentionInput = (SocialMentionAutoComplete) ViewBindings.findChildViewById(rootView, id);
      if (mentionInput == null) {
        break missingId;
      }

      id = ActionIds.codeLabelText;
      TextView codeLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeLabelText == null) {
        break missingId;
      }

      id = ActionIds.codeEditor;
      CodeEditText codeEditor = (CodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditor == null) {
        break missingId;
      }

      id = ActionIds.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ActionIds.postBodyText;
      SocialMentionTextView postBodyText = (SocialMentionTextView) ViewBindings.findChildViewById(rootView, id);
      if (postBodyText == null) {
        break missingId;
      }

      id = ActionIds.postTitleText;
      SocialMentionTextView postTitleText = (SocialMentionTextView) ViewBindings.findChildViewById(rootView, id);
      if (postTitleText == null) {
        break missingId;
      }

      id = ActionIds.likeIcon;
      ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = ActionIds.likeCountText;
      TextView likeCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = ActionIds.likeCheckBox;
      AppCompatCheckBox likeCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (likeCheckBox == null) {
        break missingId;
      }

      id = ActionIds.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ActionIds.optionsIcon;
      ImageView optionsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = ActionIds.profileImage;
      ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ActionIds.imagePager;
      ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = ActionIds.attachmentImage1;
      ShapeableImageView attachmentImage1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage1 == null) {
        break missingId;
      }

      id = ActionIds.attachmentImage2;
      ShapeableImageView attachmentImage2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage2 == null) {
        break missingId;
      }

      id = ActionIds.attachmentImage3;
      ShapeableImageView attachmentImage3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage3 == null) {
        break missingId;
      }

      id = ActionIds.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = ActionIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ActionIds.mediaContainer;
      FrameLayout mediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = ActionIds.inputCard;
      CardView inputCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (inputCard == null) {
        break missingId;
      }

      id = ActionIds.shareIcon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ActionIds.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ActionIds.uploadProgressBar;
      ProgressBar uploadProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = ActionIds.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ActionIds.imagesCard;
      MaterialCardView imagesCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imagesCard == null) {
        break missingId;
      }

      // postLayout is the root itself, not a child lookup, so it can never be missing and has no
      // null check. This cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      ConstraintLayout postLayout = (ConstraintLayout) rootView;

      id = ActionIds.verifiedIcon;
      ImageView verifiedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = ActionIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ActionIds.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ActionIds.viewCountText;
      TextView viewCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = ActionIds.replyCountText;
      TextView replyCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyCountText == null) {
        break missingId;
      }

      id = ActionIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last three views are kept as plain View, so any widget type in the layout satisfies
      // them. Only their presence is checked.
      id = ActionIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ActionIds.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = ActionIds.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // The argument order must match the constructor signature one for one. postLayout appears
      // twice, as the root and as its own field.
      return new PostFragmentBinding(postLayout, actionsLayout, attachmentsLayout, avatarImage,
          badgeText, menuButton, commentBarLayout, commentCountText, bookmarkCheckBox,
          commentsList, commentsTitleText, dateText, sendIcon, mentionInput, codeLabelText,
          codeEditor, descriptionText, postBodyText, postTitleText, likeIcon, likeCountText,
          likeCheckBox, nameText, optionsIcon, profileImage, imagePager, attachmentImage1,
          attachmentImage2, attachmentImage3, menuIcon, scrollView, mediaContainer, inputCard,
          shareIcon, loadingBar, uploadProgressBar, emptyText, imagesCard, postLayout,
          verifiedIcon, swipeRefreshLayout, timeText, viewCountText, replyCountText, toolbar,
          dividerView, spacerView, bottomDividerView);
    }
    // Only reached through a break, so id is the failing lookup's ID. getResourceName gives the
    // full "package:type/entry" form, which is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
