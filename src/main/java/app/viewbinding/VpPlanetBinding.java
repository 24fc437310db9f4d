/*
 * Binds the vp_planet layout, whose LinearLayout root holds a ViewPager2, a toolbar, a seek bar
 * with a text label, several image views, text views and a nested LinearLayout. inflate creates
 * the tree, and bind resolves twelve children in a fixed order. A binding is returned only when
 * all twelve are present; otherwise bind throws with the resource name of the first missing id.
 * Several fields are named differently from their layout ids, so the lookups in bind show which id
 * fills which field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldario.galvotro.R;

public final class VpPlanetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the lowercase spelling of its layout id, while the constructor parameter is
   * camel-cased; both refer to the same ViewPager2.
   */
  @NonNull
  public final ViewPager2 communityviewpager;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarText;

  @NonNull
  public final TextView textId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tlLinear;

  @NonNull
  public final TextView tlMark;

  @NonNull
  public final ImageView tlTrophy;

  @NonNull
  public final ImageView tlUpgradeToPro;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded.
   */
  private VpPlanetBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 communityViewPager,
      @NonNull ImageView shareImage, @NonNull TextView loadingView, @NonNull ImageView popupClose,
      @NonNull SeekBar seekBar, @NonNull TextView seekBarText, @NonNull TextView textId,
      @NonNull Toolbar toolbar, @NonNull LinearLayout tlLinear, @NonNull TextView tlMark,
      @NonNull ImageView tlTrophy, @NonNull ImageView tlUpgradeToPro) {
    this.rootView = rootView;
    this.communityviewpager = communityViewPager;
    this.shareImage = shareImage;
    this.loadingView = loadingView;
    this.popupClose = popupClose;
    this.seekBar = seekBar;
    this.seekBarText = seekBarText;
    this.textId = textId;
    this.toolbar = toolbar;
    this.tlLinear = tlLinear;
    this.tlMark = tlMark;
    this.tlTrophy = tlTrophy;
    this.tlUpgradeToPro = tlUpgradeToPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. Attaching, if asked for, happens next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.vp_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPlanetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first null stops the rest.
      id = R.id.communityviewpager;
      ViewPager2 communityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (communityViewPager == null) {
        break missingId;
      }

      // shareImage is filled from the imageViewShareContent id, not from an id matching its name.
      id = R.id.imageViewShareContent;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // popupClose is filled from the popupx id.
      id = R.id.popupx;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      // seekBar comes from progseekbar, and seekBarText from seekbartext.
      id = R.id.progseekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbartext;
      TextView seekBarText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarText == null) {
        break missingId;
      }

      // textId is filled from the textID id.
      id = R.id.textID;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      // toolbar comes from the tl id. The tl_ ids that follow fill tlLinear, tlMark, tlTrophy and
      // tlUpgradeToPro.
      id = R.id.tl;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tl_lin;
      LinearLayout tlLinear = ViewBindings.findChildViewById(rootView, id);
      if (tlLinear == null) {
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

      id = R.id.tl_upgrade_to_pro;
      ImageView tlUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (tlUpgradeToPro == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a LinearLayout for this
      // cast to hold.
      return new VpPlanetBinding((LinearLayout) rootView, communityViewPager, shareImage,
          loadingView, popupClose, seekBar, seekBarText, textId, toolbar, tlLinear, tlMark, tlTrophy,
          tlUpgradeToPro);
    }
    // id still holds the failing lookup's id. For example, a missing popupx is reported by that
    // resource name, even though the field is called popupClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
