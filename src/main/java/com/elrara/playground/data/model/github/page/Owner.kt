package com.elrara.playground.data.model.github.page

/**
 * The account that owns a repository; login is its GitHub user name.
 */
data class Owner(
  var login: String? = null
)
