package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment

/** This producer just gets my fragment as the owner */
class FillinTheBlanks2SpecialInlinedViewModelsDefaultClosure(
        private val fragment: Fragment,
) : () -> Fragment {
    /**
     * This returns the fragment itself, so view models are scoped to it.
     */
    override fun invoke() = fragment
}
