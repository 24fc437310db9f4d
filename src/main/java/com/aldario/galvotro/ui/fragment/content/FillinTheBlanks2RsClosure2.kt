/*
 * Producer that builds a new progress repository on every call.
 */
package com.aldario.galvotro.ui.fragment.content

import app.progress.ProgressRepository

internal object FillinTheBlanks2RsClosure2 : () -> ProgressRepository {
    override fun invoke(): ProgressRepository = ProgressRepository()
}
