/*
 * Gives typed access to the specialization_dialog layout. inflate builds the view tree and calls
 * bind, bind finds four child views by ID under a ConstraintLayout root, and the private
 * constructor stores them in final fields. Only the three-argument inflate exists, so callers
 * always supply a parent argument, which may be null when attachToParent is false.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class SpecializationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, so the view under buttonBack must be an ImageView or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final TextView textDetails;

  private SpecializationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull Button dismissBtn,
      @NonNull AppCompatImageView heroImage, @NonNull TextView textDetails) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.dismissBtn = dismissBtn;
    this.heroImage = heroImage;
    this.textDetails = textDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecializationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attachment goes through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.specialization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecializationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break leaves id on the first absent one.
    // The order checked is buttonBack, dismissBtn, heroImage, textDetails.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.heroImage;
      AppCompatImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      return new SpecializationDialogBinding((ConstraintLayout) rootView, buttonBack, dismissBtn,
          heroImage, textDetails);
    }
    // Turns the failing ID into its resource name, so the NullPointerException tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
