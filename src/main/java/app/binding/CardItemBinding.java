/*
 * Holds typed references to the card layout's root and its four named children, so callers skip
 * view lookups. inflate builds the card from the layout and passes it to bind. bind finds each
 * child by id in a fixed order and throws on the first one that is absent. The binding keeps no
 * state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of R.layout.card_item: a card with an icon, a title, a subtitle and a more button.
 */
public final class CardItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which is typed as the card itself.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton imageButton, @NonNull ImageView imageView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. An attached inflate
    // would return the parent, but bind needs the card itself.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException.
      return new CardItemBinding((MaterialCardView) rootView, imageButton, imageView, subtitle, title);
    }
    // Turns the id into its full resource name for the message, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
