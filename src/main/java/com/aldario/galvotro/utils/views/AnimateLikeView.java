/*
 * Shows a like image that pops in at the centre and then vanishes. init adds one hidden, centred,
 * square image built from XML attributes. playLikeAnimation makes it visible, scales it from 0 to
 * full size with an overshoot, holds it, shrinks it back to 0 and hides it again. The setters
 * change the image or its tint at any time, including while an animation runs.
 */
package com.aldario.galvotro.utils.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.aldario.galvotro.R;
import com.aldario.galvotro.StyleableAttrs;

public class AnimateLikeView extends RelativeLayout {

    private AppCompatImageView likeImage;

    public AnimateLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle){
        likeImage = new AppCompatImageView(context);
        // Attributes are read by index within StyleableAttrs.animateLikeView: 0 is the tint
        // colour, 1 the size and 2 the drawable. Each falls back to an app resource when absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, StyleableAttrs.animateLikeView, defStyle, 0);
        RelativeLayout.LayoutParams params;
        int color = a.getColor(0,ContextCompat.getColor(context,R.color.heartColor));
        int res_id = a.getResourceId(2,R.drawable.img_heart);
        int width  = a.getDimensionPixelSize(1,getResources().getDimensionPixelSize(R.dimen.likeSize));
        // The one size is used for both width and height, so the image is always square.
        params = new RelativeLayout.LayoutParams(width,width);
        // -1 is RelativeLayout.TRUE, which turns the centring rule on.
        params.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
        likeImage.setLayoutParams(params);
        likeImage.setVisibility(View.GONE);
        likeImage.setImageResource(res_id);
        likeImage.setColorFilter(color);
        addView(likeImage);
    }


    public void playLikeAnimation(){

        likeImage.setVisibility(View.VISIBLE);
        // Scale is zeroed before start, so the image does not show at full size for a frame before
        // the animation draws.
        likeImage.setScaleY(0);
        likeImage.setScaleX(0);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(likeImage,View.SCALE_Y, 0, 1);
        translateYAnimator.setDuration(400);
        translateYAnimator.setInterpolator(new OvershootInterpolator());
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(likeImage,View.SCALE_X, 0, 1);
        translateXAnimator.setDuration(400);
        translateXAnimator.setInterpolator(new OvershootInterpolator());
        ObjectAnimator translateYAnimator2 = ObjectAnimator.ofFloat(likeImage,View.SCALE_Y, 1, 0);
        translateYAnimator2.setDuration(100);
        ObjectAnimator translateXAnimator2 = ObjectAnimator.ofFloat(likeImage,View.SCALE_X, 1, 0);
        translateXAnimator2.setDuration(100);
        animatorSet.playTogether(translateXAnimator, translateYAnimator);
        // Timeline: the image grows for 400 ms, stays at full size until 800 ms, then shrinks for
        // 100 ms, ending at 900 ms.
        animatorSet.play(translateXAnimator2).with(translateYAnimator2).after(800);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                likeImage.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }


    public void setLikeResource(int drawable){
        likeImage.setImageResource(drawable);
    }

    public void setLikeDrawable(Drawable drawable){
        likeImage.setImageDrawable(drawable);
    }

    public void setLikeColor(int color){
        likeImage.setColorFilter(color);
    }


}
