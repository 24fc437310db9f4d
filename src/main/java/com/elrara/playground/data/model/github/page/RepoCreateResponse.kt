/*
 * Holds one repository's fields as mutable snake_case properties, most nullable and defaulting to
 * null.
 */
package com.elrara.playground.data.model.github.page

/**
 * Only disabled and size have no default, so every constructor call must pass both.
 */
data class RepoCreateResponse(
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
