/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared with other
 * users of that activity's store.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
