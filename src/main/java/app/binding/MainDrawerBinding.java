/*
 * Binds the editor screen: the drawer layout at the root, and below it the bottom sheet, floating
 * button, navigation drawer, symbol list, file tabs, toolbar and pager. inflate builds the layout
 * and passes its root to bind. bind looks up the seven children by id in a fixed order and throws
 * on the first one absent. The drawer is not looked up: it is the root itself, so one object fills
 * both rootView and drawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldario.galvotro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of R.layout.main_drawer: the editor screen, a drawer layout (drawerLayout is its root)
 * holding the file tabs and pages, a bottom sheet of symbols and the navigation drawer.
 */
public final class MainDrawerBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, kept separately for getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Public alias of the root, so callers can open or close the drawer without going through
   * getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView symbolList;

  @NonNull
  public final TabLayout tabLayoutFiles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private MainDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout bottomSheet, @NonNull FloatingActionButton fab, @NonNull NavigationView navView, @NonNull RecyclerView symbolList, @NonNull TabLayout tabLayoutFiles, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.bottomSheet = bottomSheet;
    this.fab = fab;
    this.navView = navView;
    this.symbolList = symbolList;
    this.tabLayoutFiles = tabLayoutFiles;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the drawer's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the drawer and not the parent, then adds the view
    // by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.main_drawer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and each sets id before it searches. If the symbol list is
    // missing, for example, the break leaves id at R.id.symbolList and the error names it.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.symbolList;
      RecyclerView symbolList = ViewBindings.findChildViewById(rootView, id);
      if (symbolList == null) {
        break missingId;
      }

      id = R.id.tabLayoutFiles;
      TabLayout tabLayoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for drawerLayout. Both casts require
      // the layout's root to be a DrawerLayout.
      return new MainDrawerBinding((DrawerLayout) rootView, (DrawerLayout) rootView, bottomSheet, fab, navView, symbolList, tabLayoutFiles, toolbar, viewPager);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
