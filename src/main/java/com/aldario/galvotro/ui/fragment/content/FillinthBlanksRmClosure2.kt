/*
 * Returns a new ProgressRepository on every call; the object itself holds no state.
 */
package com.aldario.galvotro.ui.fragment.content

import app.progress.ProgressRepository

object FillinthBlanksRmClosure2 : () -> ProgressRepository {
    override fun invoke(): ProgressRepository {
        return ProgressRepository()
    }
}
