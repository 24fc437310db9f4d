package com.aldario.galvotro.data.models.remoteconfig

import java.io.Serializable

/**
 * Every field has a default, so the class also gets a no-argument constructor. Implementing
 * Serializable means every field type must itself stay serializable.
 */
data class Universe(
    // Identifier of the topic
    var id: String? = null,
    var title: String = "",

    // Tag line Eg. Learn Python Programming Offline
    var subTitle: String = "",

    //Here's an unique identifier for a topic
    var slug: String = "",

    /*
    Here, topic has a tag line to add an attraction

    eg. tag is "Premium", "Free", "Coming Soon" etc
    */
    var tag: String? = null,

    // File name of the topic's logo
    var logo: String? = null,

    // Defaults to the regular universe type
    var type: String = UniverseType.REGULAR.toString(),

    // The descriptionBanner of the topic
    var descriptionBanner: String? = null,

    // File name of the topic's description
    var description: String? = null,

    /*
        If active = true, then topic is active, else not.
        Defaults to true.
    */
    var active: Boolean = true,

    // Whether the topic comes from remote config
    var isRemote: Boolean = false
) : Serializable
