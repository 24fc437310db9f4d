/*
 * Binds one notification row layout (notification_item_view) to typed, final view fields. inflate
 * loads the layout and passes its root to bind. bind looks up four children, uses the root itself
 * as notificationItem and builds the instance through the private constructor. A missing child
 * makes bind throw a NullPointerException naming its id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;
import com.aldario.galvotro.forum.ui.custom.SocialMentionTextView;

public final class NotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonNotificationIcon;

  /**
   * Same object as rootView: bind takes it from the root without a lookup, so it exists whenever
   * the binding does.
   */
  @NonNull
  public final ConstraintLayout notificationItem;

  /**
   * Declared as the app's SocialMentionTextView, so the layout must use that class under
   * textViewNotificationDetails, or the cast in bind fails.
   */
  @NonNull
  public final SocialMentionTextView textViewNotificationDetails;

  @NonNull
  public final TextView textViewNotificationTime;

  @NonNull
  public final TextView textViewNotificationTitle;

  private NotificationItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonNotificationIcon,
      @NonNull ConstraintLayout notificationItem,
      @NonNull SocialMentionTextView textViewNotificationDetails,
      @NonNull TextView textViewNotificationTime, @NonNull TextView textViewNotificationTitle) {
    this.rootView = rootView;
    this.imageButtonNotificationIcon = imageButtonNotificationIcon;
    this.notificationItem = notificationItem;
    this.textViewNotificationDetails = textViewNotificationDetails;
    this.textViewNotificationTime = textViewNotificationTime;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.notification_item_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed, which the
    // error below names.
    missingId: {
      id = R.id.imageButtonNotificationIcon;
      ImageButton imageButtonNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNotificationIcon == null) {
        break missingId;
      }

      // The root is cast here, between lookups: a missing icon is reported first, but with the
      // icon present a root of another type throws ClassCastException before the text views are
      // checked.
      ConstraintLayout notificationItem = (ConstraintLayout) rootView;

      id = R.id.textViewNotificationDetails;
      SocialMentionTextView textViewNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationDetails == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTime;
      TextView textViewNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTime == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTitle;
      TextView textViewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTitle == null) {
        break missingId;
      }

      return new NotificationItemViewBinding((ConstraintLayout) rootView,
          imageButtonNotificationIcon, notificationItem, textViewNotificationDetails,
          textViewNotificationTime, textViewNotificationTitle);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
