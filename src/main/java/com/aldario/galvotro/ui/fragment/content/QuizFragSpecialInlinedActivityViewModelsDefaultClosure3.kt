/*
 * Returns the host activity's default ViewModelProvider factory for building activity-scoped view
 * models; requireActivity throws if no activity is attached.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public class QuizFragSpecialInlinedActivityViewModelsDefaultClosure3 (private val fragment:Fragment): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
