/*
 * Shows a two-tab pager of universes and labels each tab and gives it an icon by its position. It
 * also changes the header according to an intent flag. onCreate inflates the binding, sets the
 * navigation bar color and installs the toolbar. It then reads the "path_choosing" extra: when
 * true, the two header texts show, the toolbar hides and the flag is saved through App.pref; when
 * false, only the toolbar shows. UniversesAdapter supplies the pages, and TabLayoutMediator keeps
 * the tab strip in step with the pager once attach() runs.
 */
package com.aldario.galvotro.ui.activity.others

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.databinding.ActivityCourseSwitchBinding
import com.aldario.galvotro.features.universes.adapter.UniversesAdapter

class CourseSwitchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCourseSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseSwitchBinding.inflate(layoutInflater)

        // The navigation bar color setter exists only from API 21, so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.navigationBarColor = Color.parseColor("#180E41")
        }
        setContentView(binding.root)
        setSupportActionBar(binding.coursesToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // An intent without the extra is treated as false, so the screen falls back to the toolbar
        // layout.
        val isFromPathChoosing = this.intent.getBooleanExtra("path_choosing", false)
        binding.textViewHeader1.isVisible = isFromPathChoosing
        binding.textViewHeader2.isVisible = isFromPathChoosing
        binding.coursesToolbar.isVisible = isFromPathChoosing.not()

        if (isFromPathChoosing)
            App.pref.setPathChoosing(true)

        binding.viewPagerUniverses.adapter = UniversesAdapter(this)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPagerUniverses
        ) { tab, position ->
            when (position) {
                // Any position other than 0 or 1 falls through the when and leaves its tab without
                // text or icon.
                0 -> {
                    tab.text = "Regular universe"
                    tab.icon =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_universe_regular, theme)
                }
                1 -> {
                    tab.text = "Video universe"
                    tab.icon =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_universe_video, theme)
                }
            }
        }.attach()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
