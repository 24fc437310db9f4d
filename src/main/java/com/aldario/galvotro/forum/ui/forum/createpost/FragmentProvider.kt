/*
 * Wraps a fixed fragment as a no-argument function that always returns that same instance.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
