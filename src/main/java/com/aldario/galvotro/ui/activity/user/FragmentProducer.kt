/*
 * A no-argument producer that returns the same fragment it was built with on every call.
 */
package com.aldario.galvotro.ui.activity.user

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
