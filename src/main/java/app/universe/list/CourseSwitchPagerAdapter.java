/*
 * Supplies a ViewPager2 with two pages that belong to the host activity. Position 0 creates a new
 * UniverseFragment, and any other position creates a VideoListFragment. FragmentStateAdapter keeps
 * the fragments it creates and may call createFragment again when it needs to recreate a page.
 */
package app.universe.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldario.galvotro.ui.universe.regular.UniverseFragment;
import com.aldario.galvotro.ui.universe.video.VideoListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseSwitchPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
   public static final CourseSwitchPagerAdapter.UniversePagerAdapterCompanion Companion = new CourseSwitchPagerAdapter.UniversePagerAdapterCompanion(null);

   // Page 0 shows the regular courses, page 1 the video courses.
   @Override
   public Fragment createFragment(int position) {
      return position == 0 ? new UniverseFragment() : new VideoListFragment();
   }

   @Override
   public int getItemCount() {
      // Must stay in step with createFragment: raising the count above 2 would make every extra
      // page another VideoListFragment.
      return 2;
   }

   public CourseSwitchPagerAdapter(FragmentActivity activity) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "");
   }

   public static final class UniversePagerAdapterCompanion {
      private UniversePagerAdapterCompanion() {
      }

      public UniversePagerAdapterCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
