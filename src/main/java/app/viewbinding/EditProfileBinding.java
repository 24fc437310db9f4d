/*
 * Gives typed access to the views of the fragment_edit_profile layout. A caller either inflates
 * the layout through inflate, which then calls bind, or passes a view that has already been built
 * straight to bind. bind looks up 23 child views by resource ID in a fixed order and stops at the
 * first one that is absent. If all are present, it passes them with the root to the private
 * constructor, which stores them in public final fields. getRoot returns that root as a
 * ConstraintLayout, and the object holds no other state and never changes after construction.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.aldario.galvotro.R;

/**
 * Implements ViewBinding, so callers can reach the root through getRoot as with any other binding.
 * The public fields give direct access to individual views inside that root's tree.
 */
public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView birthdatePicker;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageViewChangePhoto;

  @NonNull
  public final ShapeableImageView imageViewProfilePhoto;

  @NonNull
  public final LinearLayout birthdateLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final TextView selectedDateText;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final Spinner professionSpinner;

  @NonNull
  public final TextInputLayout bioLayout;

  @NonNull
  public final TextInputLayout textInputLayoutBirthDate;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextView textInputLayoutCountry;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewProfession;

  @NonNull
  public final Toolbar toolbar;

  private EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView birthdatePicker,
      @NonNull MaterialButton buttonCancel, @NonNull Button buttonSave,
      @NonNull ImageView imageViewChangePhoto,
      @NonNull ShapeableImageView imageViewProfilePhoto,
      @NonNull LinearLayout linearBirthdate, @NonNull LottieAnimationView progressBar,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroupGender,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioOther,
      @NonNull TextView showSelectedDate, @NonNull AppCompatSpinner spinnerCountry,
      @NonNull Spinner spinnerProfession, @NonNull TextInputLayout textInputLayoutBio,
      @NonNull TextInputLayout textInputLayoutBirthDate,
      @NonNull TextInputLayout textInputLayoutCity,
      @NonNull TextView textInputLayoutCountry, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextView textViewGender,
      @NonNull TextView textViewProfession, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.birthdatePicker = birthdatePicker;
    this.cancelButton = buttonCancel;
    this.buttonSave = buttonSave;
    this.imageViewChangePhoto = imageViewChangePhoto;
    this.imageViewProfilePhoto = imageViewProfilePhoto;
    this.birthdateLayout = linearBirthdate;
    this.progressBar = progressBar;
    this.radioFemale = radioFemale;
    this.genderRadioGroup = radioGroupGender;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.selectedDateText = showSelectedDate;
    this.countrySpinner = spinnerCountry;
    this.professionSpinner = spinnerProfession;
    this.bioLayout = textInputLayoutBio;
    this.textInputLayoutBirthDate = textInputLayoutBirthDate;
    this.cityLayout = textInputLayoutCity;
    this.textInputLayoutCountry = textInputLayoutCountry;
    this.emailLayout = textInputLayoutEmail;
    this.nameLayout = textInputLayoutName;
    this.textViewGender = textViewGender;
    this.textViewProfession = textViewProfession;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attachment. A non-null parent
    // still supplies layout params for the root, and LayoutInflater then returns the layout's own
    // root rather than parent, which bind needs. Attachment happens through addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any of the 23 expected IDs makes bind throw here instead of returning.
    return bind(root);
  }

  /**
   * Returns a binding whose fields are all non-null, or throws NullPointerException naming the
   * first absent ID. rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException once all lookups succeed.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Only the
    // return at the end of the block skips that path.
    missingId: {
      // Each step sets id before its lookup, which keeps id pointing at the current view when the
      // null check breaks out. Lookups run in this fixed order, so if both buttonSave and toolbar
      // are absent, the exception names buttonSave, the one checked first.
      id = R.id.birthdatePicker;
      // findChildViewById returns null when no descendant of rootView has this ID. Its generic
      // result is cast to ImageView on assignment, so a view of another type under the ID throws
      // ClassCastException instead of reaching the null check.
      ImageView birthdatePicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdatePicker == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageViewChangePhoto;
      ImageView imageViewChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChangePhoto == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePhoto;
      ShapeableImageView imageViewProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePhoto == null) {
        break missingId;
      }

      id = R.id.linearBirthdate;
      LinearLayout linearBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (linearBirthdate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.showSelectedDate;
      TextView showSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (showSelectedDate == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerProfession;
      Spinner spinnerProfession = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfession == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBio;
      TextInputLayout textInputLayoutBio = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBio == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBirthDate;
      TextInputLayout textInputLayoutBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBirthDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCountry;
      TextView textInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textViewProfession;
      TextView textViewProfession = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfession == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views, so the constructor never receives null.
      return new EditProfileBinding((ConstraintLayout) rootView, birthdatePicker, buttonCancel,
          buttonSave, imageViewChangePhoto, imageViewProfilePhoto, linearBirthdate, progressBar,
          radioFemale, radioGroupGender, radioMale, radioOther, showSelectedDate, spinnerCountry,
          spinnerProfession, textInputLayoutBio, textInputLayoutBirthDate, textInputLayoutCity,
          textInputLayoutCountry, textInputLayoutEmail, textInputLayoutName, textViewGender,
          textViewProfession, toolbar);
    }
    // getResourceName turns the failing int ID into its package:type/entry resource name, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null result, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
