/*
 * Inflates the profile view layout, tints the navigation bar with the bottom bar background
 * colour, shows the layout, reads the "post_uid" intent extra, and on a first creation hosts the
 * profile view graph.
 */
package com.aldario.galvotro.ui.activity.user;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.viewbinding.ActivityProfileViewBinding;

import com.aldario.galvotro.R;

public final class ProfileViewActivity extends ProfileViewActivityBase {
  private ActivityProfileViewBinding binding;
  private String postUid;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityProfileViewBinding.inflate(getLayoutInflater());

    Window window = getWindow();
    Resources resources = getResources();
    window.setNavigationBarColor(
        ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null));

    setContentView(binding.getRoot());

    // getStringExtra yields null when the launching intent carries no "post_uid" extra.
    postUid = getIntent().getStringExtra("post_uid");
    // The public profile, and from it a badge's details, in the screen's navigation host.
    if (savedInstanceState == null) {
      // Guarded by the null saved state so a recreated activity keeps the host the fragment
      // manager restores.
      NavHostFragment host = NavHostFragment.create(R.xml.profile_view_graph);
      getSupportFragmentManager().beginTransaction().replace(R.id.navHostContainer, host).setPrimaryNavigationFragment(host).commit();
    }
  }
}
