/*
 * Gives typed access to the activity_no_internet layout. The two inflate overloads build the view
 * tree and call bind, and bind finds six child views by ID under a ConstraintLayout root. The
 * private constructor stores them with the root in final fields, which callers read directly or
 * through getRoot. The one-argument inflate needs no parent, while the three-argument form can
 * attach the result to one.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonReload;

  /**
   * Both this field and lottieNoInternet are LottieAnimationView, but under separate IDs, so bind
   * requires both IDs to be present in the layout.
   */
  @NonNull
  public final LottieAnimationView imageViewNoInternet;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewMessageDescription;

  @NonNull
  public final Toolbar toolbar;

  private NoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonReload,
      @NonNull LottieAnimationView imageViewNoInternet,
      @NonNull LottieAnimationView lottieNoInternet, @NonNull TextView textViewMessage,
      @NonNull TextView textViewMessageDescription, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.imageViewNoInternet = imageViewNoInternet;
    this.lottieNoInternet = lottieNoInternet;
    this.textViewMessage = textViewMessage;
    this.textViewMessageDescription = textViewMessageDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With a null parent, LayoutInflater generates
   * no layout params for the root from its layout attributes.
   */
  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. Attachment, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of the labeled block leaves id naming
    // the first absent view. The order checked is buttonReload, imageViewNoInternet,
    // lottieNoInternet, textViewMessage, textViewMessageDescription, toolbar.
    missingId: {
      id = R.id.buttonReload;
      AppCompatButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.imageViewNoInternet;
      LottieAnimationView imageViewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoInternet == null) {
        break missingId;
      }

      id = R.id.lottieNoInternet;
      LottieAnimationView lottieNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoInternet == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewMessageDescription;
      TextView textViewMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new NoInternetBinding((ConstraintLayout) rootView, buttonReload, imageViewNoInternet,
          lottieNoInternet, textViewMessage, textViewMessageDescription, toolbar);
    }
    // Builds the message from the failing ID's resource name, so a layout lacking textViewMessage
    // reports that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
