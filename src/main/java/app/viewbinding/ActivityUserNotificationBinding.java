/*
 * Binds the user notification screen to a ConstraintLayout root with seven child views: a toolbar,
 * a list, a count label, a clear action and three empty-state views. The inflate overloads inflate
 * the layout and hand the root to bind, which finds each child by ID. bind either returns a fully
 * populated binding or throws for the first ID it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds views only. It keeps no other state and adds no listeners, so one instance per inflated
 * tree is enough.
 */
public final class ActivityUserNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * emptyImageView and the two textViewEmpty fields are bound whatever the list contents; showing
   * or hiding them is left to the caller.
   */
  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final Toolbar notificationBar;

  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final TextView textViewClearNotification;

  @NonNull
  public final TextView textViewEmptyDetails;

  @NonNull
  public final TextView textViewEmptyViewTitle;

  @NonNull
  public final TextView textViewNotificationCount;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private ActivityUserNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull Toolbar notificationBar,
      @NonNull RecyclerView recyclerViewNotification,
      @NonNull TextView textViewClearNotification, @NonNull TextView textViewEmptyDetails,
      @NonNull TextView textViewEmptyViewTitle, @NonNull TextView textViewNotificationCount) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.notificationBar = notificationBar;
    this.recyclerViewNotification = recyclerViewNotification;
    this.textViewClearNotification = textViewClearNotification;
    this.textViewEmptyDetails = textViewEmptyDetails;
    this.textViewEmptyViewTitle = textViewEmptyViewTitle;
    this.textViewNotificationCount = textViewNotificationCount;
  }

  /**
   * Returns the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the layout's top view, which bind then searches.
    View root = inflater.inflate(R.layout.activity_user_notificaiton, parent, false);
    // Attaching here, after inflation, lets the method still return a binding rooted at the layout
    // rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any of the seven IDs is missing.
   */
  @NonNull
  public static ActivityUserNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps to the throw below with id holding the ID that was not found.
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.notificationBar;
      Toolbar notificationBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotification;
      RecyclerView recyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.textViewClearNotification;
      TextView textViewClearNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewClearNotification == null) {
        break missingId;
      }

      id = R.id.textViewEmptyDetails;
      TextView textViewEmptyDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDetails == null) {
        break missingId;
      }

      id = R.id.textViewEmptyViewTitle;
      TextView textViewEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewNotificationCount;
      TextView textViewNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationCount == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityUserNotificationBinding((ConstraintLayout) rootView, emptyImageView,
          notificationBar, recyclerViewNotification, textViewClearNotification,
          textViewEmptyDetails, textViewEmptyViewTitle, textViewNotificationCount);
    }
    // For example, if notificationBar is absent, the exception message ends with
    // ":id/notificationBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
