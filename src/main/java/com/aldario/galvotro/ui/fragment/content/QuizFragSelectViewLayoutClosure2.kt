/*
 * Takes a loaded planet, picks the slide at a fixed position in its des list and logs the slide's
 * des01 text. It then passes the slide and the planet id to setContentData and re-runs init if
 * quiz or quiz2 is set.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Shows the slide at [slidePosition] of the loaded planet in the quiz fragment.
 */
internal class QuizFragSelectViewLayoutClosure2(
    private val slidePosition: Int,
    private val quizFrag: QuizFrag
) :
    Lambda<Unit>(1), Function1<Planet2?, Unit> {
    override fun invoke(planet: Planet2?) {
        if (planet != null) {
            // slidePosition must be a valid index into des; a null slide is still logged, as null,
            // but skips the update.
            val contentSlide =
                planet.des[slidePosition] as ContentSlide?
            Timber.e("home planet de => " + contentSlide?.des01)
            contentSlide?.run {
                quizFrag.setContentData(this, planet.id, userView = null)
                if (quizFrag.quiz != null || quizFrag.quiz2 != null) {
                    quizFrag.init()
                }
            }
        }
    }
}
