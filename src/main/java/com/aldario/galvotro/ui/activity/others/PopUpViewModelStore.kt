/*
 * Gives the activity's ViewModelStore on each call, so view models created through it are scoped
 * to that activity.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class PopUpViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
