/*
 * Click listener that captures six ImageViews and a SummaryFragment when it is built. On each
 * click it passes them, with the clicked view, to the static SummaryFragment.onImageClick, and it
 * does no other work of its own.
 */
package com.aldario.galvotro.ui.fragment.content;

import android.view.View;
import android.widget.ImageView;

public final class SummaryClickListener implements View.OnClickListener {
    public final ImageView firstImage;
    public final SummaryFragment fragment;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;

    public SummaryClickListener(ImageView firstImage, SummaryFragment fragment, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage) {
        this.firstImage = firstImage;
        this.fragment = fragment;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
    }

    @Override
    public final void onClick(View view) {
        // Arguments are passed in constructor order: the fragment is second, and the clicked view
        // is appended last.
        SummaryFragment.onImageClick(this.firstImage, this.fragment, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.sixthImage, view);
    }
}
