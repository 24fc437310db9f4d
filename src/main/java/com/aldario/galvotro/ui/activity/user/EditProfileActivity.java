/*
 * Inflates the edit-profile layout, sets it as the content view, and on a first creation installs
 * a navigation host built from the edit profile graph into the host container.
 */
package com.aldario.galvotro.ui.activity.user;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.aldario.galvotro.R;

import app.viewbinding.ActivityEditProfileBinding;

public final class EditProfileActivity extends EditProfileActivityBase {
  private ActivityEditProfileBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityEditProfileBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());
    // The own profile, and from it the editor, in the screen's navigation host.
    if (savedInstanceState == null) {
      // Skipped when state is restored because the fragment manager recreates the existing host,
      // so a second one would be stacked on top.
      NavHostFragment host = NavHostFragment.create(R.xml.edit_profile_graph);
      // Making the host the primary navigation fragment lets it take part in system back
      // navigation.
      getSupportFragmentManager().beginTransaction().replace(R.id.navHostContainer, host).setPrimaryNavigationFragment(host).commit();
    }
  }
}
