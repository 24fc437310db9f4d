package com.elrara.playground.data.model.github.page

/**
 * Body of the request that turns GitHub Pages on: the branch and folder to publish from.
 */
data class PageBodyRequest(
    var source: Source
)
