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
        // matches() must cover the whole input, so "example.com/path" fails and yields "" instead
        // of "example.com".
        if (m.matches()) {
            String it = m.group(1);
            if (it != null) {
                domain = it;
            }
        }
        Log.d("TAG", "filterDomainName: " + domain);
        return domain;
    }
}
