/*
 * Gives the course switch screen typed access to six views: a top banner card, a tab strip, a
 * toolbar, two header texts and a ViewPager2, all under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves each id in turn and creates the object only
 * when all six are present; otherwise it throws with the name of the first absent id. Each field
 * is set once and never changes.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldario.galvotro.R;

/**
 * Created only by bind, through the private constructor, so each field refers to a view that was
 * found.
 */
public final class ActivityCourseSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTopBanner;

  @NonNull
  public final TabLayout courseTab;

  @NonNull
  public final Toolbar coursesToolbar;

  @NonNull
  public final TextView textViewHeader1;

  @NonNull
  public final TextView textViewHeader2;

  @NonNull
  public final ViewPager2 viewPagerUniverses;

  private ActivityCourseSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTopBanner, @NonNull TabLayout courseTab,
      @NonNull Toolbar coursesToolbar, @NonNull TextView textViewHeader1,
      @NonNull TextView textViewHeader2, @NonNull ViewPager2 viewPagerUniverses) {
    this.rootView = rootView;
    this.cardViewTopBanner = cardViewTopBanner;
    this.courseTab = courseTab;
    this.coursesToolbar = coursesToolbar;
    this.textViewHeader1 = textViewHeader1;
    this.textViewHeader2 = textViewHeader2;
    this.viewPagerUniverses = viewPagerUniverses;
  }

  /**
   * Returns the root as ConstraintLayout rather than the interface's plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always false
    // here, so the call returns the layout's root and not the parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_course_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSwitchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out past the return with id still set to the missing view. For
    // example, with courseTab absent, the four later lookups never run and the message names
    // courseTab.
    missingId: {
      id = R.id.cardViewTopBanner;
      CardView cardViewTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTopBanner == null) {
        break missingId;
      }

      id = R.id.courseTab;
      TabLayout courseTab = ViewBindings.findChildViewById(rootView, id);
      if (courseTab == null) {
        break missingId;
      }

      id = R.id.coursesToolbar;
      Toolbar coursesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coursesToolbar == null) {
        break missingId;
      }

      id = R.id.textViewHeader1;
      TextView textViewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader1 == null) {
        break missingId;
      }

      id = R.id.textViewHeader2;
      TextView textViewHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader2 == null) {
        break missingId;
      }

      id = R.id.viewPagerUniverses;
      ViewPager2 viewPagerUniverses = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUniverses == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivityCourseSwitchBinding((ConstraintLayout) rootView, cardViewTopBanner,
          courseTab, coursesToolbar, textViewHeader1, textViewHeader2, viewPagerUniverses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
