/*
 * Inflates the revision screen's layout through its view binding, tints the system navigation bar
 * with the bottom bar background colour, then shows the inflated root as the content view.
 */
package com.aldario.galvotro.ui.activity.revision.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.viewbinding.ActivityRevisionBinding;

import com.aldario.galvotro.R;

public final class RevisionActivity extends AppCompatActivity {
  private ActivityRevisionBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityRevisionBinding.inflate(getLayoutInflater());

    Window window = getWindow();
    Resources resources = getResources();
    // Passing null as the theme resolves the colour without applying any theme attributes.
    window.setNavigationBarColor(
        ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null));

    setContentView(binding.getRoot());
  }
}
