/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared by that
 * activity's fragments.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class QuizFragSpecialInlinedActivityViewModelsDefaultClosure (private val fragment:Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  /**
   * requireActivity throws if the fragment is not attached.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
