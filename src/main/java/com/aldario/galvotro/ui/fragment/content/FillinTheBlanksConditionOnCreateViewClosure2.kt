/*
 * Planet callback that takes the slide at slidePosition, passes it to setContentData with the
 * planet id and a null third argument, then calls init.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.Planet2
import timber.log.Timber

/**
 * For Planet Callback
 * **/
internal class FillinTheBlanksConditionOnCreateViewClosure2(
    private val slidePosition: Int,
    private val condition: FillinTheBlanksCondition
) : (Planet2?) -> Unit {
    override fun invoke(planet: Planet2?) {
        planet?.let {
            val content = it.des[slidePosition]
            // This is logged even when the slide is null.
            Timber.e("home planet de => ${content?.des01}")
            content?.let { contentSlide ->
                condition.setContentData(contentSlide, it.id, null)
                condition.init()
            }
        }
    }
}
