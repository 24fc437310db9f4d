package app.moderation;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class UrlUtils {
    public static final String extractDomain(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Pattern p = Pattern.compile("^(?:https?:\\/\\/)?(?:www\\.)?((?:[\\w]+\\.)+\\w+)");
        Intrinsics.checkNotNullExpressionValue(p, "compile(\"^(?:https?:\\\\/\\….)?((?:[\\\\w]+\\\\.)+\\\\w+)\")");
        Matcher m = p.matcher(url);
        Intrinsics.checkNotNullExpressionValue(m, "p.matcher(url)");
        String domain = "";
        // lookingAt() only needs to match from the start, so "example.com/path" yields
        // "example.com".
        if (m.lookingAt()) {
            String it = m.group(1);
            if (it != null) {
                domain = it;
            }
        }
        Log.d("TAG", "filterDomainName: " + domain);
        return domain;
    }
}
