package com.aldario.galvotro.ui.servercontent.challenge

import kotlinx.serialization.json.JsonBuilder

// Configuration block for a Json { } builder
internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Sets one flag on the builder; every Json built with this block shares it.
        builder.ignoreUnknownKeys = true
    }
}
