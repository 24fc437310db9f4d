/*
 * Groups stateless progress and certificate helpers on one shared companion instance. The streak
 * check stores a trimmed history through the given PrefManager and then scores it, and it is the
 * only method that writes anything. The others count finished catalog chapters, map content and
 * universe names to certificate levels and short codes, and format the app's signing-certificate
 * digest. The methods share no state and need no call order.
 */
package com.aldario.galvotro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.aldario.galvotro.utils.PrefManager;

import app.progress.ProgressRepository;
import app.universe.CourseCatalog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Helper for certificates and progress: lesson history check, completed-courses count,
 * demo certificate URLs, the app's signing certificate digest and universe codes.
 */
public final class CertificateHelper {

    /**
     * Single shared instance through which every method is called; it holds no fields.
     */
    public static final CertificateHelperCompanion Companion = new CertificateHelperCompanion(null);

    public static final class CertificateHelperCompanion {

        /**
         * Prepends the new value to the comma-separated history, stores the latest 7 entries,
         * and returns whether the increases between consecutive non-zero entries (oldest first)
         * add up to at least 10.
         */
        public final boolean recordStreakAndCheck(String history, int todayCount, PrefManager prefManager) {
            Intrinsics.checkNotNullParameter(history, "<this>");
            Intrinsics.checkNotNullParameter(prefManager, "pref");
            // Each comma-separated piece must parse as an integer, because an empty history or a
            // blank piece makes parseInt throw, so the history must hold at least one number.
            Iterable parts = (Iterable) StringsKt.split(history, new String[]{","}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.parseInt((String) it.next()));
            }
            List values = CollectionsKt.toMutableList((java.util.Collection) arrayList);
            // Today's count goes first, so the list runs newest to oldest and take(7) keeps the
            // seven most recent days, dropping the oldest ones.
            values.add(0, Integer.valueOf(todayCount));
            Iterable latest = (Iterable) CollectionsKt.take(values, 7);
            // A limit of -1 means no truncation, so every kept entry is stored, for example
            // "8,5,3,0".
            prefManager.setStreakHistory(CollectionsKt.joinToString(latest, ",", "", "", -1, "...", null));
            // Reversing walks the days oldest to newest. Example: history "5,3,0" with today 8
            // gives 0,3,5,8. The 0 only starts the chain, then 3 to 5 adds 2 and 5 to 8 adds 3, so
            // the total is 5 and the result is false.
            Iterator days = ((List) CollectionsKt.reversed(latest)).iterator();
            int total = 0;
            int previous = 0;
            while (true) {
                boolean reached = true;
                if (!days.hasNext()) {
                    if (total < 10) {
                        reached = false;
                    }
                    return reached;
                }
                int day = ((Number) days.next()).intValue();
                // A zero previous entry never contributes, so a zero day breaks the chain. Drops
                // between days add nothing rather than subtracting.
                if (previous != 0 && day > previous && day - previous > 0) {
                    total += day - previous;
                }
                previous = day;
            }
        }

        /** Counts the catalog keys whose completed count reaches the full count. */
        public final int countCompletedCourses(ProgressRepository progressRepository) {
            Intrinsics.checkNotNullParameter(progressRepository, "<this>");
            int count = 0;
            for (String key : CourseCatalog.instance.getChapterKeys()) {
                // Uses at-least rather than equality, so a key whose full count is zero counts as
                // completed.
                if (progressRepository.countCompletedByContent(key) >= progressRepository.countCompletedByContentFull(key)) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Maps a content key to its certificate level and returns the demo certificate image URL
         * for the given user, or null for an unknown content key.
         */
        public final String buildCertificateUrl(String userId, String content) {
            String level;
            Intrinsics.checkNotNullParameter(content, "content");
            // A String switch compares with equals, so matching is exact and case-sensitive, and
            // several keys share the fundamental level.
            switch (content) {
                case "pynetworking":
                    level = "advanced";
                    break;
                case "db":
                    level = "intermediate";
                    break;
                case "andadv":
                case "cpalgo":
                case "modernjs":
                case "calgo":
                case "ehiot":
                case "fundamental":
                case "blockchain":
                    level = "fundamental";
                    break;
                default:
                    level = null;
                    break;
            }
            // Unknown keys return null before any URL is built. The userId is concatenated as
            // given, so a null userId would appear as the text "null".
            if (level == null) {
                return null;
            }
            return "https://certificates-cdn.example/certificates/demo/" + userId + "/" + level + ".png";
        }

        /**
         * Returns the app's first signing certificate digest with the given algorithm,
         * as colon-separated hex, or null if it cannot be computed.
         */
        public final String getAppSignatureHash(Context context, String key) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(key, "key");
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array, and
                // only its first entry is hashed.
                Signature[] signatures = context.getPackageManager().getPackageInfo("com.aldario.galvotro", 64).signatures;
                Intrinsics.checkNotNullExpressionValue(signatures, "info.signatures");
                if (signatures.length > 0) {
                    Signature signature = signatures[0];
                    // The key is the algorithm name passed to MessageDigest, such as SHA-256. An
                    // unknown name throws NoSuchAlgorithmException, which is logged and ends in
                    // null.
                    MessageDigest messageDigest = MessageDigest.getInstance(key);
                    messageDigest.update(signature.toByteArray());
                    byte[] digest = messageDigest.digest();
                    StringBuilder sb = new StringBuilder();
                    int length = digest.length;
                    for (int i = 0; i < length; i++) {
                        if (i != 0) {
                            sb.append(":");
                        }
                        byte b = digest[i];
                        // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes "ff"
                        // rather than a negative hex string. Single digits are padded, so 10
                        // becomes "0a".
                        String num = Integer.toHexString(b & 255);
                        if (num.length() == 1) {
                            sb.append("0");
                        }
                        sb.append(num);
                    }
                    return sb.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                Timber.d(e);
            } catch (NoSuchAlgorithmException e) {
                Timber.d(e);
            } catch (Exception e) {
                Timber.d(e);
            }
            // Reached when the signatures array is empty or any step threw; each failure is only
            // logged at debug level.
            return null;
        }

        /** Maps a universe name to its short code, or null for an unknown universe. */
        public final String getUniverseCode(String universe) {
            Intrinsics.checkNotNullParameter(universe, "universe");
            // Returns null for any name not listed here, and matching is exact.
            switch (universe) {
                case "c_plus":
                    return "cpp";
                case "mobile":
                    return "mobile";
                case "python":
                    return "python";
                case "web":
                    return "web";
                case "ethical_hacking":
                    return "hacking";
                case "blockchain":
                    return "blockchain";
                case "c_programming":
                    return "c";
                default:
                    return null;
            }
        }

        private CertificateHelperCompanion() {
        }

        public CertificateHelperCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
