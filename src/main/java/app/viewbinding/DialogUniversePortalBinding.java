/*
 * Gives the universe portal dialog typed access to thirteen views: a start button, two
 * LinearLayout sections, a Lottie animation view, a banner image, a badge RecyclerView, a
 * TabLayout and six texts. The three-argument inflate builds the tree and hands its root to bind.
 * bind resolves every id in a fixed order and creates the object only when all of them are
 * present. At the first absent id it stops and throws with that id's resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.aldario.galvotro.R;

/**
 * Constructed only by bind; every public field is final and points at a view found under the root.
 */
public final class DialogUniversePortalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonStartJourney;

  @NonNull
  public final LinearLayout cardViewBadges;

  @NonNull
  public final LinearLayout cardViewCertificate;

  /**
   * Typed as LottieAnimationView, so the view under this id must be that class or a subclass, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView certificateImageViewPager;

  @NonNull
  public final ImageView imageViewTopBanner;

  @NonNull
  public final RecyclerView recyclerViewBadges;

  @NonNull
  public final TabLayout tabLayoutUniverseDescription;

  @NonNull
  public final TextView textViewBadges;

  @NonNull
  public final TextView textViewCertificate;

  @NonNull
  public final TextView textViewCertificateDescription;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeroDescription;

  @NonNull
  public final TextView textViewUniverseName;

  /**
   * Only stores references; bind has already proved each one is non-null.
   */
  private DialogUniversePortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonStartJourney, @NonNull LinearLayout cardViewBadges,
      @NonNull LinearLayout cardViewCertificate,
      @NonNull LottieAnimationView certificateImageViewPager,
      @NonNull ImageView imageViewTopBanner, @NonNull RecyclerView recyclerViewBadges,
      @NonNull TabLayout tabLayoutUniverseDescription, @NonNull TextView textViewBadges,
      @NonNull TextView textViewCertificate, @NonNull TextView textViewCertificateDescription,
      @NonNull TextView textViewDescription, @NonNull TextView textViewHeroDescription,
      @NonNull TextView textViewUniverseName) {
    this.rootView = rootView;
    this.buttonStartJourney = buttonStartJourney;
    this.cardViewBadges = cardViewBadges;
    this.cardViewCertificate = cardViewCertificate;
    this.certificateImageViewPager = certificateImageViewPager;
    this.imageViewTopBanner = imageViewTopBanner;
    this.recyclerViewBadges = recyclerViewBadges;
    this.tabLayoutUniverseDescription = tabLayoutUniverseDescription;
    this.textViewBadges = textViewBadges;
    this.textViewCertificate = textViewCertificate;
    this.textViewCertificateDescription = textViewCertificateDescription;
    this.textViewDescription = textViewDescription;
    this.textViewHeroDescription = textViewHeroDescription;
    this.textViewUniverseName = textViewUniverseName;
  }

  /**
   * Returns the ConstraintLayout root with its concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversePortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is never left to the inflater, so the
    // returned view is this layout's root and bind can search it.
    View root = inflater.inflate(R.layout.dialog_universe_portal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversePortalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break jumps past the return to the exception code, so reaching the constructor means all
    // thirteen views were found. For example, if textViewDescription is missing, the ten earlier
    // lookups succeed, the last two are skipped, and the message names textViewDescription.
    missingId: {
      id = R.id.buttonStartJourney;
      MaterialButton buttonStartJourney = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartJourney == null) {
        break missingId;
      }

      id = R.id.cardViewBadges;
      LinearLayout cardViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBadges == null) {
        break missingId;
      }

      id = R.id.cardViewCertificate;
      LinearLayout cardViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCertificate == null) {
        break missingId;
      }

      id = R.id.certificateImageViewPager;
      // The generic lookup casts to the variable's type at this assignment, so a plain view under
      // this id throws ClassCastException instead of breaking to the missing-id message.
      LottieAnimationView certificateImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (certificateImageViewPager == null) {
        break missingId;
      }

      id = R.id.imageViewTopBanner;
      ImageView imageViewTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewBadges;
      RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      id = R.id.tabLayoutUniverseDescription;
      TabLayout tabLayoutUniverseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutUniverseDescription == null) {
        break missingId;
      }

      id = R.id.textViewBadges;
      TextView textViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadges == null) {
        break missingId;
      }

      id = R.id.textViewCertificate;
      TextView textViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertificate == null) {
        break missingId;
      }

      id = R.id.textViewCertificateDescription;
      TextView textViewCertificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCertificateDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeroDescription;
      TextView textViewHeroDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeroDescription == null) {
        break missingId;
      }

      id = R.id.textViewUniverseName;
      TextView textViewUniverseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUniverseName == null) {
        break missingId;
      }

      // The cast needs the dialog layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new DialogUniversePortalBinding((ConstraintLayout) rootView, buttonStartJourney,
          cardViewBadges, cardViewCertificate, certificateImageViewPager, imageViewTopBanner,
          recyclerViewBadges, tabLayoutUniverseDescription, textViewBadges, textViewCertificate,
          textViewCertificateDescription, textViewDescription, textViewHeroDescription,
          textViewUniverseName);
    }
    // getResourceName gives the full name of the id left by the failed lookup, so the message
    // identifies that view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
