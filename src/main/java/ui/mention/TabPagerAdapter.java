/*
 * Supplies the follow screen's tabs: position 0 makes a FollowingFragment and every other position
 * a FollowerFragment, while the tab count comes from the caller.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state.
 */
package ui.mention;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The follow screen's two tabs: the people the user follows, then the user's followers. */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private final int tabCount;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FollowingFragment() : new FollowerFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
