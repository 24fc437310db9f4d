/*
 * Hands the planet's slide at the stored position and the planet id to the blanks screen, then
 * initialises it; a null planet or slide skips both.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.Planet2
import timber.log.Timber

internal class FillinTheBlanks2OnCreateViewClosure2(
    private val slidePosition: Int,
    private val blanks: FillinTheBlanks2,
) : (Planet2?) -> Unit {
    override fun invoke(planet2: Planet2?) {
        planet2?.let {
            val contentSlide = planet2.des[slidePosition]
            // Logs at error level, and runs even when the slide is null.
            Timber.e("home planet de => " + contentSlide?.des01)

            contentSlide?.let { contentSlide ->
                blanks.setContentData(
                    contentSlide,
                    planet2.id,
                    null
                )

                blanks.init()
            }
        }
    }
}
