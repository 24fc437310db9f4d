/*
 * Takes a Planet2 and reads the ContentSlide at slidePosition from its des, along with the
 * translation description entry at the same index. It hands both, with the planet id, to
 * setContentData.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.translation.Translation

class DetailsFragmentOnCreateViewClosure11(
    private val slidePosition: Int,
    private val translation: Translation?,
    private val detailsFragment: DetailsFragment,
) : (Planet2?) -> Unit {
    override fun invoke(planet: Planet2?) {
        planet?.let {
            val contentSlide = it.des.get(slidePosition) as ContentSlide?
            val translationData = translation?.description?.get(slidePosition)
            // Only a null slide skips the update; a null translation entry is still passed on as
            // null.
            if (contentSlide != null) {
                detailsFragment.setContentData(contentSlide, it.id, translationData)
            }
        }
    }
}
