/*
 * Callback that passes a non-null ModuleContent's entry at slidePosition to the fragment and then
 * initialises the fragment; a null content or a null entry leaves the fragment unchanged.
 */
package com.aldario.galvotro.ui.fragment.content

import com.aldario.galvotro.model.ContentModel.ModuleContent

// Loads the module slide at the given position into the fragment.
internal class FillintheblanksMathOnCreateViewClosure(
    private val slidePosition: Int,
    private val fragment: FillintheblanksMath
) : Function1<ModuleContent?, Unit> {
    override fun invoke(moduleContent: ModuleContent?) {
        moduleContent?.let {
            it.mdes[slidePosition]?.let { moduleChild ->
                fragment.setListContent(moduleChild, moduleChild.finish, fragment.planetId, it.id, null)
                // init runs only after setListContent has stored the entry.
                fragment.init()
            }
        }
    }
}
