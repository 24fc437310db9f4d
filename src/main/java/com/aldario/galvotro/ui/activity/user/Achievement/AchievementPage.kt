/*
 * Hosts the achievements screen: it creates an activity-scoped AchievementViewModel, which
 * survives configuration changes, and renders ScaffoldContentLambda inside ApplyTheme once the
 * base activity is created.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import theme.ApplyTheme

class AchievementPage : AchievementPageBaseActivity() {
    internal val viewModel: AchievementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ApplyTheme {
                ScaffoldContentLambda(this)()
            }
        }
    }
}
