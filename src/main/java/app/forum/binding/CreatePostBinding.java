/*
 * Binds the post-creation screen, whose root is a MotionLayout, to typed fields for its toolbar,
 * text and code editors, formatting buttons, image views, animation view and layout panels.
 * inflate builds the tree from the layout resource and delegates to bind, which looks up 25
 * children by ids taken from ActionIds. If any id is not found, bind throws a NullPointerException
 * naming the first one that failed. The root is exposed twice, through getRoot and as
 * motionRootForum, and both point to the same object. Unlike the comment-row binding there is no
 * single-argument inflate, so callers always state a parent and whether to attach.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.forum.ui.custom.SocialMentionAutoComplete;
import com.aldario.galvotro.forum.ui.custom.codeview.CodeEditText;

import resources.ActionIds;
import resources.LayoutResources;

public final class CreatePostBinding implements ViewBinding {
  /**
   * Same MotionLayout instance as motionRootForum; getRoot is the only way out for this private
   * copy.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView actionTitle;

  @NonNull
  public final AppCompatTextView actionTitle2;

  @NonNull
  public final SocialMentionAutoComplete autoComplete;

  @NonNull
  public final AppCompatButton buttonCreate;

  @NonNull
  public final CodeEditText codeEditor;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final ImageButton imgButton;

  @NonNull
  public final ShapeableImageView imgThumbnailMainView;

  @NonNull
  public final ImageButton ivBold;

  @NonNull
  public final ImageButton ivItalic;

  @NonNull
  public final ImageButton ivUnderline;

  @NonNull
  public final ImageButton linkButton;

  /**
   * Not found by an id lookup but taken from the root by a cast, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final MotionLayout motionRootForum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A Lottie animation view under the name progressBar; this class only stores it and neither
   * starts nor stops the animation.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Declared as a LinearLayout, unlike relativeLayout and relativeLayout3, so any children added
   * to it in code take LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout textViewPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewsSeparationImageView;

  /**
   * Parameter order must match the argument order in the return at the end of bind. Several
   * parameters share a type: four RelativeLayouts, four ShapeableImageViews, five ImageButtons and
   * three AppCompatTextViews. A swap among them still compiles and silently binds the wrong view.
   */
  private CreatePostBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView actionTitle,
      @NonNull AppCompatTextView actionTitle2, @NonNull SocialMentionAutoComplete autoComplete,
      @NonNull AppCompatButton buttonCreate, @NonNull CodeEditText codeEditor,
      @NonNull RelativeLayout container, @NonNull ShapeableImageView imageView1,
      @NonNull ShapeableImageView imageView2, @NonNull ShapeableImageView imageView3,
      @NonNull ImageButton imgButton, @NonNull ShapeableImageView imgThumbnailMainView,
      @NonNull ImageButton ivBold, @NonNull ImageButton ivItalic, @NonNull ImageButton ivUnderline,
      @NonNull ImageButton linkButton, @NonNull MotionLayout motionRootForum,
      @NonNull NestedScrollView nestedScrollView, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView5,
      @NonNull RelativeLayout textViewPanel, @NonNull Toolbar toolbar,
      @NonNull View viewsSeparationImageView) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.actionTitle = actionTitle;
    this.actionTitle2 = actionTitle2;
    this.autoComplete = autoComplete;
    this.buttonCreate = buttonCreate;
    this.codeEditor = codeEditor;
    this.container = container;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgButton = imgButton;
    this.imgThumbnailMainView = imgThumbnailMainView;
    this.ivBold = ivBold;
    this.ivItalic = ivItalic;
    this.ivUnderline = ivUnderline;
    this.linkButton = linkButton;
    this.motionRootForum = motionRootForum;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.textView5 = textView5;
    this.textViewPanel = textViewPanel;
    this.toolbar = toolbar;
    this.viewsSeparationImageView = viewsSeparationImageView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Narrows the return type to MotionLayout, so callers can drive transitions without a cast.
    return rootView;
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent given, so layout params match the parent while attaching
    // is left to the explicit addView.
    View root = inflater.inflate(LayoutResources.createPost, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried; the error path after the block reads it to build the
    // message.
    int id;
    // Each failed lookup breaks out here and skips the constructor call. The order decides which
    // missing view is reported: if both textView5 and toolbar are absent, the message names
    // textView5, because it is checked first.
    missingId: {
      // Ids come from ActionIds rather than R.id. They must equal the ids declared in the layout
      // that LayoutResources.createPost inflates, or the lookup returns null and bind throws.
      id = ActionIds.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ActionIds.actionTitle;
      AppCompatTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = ActionIds.actionTitle2;
      AppCompatTextView actionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle2 == null) {
        break missingId;
      }

      id = ActionIds.autoComplete;
      SocialMentionAutoComplete autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = ActionIds.buttonCreate;
      AppCompatButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = ActionIds.codeEditor;
      CodeEditText codeEditor = ViewBindings.findChildViewById(rootView, id);
      if (codeEditor == null) {
        break missingId;
      }

      id = ActionIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ActionIds.imageView1;
      ShapeableImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ActionIds.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ActionIds.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ActionIds.imgButton;
      ImageButton imgButton = ViewBindings.findChildViewById(rootView, id);
      if (imgButton == null) {
        break missingId;
      }

      id = ActionIds.imgThumbnailMainView;
      ShapeableImageView imgThumbnailMainView = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailMainView == null) {
        break missingId;
      }

      id = ActionIds.ivBold;
      ImageButton ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = ActionIds.ivItalic;
      ImageButton ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = ActionIds.ivUnderline;
      ImageButton ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = ActionIds.linkButton;
      ImageButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      // The cast runs midway through the lookups. A root that is not a MotionLayout therefore
      // throws ClassCastException after the first sixteen checks pass, instead of the missing-view
      // error.
      MotionLayout motionRootForum = (MotionLayout) rootView;

      id = ActionIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ActionIds.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ActionIds.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ActionIds.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = ActionIds.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = ActionIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ActionIds.textViewPanel;
      RelativeLayout textViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanel == null) {
        break missingId;
      }

      id = ActionIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ActionIds.viewsSeparationImageView;
      View viewsSeparationImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewsSeparationImageView == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same object, which is stored as both
      // rootView and motionRootForum.
      return new CreatePostBinding((MotionLayout) rootView, actionText, actionTitle, actionTitle2,
          autoComplete, buttonCreate, codeEditor, container, imageView1, imageView2, imageView3,
          imgButton, imgThumbnailMainView, ivBold, ivItalic, ivUnderline, linkButton,
          motionRootForum, nestedScrollView, progressBar, relativeLayout, relativeLayout2,
          relativeLayout3, textView5, textViewPanel, toolbar, viewsSeparationImageView);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to the resources, in
    // which case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing toolbar, for example, produces a message ending in ":id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
