package com.elrara.playground.data.model.github.page

/**
 * Body of the call that turns GitHub Pages on: where the site is published from.
 */
data class PageBodyRequest(
    var source: Source = Source()
)
