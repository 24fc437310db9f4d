/*
 * Holds the create-post editor state as LiveData: the chosen code language, whether code and
 * mentions are enabled, and three lists of people to mention. The mutable holders stay private and
 * are exposed as read-only LiveData. Every setter uses setValue, so callers must be on the main
 * thread. buildPostContent joins the post text with an optional code block tagged with the current
 * language. CreatePostActivity reads the mentions flag to decide whether back asks before
 * discarding.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.forum.ui.custom.MentionPerson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MentionViewModel extends ViewModel {
    private final MutableLiveData<String> _codeLanguage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> _codeEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> _mentionsEnabled = new MutableLiveData<>();
    private final MutableLiveData<List<MentionPerson>> _primaryMentions = new MutableLiveData<>();
    private final MutableLiveData<List<MentionPerson>> _tertiaryMentions = new MutableLiveData<>();
    private final MutableLiveData<List<MentionPerson>> _secondaryMentions = new MutableLiveData<>();

    public final void setCodeLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this._codeLanguage.setValue(language);
        // Choosing a language also switches code on, so callers need no separate
        // setCodeEnabled(true).
        this._codeEnabled.setValue(true);
    }

    public final String buildPostContent(String firstPart, String code) {
        Intrinsics.checkNotNullParameter(firstPart, "firstPart");
        StringBuilder content = new StringBuilder();
        content.append(firstPart);
        // The code block is only appended when there is code to wrap
        if (code != null && code.length() != 0) {
            // Example: firstPart "Hi", code "x=1" and language "kotlin" give "Hi\n<code
            // lang=\"kotlin\">x=1</code>\n". If no language was ever set, getValue is null and the
            // attribute holds the text null.
            content.append("\n<code lang=\"");
            content.append(this._codeLanguage.getValue());
            content.append("\">");
            content.append(code);
            content.append("</code>\n");
        }
        String postContent = content.toString();
        Intrinsics.checkNotNullExpressionValue(postContent, "content.toString()");
        return postContent;
    }

    public final LiveData<Boolean> getCodeEnabled() {
        return this._codeEnabled;
    }

    public final LiveData<Boolean> getMentionsEnabled() {
        return this._mentionsEnabled;
    }

    /**
     * The list is stored as passed, and null is accepted; this applies to all three mention
     * setters.
     */
    public final void setPrimaryMentions(List<MentionPerson> mentions) {
        this._primaryMentions.setValue(mentions);
    }

    public final void setSecondaryMentions(List<MentionPerson> mentions) {
        this._secondaryMentions.setValue(mentions);
    }

    public final void setTertiaryMentions(List<MentionPerson> mentions) {
        this._tertiaryMentions.setValue(mentions);
    }

    public final void setCodeEnabled(boolean enable) {
        this._codeEnabled.setValue(Boolean.valueOf(enable));
    }

    public final void setMentionsEnabled(boolean enable) {
        this._mentionsEnabled.setValue(Boolean.valueOf(enable));
    }

    public final LiveData<List<MentionPerson>> getPrimaryMentions() {
        return this._primaryMentions;
    }

    public final LiveData<List<MentionPerson>> getSecondaryMentions() {
        return this._secondaryMentions;
    }

    public final LiveData<List<MentionPerson>> getTertiaryMentions() {
        return this._tertiaryMentions;
    }
}
