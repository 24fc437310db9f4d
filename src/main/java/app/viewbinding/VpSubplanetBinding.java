/*
 * Binds the vp_subplanet layout: a LinearLayout root with ten required children, including a
 * ViewPager2, a SeekBar, a ProgressBar, an appcompat Toolbar and several image and text views. The
 * one-argument inflate delegates to the three-argument one, which inflates detached, attaches on
 * request and calls bind. bind resolves the children by ID in declared order and throws with the
 * first absent ID. Otherwise it builds the binding, whose public final fields give direct access
 * to each view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldario.galvotro.R;

public final class VpSubplanetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID comlistviewpager.
   */
  @NonNull
  public final ViewPager2 comListViewPager;

  @NonNull
  public final ImageView imageViewShareContent;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Looked up by ID popupx.
   */
  @NonNull
  public final ImageView popupX;

  /**
   * Looked up by ID progseekbar.
   */
  @NonNull
  public final SeekBar progressSeekBar;

  /**
   * Looked up by ID seekbartext.
   */
  @NonNull
  public final TextView seekBarText;

  /**
   * Looked up by ID tl; the view must be an androidx.appcompat Toolbar, not the platform
   * android.widget.Toolbar, or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by ID tl_lin.
   */
  @NonNull
  public final LinearLayout toolbarLinear;

  /**
   * Looked up by ID tl_mark.
   */
  @NonNull
  public final TextView toolbarMark;

  /**
   * Looked up by ID tl_trophy.
   */
  @NonNull
  public final ImageView toolbarTrophy;

  private VpSubplanetBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 comListViewPager, @NonNull ImageView imageViewShareContent,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView popupX,
      @NonNull SeekBar progressSeekBar, @NonNull TextView seekBarText, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLinear, @NonNull TextView toolbarMark,
      @NonNull ImageView toolbarTrophy) {
    this.rootView = rootView;
    this.comListViewPager = comListViewPager;
    this.imageViewShareContent = imageViewShareContent;
    this.loadingProgress = loadingProgress;
    this.popupX = popupX;
    this.progressSeekBar = progressSeekBar;
    this.seekBarText = seekBarText;
    this.toolbar = toolbar;
    this.toolbarLinear = toolbarLinear;
    this.toolbarMark = toolbarMark;
    this.toolbarTrophy = toolbarTrophy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSubplanetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSubplanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_subplanet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSubplanetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // An absent comlistviewpager ends the block at once with id set to that ID, and later IDs such
    // as tl are never checked. Supplying one missing view can therefore reveal the next missing
    // one.
    missingId: {
      id = R.id.comlistviewpager;
      // ViewPager2 is required specifically; an androidx.viewpager ViewPager with this ID is a
      // different class and fails the cast.
      ViewPager2 comListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (comListViewPager == null) {
        break missingId;
      }

      id = R.id.imageViewShareContent;
      ImageView imageViewShareContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareContent == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.popupx;
      ImageView popupX = ViewBindings.findChildViewById(rootView, id);
      if (popupX == null) {
        break missingId;
      }

      id = R.id.progseekbar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.seekbartext;
      TextView seekBarText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarText == null) {
        break missingId;
      }

      id = R.id.tl;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tl_lin;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      id = R.id.tl_mark;
      TextView toolbarMark = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMark == null) {
        break missingId;
      }

      id = R.id.tl_trophy;
      ImageView toolbarTrophy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrophy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new VpSubplanetBinding((LinearLayout) rootView, comListViewPager,
          imageViewShareContent, loadingProgress, popupX, progressSeekBar, seekBarText, toolbar,
          toolbarLinear, toolbarMark, toolbarTrophy);
    }
    // The error names the failed resource in package:id/name form, for example ending in
    // :id/tl_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
