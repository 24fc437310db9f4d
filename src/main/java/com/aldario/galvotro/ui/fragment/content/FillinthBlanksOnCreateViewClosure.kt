/*
 * Takes a module content value, picks the slide at the stored position from its mdes list and,
 * when that slide is not null, hands it with the module's fmodule and id to setContentListData on
 * blanks, then calls init.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide

class FillinthBlanksOnCreateViewClosure(
    private val slidePosition: Int,
    private val blanks: FillinthBlanks
) : (ModuleContent?) -> Unit {
    override fun invoke(list: ModuleContent?) {
        if (list != null) {
            val currentSlide = list.mdes[slidePosition] as ModuleSlide?
            if (currentSlide != null) {
                // The planet id comes from blanks itself, not from the module, and the last
                // argument is always null.
                blanks.setContentListData(
                    currentSlide,
                    blanks.planetId,
                    list.fmodule,
                    list.id,
                    null
                )
                // init runs only after the slide data has been set, and not at all when the
                // content or slide is null.
                blanks.init()
            }
        }
    }
}
