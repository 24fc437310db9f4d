/*
 * Inflates and binds the subplanet screen layout, whose root is a CoordinatorLayout, and exposes
 * eighteen of its child views as final fields. Callers use an inflate overload, which inflates the
 * layout and optionally attaches it, or call bind on a view tree they already have. Both routes
 * end in bind. bind looks up every child by ID and passes them all to the private constructor, so
 * a binding exists only when every listed view was found. Some field names differ from their
 * layout IDs: recyclerView comes from commultiplerec, toolbar from submoduletl and totalCard from
 * totalcard.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubplanetBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; getRoot returns it and bind's cast requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout collapsingToolbar;

  /**
   * Filled from the view with ID commultiplerec, so search the layout for that ID rather than
   * recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView imageViewShareContent;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final LinearLayout linearCompleted;

  @NonNull
  public final LinearLayout linearGems;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView modulelistCompleted;

  @NonNull
  public final ImageView navBack;

  /**
   * Filled from the view with ID submoduletl, which is an androidx.appcompat Toolbar and not the
   * platform Toolbar class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tlLin;

  @NonNull
  public final TextView tlMark;

  @NonNull
  public final ImageView tlTrophy;

  @NonNull
  public final ImageView tlUpgradeToPro;

  /**
   * Filled from the view with ID totalcard; only the field name differs from it in case.
   */
  @NonNull
  public final TextView totalCard;

  @NonNull
  public final TextView totalpoint;

  /**
   * Only bind calls this, after checking that every argument is non-null. Callers therefore get
   * fields that are never null.
   */
  private ActivitySubplanetBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout collapsingToolbar, @NonNull RecyclerView commultiplerec,
      @NonNull TextView courseName, @NonNull ImageView imageViewShareContent,
      @NonNull LinearLayout linearCard, @NonNull LinearLayout linearCompleted,
      @NonNull LinearLayout linearGems, @NonNull TextView moduleName,
      @NonNull TextView modulelistCompleted, @NonNull ImageView navBack,
      @NonNull Toolbar submoduletl, @NonNull LinearLayout tlLin, @NonNull TextView tlMark,
      @NonNull ImageView tlTrophy, @NonNull ImageView tlUpgradeToPro, @NonNull TextView totalcard,
      @NonNull TextView totalpoint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = commultiplerec;
    this.courseName = courseName;
    this.imageViewShareContent = imageViewShareContent;
    this.linearCard = linearCard;
    this.linearCompleted = linearCompleted;
    this.linearGems = linearGems;
    this.moduleName = moduleName;
    this.modulelistCompleted = modulelistCompleted;
    this.navBack = navBack;
    this.toolbar = submoduletl;
    this.tlLin = tlLin;
    this.tlMark = tlMark;
    this.tlTrophy = tlTrophy;
    this.tlUpgradeToPro = tlUpgradeToPro;
    this.totalCard = totalcard;
    this.totalpoint = totalpoint;
  }

  /**
   * Returns the same root that was passed to bind, typed as CoordinatorLayout so callers such as
   * setContentView need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivitySubplanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySubplanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the call returns the layout's own root rather than parent;
    // bind needs that root to find the children under it.
    View root = inflater.inflate(R.layout.activity_subplanet, parent, false);
    // Attaching after inflation has the same end result as letting the inflater attach, but it
    // keeps root pointing at the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout, and NullPointerException if
   * any of the eighteen IDs is absent below it.
   */
  @NonNull
  public static ActivitySubplanetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On each break, control jumps past the return to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      LinearLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.commultiplerec;
      RecyclerView commultiplerec = ViewBindings.findChildViewById(rootView, id);
      if (commultiplerec == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.imageViewShareContent;
      ImageView imageViewShareContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareContent == null) {
        break missingId;
      }

      id = R.id.linearCard;
      LinearLayout linearCard = ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.linearCompleted;
      LinearLayout linearCompleted = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleted == null) {
        break missingId;
      }

      id = R.id.linearGems;
      LinearLayout linearGems = ViewBindings.findChildViewById(rootView, id);
      if (linearGems == null) {
        break missingId;
      }

      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.modulelist_completed;
      TextView modulelistCompleted = ViewBindings.findChildViewById(rootView, id);
      if (modulelistCompleted == null) {
        break missingId;
      }

      id = R.id.navBack;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.submoduletl;
      Toolbar submoduletl = ViewBindings.findChildViewById(rootView, id);
      if (submoduletl == null) {
        break missingId;
      }

      id = R.id.tl_lin;
      LinearLayout tlLin = ViewBindings.findChildViewById(rootView, id);
      if (tlLin == null) {
        break missingId;
      }

      id = R.id.tl_mark;
      TextView tlMark = ViewBindings.findChildViewById(rootView, id);
      if (tlMark == null) {
        break missingId;
      }

      id = R.id.tl_trophy;
      ImageView tlTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tlTrophy == null) {
        break missingId;
      }

      id = R.id.tl_upgrade_to_pro;
      ImageView tlUpgradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (tlUpgradeToPro == null) {
        break missingId;
      }

      id = R.id.totalcard;
      TextView totalcard = ViewBindings.findChildViewById(rootView, id);
      if (totalcard == null) {
        break missingId;
      }

      id = R.id.totalpoint;
      TextView totalpoint = ViewBindings.findChildViewById(rootView, id);
      if (totalpoint == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast is the only check made
      // on the root's type.
      return new ActivitySubplanetBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          commultiplerec, courseName, imageViewShareContent, linearCard, linearCompleted,
          linearGems, moduleName, modulelistCompleted, navBack, submoduletl, tlLin, tlMark,
          tlTrophy, tlUpgradeToPro, totalcard, totalpoint);
    }
    // Turns the numeric ID into its full resource name. For example, a missing collapsing_toolbar
    // gives a name ending in ":id/collapsing_toolbar", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
