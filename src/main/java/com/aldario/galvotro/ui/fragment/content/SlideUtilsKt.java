/*
 * Holds two helpers for content slides: one picks a gender-specific variant of a text, the other
 * shares content through a Firebase short link. getGenderData is synchronous and leaves text
 * untouched unless it contains "gender"; sharePost returns at once and does its work in a
 * completion listener, so the share sheet or error toast appears later.
 */
package com.aldario.galvotro.ui.fragment.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters;
import com.google.firebase.dynamiclinks.DynamicLink.GoogleAnalyticsParameters;
import com.google.firebase.dynamiclinks.DynamicLink.IosParameters;
import com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import com.aldario.galvotro.utils.GenderTexts;

import kotlin.text.StringsKt;

public final class SlideUtilsKt {
   public static final String getGenderData(String text, String gender) {
      // Only texts that mention a gender are adapted to the chosen one.
      if (text != null && StringsKt.contains(text, "gender", false)) {
         // Matching is exact and case-sensitive on the gender label: with gender "A teenage girl"
         // and text "Hello gender", getGirlText is used, while any other value, including null,
         // falls through to getFriendText.
         if ("A teenage boy".equals(gender)) {
            text = GenderTexts.getBoyText(text);
         } else if ("A teenage girl".equals(gender)) {
            text = GenderTexts.getGirlText(text);
         } else {
            text = GenderTexts.getFriendText(text);
         }
      }

      // A null text, or one without the lowercase substring "gender", comes back as the same
      // reference.
      return text;
   }

   // Builds a short link to the content and opens a share sheet with it and the given image.
   public static final void sharePost(final Context context, String contentUrl, final String description, final Uri uri) {
      // contentUrl is appended to the link path without encoding, so it needs to be a path segment
      // that is already valid in a URL.
      FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://www.codeace.example/content/" + contentUrl))
            .setDomainUriPrefix("https://content.codeace.example")
            .setAndroidParameters((new AndroidParameters.Builder("com.aldario.galvotro")).setMinimumVersion(145).build())
            .setIosParameters((new IosParameters.Builder("com.aldario.galvotro")).setAppStoreId("YOUR_APP_STORE_ID").setMinimumVersion("0.0.40").build())
            .setGoogleAnalyticsParameters((new GoogleAnalyticsParameters.Builder()).setSource("content").setMedium("social").setCampaign("content-share").build())
            .setSocialMetaTagParameters((new SocialMetaTagParameters.Builder()).setTitle("www.codeace.example").setDescription(description).setTitle("Code Ace App").build())
            .buildShortDynamicLink()
            .addOnCompleteListener(task -> {
               if (task.isSuccessful()) {
                  Uri shortLink = ((ShortDynamicLink) task.getResult()).getShortLink();
                  Intent shareIntent = new Intent();
                  shareIntent.setAction("android.intent.action.SEND");
                  // trimIndent strips the common leading whitespace and the first and last blank
                  // lines, leaving the message, the short link on its own line, and the hashtags.
                  shareIntent.putExtra(
                      "android.intent.extra.TEXT",
                      StringsKt.trimIndent(
                          "\n                    Enjoy a personalized, fun, and interactive learning process while becoming a Code Ace.\n                    \n                    " + shortLink + "\n                    \n                    #CodeAce #Programming #Coding\n                    "
                      )
                  );
                  // The image arrives as a Uri in EXTRA_STREAM, and setType marks the payload as
                  // an image of any subtype for the apps the chooser offers.
                  shareIntent.putExtra("android.intent.extra.STREAM", uri);
                  shareIntent.setType("image/*");
                  context.startActivity(Intent.createChooser(shareIntent, "Share post to.."), null);
               } else {
                  Toast.makeText(context, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
               }
            });
   }
}
