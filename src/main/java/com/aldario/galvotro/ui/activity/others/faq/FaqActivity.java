/*
 * Shows a screen of four frequently asked questions whose answers expand and collapse when their
 * header rows are tapped, plus contact and legal shortcuts. onCreate inflates the view binding,
 * fills each answer with HTML-formatted text from string resources, and wires every click
 * listener; all later handlers reach the views through that one binding field. Taps on the header
 * rows route to the toggle methods, while the refund link, mail button, terms button and toolbar
 * route to handlers that start other activities or go back.
 */
package com.aldario.galvotro.ui.activity.others.faq;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.others.PrivacyPolicy;

import extensions.TextViewExtensions;

import timber.log.Timber;

import kotlin.Pair;

import app.viewbinding.ActivityFaqBinding;

public final class FaqActivity extends AppCompatActivity {
   /**
    * Assigned once in onCreate before any listener is registered, so every handler below can
    * dereference it without a null check.
    */
   private ActivityFaqBinding binding;

   /**
    * Builds a Custom Tab whose toolbar is tinted with the given color and opens url in it. Any
    * failure while building or launching, such as the pinned package not being installed, is
    * logged at debug level and the user sees nothing.
    */
   private final void openInCustomTab(String url) {
      try {
         CustomTabColorSchemeParams colorSchemeParams = (new CustomTabColorSchemeParams.Builder())
                 .setToolbarColor(Color.parseColor("#5B34F1")).build();
         CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder())
                 .setDefaultColorSchemeParams(colorSchemeParams).build();
         // With a package set, only that app may handle the intent; if it is absent, launchUrl
         // throws and the catch below handles it.
         customTabsIntent.intent.setPackage("com.android.chrome");
         // With FLAG_ACTIVITY_CLEAR_TOP an existing instance of the
         // target activity in this task is reused instead of stacked.
         customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         customTabsIntent.launchUrl(this, Uri.parse(url));
      } catch (Exception e) {
         Timber.d(e);
      }

   }

   /**
    * Reached only from the clickable text inside the fourth answer; the view argument is not used.
    */
   private static final void openRefundPolicy(FaqActivity activity, View view) {
      activity.openInCustomTab("https://support.google.com/googleplay/answer/2479637?p=play_refund");
   }

   /**
    * Anything other than VISIBLE, whether GONE or INVISIBLE, counts as collapsed and is expanded.
    * The arrow image is swapped in the same branch, so it always matches the answer's state.
    */
   private static final void toggleFirstAnswer(FaqActivity activity, View view) {
      // GONE, not INVISIBLE, lets the card collapse to the
      // question row. Each of the four toggles follows this same pattern for its own index.
      if (activity.binding.faqLinearDescription1.getVisibility() == View.VISIBLE) {
         // beginDelayedTransition must run before the visibility change so AutoTransition can
         // record the before and after layouts of the row container and animate between them.
         TransitionManager.beginDelayedTransition(activity.binding.linearView1, new AutoTransition());
         activity.binding.faqLinearDescription1.setVisibility(View.GONE);
         activity.binding.faqArrow1.setImageResource(R.drawable.ic_chevron_down);
      } else {
         TransitionManager.beginDelayedTransition(activity.binding.linearView1, new AutoTransition());
         activity.binding.faqLinearDescription1.setVisibility(View.VISIBLE);
         activity.binding.faqArrow1.setImageResource(R.drawable.ic_chevron_up);
      }

   }

   /**
    * Same pattern as the first toggle, applied to the second question's views.
    */
   private static final void toggleSecondAnswer(FaqActivity activity, View view) {
      if (activity.binding.faqLinearDescription2.getVisibility() == View.VISIBLE) {
         TransitionManager.beginDelayedTransition(activity.binding.linearView2, new AutoTransition());
         activity.binding.faqLinearDescription2.setVisibility(View.GONE);
         activity.binding.faqArrow2.setImageResource(R.drawable.ic_chevron_down);
      } else {
         TransitionManager.beginDelayedTransition(activity.binding.linearView2, new AutoTransition());
         activity.binding.faqLinearDescription2.setVisibility(View.VISIBLE);
         activity.binding.faqArrow2.setImageResource(R.drawable.ic_chevron_up);
      }

   }

   /**
    * Same pattern, applied to the third question's views.
    */
   private static final void toggleThirdAnswer(FaqActivity activity, View view) {
      if (activity.binding.faqLinearDescription3.getVisibility() == View.VISIBLE) {
         TransitionManager.beginDelayedTransition(activity.binding.linearView3, new AutoTransition());
         activity.binding.faqLinearDescription3.setVisibility(View.GONE);
         activity.binding.faqArrow3.setImageResource(R.drawable.ic_chevron_down);
      } else {
         TransitionManager.beginDelayedTransition(activity.binding.linearView3, new AutoTransition());
         activity.binding.faqLinearDescription3.setVisibility(View.VISIBLE);
         activity.binding.faqArrow3.setImageResource(R.drawable.ic_chevron_up);
      }

   }

   /**
    * Same pattern, applied to the fourth question's views.
    */
   private static final void toggleFourthAnswer(FaqActivity activity, View view) {
      if (activity.binding.faqLinearDescription4.getVisibility() == View.VISIBLE) {
         TransitionManager.beginDelayedTransition(activity.binding.linearView4, new AutoTransition());
         activity.binding.faqLinearDescription4.setVisibility(View.GONE);
         activity.binding.faqArrow4.setImageResource(R.drawable.ic_chevron_down);
      } else {
         TransitionManager.beginDelayedTransition(activity.binding.linearView4, new AutoTransition());
         activity.binding.faqLinearDescription4.setVisibility(View.VISIBLE);
         activity.binding.faqArrow4.setImageResource(R.drawable.ic_chevron_up);
      }

   }

   /**
    * Opens a chooser of mail apps with the support address filled in as the recipient.
    */
   private static final void sendEmailToSupport(FaqActivity activity, View view) {
      try {
         // The mailto URI carries no address; the recipient goes in the EXTRA_EMAIL string array
         // below.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
         intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getResources().getString(R.string.codinism_email)});
         // createChooser forces the app picker every time, even when the user has set a default
         // mail app.
         activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.choose_email_client)));
      } catch (ActivityNotFoundException e) {
         // No app available to handle the e-mail; nothing to do.
      }

   }

   /**
    * Opens PrivacyPolicy with a title and a type of 1; the receiving activity must read these
    * extras under the same keys.
    */
   private static final void openTermsOfUse(FaqActivity activity, View view) {
      Intent intent = new Intent(activity, PrivacyPolicy.class);
      intent.putExtra("title", "Terms of Use");
      intent.putExtra("type", 1);
      activity.startActivity(intent);
   }

   private static final void navigateBack(FaqActivity activity, View view) {
      // Runs the same path as the system back button, including the override below.
      activity.onBackPressed();
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sets the system navigation bar to the app's bottom-bar color; passing null uses no theme
      // when resolving the color.
      this.getWindow().setNavigationBarColor(ResourcesCompat.getColor(this.getResources(), R.color.bottomBarBackgroundColor, null));
      // The binding must exist and its root must be set as content before any view below is
      // accessed.
      this.binding = ActivityFaqBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      // Html.fromHtml converts markup in the string resource into styled spans that the TextView
      // can display.
      this.binding.faqDescriptionText1.setText(Html.fromHtml(this.getResources().getString(R.string.faq_question_1_ans)));
      this.binding.faqDescriptionText2.setText(Html.fromHtml(this.getResources().getString(R.string.faq_question_2_ans)));
      this.binding.faqDescriptionText3.setText(Html.fromHtml(this.getResources().getString(R.string.faq_question_3_ans)));
      this.binding.faqDescriptionText4.setText(Html.fromHtml(this.getResources().getString(R.string.faq_question_4_ans)));
      // This runs after the fourth answer's text is set, so the link is applied to the final
      // answer text.
      TextView refundText = this.binding.faqDescriptionText4;
      // Makes the "Refund Policy" part of the answer clickable
      TextViewExtensions.makeLinks(refundText, new Pair<>("Refund Policy", (View.OnClickListener) view -> openRefundPolicy(this, view)));
      // Without LinkMovementMethod, clickable spans in the answers would render but ignore taps.
      this.binding.faqDescriptionText1.setMovementMethod(LinkMovementMethod.getInstance());
      this.binding.faqDescriptionText2.setMovementMethod(LinkMovementMethod.getInstance());
      this.binding.faqDescriptionText3.setMovementMethod(LinkMovementMethod.getInstance());
      this.binding.faqDescriptionText4.setMovementMethod(LinkMovementMethod.getInstance());
      // Each header row toggles only its own answer, so several answers can be open at once.
      this.binding.linearView1.setOnClickListener(view -> toggleFirstAnswer(this, view));
      this.binding.linearView2.setOnClickListener(view -> toggleSecondAnswer(this, view));
      this.binding.linearView3.setOnClickListener(view -> toggleThirdAnswer(this, view));
      this.binding.linearView4.setOnClickListener(view -> toggleFourthAnswer(this, view));
      this.binding.sendUsMail.setOnClickListener(view -> sendEmailToSupport(this, view));
      this.binding.termsButton.setOnClickListener(view -> openTermsOfUse(this, view));
      // Tapping anywhere on the toolbar goes back, not just its navigation icon.
      this.binding.toolbarCommon.setOnClickListener(view -> navigateBack(this, view));
   }
}
