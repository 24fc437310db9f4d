/*
 * Binds the fragment_view_profile layout: bind looks up 34 child views by id beneath a
 * ConstraintLayout root and hands them to the private constructor, which stores each in a public
 * final field for callers. inflate builds the view tree and passes it straight to bind, so both
 * entry points share the same checks. Lookup order is fixed, and the first id that does not
 * resolve stops binding and is reported by its resource name in the thrown exception; no partly
 * bound instance is ever returned.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a caller holds the object.
 */
public final class FragmentViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the buttonEditProfile id; the field name differs from the id, so search by id when
   * editing the layout.
   */
  @NonNull
  public final Button editProfileButton;

  /**
   * Eight icon ImageViews follow, one per imageView...Logo id; this class only looks them up and
   * stores them.
   */
  @NonNull
  public final ImageView imageViewBioLogo;

  @NonNull
  public final ImageView imageViewBirthdateLogo;

  @NonNull
  public final ImageView imageViewCityLogo;

  @NonNull
  public final ImageView imageViewCountryLogo;

  @NonNull
  public final ImageView imageViewEmailLogo;

  @NonNull
  public final ImageView imageViewGenderLogo;

  @NonNull
  public final ImageView imageViewProfessionLogo;

  @NonNull
  public final ImageView imageViewProfileLogo;

  /**
   * Typed as ShapeableImageView, so the view under imageViewProfilePhoto must be that class or a
   * subclass; the generic lookup result is cast at assignment in bind and fails there otherwise.
   */
  @NonNull
  public final ShapeableImageView profilePhoto;

  /**
   * Holds the LottieAnimationView found under the id progressBar, not a platform ProgressBar,
   * despite that id.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * The textView* fields use ids like textViewBio while the user*Text fields below use ids like
   * textViewUserBio; mixing the two prefixes when renaming binds the wrong view.
   */
  @NonNull
  public final TextView textViewBio;

  @NonNull
  public final TextView textViewBirthdate;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewProfession;

  /**
   * Each user*Text field maps to the id textViewUser plus the same suffix, for example
   * userCityText from textViewUserCity.
   */
  @NonNull
  public final TextView userBioText;

  @NonNull
  public final TextView userBirthdateText;

  @NonNull
  public final TextView userCityText;

  @NonNull
  public final TextView userCountryText;

  @NonNull
  public final TextView userEmailText;

  @NonNull
  public final TextView userGenderText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userProfessionText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Six dividers are bound, for Bio, Country, Email, Gender, Name and Profession; Birthdate and
   * City have none here, so adding one means a field, a lookup and a constructor argument.
   */
  @NonNull
  public final View viewDividerBio;

  @NonNull
  public final View viewDividerCountry;

  @NonNull
  public final View viewDividerEmail;

  @NonNull
  public final View viewDividerGender;

  @NonNull
  public final View viewDividerName;

  @NonNull
  public final View viewDividerProfession;

  /**
   * Parameters are named after layout ids and assigned to fields that may be named differently;
   * argument order must match the call in bind exactly, since neighbouring parameters share a type
   * and a swap would still compile.
   */
  private FragmentViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEditProfile, @NonNull ImageView imageViewBioLogo,
      @NonNull ImageView imageViewBirthdateLogo, @NonNull ImageView imageViewCityLogo,
      @NonNull ImageView imageViewCountryLogo, @NonNull ImageView imageViewEmailLogo,
      @NonNull ImageView imageViewGenderLogo, @NonNull ImageView imageViewProfessionLogo,
      @NonNull ImageView imageViewProfileLogo, @NonNull ShapeableImageView imageViewProfilePhoto,
      @NonNull LottieAnimationView progressBar, @NonNull TextView textViewBio,
      @NonNull TextView textViewBirthdate, @NonNull TextView textViewCity,
      @NonNull TextView textViewCountry, @NonNull TextView textViewEmail,
      @NonNull TextView textViewGender, @NonNull TextView textViewName,
      @NonNull TextView textViewProfession, @NonNull TextView textViewUserBio,
      @NonNull TextView textViewUserBirthdate, @NonNull TextView textViewUserCity,
      @NonNull TextView textViewUserCountry, @NonNull TextView textViewUserEmail,
      @NonNull TextView textViewUserGender, @NonNull TextView textViewUserName,
      @NonNull TextView textViewUserProfession, @NonNull Toolbar toolbar,
      @NonNull View viewDividerBio, @NonNull View viewDividerCountry,
      @NonNull View viewDividerEmail, @NonNull View viewDividerGender,
      @NonNull View viewDividerName, @NonNull View viewDividerProfession) {
    this.rootView = rootView;
    this.editProfileButton = buttonEditProfile;
    this.imageViewBioLogo = imageViewBioLogo;
    this.imageViewBirthdateLogo = imageViewBirthdateLogo;
    this.imageViewCityLogo = imageViewCityLogo;
    this.imageViewCountryLogo = imageViewCountryLogo;
    this.imageViewEmailLogo = imageViewEmailLogo;
    this.imageViewGenderLogo = imageViewGenderLogo;
    this.imageViewProfessionLogo = imageViewProfessionLogo;
    this.imageViewProfileLogo = imageViewProfileLogo;
    this.profilePhoto = imageViewProfilePhoto;
    this.loadingAnimation = progressBar;
    this.textViewBio = textViewBio;
    this.textViewBirthdate = textViewBirthdate;
    this.textViewCity = textViewCity;
    this.textViewCountry = textViewCountry;
    this.textViewEmail = textViewEmail;
    this.textViewGender = textViewGender;
    this.textViewName = textViewName;
    this.textViewProfession = textViewProfession;
    // From here the textViewUser* arguments land in the user*Text fields, eight in a row in the
    // same suffix order as the textView* fields above.
    this.userBioText = textViewUserBio;
    this.userBirthdateText = textViewUserBirthdate;
    this.userCityText = textViewUserCity;
    this.userCountryText = textViewUserCountry;
    this.userEmailText = textViewUserEmail;
    this.userGenderText = textViewUserGender;
    this.userNameText = textViewUserName;
    this.userProfessionText = textViewUserProfession;
    this.toolbar = toolbar;
    this.viewDividerBio = viewDividerBio;
    this.viewDividerCountry = viewDividerCountry;
    this.viewDividerEmail = viewDividerEmail;
    this.viewDividerGender = viewDividerGender;
    this.viewDividerName = viewDividerName;
    this.viewDividerProfession = viewDividerProfession;
  }

  /**
   * Returns the exact root object that was passed to bind, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists in this class; there is no inflate(inflater)
   * shortcut, so callers pass parent and the attach flag themselves.
   */
  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attach is false; the view joins parent below
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View can be passed, but it must be a ConstraintLayout containing all 34 ids; on success
   * the binding is built in one step, and on failure nothing is returned.
   */
  @NonNull
  public static FragmentViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return at the end of this block to the throw, leaving id at the
    // value of the lookup that failed.
    missingId: {
      id = R.id.buttonEditProfile;
      Button buttonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      id = R.id.imageViewBioLogo;
      ImageView imageViewBioLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBioLogo == null) {
        break missingId;
      }

      id = R.id.imageViewBirthdateLogo;
      ImageView imageViewBirthdateLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBirthdateLogo == null) {
        break missingId;
      }

      id = R.id.imageViewCityLogo;
      ImageView imageViewCityLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCityLogo == null) {
        break missingId;
      }

      id = R.id.imageViewCountryLogo;
      ImageView imageViewCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountryLogo == null) {
        break missingId;
      }

      id = R.id.imageViewEmailLogo;
      ImageView imageViewEmailLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailLogo == null) {
        break missingId;
      }

      id = R.id.imageViewGenderLogo;
      ImageView imageViewGenderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenderLogo == null) {
        break missingId;
      }

      id = R.id.imageViewProfessionLogo;
      ImageView imageViewProfessionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfessionLogo == null) {
        break missingId;
      }

      id = R.id.imageViewProfileLogo;
      ImageView imageViewProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileLogo == null) {
        break missingId;
      }

      // If both this view and progressBar were absent, the error names imageViewProfilePhoto
      // because it is looked up first; fixing that id then surfaces progressBar on the next bind.
      id = R.id.imageViewProfilePhoto;
      ShapeableImageView imageViewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewBio;
      TextView textViewBio = ViewBindings.findChildViewById(rootView, id);
      if (textViewBio == null) {
        break missingId;
      }

      id = R.id.textViewBirthdate;
      TextView textViewBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdate == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewProfession;
      TextView textViewProfession = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfession == null) {
        break missingId;
      }

      id = R.id.textViewUserBio;
      TextView textViewUserBio = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserBio == null) {
        break missingId;
      }

      id = R.id.textViewUserBirthdate;
      TextView textViewUserBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserBirthdate == null) {
        break missingId;
      }

      id = R.id.textViewUserCity;
      TextView textViewUserCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserCity == null) {
        break missingId;
      }

      id = R.id.textViewUserCountry;
      TextView textViewUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserCountry == null) {
        break missingId;
      }

      id = R.id.textViewUserEmail;
      TextView textViewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserEmail == null) {
        break missingId;
      }

      id = R.id.textViewUserGender;
      TextView textViewUserGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserGender == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUserProfession;
      TextView textViewUserProfession = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserProfession == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class, so the layout must use that widget; a
      // platform android.widget.Toolbar is not a subclass and fails the assignment with
      // ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Divider lookups are typed as plain View, so any widget class under these ids satisfies
      // them; only presence is checked.
      id = R.id.viewDividerBio;
      View viewDividerBio = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBio == null) {
        break missingId;
      }

      id = R.id.viewDividerCountry;
      View viewDividerCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCountry == null) {
        break missingId;
      }

      id = R.id.viewDividerEmail;
      View viewDividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerEmail == null) {
        break missingId;
      }

      id = R.id.viewDividerGender;
      View viewDividerGender = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerGender == null) {
        break missingId;
      }

      id = R.id.viewDividerName;
      View viewDividerName = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerName == null) {
        break missingId;
      }

      id = R.id.viewDividerProfession;
      View viewDividerProfession = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerProfession == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; the root cast requires a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentViewProfileBinding((ConstraintLayout) rootView, buttonEditProfile,
          imageViewBioLogo, imageViewBirthdateLogo, imageViewCityLogo, imageViewCountryLogo,
          imageViewEmailLogo, imageViewGenderLogo, imageViewProfessionLogo, imageViewProfileLogo,
          imageViewProfilePhoto, progressBar, textViewBio, textViewBirthdate, textViewCity,
          textViewCountry, textViewEmail, textViewGender, textViewName, textViewProfession,
          textViewUserBio, textViewUserBirthdate, textViewUserCity, textViewUserCountry,
          textViewUserEmail, textViewUserGender, textViewUserName, textViewUserProfession, toolbar,
          viewDividerBio, viewDividerCountry, viewDividerEmail, viewDividerGender, viewDividerName,
          viewDividerProfession);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message shows
    // the id as declared in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // catching only other exception types will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
