/*
 * Screen that lets the user switch between two course universes, shown as tabs over a ViewPager2.
 * onCreate inflates the view binding and sets up the toolbar. It uses the boolean intent extra
 * path_choosing to choose between showing the two headers or the toolbar, and records a true flag
 * in App.prefManager. A TabLayoutMediator labels the pages through configureTab, and the view
 * model's showTopBanner LiveData drives the top banner card's visibility. Clicking the banner logs
 * an event and opens NhpcActivity, but only while showTopBanner holds true.
 */
package com.aldario.galvotro.ui.universe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.universe.list.CourseSwitchPagerAdapter;

import analytics.EventLogger;
import analytics.HomepageCardEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.aldario.galvotro.App;
import com.aldario.galvotro.ui.activity.others.nhpc.NhpcActivity;

import app.viewbinding.ActivityCourseSwitchBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class CourseSwitchActivity extends HiltCourseSwitchActivityBase {
   public static final CourseSwitchActivity.Companion Companion = new CourseSwitchActivity.Companion(null);
   private ActivityCourseSwitchBinding binding;
   /**
    * Resolved on the first getViewModel call through ViewModelLazy, which keeps the instance in
    * this activity's ViewModelStore and reuses it from there.
    */
   private final Lazy viewModel$delegate;

   public CourseSwitchActivity() {
      // No custom extras producer is given, so CreationExtrasProvider falls back to the activity's
      // default creation extras.
      final Function0 extrasProducer = null;
      // The factory comes from getDefaultViewModelProviderFactory, which the Hilt base class
      // overrides with Hilt's activity factory.
      DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CourseSwitchViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(extrasProducer, this));
   }

   private final CourseSwitchViewModel getViewModel() {
      return (CourseSwitchViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Sets the tab text and icon per page. Position 0 is the regular universe and 1 the video
    * universe. Any other position leaves the tab untouched.
    */
   private static final void configureTab(CourseSwitchActivity activity, TabLayout.Tab tab, int position) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(tab, "tab");
      switch(position) {
      case 0:
         tab.setText("Regular universe");
         tab.setIcon(ResourcesCompat.getDrawable(activity.getResources(), com.aldario.galvotro.R.drawable.ic_universe_regular, activity.getTheme()));
         break;
      case 1:
         tab.setText("Video universe");
         tab.setIcon(ResourcesCompat.getDrawable(activity.getResources(), com.aldario.galvotro.R.drawable.ic_universe_video, activity.getTheme()));
      }

   }

   private static final void onPortalCardClicked(CourseSwitchActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // getValue returns null before the LiveData first holds a value, so null is treated as false
      // and the click is ignored.
      Boolean showBanner = (Boolean)activity.getViewModel().getShowTopBanner().getValue();
      boolean bannerShown;
      if (showBanner != null && showBanner) {
         bannerShown = true;
      } else {
         bannerShown = false;
      }

      if (bannerShown) {
         JSONObject event = new JSONObject();

         // A JSONException is only logged. The event is still sent and navigation still happens.
         try {
            event.put("timestamp", System.currentTimeMillis()).put("universe", view);
         } catch (JSONException exception) {
            Timber.e(exception);
         }

         EventLogger.getInstance().logHomepageCardEvent(HomepageCardEvent.PORTAL_CARD_CLICKED, event);
         Intent nhpcIntent = new Intent(activity, NhpcActivity.class);
         activity.startActivity(nhpcIntent);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityCourseSwitchBinding currentBinding = ActivityCourseSwitchBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(currentBinding, "inflate(layoutInflater)");
      this.binding = currentBinding;
      this.getWindow().setNavigationBarColor(Color.parseColor("#181227"));
      currentBinding = this.binding;
      // Every read of binding is followed by this check, which throws an uninitialized-property
      // exception if binding were unset. Here it was just assigned, so the check passes.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setContentView(currentBinding.getRoot());
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setSupportActionBar(currentBinding.coursesToolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

      Intent intent = this.getIntent();
      // The extra defaults to false when absent. In that case the headers are hidden and the
      // toolbar shown; when it is true, the reverse.
      boolean pathChoosing = intent.getBooleanExtra("path_choosing", false);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View header1 = currentBinding.textViewHeader1;
      Intrinsics.checkNotNullExpressionValue(header1, "binding.textViewHeader1");
      int visibility;
      if (pathChoosing) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      header1.setVisibility(visibility);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View header2 = currentBinding.textViewHeader2;
      Intrinsics.checkNotNullExpressionValue(header2, "binding.textViewHeader2");
      if (pathChoosing) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      header2.setVisibility(visibility);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      View toolbar = currentBinding.coursesToolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.coursesToolbar");
      if (pathChoosing) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      toolbar.setVisibility(visibility);
      // Only a true value is written, so opening the screen without the extra does not clear a
      // flag set earlier.
      if (pathChoosing) {
         App.prefManager.setPathChoosing(true);
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The adapter has to be in place before the mediator's attach below, because
      // TabLayoutMediator.attach requires the ViewPager2 to already have an adapter.
      currentBinding.viewPagerUniverses.setAdapter(new CourseSwitchPagerAdapter(this));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      TabLayout courseTab = currentBinding.courseTab;
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ViewPager2 viewPager = currentBinding.viewPagerUniverses;
      final CourseSwitchActivity activity = this;
      // The lambda captures the activity so configureTab can reach its resources and theme for
      // each tab.
      TabLayoutMediator.TabConfigurationStrategy tabStrategy = (tab, position) -> configureTab(activity, tab, position);
      (new TabLayoutMediator(courseTab, viewPager, tabStrategy)).attach();
      LiveData showTopBanner = this.getViewModel().getShowTopBanner();

      // Shows the top banner only while the view model reports it as visible.
      final class TopBannerVisibilityUpdater extends Lambda implements Function1 {
         TopBannerVisibilityUpdater() {
            super(1);
         }

         /**
          * Called for each LiveData value. Only Boolean.TRUE shows the card (0, VISIBLE); false or
          * null hides it (8, GONE).
          */
         public final void invoke(Boolean showBanner) {
            ActivityCourseSwitchBinding activityBinding = CourseSwitchActivity.this.binding;
            if (activityBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               activityBinding = null;
            }

            View banner = activityBinding.cardViewTopBanner;
            Intrinsics.checkNotNullExpressionValue(banner, "binding.cardViewTopBanner");
            banner.setVisibility(Intrinsics.areEqual(showBanner, Boolean.TRUE) ? 0 : 8);
         }

         /**
          * Bridges the untyped Function1 call to the Boolean overload and returns Unit.
          */
         @Override
         public Object invoke(Object value) {
            invoke((Boolean)value);
            return Unit.INSTANCE;
         }
      }

      TopBannerVisibilityUpdater bannerUpdater = new TopBannerVisibilityUpdater();
      // The observation is tied to this activity's lifecycle. Values reach the updater only while
      // the activity is at least started, and observation ends when it is destroyed.
      showTopBanner.observe(this, new FunctionObserver(bannerUpdater));
      ActivityCourseSwitchBinding bannerBinding = this.binding;
      if (bannerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         bannerBinding = null;
      }

      // The listener is always attached. onPortalCardClicked rechecks showTopBanner, so a click
      // while the banner should be hidden does nothing.
      bannerBinding.cardViewTopBanner.setOnClickListener(view -> onPortalCardClicked(activity, view));
   }

   @Override
   public boolean onSupportNavigateUp() {
      this.onBackPressed();
      return super.onSupportNavigateUp();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
