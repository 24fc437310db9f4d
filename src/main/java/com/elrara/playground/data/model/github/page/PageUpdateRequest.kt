package com.elrara.playground.data.model.github.page

/**
 * Body of the request that changes a Pages site; by default it turns HTTPS enforcement on.
 */
data class PageUpdateRequest(
    var https_enforced: Boolean = true
)
