/*
 * Checks the forum's mention views under Robolectric. SocialMentionTextView turns "@[name](id)"
 * markup and hashtags into tappable text, and SocialMentionAutoComplete turns a picked person back
 * into that markup.
 */
package com.aldario.galvotro.forum.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ContextThemeWrapper;
import android.widget.MultiAutoCompleteTextView;

import androidx.test.core.app.ApplicationProvider;

import com.aldario.galvotro.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MentionViewsTest {
    /**
     * Wrapping the context with AppTheme lets the views resolve their theme attributes outside an
     * activity.
     */
    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void mentionsAndHashtagsAreShownAndReportTheirTaps() {
        SocialMentionTextView view = new SocialMentionTextView(context);
        List<String> taps = new ArrayList<>();
        view.setOnMentionClickListener((personId, hashTag) -> taps.add(personId + "|" + hashTag));
        view.setMentionText("Hi @[Ann Lee](u1), see #kotlin");

        Spanned text = (Spanned) view.getText();
        assertEquals("Hi @Ann Lee, see #kotlin", text.toString());
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(view);
        }
        // A mention tap reports its id with a null hashtag, and a hashtag tap reports an empty
        // person id, which gives "|kotlin".
        assertEquals(List.of("u1|null", "|kotlin"), taps);

        // Passing false renders the same text without any ClickableSpan.
        view.setMentionText("Hi @[Ann Lee](u1), see #kotlin", false);
        Spanned plain = (Spanned) view.getText();
        assertEquals(0, plain.getSpans(0, plain.length(), ClickableSpan.class).length);
    }

    @Test
    public void hashtagTapsReachTheListenerSetAfterTheText() {
        SocialMentionTextView view = new SocialMentionTextView(context);
        List<String> taps = new ArrayList<>();
        view.setMentionText("see #kotlin");
        // The listener is set after the text, so the hashtag span has to find it at tap time
        // rather than when the text was set.
        view.setOnMentionClickListener((personId, hashTag) -> taps.add(hashTag));
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        assertEquals(List.of("kotlin"), taps);
    }

    @Test
    public void pickedPeopleBecomeMentionMarkupWhileTheyStayInTheText() throws Exception {
        SocialMentionAutoComplete input = new SocialMentionAutoComplete(context);
        input.setText("Hi @An");
        input.setSelection(input.length());
        // What picking a suggestion does: the typed word after "@" becomes the person's name.
        Method replaceText = MultiAutoCompleteTextView.class.getDeclaredMethod("replaceText", CharSequence.class);
        replaceText.setAccessible(true);
        replaceText.invoke(input, input.convertSelectionToString(new MentionPerson("Ann Lee", "u1", null, false, 0L, null)));

        // Picking replaces the typed "An" with the full name and adds a space after it.
        assertEquals("Hi @Ann Lee ", input.getText().toString());
        // The shown name maps back to its markup and id while the name stays in the text;
        // replacing the text drops the mention.
        assertEquals("Hi @[Ann Lee](u1) ", input.getProcessedString());
        assertEquals("u1", input.getAllMentions().get(0).getId());

        input.setText("Hi all");
        assertTrue(input.getAllMentions().isEmpty());
        assertEquals("Hi all", input.getProcessedString());
    }
}
