/*
 * Does the same for a planet: takes the slide at the stored position from des, logs its des01
 * field at error level, and, when the slide exists, passes it with the planet id to setContentData
 * before calling init.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2

import timber.log.Timber

class FillinthBlanksOnCreateViewClosure2(
    private val slidePosition: Int,
    private val blanks: FillinthBlanks
) : (Planet2?) -> Unit {
    override fun invoke(planet: Planet2?) {
        if (planet != null) {
            val currentSlide = planet.des[slidePosition] as ContentSlide?
            Timber.e("home planet de => ${currentSlide?.des01}")

            if (currentSlide != null) {
                blanks.setContentData(currentSlide, planet.id, null)
                blanks.init()
            }
        }
    }
}
