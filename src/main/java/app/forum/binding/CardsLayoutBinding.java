/*
 * Binds the card-panel layout to typed fields. inflate builds the view tree from its layout
 * resource and hands it to bind, which looks up eight required children by ID and wraps them with
 * the root card in one immutable holder. Callers reach the root through getRoot and the children
 * through the public final fields. A missing child makes bind throw rather than return a partial
 * binding, so every field of a constructed instance refers to a found view.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import resources.ActionIds;
import resources.LayoutResources;

public final class CardsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  private CardsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton actionButton, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
      @NonNull MaterialCardView fourthCard, @NonNull MaterialCardView fifthCard,
      @NonNull ImageButton closeButton, @NonNull TextView titleText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Inflates with attachToParent false and then adds the view itself, so the parent still supplies
   * layout parameters even when nothing is attached. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(LayoutResources.cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the shared error code below; id
    // always holds the ID of the lookup that failed, because it is set just before each find call.
    missingId: {
      id = ActionIds.cards_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ActionIds.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ActionIds.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ActionIds.third_card;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ActionIds.fourth_card;
      MaterialCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = ActionIds.fifth_card;
      MaterialCardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = ActionIds.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ActionIds.cards_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root view is not a MaterialCardView.
      return new CardsLayoutBinding((MaterialCardView) rootView, actionButton, firstCard,
          secondCard, thirdCard, fourthCard, fifthCard, closeButton, titleText);
    }
    // The lookups run in a fixed order, so only the first missing ID is reported, by resource
    // name: if the action button and the third card are both absent, only the button's ID appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
