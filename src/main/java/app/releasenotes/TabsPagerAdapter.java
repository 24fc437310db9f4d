/*
 * Supplies the fragments for a tabbed pager. Position 0 gets a new FirstTabFragment, position 1
 * gets a new SecondTabFragment, and any other position throws IllegalArgumentException. getCount
 * returns the count passed to the constructor, so that count decides which positions the pager
 * requests and must be at most 2.
 */
package app.releasenotes;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.firsttab.FirstTabFragment;
import app.secondtab.SecondTabFragment;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
  private Context context;
  private int count;

  public TabsPagerAdapter(Context context, FragmentManager fm, int count) {
    super(fm);
    this.context = context;
    this.count = count;
  }

  @Override
  public int getCount() {
    return this.count;
  }

  @Override
  public Fragment getItem(int position) {
    return position != 0
        ? position != 1
            ? unknownPosition(position)
            : new SecondTabFragment()
        : new FirstTabFragment();
  }

  private static Fragment unknownPosition(int position) {
    throw new IllegalArgumentException("No fragment for position " + position);
  }
}
