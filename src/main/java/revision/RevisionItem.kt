/*
 * Every constructor property has a default, so Kotlin also provides a no-argument constructor.
 */
package revision

/**
 * A bookmarked slide, stored under Users/<uid>/revisions/<key>: its title (which the user may
 * rename), the slide path it opens, its order and its course. The key is the database key it was
 * read from.
 */
data class RevisionItem(
    var title: String = "",
    var url: String = "",
    var sort: Long = 0,
    var courseName: String? = null,
) {
    /**
     * Declared outside the constructor, key is left out of equals, hashCode, copy and toString.
     */
    var key: String = ""
}
