/*
 * Gives the course certificate activity typed access to thirteen views in its layout, so callers
 * do not look each one up themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves each child id in a fixed order and creates the object only once
 * every view has been found. Each field is set once in the private constructor, and getRoot
 * returns the top RelativeLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that existed under the root when bind ran.
 */
public final class ActivityCourseCertificateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Button crtContinue;

  @NonNull
  public final RelativeLayout crtDone;

  @NonNull
  public final Button crtDownload;

  @NonNull
  public final ImageView crtImgDone;

  @NonNull
  public final ImageView crtImgPending;

  @NonNull
  public final LinearLayout crtPending;

  @NonNull
  public final ImageView imageViewShareContent;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout tlLin;

  @NonNull
  public final TextView tlMark;

  @NonNull
  public final ImageView tlTrophy;

  @NonNull
  public final TextView tvPreExamText;

  /**
   * Only stores references; bind has already checked each one for null, so no check is repeated
   * here.
   */
  private ActivityCourseCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appBar, @NonNull Button crtContinue, @NonNull RelativeLayout crtDone,
      @NonNull Button crtDownload, @NonNull ImageView crtImgDone,
      @NonNull ImageView crtImgPending, @NonNull LinearLayout crtPending,
      @NonNull ImageView imageViewShareContent, @NonNull Button shareButton,
      @NonNull LinearLayout tlLin, @NonNull TextView tlMark, @NonNull ImageView tlTrophy,
      @NonNull TextView tvPreExamText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.crtContinue = crtContinue;
    this.crtDone = crtDone;
    this.crtDownload = crtDownload;
    this.crtImgDone = crtImgDone;
    this.crtImgPending = crtImgPending;
    this.crtPending = crtPending;
    this.imageViewShareContent = imageViewShareContent;
    this.shareButton = shareButton;
    this.tlLin = tlLin;
    this.tlMark = tlMark;
    this.tlTrophy = tlTrophy;
    this.tvPreExamText = tvPreExamText;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root
    // is returned unattached and its own layout_ attributes take effect only when something adds
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, LayoutInflater would return the parent instead
    // of the new root, and bind needs the new root. The parent is still passed so the root gets
    // layout params that match that container.
    View root = inflater.inflate(R.layout.activity_course_certificate, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the caller must
    // supply a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView and yields null when none has that id; id is
   * assigned before every lookup, so after a break it still holds the id that was not found.
   */
  @NonNull
  public static ActivityCourseCertificateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this labeled block skips the return and goes to the exception code below it.
    // For example, if crt_done is absent, id holds R.id.crt_done at the break, the ten later
    // lookups never run, and the message names crt_done.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.crt_continue;
      Button crtContinue = ViewBindings.findChildViewById(rootView, id);
      if (crtContinue == null) {
        break missingId;
      }

      id = R.id.crt_done;
      RelativeLayout crtDone = ViewBindings.findChildViewById(rootView, id);
      if (crtDone == null) {
        break missingId;
      }

      id = R.id.crt_download;
      Button crtDownload = ViewBindings.findChildViewById(rootView, id);
      if (crtDownload == null) {
        break missingId;
      }

      id = R.id.crtImgDone;
      ImageView crtImgDone = ViewBindings.findChildViewById(rootView, id);
      if (crtImgDone == null) {
        break missingId;
      }

      id = R.id.crtImgPending;
      ImageView crtImgPending = ViewBindings.findChildViewById(rootView, id);
      if (crtImgPending == null) {
        break missingId;
      }

      id = R.id.crt_pending;
      LinearLayout crtPending = ViewBindings.findChildViewById(rootView, id);
      if (crtPending == null) {
        break missingId;
      }

      id = R.id.imageViewShareContent;
      ImageView imageViewShareContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareContent == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tl_lin;
      LinearLayout tlLin = ViewBindings.findChildViewById(rootView, id);
      if (tlLin == null) {
        break missingId;
      }

      id = R.id.tl_mark;
      TextView tlMark = ViewBindings.findChildViewById(rootView, id);
      if (tlMark == null) {
        break missingId;
      }

      id = R.id.tl_trophy;
      ImageView tlTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tlTrophy == null) {
        break missingId;
      }

      id = R.id.tvPreExamText;
      TextView tvPreExamText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreExamText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast still needs the layout's
      // top view to be a RelativeLayout, and any other type throws ClassCastException here.
      return new ActivityCourseCertificateBinding((RelativeLayout) rootView, appBar, crtContinue,
          crtDone, crtDownload, crtImgDone, crtImgPending, crtPending, imageViewShareContent,
          shareButton, tlLin, tlMark, tlTrophy, tvPreExamText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
