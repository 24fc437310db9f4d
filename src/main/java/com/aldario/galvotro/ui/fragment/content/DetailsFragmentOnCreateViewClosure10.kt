/*
 * Receives a ModuleContent and looks up the slide at slidePosition in its mdes. If both are
 * non-null, it passes that slide to setContentListData, together with the fragment's planetId, the
 * module's fmodule and id, and the matching subTranslation entry.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide
import com.aldario.galvotro.model.translation.TranslationList

class DetailsFragmentOnCreateViewClosure10(
    private val slidePosition: Int,
    private val subTranslation: TranslationList?,
    private val detailsFragment: DetailsFragment,
) : (ModuleContent?) -> Unit {
    override fun invoke(module: ModuleContent?) {
        // A null module or slide ends the call without touching the fragment; a missing
        // subTranslation passes null as the last argument.
        module?.let { moduleContent ->
            (moduleContent.mdes.get(slidePosition) as ModuleSlide?)?.let { slide ->
                detailsFragment.setContentListData(slide, detailsFragment.planetId, moduleContent.fmodule, moduleContent.id, subTranslation?.mdes?.get(slidePosition))
            }
        }
    }
}
