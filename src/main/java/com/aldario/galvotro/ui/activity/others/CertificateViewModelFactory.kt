/*
 * Returns the activity's default ViewModelProvider.Factory, reading it from the activity each time
 * it is invoked rather than once at construction.
 */
package com.aldario.galvotro.ui.activity.others

import androidx.lifecycle.ViewModelProvider

import androidx.activity.ComponentActivity

class CertificateViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
