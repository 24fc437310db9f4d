/*
 * A mutable bean with a public no-argument constructor and a getter and setter for every field, so
 * a mapper that fills objects through bean properties can build it. Fields start null, 0 or false
 * until set.
 */
package model;

import java.util.Date;

/**
 * A concept post of the Forum collection, as the end-of-module pop-up writes it: the text (HTML),
 * when, likes, length, tag (MyConcept or ValidMyConcept), module, draft flag and author. The
 * document id (frmId) and whether it came from the cache are kept beside it.
 */
public class ForumPost {
    private String comment;
    /**
     * The getter and setter pass the same mutable Date object, so changing that Date later also
     * changes this post's time.
     */
    private Date time;
    /**
     * likes and length are longs and start at 0, so an unset count cannot be told apart from zero.
     */
    private long likes;
    private long length;
    private String tag;
    private String moduleName;
    private boolean draft;
    private String userId;
    private String frmId;
    private boolean cache;

    public ForumPost() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * isDraft follows the bean convention for booleans, so the property reads as draft.
     */
    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFrmId() {
        return frmId;
    }

    public void setFrmId(String frmId) {
        this.frmId = frmId;
    }

    /**
     * Under bean naming, getCACHE and setCACHE form a property called CACHE, not cache, because
     * the first two letters are upper case. A mapper keyed on property names sees it under CACHE.
     */
    public boolean getCACHE() {
        return cache;
    }

    public void setCACHE(boolean cache) {
        this.cache = cache;
    }
}
