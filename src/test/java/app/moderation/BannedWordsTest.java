/*
 * Checks BannedWords against the app's real preferences under Robolectric. isBanned matches whole
 * words from a built-in list until a list is stored under BANNED_LIST_STRING; after that, only the
 * stored words count. getRepeatedWords keeps only the words that contain one character three times
 * in a row.
 */
package app.moderation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.aldario.galvotro.utils.PrefManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannedWordsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void defaultListMatchesWholeWordsOnly() {
        assertTrue(BannedWords.Companion.isBanned("you are stupid", context));
        // "stupidly" contains a banned word but is not that word, so it does not match.
        assertFalse(BannedWords.Companion.isBanned("stupidly fine", context));
    }

    @Test
    public void downloadedListReplacesTheDefaults() {
        // The spam worker stores the list under this key; isBanned reads it back.
        new PrefManager(context).putObject(new BannedList(Collections.singletonList("spam")), "BANNED_LIST_STRING");
        assertTrue(BannedWords.Companion.isBanned("buy spam now", context));
        assertFalse(BannedWords.Companion.isBanned("you are stupid", context));
    }

    @Test
    public void repeatedWordsAreThoseWithARunOfThree() {
        // "good" and "too" have runs of only two letters, and the double space adds no entry, so
        // the set holds just "sooo".
        assertEquals(Collections.singleton("sooo"), BannedWords.Companion.getRepeatedWords("sooo good  too"));
    }
}
