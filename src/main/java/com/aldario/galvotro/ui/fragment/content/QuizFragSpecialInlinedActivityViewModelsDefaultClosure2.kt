/*
 * Yields creation extras for an activity-scoped view model.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class QuizFragSpecialInlinedActivityViewModelsDefaultClosure2(
  private val extrasProducer: (() -> CreationExtras)?, private val  fragment:Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    // A non-null result from the optional producer wins; otherwise the host activity's default
    // extras are used, which requires the fragment to be attached.
    return extrasProducer?.invoke()
      ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
