/*
 * Holds a GitHub Pages site as mutable, mostly nullable properties; only custom_404 lacks a
 * default, and public defaults to true.
 */
package com.elrara.playground.data.model.github.page

data class GithubPageResponse(

    var cname: String? = null,
    var custom_404: Boolean,
    var html_url: String? = null,
    var https_enforced: Boolean = false,
    var `public`: Boolean = true,
    var source: Source?= null,
    var status: String? = null,
    var url: String? = null
)
