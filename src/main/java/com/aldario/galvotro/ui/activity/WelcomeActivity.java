/*
 * Runs a three-slide welcome pager with a row of dot indicators and Skip and Next buttons. Paging
 * fires pageChangeListener, which redraws the dots and relabels the buttons. Both buttons end in
 * exitWelcome, which reads the "welcome" extra captured in onCreate. With the extra absent or 0 it
 * opens MainActivity and clears the task; with any other value it only closes this screen.
 */
package com.aldario.galvotro.ui.activity;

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

import com.aldario.galvotro.MainActivity;
import com.aldario.galvotro.R;

public class WelcomeActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Rebuilt on every updateDots call, with one entry per slide.
     */
    private TextView[] dotViews;
    private int[] slideLayouts;
    private Button skipButton, nextButton;
    private SlidePagerAdapter pagerAdapter;

    /**
     * Holds the "welcome" intent extra, defaulting to 0, and decides how exitWelcome leaves.
     */
    int welcomeFlag;

    private void exitWelcome() {
        if (welcomeFlag == 0){
            // finishAffinity removes this activity and the ones below it in the task, so
            // MainActivity becomes the task's only screen.
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class).putExtra("animation",true));
            finishAffinity();
        }else{
            // A nonzero flag means an existing screen opened this one, so finishing returns to it.
            finish();
        }
    }

    public class SlidePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the pager needs the view added exactly once, which the
            // next line does by hand.
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            // The view itself is the page key, so isViewFromObject is a plain identity check.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Every dot first takes the inactive colour at index page, then the current dot takes the
     * active colour at the same index. Both colour arrays must therefore have an entry for every
     * page index.
     */
    private void updateDots(int page) {
        dotViews = new TextView[slideLayouts.length];

        int[] activeDotsColor = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveDotsColor = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(inactiveDotsColor[page]);
            dotsLayout.addView(dotViews[i]);
        }

        // Guards the index when slideLayouts is empty.
        if (dotViews.length > 0) {
            dotViews[page].setTextColor(activeDotsColor[page]);
        }
    }

    private int getOffsetPosition(int offset) {
        // For example, on slide 0 an offset of 1 gives 1.
        return viewPager.getCurrentItem() + offset;
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // On the last slide, index 2 of 3, Next becomes Start and Skip is hidden.
            if (position == slideLayouts.length - 1) {
                nextButton.setText("Start >");
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText("Next >");
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    public void onSkipClick(View v) {
        exitWelcome();
    }

    public void onNextClick(View v) {
        // From the last slide this gives 3, which fails the bound and exits instead of paging.
        int nextPageCursor = getOffsetPosition(1);
        if (nextPageCursor < slideLayouts.length) {
            viewPager.setCurrentItem(nextPageCursor);
        } else {
            exitWelcome();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView so the first layout
        // pass is already fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(com.aldario.galvotro.R.layout.activity_welcome);

        welcomeFlag = getIntent().getIntExtra("welcome",0);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);

        // layouts of all welcome sliders
        slideLayouts = new int[]
                {R.layout.welcome_slide1,
                        R.layout.welcome_slide2,
                        R.layout.welcome_slide3};


        // adding bottom dots
        updateDots(0);

        pagerAdapter = new SlidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new SkipClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));


    }

    private class SkipClickListener implements View.OnClickListener {

        /**
         * Keeps the activity so that clicks can be forwarded to its handler.
         */
        private WelcomeActivity activity;

        public SkipClickListener(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onSkipClick(v);
        }
    }


    private class NextClickListener implements View.OnClickListener {

        private WelcomeActivity activity;

        public NextClickListener(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onNextClick(v);
        }
    }

}
