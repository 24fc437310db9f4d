package com.aldario.galvotro.viewpager

internal class PageTextUpdater(private val viewPager: PlanetMultipleModuleListViewPager) {
    /**
     * Writes the page number as decimal text into the toolbar mark.
     */
    suspend operator fun invoke(newPageNumber: Int) {
        PlanetMultipleModuleListViewPager.getBinding(viewPager).toolbarMark.text =
            newPageNumber.toString()
    }
}
