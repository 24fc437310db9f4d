/*
 * Mutable, Serializable value holding link-preview fields; only url is non-null, defaulting to an
 * empty string, while every other field defaults to null.
 */
package com.aldario.galvotro.forum.data.models.linkpreview

import java.io.Serializable

data class MetaData(
    var url : String = "",
    var imageurl : String? = null,
    var title: String? = null,
    var description : String? = null,
    var sitename : String? = null,
    var mediatype : String? = null,
    var favicon: String? = null,
) : Serializable
