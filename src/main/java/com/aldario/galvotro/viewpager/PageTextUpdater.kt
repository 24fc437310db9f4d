/*
 * Writes the given page number as text into the view pager binding's toolbarMark view.
 */
package com.aldario.galvotro.viewpager

internal class PageTextUpdater(private val viewPager: PlanetMultipleModuleListViewPager) {
    suspend operator fun invoke(newPageNumber: Int) {
        viewPager.binding.toolbarMark.text =
            newPageNumber.toString()
    }
}
