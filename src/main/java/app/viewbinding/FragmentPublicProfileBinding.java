/*
 * Binds the fragment_public_profile layout: a ConstraintLayout root with thirty-three required
 * children, including buttons, image views, text views, linear layouts, a NestedScrollView and a
 * RecyclerView. inflate inflates the layout detached, optionally adds it to parent and calls bind.
 * bind resolves each child by ID in a fixed order and stops at the first one absent, throwing with
 * its resource name. Otherwise it passes every view to the private constructor, which stores them
 * in public final fields for direct use.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

public final class FragmentPublicProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFollow;

  @NonNull
  public final LinearLayout cardViewAccuracy;

  @NonNull
  public final LinearLayout cardViewGlobalRank;

  @NonNull
  public final LinearLayout cardViewIndex;

  /**
   * Looked up by ID challenge_title, not by the field name, so the two can differ.
   */
  @NonNull
  public final TextView challengeTitle;

  /**
   * day1 to day5 are five separate required TextViews; a layout lacking any one of them makes bind
   * fail.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final ImageButton imageButtonAction;

  @NonNull
  public final ImageButton imageButtonNext;

  @NonNull
  public final ShapeableImageView imageViewProfilePic;

  @NonNull
  public final LinearLayout linearLayoutLoading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final RecyclerView recyclerViewBadges;

  /**
   * Looked up by ID sevendaycontainer.
   */
  @NonNull
  public final LinearLayout sevendayContainer;

  /**
   * Looked up by ID streaklin.
   */
  @NonNull
  public final LinearLayout streakLinear;

  /**
   * Looked up by ID taptostart.
   */
  @NonNull
  public final TextView tapToStart;

  @NonNull
  public final TextView textViewBio;

  @NonNull
  public final TextView textViewFollowers;

  @NonNull
  public final TextView textViewFollowersCount;

  @NonNull
  public final TextView textViewFollowing;

  @NonNull
  public final TextView textViewFollowingCount;

  @NonNull
  public final TextView textViewGlobalRankCount;

  @NonNull
  public final TextView textViewHeroName;

  @NonNull
  public final TextView textViewQuestionAccuracy;

  @NonNull
  public final TextView textViewSocialIndexCount;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Looked up by ID topten.
   */
  @NonNull
  public final TextView topTen;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this ID.
   */
  @NonNull
  public final View viewDividerFollow;

  /**
   * Needs an AppCompatImageView or a subclass at this ID, not just any ImageView.
   */
  @NonNull
  public final AppCompatImageView viewTopBackground;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter,
   * in the same order as its lookups.
   */
  private FragmentPublicProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFollow, @NonNull LinearLayout cardViewAccuracy,
      @NonNull LinearLayout cardViewGlobalRank, @NonNull LinearLayout cardViewIndex,
      @NonNull TextView challengeTitle, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5,
      @NonNull ImageButton imageButtonAction, @NonNull ImageButton imageButtonNext,
      @NonNull ShapeableImageView imageViewProfilePic, @NonNull LinearLayout linearLayoutLoading,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView premiumIcon,
      @NonNull RecyclerView recyclerViewBadges, @NonNull LinearLayout sevendayContainer,
      @NonNull LinearLayout streakLinear, @NonNull TextView tapToStart,
      @NonNull TextView textViewBio, @NonNull TextView textViewFollowers,
      @NonNull TextView textViewFollowersCount, @NonNull TextView textViewFollowing,
      @NonNull TextView textViewFollowingCount, @NonNull TextView textViewGlobalRankCount,
      @NonNull TextView textViewHeroName, @NonNull TextView textViewQuestionAccuracy,
      @NonNull TextView textViewSocialIndexCount, @NonNull TextView textViewUserName,
      @NonNull TextView topTen, @NonNull View viewDividerFollow,
      @NonNull AppCompatImageView viewTopBackground) {
    // Plain assignments with no checks; every field is final and public, so callers read views
    // directly, such as binding.textViewBio.
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.cardViewAccuracy = cardViewAccuracy;
    this.cardViewGlobalRank = cardViewGlobalRank;
    this.cardViewIndex = cardViewIndex;
    this.challengeTitle = challengeTitle;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.imageButtonAction = imageButtonAction;
    this.imageButtonNext = imageButtonNext;
    this.imageViewProfilePic = imageViewProfilePic;
    this.linearLayoutLoading = linearLayoutLoading;
    this.nestedScrollView = nestedScrollView;
    this.premiumIcon = premiumIcon;
    this.recyclerViewBadges = recyclerViewBadges;
    this.sevendayContainer = sevendayContainer;
    this.streakLinear = streakLinear;
    this.tapToStart = tapToStart;
    this.textViewBio = textViewBio;
    this.textViewFollowers = textViewFollowers;
    this.textViewFollowersCount = textViewFollowersCount;
    this.textViewFollowing = textViewFollowing;
    this.textViewFollowingCount = textViewFollowingCount;
    this.textViewGlobalRankCount = textViewGlobalRankCount;
    this.textViewHeroName = textViewHeroName;
    this.textViewQuestionAccuracy = textViewQuestionAccuracy;
    this.textViewSocialIndexCount = textViewSocialIndexCount;
    this.textViewUserName = textViewUserName;
    this.topTen = topTen;
    this.viewDividerFollow = viewDividerFollow;
    this.viewTopBackground = viewTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false keeps the returned view
    // as the layout root that bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_public_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order from buttonFollow to viewTopBackground. When several views are
    // missing, only the earliest in this order is named; for example, a layout lacking both day3
    // and textViewBio reports day3.
    missingId: {
      id = R.id.buttonFollow;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this ID but another type fails with ClassCastException, not
      // with the missing-view error below.
      MaterialButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.cardViewAccuracy;
      LinearLayout cardViewAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccuracy == null) {
        break missingId;
      }

      id = R.id.cardViewGlobalRank;
      LinearLayout cardViewGlobalRank = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGlobalRank == null) {
        break missingId;
      }

      id = R.id.cardViewIndex;
      LinearLayout cardViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIndex == null) {
        break missingId;
      }

      // Field and ID are spelled differently; on failure the message shows the ID name
      // challenge_title, not challengeTitle.
      id = R.id.challenge_title;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      // Each day is checked on its own, so a layout with day1 to day4 but no day5 still fails, at
      // day5.
      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.imageButtonAction;
      ImageButton imageButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAction == null) {
        break missingId;
      }

      id = R.id.imageButtonNext;
      ImageButton imageButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNext == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePic;
      // A plain ImageView at this ID fails the cast, because the target type is the Material
      // ShapeableImageView.
      ShapeableImageView imageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.linearLayoutLoading;
      LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewBadges;
      RecyclerView recyclerViewBadges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBadges == null) {
        break missingId;
      }

      // Field sevendayContainer, ID sevendaycontainer; the error message uses the ID spelling.
      id = R.id.sevendaycontainer;
      LinearLayout sevendayContainer = ViewBindings.findChildViewById(rootView, id);
      if (sevendayContainer == null) {
        break missingId;
      }

      // Field streakLinear, ID streaklin.
      id = R.id.streaklin;
      LinearLayout streakLinear = ViewBindings.findChildViewById(rootView, id);
      if (streakLinear == null) {
        break missingId;
      }

      // Field tapToStart, ID taptostart.
      id = R.id.taptostart;
      TextView tapToStart = ViewBindings.findChildViewById(rootView, id);
      if (tapToStart == null) {
        break missingId;
      }

      id = R.id.textViewBio;
      TextView textViewBio = ViewBindings.findChildViewById(rootView, id);
      if (textViewBio == null) {
        break missingId;
      }

      id = R.id.textViewFollowers;
      TextView textViewFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowers == null) {
        break missingId;
      }

      id = R.id.textViewFollowersCount;
      TextView textViewFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowersCount == null) {
        break missingId;
      }

      id = R.id.textViewFollowing;
      TextView textViewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowing == null) {
        break missingId;
      }

      id = R.id.textViewFollowingCount;
      TextView textViewFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollowingCount == null) {
        break missingId;
      }

      id = R.id.textViewGlobalRankCount;
      TextView textViewGlobalRankCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewGlobalRankCount == null) {
        break missingId;
      }

      id = R.id.textViewHeroName;
      TextView textViewHeroName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeroName == null) {
        break missingId;
      }

      id = R.id.textViewQuestionAccuracy;
      TextView textViewQuestionAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionAccuracy == null) {
        break missingId;
      }

      id = R.id.textViewSocialIndexCount;
      TextView textViewSocialIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSocialIndexCount == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Field topTen, ID topten.
      id = R.id.topten;
      TextView topTen = ViewBindings.findChildViewById(rootView, id);
      if (topTen == null) {
        break missingId;
      }

      id = R.id.viewDividerFollow;
      // The View target type makes this the one lookup that can fail only by absence, never by a
      // mismatched widget class.
      View viewDividerFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFollow == null) {
        break missingId;
      }

      id = R.id.viewTopBackground;
      // This is the last lookup; passing it means all thirty-three children were found.
      AppCompatImageView viewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBackground == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because many share a type,
      // swapping two such as day1 and day2 would still compile but bind each field to the other's
      // view.
      return new FragmentPublicProfileBinding((ConstraintLayout) rootView, buttonFollow,
          cardViewAccuracy, cardViewGlobalRank, cardViewIndex, challengeTitle, day1, day2, day3,
          day4, day5, imageButtonAction, imageButtonNext, imageViewProfilePic, linearLayoutLoading,
          nestedScrollView, premiumIcon, recyclerViewBadges, sevendayContainer, streakLinear,
          tapToStart, textViewBio, textViewFollowers, textViewFollowersCount, textViewFollowing,
          textViewFollowingCount, textViewGlobalRankCount, textViewHeroName,
          textViewQuestionAccuracy, textViewSocialIndexCount, textViewUserName, topTen,
          viewDividerFollow, viewTopBackground);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into package:id/name
    // form; for example, the message ends in :id/streaklin when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
