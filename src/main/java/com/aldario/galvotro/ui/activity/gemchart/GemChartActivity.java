/*
 * Shows the stored gem score, read once in onCreate, and two tabs that toggle which group of cards
 * is visible. The tab listener and the final showTab(0) call both route through showTab, which
 * sets every card's visibility from the tab position.
 */
package com.aldario.galvotro.ui.activity.gemchart;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.aldario.galvotro.utils.PrefManager;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.progress.ProgressRepository;
import app.viewbinding.GemChartBinding;

/**
 * The gem chart: the user's gems, and what earns gems or what gems unlock, one tab each.
 */
public class GemChartActivity extends GemChartBaseActivity {
    @Inject
    PrefManager prefManager;

    /**
     * Read in onCreate, so injection must have filled it before the score line runs.
     */
    @Inject
    ProgressRepository gemStore;

    GemChartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GemChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("Gems");
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.gemsText.setText("Your gems");
        // Set only here, so the count does not change while the screen stays open.
        binding.gemsCountText.setText(String.valueOf(gemStore.getScore()));

        binding.gemTypeTabLayout.addTab(binding.gemTypeTabLayout.newTab().setText("Earn gems"));
        binding.gemTypeTabLayout.addTab(binding.gemTypeTabLayout.newTab().setText("Use gems"));
        // Only selection acts; reselecting the current tab changes nothing.
        binding.gemTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the first tab already selects it, but the listener was attached afterwards and
        // never fired, so this call sets the starting cards.
        showTab(0);
    }

    /** Tab 0 lists the ways to earn gems, tab 1 what gems unlock. */
    void showTab(int position) {
        CardView[] earning = {binding.afterEachChallengeCard, binding.eachCorrectQuizCard,
                binding.finishAfterLessonCard, binding.finishIn3DaysCard, binding.gainCertificateCard,
                binding.pythonBasicCertificateCard, binding.pythonIntermediateCertificateCard,
                binding.pythonAdvanceCertificateCard, binding.gettingBadgesCard, binding.surpriseBonusCard};
        CardView[] unlocking = {binding.unlockGalaxyCard, binding.codePlaygroundCard};
        for (CardView card : earning) card.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        for (CardView card : unlocking) card.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
