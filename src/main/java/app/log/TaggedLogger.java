/*
 * Wraps android.util.Log for one tag and puts a bracketed list of the constructor's prefixes in
 * front of formatted messages. The lowest loggable level is probed once at construction, and only
 * debug and verbose consult it, while error, warn and wtf always write.
 */
package app.log;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public class TaggedLogger {
   private final String tag;
   private final GmsLogger logger;
   private final String messagePrefix;
   private final int minLevel;

   public TaggedLogger(String tag, String... prefixes) {
      int count = prefixes.length;
      String prefix = "";
      // Example: prefixes ("net", "io") give "[net,io] ", and no prefixes give an empty prefix.
      if (count != 0) {
         StringBuilder sb = new StringBuilder();
         sb.append('[');
         int i = 0;

         for(int end = prefixes.length; i < end; ++i) {
            String elem = prefixes[i];
            // A length above 1 means something already follows the opening bracket, so a comma
            // separates it from the next element.
            if (sb.length() > 1) {
               sb.append(",");
            }

            sb.append(elem);
         }

         sb.append("] ");
         prefix = sb.toString();
      }

      this.messagePrefix = prefix;
      this.tag = tag;
      this.logger = new GmsLogger(tag);

      int level;
      // Probes Log levels 2 (VERBOSE) to 7 (ASSERT) for the first one enabled for the tag. If none
      // is, level ends at 8 and isLoggable is false for every level. Example: a tag enabled from
      // INFO gives 4, so debug output is dropped.
      for(level = 2; level <= 7 && !Log.isLoggable(this.tag, level); ++level) {
      }

      this.minLevel = level;
   }

   public void debug(String msg, Object... args) {
      if (this.isLoggable(3)) {
         Log.d(this.tag, this.formatMessage(msg, args));
      }

   }

   public void errorWithCause(String msg, Throwable cause, Object... args) {
      Log.e(this.tag, this.formatMessage(msg, args), cause);
   }

   public void error(String msg, Object... args) {
      Log.e(this.tag, this.formatMessage(msg, args));
   }

   protected String formatMessage(String template, Object... args) {
      // Without args the template is used verbatim, so a literal % needs no escaping. With args it
      // is formatted under Locale.US.
      if (args != null && args.length > 0) {
         template = String.format(Locale.US, template, args);
      }

      return this.messagePrefix.concat(template);
   }

   public boolean isLoggable(int level) {
      return this.minLevel <= level;
   }

   public void verbose(String msg, Object... args) {
      if (this.isLoggable(2)) {
         Log.v(this.tag, this.formatMessage(msg, args));
      }

   }

   public void warn(String msg, Object... args) {
      Log.w(this.tag, this.formatMessage(msg, args));
   }

   public void wtfWithCause(String msg, Throwable cause, Object... args) {
      Log.wtf(this.tag, this.formatMessage(msg, args), cause);
   }

   public void wtf(Throwable cause) {
      Log.wtf(this.tag, cause);
   }
}
