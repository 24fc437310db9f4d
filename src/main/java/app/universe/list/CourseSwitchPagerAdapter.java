package app.universe.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;

import com.aldario.galvotro.ui.universe.regular.UniverseFragment;
import com.aldario.galvotro.ui.universe.video.VideoListFragment;

import rs.k_2;
import rs.t_2;

public final class CourseSwitchPagerAdapter extends androidx.viewpager2.adapter.a_2 {
   public static final CourseSwitchPagerAdapter.UniversePagerAdapterCompanion Companion = new CourseSwitchPagerAdapter.UniversePagerAdapterCompanion(null);

   // Page 0 shows the regular courses, page 1 the video courses.
   @Override
   public Fragment Q(int position) {
      return position == 0 ? new UniverseFragment() : new VideoListFragment();
   }

   @Override
   public int l() {
      return 2;
   }

   public CourseSwitchPagerAdapter(j_2 activity) {
      super(activity);
      t_2.f(activity, "");
   }

   public static final class UniversePagerAdapterCompanion {
      private UniversePagerAdapterCompanion() {
      }

      public UniversePagerAdapterCompanion(k_2 marker) {
         this();
      }
   }
}
