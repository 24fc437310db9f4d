/*
 * A forum post editor made of a mention-aware first text field, plus a code field and a second
 * text field that toggleCodePart shows and hides together. The expanded flag decides whether the
 * code and second fields count toward length, mentions and the formatted output. Collapsing clears
 * both extra fields, so their text is discarded. Moderator mention data and the text watcher are
 * given to both text fields.
 */
package com.aldario.galvotro.ui.forum;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldario.galvotro.R;
import com.aldario.galvotro.model.MentionUserItem;
import com.aldario.galvotro.ui.customui.mention.SocialMentionAutoComplete;
import com.aldario.galvotro.ui.customui.mention.Mention;

import io.realm.h0;

import java.util.ArrayList;
import java.util.List;

import r.a.a;

public class ForumPostEdit extends LinearLayout {
    private EditText codePart;
    private SocialMentionAutoComplete firstPart, nextPart;
    private boolean expanded = false;
    /**
     * Used as the lang attribute of the code block; change it with setCodeType before calling
     * getFullFormattedText.
     */
    private String codeType = "Python";

    public ForumPostEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.forum_code_view_layout, this, true);
        codePart = findViewById(R.id.codePart);
        firstPart = findViewById(R.id.firstPart);
        nextPart = findViewById(R.id.nextPart);
        // With these limits, getTextLength can reach 1200 when expanded, since the code field's
        // 500 characters are never counted.
        firstPart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(600)});
        nextPart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(600)});
        codePart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        codePart.setFocusable(true);

        codePart.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                a.f("changed focus");
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggleCodePart() {
        if (expanded) {
            codePart.setVisibility(GONE);
            nextPart.setVisibility(GONE);
            expanded = false;
            // Clearing here means that reopening the code part always starts empty.
            codePart.setText("");
            nextPart.setText("");
        } else {
            codePart.setVisibility(VISIBLE);
            nextPart.setVisibility(VISIBLE);
            expanded = true;
            codePart.requestFocus();
        }
    }

    public int getTextLength() {
        if (expanded) {
            // Only the two text fields count: for example, 100 characters first, 50 in code and 30
            // next gives 130.
            return firstPart.getText().toString().length() + nextPart.getText().toString().length();
        } else {
            return firstPart.getText().toString().length();
        }
    }

    public List<Mention> getAllMentions() {
        if (expanded) {
            List<Mention> mentionsFirstPart = firstPart.getAllMentions();
            List<Mention> mentionsLastPart = nextPart.getAllMentions();
            // The second field's mentions are appended after the first field's, keeping field
            // order.
            mentionsFirstPart.addAll(mentionsLastPart);
            return mentionsFirstPart;
        } else {
            return firstPart.getAllMentions();
        }
    }

    public String getCodeType() {
        return codeType;
    }

    // The code part is wrapped in a <code lang="..."> block between the two text parts
    public String getFullFormattedText() {
        if (expanded) {
            StringBuilder finalString = new StringBuilder();
            finalString.append(firstPart.getProcessedString());
            // Whitespace-only code leaves out the whole code block. For example, "Hi", "print(1)"
            // and "Bye" give the first processed text, then a newline, the code wrapped in tags
            // with lang Python, another newline, then the second processed text.
            if (!codePart.getText().toString().trim().equals("")) {
                finalString.append("\n<code lang=\"").append(codeType).append("\">").append(codePart.getText().toString()).append("</code>\n");
                finalString.append(nextPart.getProcessedString());
            } else {
                finalString.append(nextPart.getProcessedString());
            }
            return finalString.toString();
        } else {
            return firstPart.getProcessedString();
        }
    }

    public void setAllModerators(h0<MentionUserItem> accounts) {
        // An empty collection leaves any earlier mention data on both fields unchanged.
        if (!accounts.isEmpty()) {
            ArrayList<Mention> mentionList = new ArrayList<>();
            for (MentionUserItem account : accounts) {
                mentionList.add(new Mention(account.getName(), account.getUserId(), ""));
            }
            firstPart.setMentionData(mentionList);
            nextPart.setMentionData(mentionList);
        }
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setTextWatcherListener(TextWatcher textWatcherListener) {
        // The same watcher fires for edits in either text field, but not for edits in the code
        // field.
        firstPart.addTextChangedListener(textWatcherListener);
        nextPart.addTextChangedListener(textWatcherListener);
    }
}
