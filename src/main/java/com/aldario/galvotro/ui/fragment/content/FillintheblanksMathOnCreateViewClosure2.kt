/*
 * Callback for a possibly null Planet2 that logs the des01 value of the entry at slidePosition
 * and, when that entry exists, loads it into the fragment and initialises it.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.Planet2
import timber.log.Timber

// Loads the planet slide at the given position into the fragment.
internal class FillintheblanksMathOnCreateViewClosure2(
    private val slidePosition: Int,
    private val fragment: FillintheblanksMath
) : Function1<Planet2?, Unit> {
    override fun invoke(planet: Planet2?) {
        planet?.let {
            it.des[slidePosition].let { des ->
                Timber.e("home planet de => ${des?.des01}")
                // The log line still runs for a null entry and prints null.
                if (des != null) {
                    fragment.setContentData(des, it.id, null)
                    fragment.init()
                }
            }
        }
    }
}
