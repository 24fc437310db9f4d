/*
 * Returns the captured fragment itself as the default owner whose store holds fragment-scoped view
 * models.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class QuizFragSpecialInlinedViewModelsDefaultClosure  (private val fragment:Fragment): Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
