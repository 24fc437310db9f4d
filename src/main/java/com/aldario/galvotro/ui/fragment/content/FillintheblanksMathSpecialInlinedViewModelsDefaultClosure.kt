package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the ViewModelStoreOwner.
class FillintheblanksMathSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {
    /**
     * Scopes ViewModels to this fragment rather than its activity.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
