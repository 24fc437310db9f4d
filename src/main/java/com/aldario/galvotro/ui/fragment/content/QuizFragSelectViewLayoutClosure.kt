/*
 * Takes loaded module content and picks the slide at a fixed position. It hands that slide to the
 * quiz fragment along with the fragment's planet id and the module's fmodule and id. It then
 * re-runs init when either quiz field is set.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide
import kotlin.jvm.internal.Lambda

/**
 * Shows the slide at [slidePosition] of the loaded module in the quiz fragment.
 */
internal class QuizFragSelectViewLayoutClosure(
    private val slidePosition: Int,
    private val quizFrag: QuizFrag
) :
    Lambda<Unit>(1), Function1<ModuleContent?, Unit> {
    override fun invoke(content: ModuleContent?) {
        if (content != null) {
            // slidePosition must be a valid index into mdes; a null entry, like null content,
            // leaves the fragment untouched.
            val module1 = content.mdes[slidePosition] as ModuleSlide?
            module1?.run {
                quizFrag.setContentListData(this, quizFrag.planetId, content.fmodule, content.id, null)
                // This check runs after setContentListData, so it sees the quiz fields as they
                // stand once the slide data is applied.
                if (quizFrag.quiz != null || quizFrag.quiz2 != null) {
                    quizFrag.init()
                }
            }
        }
    }
}
