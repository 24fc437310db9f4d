/*
 * Describes one slide with an animation URL or Int, two title texts, a background Int and three
 * colour strings, all nullable.
 */
package com.aldario.galvotro.data.models.remoteconfig

data class SlideItem(
    var animationUrl: String? = null,
    var animationRaw: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var bgDrawable: Int? = null,
    var startColor: String? = null,
    var endColor: String? = null,
    var textColor: String? = null
)
