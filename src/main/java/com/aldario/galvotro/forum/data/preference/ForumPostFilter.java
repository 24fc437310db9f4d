package com.aldario.galvotro.forum.data.preference;

public enum ForumPostFilter {
    // SHOW ALL CONTENT
    ALL,

    // SHOW ONLY MY POST
    BY_MY_POST,

    // SHOW BY ANNOUNCEMENT
    BY_ANNOUNCEMENT,

    /**
     * Show content questions.
     */
    BY_CONTENT_QUESTION,

    // SHOW JUST QUESTIONS ONLY
    BY_QUESTIONS_ONLY,

    /**
     * Show posts by hash tag.
     */
    BY_HASH_TAG,
}
