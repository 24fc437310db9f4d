/*
 * Holds one repository record as mutable properties whose snake_case names match GitHub repository
 * JSON keys. Most are nullable and default to null or false, so callers can omit them.
 */
package com.elrara.playground.data.model.github.page

/**
 * Only disabled and size lack defaults and must be passed; id defaults to 0 rather than null.
 */
data class GetRepoResponse(
    var branches_url: String? = null,
    var clone_url: String? = null,
    var created_at: String? = null,
    var default_branch: String? = null,
    var description: String? = null,
    var disabled: Boolean,
    var full_name: String? = null,
    var git_url: String? = null,
    var has_pages: Boolean = false,
    var homepage: String? = null,
    var html_url: String? = null,
    var id: Int? = 0,
    var owner: Owner? = null,
    var name: String? = null,
    var `private`: Boolean = false,
    var size: Int,
    var temp_clone_token: String? = null,
    var updated_at: String? = null,
    var url: String? = null,
    var visibility: String? = null
)
