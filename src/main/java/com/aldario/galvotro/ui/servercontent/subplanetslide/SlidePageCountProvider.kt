package com.aldario.galvotro.ui.servercontent.subplanetslide

import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus

/**
 * Supplies the pager's page count; maxPages caps when the extra page appears.
 */
internal class SlidePageCountProvider(

    private val slides: List<SlideWithStatus>,
    private val maxPages: Int

): () -> Int {

    override fun invoke(): Int {

        // With maxPages 10: 3 slides give 4 pages, 10 slides give 10, none give 1.
        return when {
            //One extra page while there are fewer slides than maxPages
            slides.isNotEmpty() -> { if (slides.size < maxPages)  1 + slides.size else slides.size }
            //Default return 1 when there are no slides
            else -> 1
        }

    }

}
