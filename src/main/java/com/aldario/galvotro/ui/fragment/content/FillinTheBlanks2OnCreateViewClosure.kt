/*
 * Takes module content, hands the slide at the stored position, the screen's planet id and the
 * module fields to the blanks screen, then initialises it.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ModuleContent

internal class FillinTheBlanks2OnCreateViewClosure(
    private val slidePosition: Int,
    private val blanks: FillinTheBlanks2,
) : (ModuleContent?) -> Unit {
    override fun invoke(moduleContent: ModuleContent?) {
        moduleContent?.let { moduleContent ->
            moduleContent.mdes[slidePosition]?.let { contentSlide ->
                blanks.setContentData2(
                    contentSlide,
                    blanks.planetId,
                    moduleContent.fmodule,
                    moduleContent.id,
                    null
                )
                // Runs only after the data is set; null content or a null slide skips both steps.
                blanks.init()
            }
        }
    }
}
