package com.aldario.galvotro.ui.livechat.ui

import com.aldario.galvotro.ui.livechat.data.model.response.Image

/**
 * Passes the image's URL, when it has one, to [onUrlClick].
 */
internal class ImageLinkClickHandler(
    private val image: Image,
    private val onUrlClick: (String) -> Unit
) : Function0<Unit> {
    /**
     * An image without a URL does nothing on click, and the callback is never invoked with null.
     */
    override fun invoke() {
        image.url?.let { onUrlClick(it) }
    }
}
