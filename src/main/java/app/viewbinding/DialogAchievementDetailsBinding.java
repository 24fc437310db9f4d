/*
 * Gives the achievement details dialog typed access to nine views: a hero card and badge image,
 * two LinearLayouts, a badge RecyclerView, three texts and a toolbar. The only inflate here takes
 * a parent and an attach flag; it builds the layout and passes the root to bind. bind resolves
 * each id in order and creates the object only when all nine exist; otherwise it throws with the
 * name of the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

/**
 * Constructed only from bind; each field is set once and stays fixed afterward.
 */
public final class DialogAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHero;

  @NonNull
  public final ShapeableImageView imageViewHeroBadge;

  @NonNull
  public final LinearLayout imageViewShareBadge;

  @NonNull
  public final LinearLayout linearCourseFilter;

  @NonNull
  public final RecyclerView recyclerViewBadges;

  @NonNull
  public final TextView textViewBadgeName;

  @NonNull
  public final TextView textViewCourseTitle;

  @NonNull
  public final TextView textViewHeroDescription;

  @NonNull
  public final Toolbar toolbar;

  private DialogAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHero, @NonNull ShapeableImageView imageViewHeroBadge,
      @NonNull LinearLayout imageViewShareBadge, @NonNull LinearLayout linearCourseFilter,
      @NonNull RecyclerView recyclerViewBadges, @NonNull TextView textViewBadgeName,
      @NonNull TextView textViewCourseTitle, @NonNull TextView textViewHeroDescription,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewHero = cardViewHero;
    this.imageViewHeroBadge = imageViewHeroBadge;
    this.imageViewShareBadge = imageViewShareBadge;
    this.linearCourseFilter = linearCourseFilter;
    this.recyclerViewBadges = recyclerViewBadges;
    this.textViewBadgeName = textViewBadgeName;
    this.textViewCourseTitle = textViewCourseTitle;
    this.textViewHeroDescription = textViewHeroDescription;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; attaching happens below, so the call
    // returns the root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_achievement_deatails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break anywhere in this block skips the constructor call. For example, if only toolbar is
    // absent, the eight earlier lookups succeed, id equals R.id.toolbar at the break, and the
    // message names toolbar.
    missingId: {
      id = R.id.cardViewHero;
      // findChildViewById returns the type that the receiving variable asks for, so a view of a
      // different class under this id fails with ClassCastException at the assignment instead of
      // returning null.
      CardView cardViewHero = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHero == null) {
        break missingId;
      }

      id = R.id.imageViewHeroBadge;
      ShapeableImageView imageViewHeroBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeroBadge == null) {
        break missingId;
      }

      id = R.id.imageViewShareBadge;
      // Typed as LinearLayout, so the layout must declare a LinearLayout, or a subclass of it,
      // under this id.
      LinearLayout imageViewShareBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareBadge == null) {
        break missingId;
      }

      id = R.id.linearCourseFilter;
      LinearLayout linearCourseFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearCourseFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewBadges;
      RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      id = R.id.textViewBadgeName;
      TextView textViewBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeName == null) {
        break missingId;
      }

      id = R.id.textViewCourseTitle;
      TextView textViewCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseTitle == null) {
        break missingId;
      }

      id = R.id.textViewHeroDescription;
      TextView textViewHeroDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeroDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the dialog layout's top view to be a ConstraintLayout.
      return new DialogAchievementDetailsBinding((ConstraintLayout) rootView, cardViewHero,
          imageViewHeroBadge, imageViewShareBadge, linearCourseFilter, recyclerViewBadges,
          textViewBadgeName, textViewCourseTitle, textViewHeroDescription, toolbar);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
