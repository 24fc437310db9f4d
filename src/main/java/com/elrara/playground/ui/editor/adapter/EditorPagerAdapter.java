/*
 * Backs a ViewPager2 with an in-memory list of editor pages. For each position it returns the
 * fragment already stored in that page instead of creating a new one.
 */
package com.elrara.playground.ui.editor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditorPagerAdapter extends FragmentStateAdapter {
  private final List<EditorPage> fragments;

  public EditorPagerAdapter(FragmentManager fm, Lifecycle lifeCycle) {
    super(fm, lifeCycle);
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
    this.fragments = new ArrayList<>();
  }

  /**
   * Bit 2 of mask marks scrollToLatest as omitted, which makes it true; e.g. mask 2 reports the
   * insert even if false was passed.
   */
  public static void addPager$default(EditorPagerAdapter adapter, EditorPage frag,
      boolean scrollToLatest, int mask, Object obj) {
    if ((mask & 2) != 0) {
      // it has default parameters
      scrollToLatest = true;
    }
    adapter.addPager(frag, scrollToLatest);
  }

  @Override
  public Fragment createFragment(int position) {
    // Hands back the fragment already held by the page at that position.
    return this.fragments.get(position).getFragment();
  }

  /**
   * Adds new pager(new frag) to the existing list of fragments.
   */
  public final void addPager(EditorPage frag, boolean scrollToLatest) {
    Intrinsics.checkNotNullParameter(frag, "frag");
    this.fragments.add(frag);
    // The insertion is reported to the adapter only when scrollToLatest is true, at the position
    // indexOf returns for the page.
    if (scrollToLatest) {
      notifyItemInserted(this.fragments.indexOf(frag));
    }
  }

  /**
   * Returns all the existing pagers
   */
  public final List<EditorPage> getPagers() {
    // Returns the adapter's own list, not a copy.
    return this.fragments;
  }

  @Override
  public int getItemCount() {
    return this.fragments.size();
  }
}
