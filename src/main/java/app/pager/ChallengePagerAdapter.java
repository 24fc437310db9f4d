/*
 * Supplies the fragments for a challenge pager, one page per challenge item, choosing a quiz page
 * or a blanks page from the item's type string. Each fragment receives the item, chapter index,
 * its own position, the challenge activity and this adapter as its progress callback. Through that
 * callback a page can ask whether it is the final one. The page count is fixed at construction.
 */
package app.pager;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity;

import app.challenge.fragment.BlanksFragment;
import app.challenge.fragment.QuizFragment;

import java.util.List;

import callbacks.ChallengeProgress;
import quiz.model.ChallengeItem;

public class ChallengePagerAdapter extends FragmentPagerAdapter implements ChallengeProgress {
    /**
     * Holds one fragment slot per item, sized from the list at construction, so positions must
     * stay below the original item count.
     */
    private Fragment[] fragmentCache;
    ChallengePagerAdapter self;
    List<ChallengeItem> items;
    public int itemCount;
    ChallengeActivity challengeActivity;
    int chapterIndex;

    public ChallengePagerAdapter(FragmentManager fragmentManager,int chapterIndex, List<ChallengeItem> items, Activity activity) {
        super(fragmentManager);
        this.chapterIndex = chapterIndex;
        self = this;
        this.items = items;
        this.itemCount = items.size();
        this.fragmentCache = new Fragment[items.size()];
        // The activity passed in must be a ChallengeActivity, otherwise this cast throws
        // ClassCastException.
        challengeActivity = (ChallengeActivity) activity;
    }

    @Override
    public boolean isLastPosition(int position) {
        if ((position == items.size() - 1))
            return true;
        return false;
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Fragment getItem(int position) {
        ChallengeItem item = items.get(position);
        Fragment fragment = null;
        if (item.getType().equals("quiz")) {
            fragment = new QuizFragment();
            ((QuizFragment)fragment).setChallenge(item,chapterIndex,position,challengeActivity,self);
        } else if (item.getType().equals("printsln")) {
            fragment = new BlanksFragment();
            ((BlanksFragment)fragment).setChallenge(item,chapterIndex,position,challengeActivity,self);
        }
        // Only the first fragment built for a position is kept, so later calls return that same
        // instance and discard the new one.
        if (fragmentCache[position] == null) {
            fragmentCache[position] = fragment;
        }
        return fragmentCache[position];

    }

}
