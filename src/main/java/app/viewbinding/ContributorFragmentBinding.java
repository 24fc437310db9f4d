/*
 * Gives typed access to the views of the fragment_contributor layout. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up sixteen child views by id in a fixed
 * order. bind then passes them, with the root cast to ScrollView, to the private constructor, and
 * the object only holds these final references. If any lookup finds nothing, binding stops with a
 * NullPointerException naming the missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;

public final class ContributorFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to ScrollView, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final LinearLayout moderatorLayout;

  @NonNull
  public final LinearLayout testerLayout;

  @NonNull
  public final LinearLayout translatorLayout;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView heroProgramme;

  @NonNull
  public final ImageView discordImage;

  @NonNull
  public final TextView joinContributorText;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final LottieAnimationView progressAnimation;

  /**
   * Nothing in this class sets an adapter or layout manager on the four RecyclerViews.
   */
  @NonNull
  public final RecyclerView managerRecyclerView;

  @NonNull
  public final RecyclerView moderatorRecyclerView;

  @NonNull
  public final RecyclerView testerRecyclerView;

  @NonNull
  public final RecyclerView translatorRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind. Arguments are positional and several share a type:
   * five LinearLayouts, four RecyclerViews and three TextViews. Reordering two of the same type
   * would still compile but would silently swap those views.
   */
  private ContributorFragmentBinding(@NonNull ScrollView root, @NonNull LinearLayout managerLayout,
      @NonNull LinearLayout moderatorLayout, @NonNull LinearLayout testerLayout,
      @NonNull LinearLayout translatorLayout, @NonNull Button joinNowButton,
      @NonNull TextView emptyStateMessage, @NonNull TextView heroProgramme,
      @NonNull ImageView discordImage, @NonNull TextView joinContributorText,
      @NonNull LinearLayout backgroundLayout, @NonNull LottieAnimationView progressAnimation,
      @NonNull RecyclerView managerRecyclerView, @NonNull RecyclerView moderatorRecyclerView,
      @NonNull RecyclerView testerRecyclerView, @NonNull RecyclerView translatorRecyclerView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.managerLayout = managerLayout;
    this.moderatorLayout = moderatorLayout;
    this.testerLayout = testerLayout;
    this.translatorLayout = translatorLayout;
    this.joinNowButton = joinNowButton;
    this.emptyStateMessage = emptyStateMessage;
    this.heroProgramme = heroProgramme;
    this.discordImage = discordImage;
    this.joinContributorText = joinContributorText;
    this.backgroundLayout = backgroundLayout;
    this.progressAnimation = progressAnimation;
    this.managerRecyclerView = managerRecyclerView;
    this.moderatorRecyclerView = moderatorRecyclerView;
    this.testerRecyclerView = testerRecyclerView;
    this.translatorRecyclerView = translatorRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return of the ViewBinding interface to the concrete ScrollView stored at bind
   * time.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ContributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build layout params for
    // that parent without attaching, so attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContributorFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The id is written before each lookup, so a break leaves it holding exactly the id that
      // failed. For example, if LinearManager is found but LinearModerator is not, id is
      // LinearModerator when the block exits.
      id = R.id.LinearManager;
      LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.LinearModerator;
      LinearLayout moderatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (moderatorLayout == null) {
        break missingId;
      }

      id = R.id.LinearTester;
      LinearLayout testerLayout = ViewBindings.findChildViewById(rootView, id);
      if (testerLayout == null) {
        break missingId;
      }

      id = R.id.LinearTranslator;
      LinearLayout translatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (translatorLayout == null) {
        break missingId;
      }

      id = R.id.buttonJoinNow;
      Button joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.heroProgramme;
      TextView heroProgramme = ViewBindings.findChildViewById(rootView, id);
      if (heroProgramme == null) {
        break missingId;
      }

      id = R.id.imageViewDiscord;
      ImageView discordImage = ViewBindings.findChildViewById(rootView, id);
      if (discordImage == null) {
        break missingId;
      }

      id = R.id.joinContributor;
      TextView joinContributorText = ViewBindings.findChildViewById(rootView, id);
      if (joinContributorText == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.progressLottie;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.recycleViewManager;
      RecyclerView managerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (managerRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycleViewModerator;
      RecyclerView moderatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moderatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycleViewTester;
      RecyclerView testerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testerRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycleViewTranslator;
      RecyclerView translatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (translatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ContributorFragmentBinding((ScrollView) rootView, managerLayout, moderatorLayout,
          testerLayout, translatorLayout, joinNowButton, emptyStateMessage, heroProgramme,
          discordImage, joinContributorText, backgroundLayout, progressAnimation,
          managerRecyclerView, moderatorRecyclerView, testerRecyclerView, translatorRecyclerView,
          toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
