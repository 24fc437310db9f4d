/*
 * Checks user text against a list of banned phrases and finds words with long runs of one
 * character. isBanned uses the list stored as JSON in preferences when that list is present and
 * non-empty, and the built-in default list otherwise. It returns true on the first phrase found as
 * a whole word. getRepeatedWords splits a sentence on spaces and keeps each word that contains a
 * character repeated three or more times in a row.
 */
package app.moderation;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.aldario.galvotro.utils.PrefManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannedWords {
    /**
     * Built-in default list, used whenever no non-empty list is stored in preferences.
     */
    private static List<String> bannedWords = CollectionsKt.listOf("meet girls", "hot girls", "meet singles", "meet women", "sex", "sexy babes", "sexy babe", "steamy", "i love you", "i love u", "fuck", "fck", "fck ", "facebook.com", "fb.com", "contact me", "call me", "apkpure.com", "earn extra income", "lovesick", "shame", "virgin", "viagra", " fck", "call now", "free investment", "make money", "nominated bank account", "sign up free", "stupid", "stupidity", "bitch", "fucker", "dick");
    public static final Companion Companion = new Companion(null);

    public static final List getBannedWords() {
        return bannedWords;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Characters that occur more than twice in a row.
        private final Set<Character> findRepeatedChars(String s) {
            Set<Character> repeats = new LinkedHashSet<>();
            int length = s.length();
            int i = 0;
            Character ch = null;
            int count = 0;
            while (i < length) {
                char cur = s.charAt(i);
                if (ch == null || cur != ch.charValue()) {
                    // A new character restarts the run at 1, so a run must reach 3 before it is
                    // recorded; "heeey" yields {e}, and "heey" yields nothing.
                    count = 1;
                    ch = Character.valueOf(cur);
                } else {
                    count++;
                    if (count > 2) {
                        repeats.add(Character.valueOf(cur));
                    }
                }
                i++;
            }
            return repeats;
        }

        public final Set<String> getRepeatedWords(String sentence) {
            Intrinsics.checkNotNullParameter(sentence, "sentence");
            // Splits on single spaces only, so two spaces in a row give an empty word, which has
            // no runs and is skipped. The set drops repeated words and keeps first-seen order; for
            // example, "sooo good sooo" gives {"sooo"}.
            List<String> listStr = StringsKt.split(sentence, new String[]{" "}, false, 0);
            Set<String> words = new LinkedHashSet<>();
            for (String str : listStr) {
                if (!findRepeatedChars(str).isEmpty()) {
                    words.add(str);
                }
            }
            return words;
        }

        public final List<String> getDefaultBannedWords() {
            return BannedWords.getBannedWords();
        }

        public final boolean isBanned(String text, Context ctx) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            PrefManager sp = new PrefManager(ctx);
            String jsonBL = sp.getPreferences().getString("BANNED_LIST_STRING", null);
            // Gson returns null for a null preference string, and the check below then falls back
            // to the default list.
            BannedList bannedList = new GsonBuilder().create().fromJson(jsonBL, BannedList.class);
            List<String> words = getDefaultBannedWords();
            if (bannedList != null && !bannedList.getWords().isEmpty()) {
                words = bannedList.getWords();
            }
            for (String bad : words) {
                Log.d("TAG", "isBannedString: " + text + "->" + bad);
                // The phrase is quoted so its characters match literally, and it is bounded by \b
                // on both sides. So "sex" matches "no sex here" but not "sexy", and matching is
                // case-sensitive.
                if (new Regex("\\b" + Pattern.quote(bad) + "\\b").containsMatchIn("post " + StringsKt.trim(text).toString())) {
                    return true;
                }
            }
            return false;
        }
    }
}
