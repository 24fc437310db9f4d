/*
 * Hosts a two-tab screen, "Following" and "Follower", backed by a ViewPager whose pages come from
 * TabPagerAdapter. It also has a button that opens BlockedActivity. The tabs must be added before
 * the adapter is built, because the adapter is given the tab count. Swipes and tab taps are kept
 * in step by two listeners, one for each direction.
 */
package com.aldario.galvotro.ui.activity.follow;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import ui.mention.TabPagerAdapter;
import app.viewbinding.FollowActivityBinding;

import com.google.android.material.tabs.TabLayout;
import com.aldario.galvotro.R;

public final class FollowActivity extends AppCompatActivity {

    private FollowActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Following"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Follower"));

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Any toolbar menu item click is handled as up navigation.
        binding.toolbar.setOnMenuItemClickListener(item -> onSupportNavigateUp());

        binding.imageViewBlocked.setOnClickListener(view -> startActivity(new Intent(FollowActivity.this, BlockedActivity.class)));

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tab count passed here is 2, from the two tabs added above.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, fragmentManager, binding.tabLayout.getTabCount());

        binding.viewPager.setAdapter(tabPagerAdapter);
        // Paging moves the selected tab; the tab listener below does the reverse by setting the
        // pager's current item.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // Goes back, finishes, then returns the framework's result for up navigation.
        super.onBackPressed();
        finish();
        return super.onSupportNavigateUp();
    }
}
