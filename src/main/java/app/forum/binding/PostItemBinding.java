package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.custom.codeview.CodeEditText;

import resources.ActionIds;
import resources.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a single post row, whose root is a CardView. As with the post screen binding,
 * every field is resolved in bind() and is non-null for the object's lifetime. Only the factory
 * methods can create an instance.
 */
public final class PostItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final AppCompatCheckBox bookmarkCheckBox;

  @NonNull
  public final TextView dateText;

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
  public final ViewPager2 imagePager;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ShapeableImageView attachmentImage1;

  @NonNull
  public final ShapeableImageView attachmentImage2;

  @NonNull
  public final ShapeableImageView attachmentImage3;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final MaterialCardView imagesCard;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final View dividerView;

  /**
   * The parameter order mirrors the call at the end of bind(). Several parameters share a type, so
   * reordering one side alone compiles but wires the wrong views.
   */
  private PostItemBinding(@NonNull CardView rootView, @NonNull LinearLayout actionsLayout,
      @NonNull LinearLayout attachmentsLayout, @NonNull ImageView avatarImage,
      @NonNull TextView badgeText, @NonNull AppCompatCheckBox bookmarkCheckBox,
      @NonNull TextView dateText, @NonNull TextView codeLabelText,
      @NonNull CodeEditText codeEditor, @NonNull TextView descriptionText,
      @NonNull SocialMentionTextView postBodyText, @NonNull SocialMentionTextView postTitleText,
      @NonNull ImageView likeIcon, @NonNull TextView likeCountText,
      @NonNull AppCompatCheckBox likeCheckBox, @NonNull TextView nameText,
      @NonNull ViewPager2 imagePager, @NonNull ImageView previewImage,
      @NonNull ShapeableImageView attachmentImage1, @NonNull ShapeableImageView attachmentImage2,
      @NonNull ShapeableImageView attachmentImage3, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView menuIcon, @NonNull FrameLayout mediaContainer,
      @NonNull ImageView shareIcon, @NonNull MaterialCardView imagesCard,
      @NonNull ImageView verifiedIcon, @NonNull AppCompatTextView tagText,
      @NonNull TextView timeText, @NonNull TextView viewCountText,
      @NonNull TextView replyCountText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.avatarImage = avatarImage;
    this.badgeText = badgeText;
    this.bookmarkCheckBox = bookmarkCheckBox;
    this.dateText = dateText;
    this.codeLabelText = codeLabelText;
    this.codeEditor = codeEditor;
    this.descriptionText = descriptionText;
    this.postBodyText = postBodyText;
    this.postTitleText = postTitleText;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.likeCheckBox = likeCheckBox;
    this.nameText = nameText;
    this.imagePager = imagePager;
    this.previewImage = previewImage;
    this.attachmentImage1 = attachmentImage1;
    this.attachmentImage2 = attachmentImage2;
    this.attachmentImage3 = attachmentImage3;
    this.contentLayout = contentLayout;
    this.menuIcon = menuIcon;
    this.mediaContainer = mediaContainer;
    this.shareIcon = shareIcon;
    this.imagesCard = imagesCard;
    this.verifiedIcon = verifiedIcon;
    this.tagText = tagText;
    this.timeText = timeText;
    this.viewCountText = viewCountText;
    this.replyCountText = replyCountText;
    this.dividerView = dividerView;
  }

  /**
   * Returns the CardView that bind() received as its argument.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and then adds the view manually, so the result is the card
   * itself rather than the parent. This also keeps the parent's layout params applied. A null
   * parent combined with attachToParent true throws on addView.
   */
  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.postItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first child whose lookup through b_2.a returns
   * null. A wrong widget type for an ID fails earlier, with ClassCastException, at its cast.
   */
  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, and a break leaves it holding the failed one. That
    // keeps the single error path below accurate for every view.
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

      id = ActionIds.bookmarkCheckBox;
      AppCompatCheckBox bookmarkCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckBox == null) {
        break missingId;
      }

      id = ActionIds.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      id = ActionIds.imagePager;
      ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = ActionIds.previewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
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

      id = ActionIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ActionIds.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = ActionIds.mediaContainer;
      FrameLayout mediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = ActionIds.shareIcon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ActionIds.imagesCard;
      MaterialCardView imagesCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imagesCard == null) {
        break missingId;
      }

      id = ActionIds.verifiedIcon;
      ImageView verifiedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = ActionIds.tagText;
      AppCompatTextView tagText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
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

      // dividerView is typed as plain View, so only its presence is required, not its class.
      id = ActionIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Unlike the post screen binding, the root is not checked or looked up. It is cast here, so
      // a layout whose top element is not a CardView fails with ClassCastException, but only after
      // every child has been found.
      return new PostItemBinding((CardView) rootView, actionsLayout, attachmentsLayout,
          avatarImage, badgeText, bookmarkCheckBox, dateText, codeLabelText, codeEditor,
          descriptionText, postBodyText, postTitleText, likeIcon, likeCountText, likeCheckBox,
          nameText, imagePager, previewImage, attachmentImage1, attachmentImage2,
          attachmentImage3, contentLayout, menuIcon, mediaContainer, shareIcon, imagesCard,
          verifiedIcon, tagText, timeText, viewCountText, replyCountText, dividerView);
    }
    // Reached only via a break from the block above. The message carries the full resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
