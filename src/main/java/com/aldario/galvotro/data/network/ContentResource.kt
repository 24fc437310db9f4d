/*
 * Holds an optional url, built either by Gson parsing of JSON text or from the "url" entry of a
 * map; malformed JSON syntax, or a missing or non-String map value, yields null instead of a
 * resource.
 */
package com.aldario.galvotro.data.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class ContentResource(
    val url: String?
) {
    companion object {
        private const val URL_KEY = "url"

        fun fromJsonString(dataString: String): ContentResource? {
            val gson = Gson()
            var data: ContentResource?
            try {
                data = gson.fromJson(dataString, ContentResource::class.java)
            } catch (e: JsonSyntaxException) {
                data = null
            }

            return data
        }

        fun listFromMap(map: Map<String, Any>): ContentResource? {
            val url = map[URL_KEY] as? String ?: return null

            return ContentResource(url)
        }
    }
}
