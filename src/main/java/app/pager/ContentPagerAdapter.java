/*
 * Feeds a ViewPager2 with one fragment per content slide, picking the fragment class from the
 * slide's qtype, blankstype and name strings. Every fragment gets only its page index under the
 * "slideNo" argument key, not the slide object. The number of pages comes from the slideCount
 * argument rather than from the slide list. Translated descriptions are taken from the translation
 * only when their count matches the slide count.
 */
package app.pager;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldario.galvotro.model.ContentModel.ContentSlide;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.model.translation.Translation;
import com.aldario.galvotro.model.translation.TranslationEntry;
import com.aldario.galvotro.ui.fragment.content.DetailsFragment;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanks2;
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanksCondition;
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks;
import com.aldario.galvotro.ui.fragment.content.FillintheblanksMath;
import com.aldario.galvotro.ui.fragment.content.QuizFrag;
import com.aldario.galvotro.ui.fragment.content.SummaryFragment;
import com.aldario.galvotro.ui.fragment.content.TakeawayFragment;

import io.realm.RealmList;

import java.util.Objects;

import app.progress.ProgressRepository;

public final class ContentPagerAdapter extends FragmentStateAdapter {
    /**
     * Stays null unless the translation's description list has exactly slideCount entries.
     */
    private RealmList<TranslationEntry> descriptions;
    private final int slideCount;
    private ProgressRepository helper;
    private final Planet2 home;

    public ContentPagerAdapter(FragmentActivity fa, int slideCount, Planet2 home, Translation translation) {
        super(fa);
        this.slideCount = slideCount;
        this.home = home;
        this.helper = new ProgressRepository();
        // A size mismatch, such as 9 descriptions for 10 slides, leaves descriptions null instead
        // of keeping a partial list.
        if (translation != null && translation.getDescription() != null && translation.getDescription().size() == slideCount) {
            descriptions = translation.getDescription();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // The slide list must hold at least slideCount entries, since the pager asks for every
        // index below getItemCount().
        ContentSlide contentSlide = home.getDes().get(position);
        // A normal slide counts only when blankstype is the literal text "null", not a Java null.
        // The second lookup runs only after the first test passed, so the slide is non-null there.
        if (Objects.equals(contentSlide != null ? contentSlide.getQtype() : null, "normal")
                && Objects.equals(home.getDes().get(position).getBlankstype(), "null")) {

            // Name matching is exact and case-sensitive: "take" gives the takeaway page and
            // "Summary" the summary page.
            if (Objects.equals(home.getDes().get(position).getName(), "take")) {

                fragment = new TakeawayFragment();
                Bundle b = new Bundle();
                b.putInt("slideNo", position);
                fragment.setArguments(b);
            }
            else if (Objects.equals(home.getDes().get(position).getName(), "Summary")) {
                fragment = new SummaryFragment();
                Bundle b = new Bundle();
                b.putInt("slideNo", position);
                fragment.setArguments(b);
            } else {
                fragment = new DetailsFragment();
                Bundle b = new Bundle();
                b.putInt("slideNo", position);
                fragment.setArguments(b);
            }
        } else if (Objects.equals(contentSlide != null ? contentSlide.getQtype() : null, "quiz")) {
            fragment = new QuizFrag();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(contentSlide != null ? contentSlide.getBlankstype() : null, "print") ) {
            fragment = new FillinthBlanks();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(contentSlide != null ? contentSlide.getBlankstype() : null, "printsln") ) {
            fragment = new FillinTheBlanks2();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(contentSlide != null ? contentSlide.getBlankstype() : null, "condition")) {
            fragment = new FillinTheBlanksCondition();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(contentSlide != null ? contentSlide.getBlankstype() : null, "compute")) {
            Log.d("compute", "getItem: trigger");
            fragment = new FillintheblanksMath();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else {
            fragment = new DetailsFragment();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return slideCount;
    }
}
