/*
 * Binds the FAQ screen layout (activity_faq) to typed, final view fields so callers can reach each
 * view without their own findViewById calls. Both inflate overloads load the layout and pass its
 * root to bind, and callers that already hold a view tree can call bind directly. bind looks up
 * all twenty-seven required children under the root, casts the root to ConstraintLayout and passes
 * everything to the private constructor, so a built instance never holds a null view. If the
 * layout lacks any required id, bind throws a NullPointerException naming that id and returns no
 * partial binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four numbered sets of arrow, title, description text and description layout fields map
   * one-to-one to ids that share their name but start with an upper-case letter, such as
   * FaqArrow1.
   */
  @NonNull
  public final ImageView faqArrow1;

  @NonNull
  public final ImageView faqArrow2;

  @NonNull
  public final ImageView faqArrow3;

  @NonNull
  public final ImageView faqArrow4;

  @NonNull
  public final TextView faqDescriptionText1;

  @NonNull
  public final TextView faqDescriptionText2;

  @NonNull
  public final TextView faqDescriptionText3;

  @NonNull
  public final TextView faqDescriptionText4;

  @NonNull
  public final LinearLayout faqLinearDescription1;

  @NonNull
  public final LinearLayout faqLinearDescription2;

  @NonNull
  public final LinearLayout faqLinearDescription3;

  @NonNull
  public final LinearLayout faqLinearDescription4;

  @NonNull
  public final TextView faqTitle1;

  @NonNull
  public final TextView faqTitle2;

  @NonNull
  public final TextView faqTitle3;

  @NonNull
  public final TextView faqTitle4;

  /**
   * Filled from the layout id baseLinearView1, not linearView1; linearView2 to linearView4 follow
   * the same offset, so searching the layout for this field's name finds a different view.
   */
  @NonNull
  public final LinearLayout linearView1;

  @NonNull
  public final LinearLayout linearView2;

  @NonNull
  public final LinearLayout linearView3;

  @NonNull
  public final LinearLayout linearView4;

  /**
   * Filled from the id buttonSendUsMail; termsButton below is likewise filled from buttonTerms.
   */
  @NonNull
  public final Button sendUsMail;

  @NonNull
  public final Button termsButton;

  /**
   * Filled from the layout id linearView1, which is a different view from the field named
   * linearView1; view2 to view4 map to linearView2 to linearView4 the same way.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Filled from the layout id toolbar, so renaming that id in the layout breaks this lookup at
   * bind time.
   */
  @NonNull
  public final Toolbar toolbarCommon;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a constructor argument
   * only after its lookup has returned non-null.
   */
  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faqArrow1,
      @NonNull ImageView faqArrow2, @NonNull ImageView faqArrow3, @NonNull ImageView faqArrow4,
      @NonNull TextView faqDescriptionText1, @NonNull TextView faqDescriptionText2,
      @NonNull TextView faqDescriptionText3, @NonNull TextView faqDescriptionText4,
      @NonNull LinearLayout faqLinearDescription1, @NonNull LinearLayout faqLinearDescription2,
      @NonNull LinearLayout faqLinearDescription3, @NonNull LinearLayout faqLinearDescription4,
      @NonNull TextView faqTitle1, @NonNull TextView faqTitle2, @NonNull TextView faqTitle3,
      @NonNull TextView faqTitle4, @NonNull LinearLayout linearView1,
      @NonNull LinearLayout linearView2, @NonNull LinearLayout linearView3,
      @NonNull LinearLayout linearView4, @NonNull Button sendUsMail, @NonNull Button termsButton,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2, @NonNull LinearLayout view3,
      @NonNull LinearLayout view4, @NonNull Toolbar toolbarCommon) {
    this.rootView = rootView;
    this.faqArrow1 = faqArrow1;
    this.faqArrow2 = faqArrow2;
    this.faqArrow3 = faqArrow3;
    this.faqArrow4 = faqArrow4;
    this.faqDescriptionText1 = faqDescriptionText1;
    this.faqDescriptionText2 = faqDescriptionText2;
    this.faqDescriptionText3 = faqDescriptionText3;
    this.faqDescriptionText4 = faqDescriptionText4;
    this.faqLinearDescription1 = faqLinearDescription1;
    this.faqLinearDescription2 = faqLinearDescription2;
    this.faqLinearDescription3 = faqLinearDescription3;
    this.faqLinearDescription4 = faqLinearDescription4;
    this.faqTitle1 = faqTitle1;
    this.faqTitle2 = faqTitle2;
    this.faqTitle3 = faqTitle3;
    this.faqTitle4 = faqTitle4;
    this.linearView1 = linearView1;
    this.linearView2 = linearView2;
    this.linearView3 = linearView3;
    this.linearView4 = linearView4;
    this.sendUsMail = sendUsMail;
    this.termsButton = termsButton;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.toolbarCommon = toolbarCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent rather than the layout's root, and bind needs the layout's root; passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly; the view is added before bind runs, so a missing child throws after the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is assigned just before each lookup, so when a break leaves the block it still holds the
    // id that failed and the error path can name it.
    missingId: {
      id = R.id.FaqArrow1;
      ImageView faqArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow1 == null) {
        break missingId;
      }

      id = R.id.FaqArrow2;
      ImageView faqArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow2 == null) {
        break missingId;
      }

      id = R.id.FaqArrow3;
      ImageView faqArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow3 == null) {
        break missingId;
      }

      id = R.id.FaqArrow4;
      ImageView faqArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow4 == null) {
        break missingId;
      }

      id = R.id.FaqDescriptionText1;
      TextView faqDescriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (faqDescriptionText1 == null) {
        break missingId;
      }

      id = R.id.FaqDescriptionText2;
      TextView faqDescriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (faqDescriptionText2 == null) {
        break missingId;
      }

      id = R.id.FaqDescriptionText3;
      TextView faqDescriptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (faqDescriptionText3 == null) {
        break missingId;
      }

      id = R.id.FaqDescriptionText4;
      TextView faqDescriptionText4 = ViewBindings.findChildViewById(rootView, id);
      if (faqDescriptionText4 == null) {
        break missingId;
      }

      id = R.id.FaqLinearDescription1;
      LinearLayout faqLinearDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (faqLinearDescription1 == null) {
        break missingId;
      }

      id = R.id.FaqLinearDescription2;
      LinearLayout faqLinearDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (faqLinearDescription2 == null) {
        break missingId;
      }

      id = R.id.FaqLinearDescription3;
      LinearLayout faqLinearDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (faqLinearDescription3 == null) {
        break missingId;
      }

      id = R.id.FaqLinearDescription4;
      LinearLayout faqLinearDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (faqLinearDescription4 == null) {
        break missingId;
      }

      id = R.id.FaqTitle1;
      TextView faqTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle1 == null) {
        break missingId;
      }

      id = R.id.FaqTitle2;
      TextView faqTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle2 == null) {
        break missingId;
      }

      id = R.id.FaqTitle3;
      TextView faqTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle3 == null) {
        break missingId;
      }

      id = R.id.FaqTitle4;
      TextView faqTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle4 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the first one in this
      // sequence is reported; fixing it may expose the next.
      id = R.id.baseLinearView1;
      LinearLayout linearView1 = ViewBindings.findChildViewById(rootView, id);
      if (linearView1 == null) {
        break missingId;
      }

      id = R.id.baseLinearView2;
      LinearLayout linearView2 = ViewBindings.findChildViewById(rootView, id);
      if (linearView2 == null) {
        break missingId;
      }

      id = R.id.baseLinearView3;
      LinearLayout linearView3 = ViewBindings.findChildViewById(rootView, id);
      if (linearView3 == null) {
        break missingId;
      }

      id = R.id.baseLinearView4;
      LinearLayout linearView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearView4 == null) {
        break missingId;
      }

      id = R.id.buttonSendUsMail;
      Button sendUsMail = ViewBindings.findChildViewById(rootView, id);
      if (sendUsMail == null) {
        break missingId;
      }

      id = R.id.buttonTerms;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.linearView1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.linearView2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.linearView3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.linearView4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found; a layout whose
      // root is another type passes all lookups and then fails here with ClassCastException.
      return new ActivityFaqBinding((ConstraintLayout) rootView, faqArrow1, faqArrow2, faqArrow3,
          faqArrow4, faqDescriptionText1, faqDescriptionText2, faqDescriptionText3,
          faqDescriptionText4, faqLinearDescription1, faqLinearDescription2, faqLinearDescription3,
          faqLinearDescription4, faqTitle1, faqTitle2, faqTitle3, faqTitle4, linearView1,
          linearView2, linearView3, linearView4, sendUsMail, termsButton, view1, view2, view3,
          view4, toolbarCommon);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, for
    // example a name ending in id/FaqArrow3 when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so code catching errors around
    // bind sees that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
