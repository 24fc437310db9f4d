/*
 * A single shared zero-argument action that does nothing when invoked.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import kotlin.jvm.internal.Lambda

internal object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
