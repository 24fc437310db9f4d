package com.aldario.galvotro.ui.servercontent.subplanetslide

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder lambda; it only sets ignoreUnknownKeys to true.
 */
internal object JsonConfig : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
