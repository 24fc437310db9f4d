package com.aldario.galvotro.ui.servercontent.slide

import kotlinx.serialization.json.JsonBuilder

// Configures the Json instance used to parse slide content
internal object JsonSettingsInitializer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // This single flag is the only change from the default Json settings.
        builder.ignoreUnknownKeys = true
    }
}
