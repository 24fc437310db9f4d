/*
 * Gives typed access to the premium_page_items layout. inflate builds it and bind finds a Lottie
 * animation view, a slug text and a title text under the LinearLayout root. A missing view makes
 * bind throw a NullPointerException with the id's resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;

public final class PremiumPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Although named image, this field is a LottieAnimationView; this class only stores it.
   */
  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView slugText;

  @NonNull
  public final TextView titleText;

  private PremiumPageItemBinding(@NonNull LinearLayout root, @NonNull LottieAnimationView image,
      @NonNull TextView slugText, @NonNull TextView titleText) {
    this.root = root;
    this.image = image;
    this.slugText = slugText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PremiumPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_page_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPageItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.slug;
      TextView slugText = ViewBindings.findChildViewById(rootView, id);
      if (slugText == null) {
        break missingId;
      }

      // This id is read from com.unnamed.b.atv.R rather than the app's R. The title view in the
      // layout must therefore carry the id defined there.
      id = com.unnamed.b.atv.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new PremiumPageItemBinding((LinearLayout) rootView, image, slugText, titleText);
    }
    // Resolves whichever of img, slug or title was last assigned to id, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
