/*
 * Holds a branch and path pair, both defaulting to empty strings.
 */
package com.elrara.playground.data.model.github.page

data class Source(
  var branch: String = "",
  var path: String = "",
)
