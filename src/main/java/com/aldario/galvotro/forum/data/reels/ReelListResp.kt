/*
 * Mirrors the JSON of a reel list response for Gson: an optional data wrapper holding reels, each
 * carrying its own comments, reactions and shares.
 */
package com.aldario.galvotro.forum.data.reels

data class ReelListResp(
    val `data`: Data? = null
) {
    /**
     * Every property has a default, so Kotlin emits a no-arg constructor that Gson uses. Reels
     * stays an empty list when the key is absent, but an explicit JSON null is still stored in it.
     */
    data class Data(
        val reels: List<Reel> = listOf()
    ) {
        /**
         * Every field is nullable, so callers must handle any missing value. createdAt stays a raw
         * string and is not parsed.
         */
        data class Reel(
            val comments: List<Comment>? = null,
            val createdAt: String? = null,
            val description: String? = null,
            val id: String? = null,
            val reactions: List<Reaction>? = null,
            val shares: List<Share>? = null,
            val tags: List<String>? = null,
            val thumbnailURL: String? = null,
            val title: String? = null,
            val userId: String? = null,
            val videoURL: String? = null
        ) {
            data class Comment(
                val id: String? = null,
                val userId: String? = null,
                val reelId: String? = null,
                val comment: String? = null
            )

            /**
             * type is free text; nothing here limits which reaction kinds are accepted.
             */
            data class Reaction(
                val createdAt: String? = null,
                val id: String? = null,
                val reelId: String? = null,
                val type: String? = null,
                val userId: String? = null
            )

            data class Share(
                val createdAt: String? = null,
                val id: String? = null,
                val reelId: String? = null,
                val userId: String? = null
            )
        }
    }
}
