/*
 * Writes the given page number as text into the PlanetViewPager binding's tlMark view.
 */
package com.aldario.galvotro.viewpager

internal class PlanetViewPagerPageTextUpdater(private val viewPager: PlanetViewPager) {
    suspend operator fun invoke(newPageNumber: Int) {
        viewPager.binding.tlMark.text = newPageNumber.toString()
    }
}
