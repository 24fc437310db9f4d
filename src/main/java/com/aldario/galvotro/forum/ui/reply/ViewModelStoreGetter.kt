/*
 * Returns the activity's ViewModelStore on each call, serving as a store producer for view-model
 * lookup.
 */
package com.aldario.galvotro.forum.ui.reply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
