/*
 * Builds the pages of a lesson pager, one fragment per module slide, choosing the fragment class
 * from each slide's qtype, blankstype and name. Each fragment is handed only its page index as the
 * "slideNo" argument. The page count is the slideCount given at construction, not the length of
 * the module's slide list. A translation list is kept only when its entry count equals that slide
 * count.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldario.galvotro.model.ContentModel.ModuleContent;
import com.aldario.galvotro.model.ContentModel.ModuleSlide;
import com.aldario.galvotro.model.translation.MdeEntry;
import com.aldario.galvotro.model.translation.TranslationList;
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

public final class LessonPagerAdapter extends FragmentStateAdapter {
    /**
     * Stays null unless the given translation list has exactly slideCount entries.
     */
    private RealmList<MdeEntry> translations;
    private final int slideCount;
    private ProgressRepository helper;
    private final ModuleContent lessonModel;
    /**
     * Set from the constructor argument, but inside createFragment the parameter of the same name
     * hides it, so page indices there never read this field.
     */
    private int position;


    public LessonPagerAdapter(FragmentActivity fa, int slideCount, ModuleContent lm, int position, TranslationList translations) {
        super(fa);
        this.slideCount = slideCount;
        this.lessonModel = lm;
        this.position = position;
        // With 12 slides and 11 translation entries, the check fails and translations stays null.
        if (translations != null && translations.getMdes() != null && translations.getMdes().size() == slideCount) {
            this.translations = translations.getMdes();
        }
        this.helper = new ProgressRepository();
    }



    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // The module's slide list must have at least slideCount entries, because the pager
        // requests every index from 0 to slideCount - 1.
        ModuleSlide moduleSlide = lessonModel.getMdes().get(position);
        // The normal case needs blankstype to equal the string "null". The repeated get is reached
        // only when the slide is non-null, because the first test must pass before it.
        if (Objects.equals(moduleSlide != null ? moduleSlide.getQtype() : null, "normal") && Objects.equals(lessonModel.getMdes().get(position).getBlankstype(), "null")) {

            // Names are compared exactly, so "take" and "Summary" must match in case to get the
            // takeaway or summary page.
            if (Objects.equals(lessonModel.getMdes().get(position).getName(), "take")) {

                fragment = new TakeawayFragment();
                Bundle b = new Bundle();
                b.putInt("slideNo", position);
                fragment.setArguments(b);
            }
            else if (Objects.equals(lessonModel.getMdes().get(position).getName(), "Summary")) {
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
        } else if (Objects.equals(moduleSlide != null ? moduleSlide.getQtype() : null, "quiz")) {
            fragment = new QuizFrag();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(moduleSlide != null ? moduleSlide.getBlankstype() : null, "print") ) {
            fragment = new FillinthBlanks();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(moduleSlide != null ? moduleSlide.getBlankstype() : null, "printsln") ) {
            fragment = new FillinTheBlanks2();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(moduleSlide != null ? moduleSlide.getBlankstype() : null, "condition")) {
            fragment = new FillinTheBlanksCondition();
            Bundle b = new Bundle();
            b.putInt("slideNo", position);
            fragment.setArguments(b);
        } else if (Objects.equals(moduleSlide != null ? moduleSlide.getBlankstype() : null, "compute")) {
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
