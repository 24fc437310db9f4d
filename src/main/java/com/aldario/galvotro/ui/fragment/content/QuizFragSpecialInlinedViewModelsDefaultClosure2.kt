/*
 * Calls the given producer on every invocation, so the owner is looked up on demand rather than
 * fixed at construction.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class QuizFragSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer:()->ViewModelStoreOwner):Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
