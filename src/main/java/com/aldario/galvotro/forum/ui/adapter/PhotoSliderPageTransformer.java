/*
 * ViewPager2 page transformer that shifts each page along the pager axis in proportion to its
 * position. It also changes the pager's own start and end padding when a page sits at an exact
 * whole position. transformPage first finds the ViewPager2 two levels above the page, then applies
 * the translation, then picks padding from the position and the adapter's item count.
 */
package com.aldario.galvotro.forum.ui.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.notifications.PostActionUtils;

public final class PhotoSliderPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Pixels of translation per unit of page position. For example, 20 gives a page at position -1
     * a shift of -20px and one at position 2 a shift of 40px.
     */
    private final int pageOffsetPx;
    private final float sideScale;

    public PhotoSliderPageTransformer(int pageOffsetPx) {
        this.pageOffsetPx = pageOffsetPx;
        this.sideScale = 0.75f;
    }

    /**
     * Expects the page's parent to be ViewPager2's internal RecyclerView and that view's parent to
     * be the ViewPager2; any other parent chain raises IllegalStateException.
     */
    private final ViewPager2 findPager(View view) {
        ViewParent recyclerView = view.getParent();
        ViewParent viewPager = recyclerView.getParent();
        if (!((recyclerView instanceof RecyclerView) && (viewPager instanceof ViewPager2))) {
            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
        } else {
            return (ViewPager2) viewPager;
        }
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        ViewPager2 viewPager = findPager(page);
        // A pager without an adapter counts as zero pages, which only affects the position 1
        // branch.
        int totalPages = viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;

        // Create space between pages
        float offset = position * pageOffsetPx;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts the offset is negated so the spacing follows the visual
            // order of pages.
            page.setTranslationX(viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset);
        } else {
            page.setTranslationY(offset);
        }

        // Adjust the pager padding depending on the page position
        if (position == 0f) {
            // Exact float comparisons mean padding changes only when a page's position is exactly
            // 0, 1 or 2, so fractional positions during a swipe leave it alone. Each attached page
            // is transformed, so the last matching one sets the padding. At 0 the pager gets 48dp
            // start and 16dp end.
            timber.log.Timber.e("photoSlider => last Slide");
            int currentStartPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());

            int startPadding = PostActionUtils.dpToPx(48, viewPager.getContext().getResources().getDisplayMetrics());
            int endPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());

            viewPager.setPadding(startPadding, 0, endPadding, 0);
        } else if (position == 1f) {
            // At position 1 the padding is 32dp on both sides when there are more than two pages.
            // Otherwise it is 16dp start and 48dp end, the same as at position 2.
            if (totalPages > 2) {
                timber.log.Timber.e("photoSlider => middle slide");
                int currentStartPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());

                int startPadding = PostActionUtils.dpToPx(32, viewPager.getContext().getResources().getDisplayMetrics());
                int endPadding = PostActionUtils.dpToPx(32, viewPager.getContext().getResources().getDisplayMetrics());

                viewPager.setPadding(startPadding, 0, endPadding, 0);
            } else {
                timber.log.Timber.e("photoSlider => first Slide");
                int currentStartPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());

                int startPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());
                int endPadding = PostActionUtils.dpToPx(48, viewPager.getContext().getResources().getDisplayMetrics());

                viewPager.setPadding(startPadding, 0, endPadding, 0);
            }
        } else if (position == 2f) {
            timber.log.Timber.e("photoSlider => first Slide");
            int currentStartPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());

            int startPadding = PostActionUtils.dpToPx(16, viewPager.getContext().getResources().getDisplayMetrics());
            int endPadding = PostActionUtils.dpToPx(48, viewPager.getContext().getResources().getDisplayMetrics());

            viewPager.setPadding(startPadding, 0, endPadding, 0);
        }

        timber.log.Timber.e("photoSlider => " + position + " total => " + totalPages);
    }
}
