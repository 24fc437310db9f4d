/*
 * Hosts the module install screen as a Compose activity that is wired into Hilt by hand. It keeps
 * its own activity component manager, injects itself once a context becomes available, and routes
 * view model creation through Hilt's activity factory. The screen's onFinish callback closes the
 * activity.
 */
package com.aldario.galvotro.dynamicmodule

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Installs the on-demand terminal module ("dynamicterminal"): the screens that need the terminal
 * start this activity by class name while the module is missing. It shows the install screen and
 * closes when the module is installed or the user goes back.
 */
class ModuleInstallActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    /**
     * Lazy because the manager needs the activity instance, so it is only built on first use in
     * generatedComponent.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager
    private var injected = false

    init {
        // The component can be built only once a context is attached.
        addOnContextAvailableListener {
            // The flag keeps injection to a single time per instance should the listener run
            // again.
            if (!injected) {
                injected = true
                (generatedComponent() as ModuleInstallInjector).injectModuleInstallActivity(this)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole UI is this one composable under the Material theme, and its onFinish callback
        // is the only way this code closes the activity.
        setContent {
            MaterialTheme {
                FeatureModuleInstall(onFinish = { finish() })
            }
        }
    }
}
