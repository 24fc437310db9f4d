/*
 * Wraps an inflated post-screen layout and exposes each required child view as a final public
 * field. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind directly on a root they already hold. bind resolves every child by id in a fixed
 * sequence. It then either builds the binding through the private constructor or throws an
 * exception naming the first id it could not find. The binding holds nothing but these view
 * references, so it is only meaningful while the view tree it was bound to is alive.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.aldario.galvotro.R;

import resources.LayoutResources;
import com.aldario.galvotro.forum.ui.custom.SocialMentionAutoComplete;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;
import com.aldario.galvotro.forum.ui.custom.codeview.CodeEditText;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the post details screen (post_fragment): the post card with its author, text, code, link preview, images, like and share, the comments list and the comment bar.
 */
public final class PostFragmentBinding implements ViewBinding {
  /**
   * The layout's root is kept private and reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CardView postCardView;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final ImageView moderatorBadge;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final TextView textViewGem;

  @NonNull
  public final TextView textViewSindex;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ImageView actionDialog;

  /**
   * Post text is split across forumPostPart1 and forumPostPart2, with the code block fields bound
   * between them in lookup order.
   */
  @NonNull
  public final SocialMentionTextView forumPostPart1;

  @NonNull
  public final NestedScrollView nestedScrollViewCodeView;

  @NonNull
  public final CodeEditText codeView;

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

  /**
   * Both singleImageView and this ViewPager2 are always bound; neither is optional in bind.
   */
  @NonNull
  public final ViewPager2 imageViewContainer;

  @NonNull
  public final TextView imageSliderCount;

  @NonNull
  public final AppCompatCheckBox heartImage;

  @NonNull
  public final TextView textViewCommentCount;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final LinearLayout commentEditIndicatorContainer;

  @NonNull
  public final TextView replyIndicator;

  @NonNull
  public final ImageView buttonCancelEdit;

  /**
   * Typed as plain View, so bind accepts a widget of any class carrying this id.
   */
  @NonNull
  public final View viewDividerReplyingBottom;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final SocialMentionAutoComplete editTextReply;

  @NonNull
  public final ImageView imageViewClearReply;

  @NonNull
  public final ImageView buttonReply;

  /**
   * Private, so bind is the only way to create an instance. Because bind passes a non-null result
   * for every lookup, every public field is non-null for the binding's lifetime. The parameter
   * order must match the argument list at the end of bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private PostFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CardView postCardView, @NonNull ShapeableImageView imageViewProfilePic, @NonNull TextView textViewName, @NonNull ImageView moderatorBadge, @NonNull ImageView premiumBadge, @NonNull TextView textViewGem, @NonNull TextView textViewSindex, @NonNull TextView followers, @NonNull TextView textViewTime, @NonNull ImageView actionDialog, @NonNull SocialMentionTextView forumPostPart1, @NonNull NestedScrollView nestedScrollViewCodeView, @NonNull CodeEditText codeView, @NonNull Button buttonOpenInEditor, @NonNull SocialMentionTextView forumPostPart2, @NonNull LinearLayout richLinkView, @NonNull TextView textViewTitle, @NonNull TextView textViewWebAddress, @NonNull ImageView singleImageView, @NonNull ViewPager2 imageViewContainer, @NonNull TextView imageSliderCount, @NonNull AppCompatCheckBox heartImage, @NonNull TextView textViewCommentCount, @NonNull ImageView buttonShare, @NonNull RecyclerView recyclerViewComments, @NonNull LinearLayout commentEditIndicatorContainer, @NonNull TextView replyIndicator, @NonNull ImageView buttonCancelEdit, @NonNull View viewDividerReplyingBottom, @NonNull ImageView imageViewComment, @NonNull SocialMentionAutoComplete editTextReply, @NonNull ImageView imageViewClearReply, @NonNull ImageView buttonReply) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.postCardView = postCardView;
    this.imageViewProfilePic = imageViewProfilePic;
    this.textViewName = textViewName;
    this.moderatorBadge = moderatorBadge;
    this.premiumBadge = premiumBadge;
    this.textViewGem = textViewGem;
    this.textViewSindex = textViewSindex;
    this.followers = followers;
    this.textViewTime = textViewTime;
    this.actionDialog = actionDialog;
    this.forumPostPart1 = forumPostPart1;
    this.nestedScrollViewCodeView = nestedScrollViewCodeView;
    this.codeView = codeView;
    this.buttonOpenInEditor = buttonOpenInEditor;
    this.forumPostPart2 = forumPostPart2;
    this.richLinkView = richLinkView;
    this.textViewTitle = textViewTitle;
    this.textViewWebAddress = textViewWebAddress;
    this.singleImageView = singleImageView;
    this.imageViewContainer = imageViewContainer;
    this.imageSliderCount = imageSliderCount;
    this.heartImage = heartImage;
    this.textViewCommentCount = textViewCommentCount;
    this.buttonShare = buttonShare;
    this.recyclerViewComments = recyclerViewComments;
    this.commentEditIndicatorContainer = commentEditIndicatorContainer;
    this.replyIndicator = replyIndicator;
    this.buttonCancelEdit = buttonCancelEdit;
    this.viewDividerReplyingBottom = viewDividerReplyingBottom;
    this.imageViewComment = imageViewComment;
    this.editTextReply = editTextReply;
    this.imageViewClearReply = imageViewClearReply;
    this.buttonReply = buttonReply;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without casting; it
   * is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to generate layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static PostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when given, only supplies layout
    // params for the root. Attaching is done by hand below because inflating with attach set would
    // return the parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(LayoutResources.postFragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child in order; the first missing one aborts with its resource name.
   */
  @NonNull
  public static PostFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Every successful path leaves this labeled block through the return inside it, so reaching
    // the code after the block means some lookup failed.
    missingId: {
      // Lookups follow the constructor's parameter order. Adding a view means adding a field, a
      // constructor parameter and a lookup here, all in matching positions.
      id = R.id.toolbar;
      // findChildViewById searches below rootView. Assigning its generic result to Toolbar inserts
      // a checked cast, so a view of another class under this id throws ClassCastException rather
      // than breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.postCardView;
      CardView postCardView = ViewBindings.findChildViewById(rootView, id);
      if (postCardView == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePic;
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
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

      id = R.id.textViewGem;
      TextView textViewGem = ViewBindings.findChildViewById(rootView, id);
      if (textViewGem == null) {
        break missingId;
      }

      id = R.id.textViewSindex;
      TextView textViewSindex = ViewBindings.findChildViewById(rootView, id);
      if (textViewSindex == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.actionDialog;
      ImageView actionDialog = ViewBindings.findChildViewById(rootView, id);
      if (actionDialog == null) {
        break missingId;
      }

      id = R.id.forumPostPart1;
      SocialMentionTextView forumPostPart1 = ViewBindings.findChildViewById(rootView, id);
      if (forumPostPart1 == null) {
        break missingId;
      }

      // The scroll container and the CodeEditText are each looked up from rootView, so how they
      // are nested in the layout does not affect how either is found.
      id = R.id.nestedScrollViewCodeView;
      NestedScrollView nestedScrollViewCodeView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCodeView == null) {
        break missingId;
      }

      id = R.id.codeView;
      CodeEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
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

      // Bound as AppCompatCheckBox; a view under this id that is not one fails the cast at this
      // assignment.
      id = R.id.heartImage;
      AppCompatCheckBox heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.textViewCommentCount;
      TextView textViewCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentCount == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.recyclerViewComments;
      RecyclerView recyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = R.id.commentEditIndicatorContainer;
      LinearLayout commentEditIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentEditIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.replyIndicator;
      TextView replyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (replyIndicator == null) {
        break missingId;
      }

      id = R.id.buttonCancelEdit;
      ImageView buttonCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelEdit == null) {
        break missingId;
      }

      id = R.id.viewDividerReplyingBottom;
      View viewDividerReplyingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReplyingBottom == null) {
        break missingId;
      }

      id = R.id.imageViewComment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      id = R.id.editTextReply;
      SocialMentionAutoComplete editTextReply = ViewBindings.findChildViewById(rootView, id);
      if (editTextReply == null) {
        break missingId;
      }

      id = R.id.imageViewClearReply;
      ImageView imageViewClearReply = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearReply == null) {
        break missingId;
      }

      // This is the final lookup; control reaches the return below only if it also succeeds.
      id = R.id.buttonReply;
      ImageView buttonReply = ViewBindings.findChildViewById(rootView, id);
      if (buttonReply == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child has been found, so a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new PostFragmentBinding((ConstraintLayout) rootView, toolbar, progressBar, swipeRefreshLayout, postCardView, imageViewProfilePic, textViewName, moderatorBadge, premiumBadge, textViewGem, textViewSindex, followers, textViewTime, actionDialog, forumPostPart1, nestedScrollViewCodeView, codeView, buttonOpenInEditor, forumPostPart2, richLinkView, textViewTitle, textViewWebAddress, singleImageView, imageViewContainer, imageSliderCount, heartImage, textViewCommentCount, buttonShare, recyclerViewComments, commentEditIndicatorContainer, replyIndicator, buttonCancelEdit, viewDividerReplyingBottom, imageViewComment, editTextReply, imageViewClearReply, buttonReply);
    }
    // The local String reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. getResourceName gives the id in package:type/entry form; if the
    // buttonReply lookup failed, for example, the text ends in id/buttonReply.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
