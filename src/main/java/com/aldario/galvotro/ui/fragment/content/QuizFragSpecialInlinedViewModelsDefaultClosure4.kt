/*
 * Chooses creation extras for a view model. A non-null producer result wins. Otherwise the lazy
 * owner's default extras are used when the owner provides a default factory, and
 * CreationExtras.Empty when it does not.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class QuizFragSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?,
                                         private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    return extrasProducer?.invoke() ?: run {
      // The owner is resolved only in this fallback, so a producer that returns extras never reads
      // the Lazy.
      val owner = ownerDelegate.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
  }
}
