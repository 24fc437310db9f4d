/*
 * Gives the notification details dialog typed access to a close button, a poster image, a title
 * and a details text, all under a MaterialCardView root. inflate creates the tree with an optional
 * parent and passes the root to bind. bind finds the four views in order and throws, naming the
 * first missing id, if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.aldario.galvotro.R;

/**
 * Instances come only from bind through the private constructor, so all four fields hold views
 * that were found.
 */
public final class DialogNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageViewPoster;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView textViewNotificationDetails;

  private DialogNotificationDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonClose, @NonNull ImageView imageViewPoster,
      @NonNull TextView notificationTitle, @NonNull TextView textViewNotificationDetails) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewPoster = imageViewPoster;
    this.notificationTitle = notificationTitle;
    this.textViewNotificationDetails = textViewNotificationDetails;
  }

  /**
   * Returns the root as MaterialCardView, so card-specific methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, so it returns the card rather than the
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here with id set to that view. For example, if buttonClose is
    // missing, the three later lookups are skipped and the message names buttonClose.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageViewPoster;
      ImageView imageViewPoster = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoster == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.textViewNotificationDetails;
      TextView textViewNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationDetails == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's top view to be
      // a MaterialCardView.
      return new DialogNotificationDetailsBinding((MaterialCardView) rootView, buttonClose,
          imageViewPoster, notificationTitle, textViewNotificationDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
