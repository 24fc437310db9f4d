/*
 * Sets up a screen with a toolbar whose up button and menu items both go back, and two tabs,
 * Released and Upcoming, tied to a ViewPager. TabsPagerAdapter is built from the tab count once
 * both tabs exist, and two listeners keep the pager and the tabs in step in both directions.
 */
package com.aldario.galvotro.ui.activity.calvevex.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldario.galvotro.R;

import app.releasenotes.TabsPagerAdapter;

import app.viewbinding.ActivityCalveVexBinding;

public final class CalveVexActivity extends AppCompatActivity {
   private ActivityCalveVexBinding binding;

   /**
    * Ignores which item was clicked, so every toolbar menu item acts like the up button.
    */
   private static final boolean onMenuItemSelected(CalveVexActivity activity, MenuItem item) {
      return activity.onSupportNavigateUp();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must be inflated before setContentView and before any binding field is read
      // below.
      binding = ActivityCalveVexBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));

      TabLayout tabLayout = binding.tabLayout;
      // Both tabs must be added before the adapter is built, since getTabCount then yields 2 and
      // that sets the page count.
      tabLayout.addTab(binding.tabLayout.newTab().setText("Released"));
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Upcoming"));

      // setSupportActionBar has to come first; each getSupportActionBar null check just skips its
      // flag when no bar is present.
      setSupportActionBar(binding.toolbar);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      binding.toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(this, item));
      binding.tabLayout.setTabGravity(0);

      FragmentManager fragmentManager = getSupportFragmentManager();
      TabsPagerAdapter adapter = new TabsPagerAdapter(this, fragmentManager, binding.tabLayout.getTabCount());
      binding.viewPager.setAdapter(adapter);

      // Swiping the pager moves the tab indicator along.
      ViewPager viewPager = binding.viewPager;
      TabLayout pagerTabs = binding.tabLayout;
      viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(pagerTabs));

      // Selecting a tab shows its page.
      binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            // The page index equals the tab position, so tabs and adapter pages must stay in the
            // same order.
            binding.viewPager.setCurrentItem(tab.getPosition());
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }
      });
   }

   @Override
   public boolean onSupportNavigateUp() {
      // Both up navigation and the toolbar listener end here, so they share one back behaviour;
      // the value returned is the superclass's.
      onBackPressed();
      return super.onSupportNavigateUp();
   }
}
