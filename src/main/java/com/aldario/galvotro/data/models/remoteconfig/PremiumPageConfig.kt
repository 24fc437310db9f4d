/*
 * Holds nullable slides and two texts, each defaulting to null.
 */
package com.aldario.galvotro.data.models.remoteconfig

data class PremiumPageConfig(
    var slides: List<SlideItem>? = null,
    var saveText: String? = null,
    var expireText: String? = null
)
