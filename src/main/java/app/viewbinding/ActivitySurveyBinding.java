/*
 * Binds the survey layout, whose root is a ConstraintLayout, and exposes thirteen child views.
 * These include three question labels, three text inputs and their wrapping layouts, a submit
 * button, a Lottie progress view and a toolbar. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up every child by ID, in field order, and builds the binding only
 * if none is missing; otherwise it throws with the missing ID's name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the TextView in its name, this and the next two fields are TextInputLayout wrappers,
   * so they hold hint and error state, not the text itself.
   */
  @NonNull
  public final TextInputLayout TextViewRequired1;

  @NonNull
  public final TextInputLayout TextViewRequired2;

  @NonNull
  public final TextInputLayout TextViewRequired3;

  @NonNull
  public final TextView description;

  /**
   * The editable fields for the three answers; read their text here rather than through the
   * TextInputLayout fields above.
   */
  @NonNull
  public final TextInputEditText etQuestion1;

  @NonNull
  public final TextInputEditText etQuestion2;

  @NonNull
  public final TextInputEditText etQuestion3;

  /**
   * A LottieAnimationView, not an android.widget.ProgressBar, so ProgressBar methods such as
   * setProgress on an int scale are not available on it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final Button surveySubmit;

  @NonNull
  public final Toolbar toolbarSurvey;

  /**
   * Private so that only bind, after finding every child, can create an instance; none of the
   * stored views is ever null.
   */
  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout TextViewRequired1, @NonNull TextInputLayout TextViewRequired2,
      @NonNull TextInputLayout TextViewRequired3, @NonNull TextView description,
      @NonNull TextInputEditText etQuestion1, @NonNull TextInputEditText etQuestion2,
      @NonNull TextInputEditText etQuestion3, @NonNull LottieAnimationView progressBar,
      @NonNull TextView question1, @NonNull TextView question2, @NonNull TextView question3,
      @NonNull Button surveySubmit, @NonNull Toolbar toolbarSurvey) {
    this.rootView = rootView;
    this.TextViewRequired1 = TextViewRequired1;
    this.TextViewRequired2 = TextViewRequired2;
    this.TextViewRequired3 = TextViewRequired3;
    this.description = description;
    this.etQuestion1 = etQuestion1;
    this.etQuestion2 = etQuestion2;
    this.etQuestion3 = etQuestion3;
    this.progressBar = progressBar;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.surveySubmit = surveySubmit;
    this.toolbarSurvey = toolbarSurvey;
  }

  /**
   * Returns the ConstraintLayout root given to bind, ready to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent causes a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view and not parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    // Adds the root as the last child of parent, using the layout params the inflater derived from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
   * naming the first of the thirteen IDs that cannot be found.
   */
  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that just failed, skipping the
    // return.
    missingId: {
      id = R.id.TextViewRequired1;
      TextInputLayout TextViewRequired1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRequired1 == null) {
        break missingId;
      }

      id = R.id.TextViewRequired2;
      TextInputLayout TextViewRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRequired2 == null) {
        break missingId;
      }

      id = R.id.TextViewRequired3;
      TextInputLayout TextViewRequired3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRequired3 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.etQuestion1;
      TextInputEditText etQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion1 == null) {
        break missingId;
      }

      id = R.id.etQuestion2;
      TextInputEditText etQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion2 == null) {
        break missingId;
      }

      id = R.id.etQuestion3;
      TextInputEditText etQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question3;
      TextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.surveySubmit;
      Button surveySubmit = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmit == null) {
        break missingId;
      }

      id = R.id.toolbarSurvey;
      Toolbar toolbarSurvey = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSurvey == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so no view passed here is null.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, TextViewRequired1,
          TextViewRequired2, TextViewRequired3, description, etQuestion1, etQuestion2, etQuestion3,
          progressBar, question1, question2, question3, surveySubmit, toolbarSurvey);
    }
    // getResourceName gives the form package:id/entry. For example, a layout without surveySubmit
    // ends the message with ":id/surveySubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
