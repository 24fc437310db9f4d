package com.aldario.galvotro.ui.fragment.content

import app.progress.ProgressRepository

// Creates the repository instance for the fragment's lazy property.
internal object FillintheblanksMathRsClosure2 : Function0<ProgressRepository> {
    /**
     * Each call builds a new repository instance.
     */
    override fun invoke(): ProgressRepository {
        return ProgressRepository()
    }
}
