/*
 * Holds one GitHub Pages site as read-only, non-null properties; none has a default, so each must
 * be supplied.
 */
package com.elrara.playground.data.model.github.page

data class GithubCreatePageResponse(
    val cname: String,
    val custom_404: Boolean,
    val html_url: String,
    val https_certificate: HttpsCertificate,
    val https_enforced: Boolean,
    val `public`: Boolean,
    val source: Source,
    val status: String,
    val url: String
)
