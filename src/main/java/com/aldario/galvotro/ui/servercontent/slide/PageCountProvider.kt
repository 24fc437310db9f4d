package com.aldario.galvotro.ui.servercontent.slide

import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus

/**
 * Computes a page count from the slides list: one page when the list is empty,
 * otherwise the slide count, plus one extra page while it is below [pageOffset].
 */
internal class PageCountProvider(
    private val slides: List<SlideWithStatus>,
    private val pageOffset: Int
) : () -> Int {

    /**
     * Always returns at least 1. With 3 slides and pageOffset 5 the result is 4; with 5 slides and
     * pageOffset 5 it is 5; with no slides it is 1.
     */
    override fun invoke(): Int {
        return if (slides.isNotEmpty()) {
            if (slides.size < pageOffset) {
                1 + slides.size
            } else {
                slides.size
            }
        } else 1
    }
}
