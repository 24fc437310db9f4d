/*
 * Static pass-throughs to android.os.Trace, where each beginSection must be matched by endSection
 * on the same thread.
 */
package app.firebase2;

import android.os.Trace;

public final class TraceSections {
  private TraceSections() {
  }

  public static void endSection() {
    Trace.endSection();
  }

  public static void beginSection(final String str) {
    Trace.beginSection(str);
  }

}
