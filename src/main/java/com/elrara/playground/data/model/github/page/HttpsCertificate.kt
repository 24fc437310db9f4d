package com.elrara.playground.data.model.github.page

/**
 * The HTTPS certificate of a GitHub Pages site; state is GitHub's word for its progress.
 */
data class HttpsCertificate(
    val state: String? = null
)
