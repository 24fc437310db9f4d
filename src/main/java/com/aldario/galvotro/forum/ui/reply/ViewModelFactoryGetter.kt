/*
 * Returns the activity's default ViewModelProvider.Factory, read fresh on each call, for code that
 * takes a factory producer.
 */
package com.aldario.galvotro.forum.ui.reply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryGetter(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
