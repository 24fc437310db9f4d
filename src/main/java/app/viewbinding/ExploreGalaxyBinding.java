/*
 * Binds the galaxy explorer screen's layout to typed fields. The root is a ClickableMotionLayout,
 * and its twenty required children include six galaxy images, six plain views, navigation buttons,
 * a toolbar and a ViewPager2. inflate builds the view tree and hands it to bind. bind checks each
 * child in field order and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name. An instance exists only when every lookup succeeded, so no field is
 * ever null. The binding holds references only and does not drive the pager, buttons or motion
 * layout itself.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.custom.ClickableMotionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExploreGalaxyBinding implements ViewBinding {
  /**
   * Typed as the app's ClickableMotionLayout rather than a framework class, so getRoot hands
   * callers that subclass directly.
   */
  @NonNull
  private final ClickableMotionLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View ellipseShape;

  @NonNull
  public final ImageView galaxy1;

  @NonNull
  public final ImageView galaxy2;

  @NonNull
  public final ImageView galaxy3;

  @NonNull
  public final ImageView galaxy4;

  @NonNull
  public final ImageView galaxy5;

  @NonNull
  public final ImageView galaxy6;

  @NonNull
  public final ImageButton imageButtonNext;

  @NonNull
  public final ImageButton imageButtonPrevious;

  /**
   * Declared as ImageButton despite the imageView prefix; bind casts to ImageButton, so the layout
   * must declare that class for this id.
   */
  @NonNull
  public final ImageButton imageViewGalaxyStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view1 through view6 are plain View fields; no cast is applied, so the layout may use any view
   * class for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final ViewPager2 viewPagerGalaxy;

  @NonNull
  public final View viewTransparentMask;

  /**
   * Private, so instances come only from bind, after all twenty arguments have been checked for
   * null.
   */
  private ExploreGalaxyBinding(@NonNull ClickableMotionLayout rootView, @NonNull ImageView bg,
      @NonNull View ellipseShape, @NonNull ImageView galaxy1, @NonNull ImageView galaxy2,
      @NonNull ImageView galaxy3, @NonNull ImageView galaxy4, @NonNull ImageView galaxy5,
      @NonNull ImageView galaxy6, @NonNull ImageButton imageButtonNext,
      @NonNull ImageButton imageButtonPrevious, @NonNull ImageButton imageViewGalaxyStatus,
      @NonNull Toolbar toolbar, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull ViewPager2 viewPagerGalaxy, @NonNull View viewTransparentMask) {
    this.rootView = rootView;
    this.bg = bg;
    this.ellipseShape = ellipseShape;
    this.galaxy1 = galaxy1;
    this.galaxy2 = galaxy2;
    this.galaxy3 = galaxy3;
    this.galaxy4 = galaxy4;
    this.galaxy5 = galaxy5;
    this.galaxy6 = galaxy6;
    this.imageButtonNext = imageButtonNext;
    this.imageButtonPrevious = imageButtonPrevious;
    this.imageViewGalaxyStatus = imageViewGalaxyStatus;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewPagerGalaxy = viewPagerGalaxy;
    this.viewTransparentMask = viewTransparentMask;
  }

  @Override
  @NonNull
  public ClickableMotionLayout getRoot() {
    // Returns the same root that bind received, cast once during construction, so repeated calls
    // return one object.
    return rootView;
  }

  @NonNull
  public static ExploreGalaxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be resolved against a container and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreGalaxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that parent while keeping
    // the returned view as the layout root, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_explore_galaxy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreGalaxyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, and any null breaks out of the labeled block past the return. id
    // keeps the last value assigned, so the error names the first missing view. Example: if bg and
    // ellipseShape exist but galaxy1 does not, the loop stops there and the message reports
    // galaxy1, even if later views are also missing.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ellipseShape;
      // No cast here, because ellipseShape is a plain View; only absence, not the view's class,
      // can fail this step.
      View ellipseShape = ViewBindings.findChildViewById(rootView, id);
      if (ellipseShape == null) {
        break missingId;
      }

      id = R.id.galaxy1;
      // galaxy1 through galaxy6 must be ImageViews; a different class under the same id throws
      // ClassCastException instead of the missing-view error.
      ImageView galaxy1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galaxy1 == null) {
        break missingId;
      }

      id = R.id.galaxy2;
      ImageView galaxy2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galaxy2 == null) {
        break missingId;
      }

      id = R.id.galaxy3;
      ImageView galaxy3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galaxy3 == null) {
        break missingId;
      }

      id = R.id.galaxy4;
      ImageView galaxy4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galaxy4 == null) {
        break missingId;
      }

      id = R.id.galaxy5;
      ImageView galaxy5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galaxy5 == null) {
        break missingId;
      }

      id = R.id.galaxy6;
      ImageView galaxy6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galaxy6 == null) {
        break missingId;
      }

      id = R.id.imageButtonNext;
      ImageButton imageButtonNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNext == null) {
        break missingId;
      }

      id = R.id.imageButtonPrevious;
      ImageButton imageButtonPrevious = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPrevious == null) {
        break missingId;
      }

      id = R.id.imageViewGalaxyStatus;
      ImageButton imageViewGalaxyStatus = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageViewGalaxyStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewPagerGalaxy;
      // The pager is bound only by reference; its adapter and pages are set up elsewhere by
      // whoever holds this binding.
      ViewPager2 viewPagerGalaxy = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGalaxy == null) {
        break missingId;
      }

      id = R.id.viewTransparentMask;
      View viewTransparentMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentMask == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose root is not a ClickableMotionLayout fails with
      // ClassCastException only after every child was found.
      return new ExploreGalaxyBinding((ClickableMotionLayout) rootView, bg, ellipseShape, galaxy1,
          galaxy2, galaxy3, galaxy4, galaxy5, galaxy6, imageButtonNext, imageButtonPrevious,
          imageViewGalaxyStatus, toolbar, view1, view2, view3, view4, view5, view6, viewPagerGalaxy,
          viewTransparentMask);
    }
    // getResourceName converts the failing numeric id to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
