/*
 * Shows a three-slide welcome pager with dot indicators and Skip/Next buttons. The "welcome"
 * intent extra picks the exit: 0, the default, starts MainActivity and clears the task; any other
 * value just finishes back to the caller. The page-change listener redraws the dots and turns Next
 * into Start on the last slide.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ZackModz.dialog.dlg;
import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;

public class WelcomeActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private SlidePagerAdapter adapter;
    private LinearLayout dotsLayout;
    private TextView[] dotViews;
    private int[] slideLayouts;
    private Button skipButton, nextButton;
    /**
     * Read from the "welcome" extra; 0 means first-launch flow, other values mean the pager was
     * opened from inside the app.
     */
    int launchMode;

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addDots(position);

            // Last slide: Next becomes "Start >" and Skip is hidden, since pressing Next there
            // already leaves the pager.
            if (position == slideLayouts.length - 1) {
                nextButton.setText("Start >");
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText("Next >");
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Rebuilds every dot on each page change. Colours are picked by current page from both colour
     * arrays, so each array needs at least one entry per slide. Example: on page 1, all three dots
     * get inactive[1], then dot 1 gets active[1].
     */
    private void addDots(int currentPage) {
        dotViews = new TextView[slideLayouts.length];
        int[] color_dot_active = getResources().getIntArray(R.array.array_dot_active);
        int[] color_dot_inactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(color_dot_inactive[currentPage]);
            dotsLayout.addView(dotViews[i]);
        }
        // Guards the index for an empty slide list.
        if (dotViews.length > 0)
            dotViews[currentPage].setTextColor(color_dot_active[currentPage]);

    }

    private void launchMainOrClose() {
        if (launchMode == 0) {
            // The "animation" extra is passed to MainActivity, and finishAffinity clears the
            // welcome flow from the task.
            startActivity(new Intent(this, MainActivity.class).putExtra("animation", true));
            finishAffinity();
        } else {
            finish();
        }
    }

    private int getRelativePage(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    private void onSkipClick(View view) {
        launchMainOrClose();
    }

    /**
     * On the last slide the next index equals the slide count: for 3 slides, page 2 gives 3, which
     * is not below 3, so it exits instead of paging.
     */
    private void onNextClick(View view) {
        int nextPage = getRelativePage(1);
        if (nextPage < slideLayouts.length) {
            viewPager.setCurrentItem(nextPage);
        } else {
            launchMainOrClose();
        }
    }

    @Override
    protected void onCreate (Bundle bundle){
        dlg.Show(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome_pager);

        launchMode = getIntent().getIntExtra("welcome", 0);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        //Welcome Slides
        slideLayouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3
        };

        // Called by hand because the listener is attached after setAdapter, so page 0's dots are
        // not drawn by it.
        addDots(0);
        adapter = new SlidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(this::onSkipClick);
        nextButton.setOnClickListener(this::onNextClick);
    }

    /**
     * Builds slide views straight from slideLayouts; each page's key object is the view itself.
     */
    public class SlidePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        public SlidePagerAdapter(){ }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the view is added to the container explicitly on the
            // next line.
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity works because instantiateItem returns the view itself as the page key.
            return view == obj;
        }
    }
}
