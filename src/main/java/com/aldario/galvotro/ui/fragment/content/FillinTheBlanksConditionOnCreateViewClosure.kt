/*
 * Serves as a content callback that takes the slide at slidePosition, passes it and its fields to
 * the condition through setItem2, then calls init. A null content or a null slide entry does
 * nothing.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ModuleContent

internal class FillinTheBlanksConditionOnCreateViewClosure(
    private val slidePosition: Int,
    private val condition: FillinTheBlanksCondition
) : (ModuleContent?) -> Unit {
    override fun invoke(moduleContent: ModuleContent?) {
        moduleContent?.let {
            // The planet id comes from the condition itself and the module id from the outer
            // content, while correctAnswer is always passed as null.
            val module = it.mdes[slidePosition]
            module?.let { moduleSlideContent ->
                condition.setItem2(
                    moduleSlideContent = moduleSlideContent,
                    name = moduleSlideContent.name,
                    des01 = moduleSlideContent.des01,
                    blanks = moduleSlideContent.blanks,
                    finish = moduleSlideContent.finish,
                    fmodule = it.fmodule,
                    pid = condition.planetId,
                    id = moduleSlideContent.id,
                    status = moduleSlideContent.status,
                    mid = it.id,
                    bid = moduleSlideContent.bid,
                    btype = moduleSlideContent.btype,
                    correctAnswer = null
                )
                condition.init()
            }
        }
    }
}
