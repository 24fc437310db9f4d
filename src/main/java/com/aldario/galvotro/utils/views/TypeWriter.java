package com.aldario.galvotro.utils.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeWriter extends AppCompatTextView {
    // Character index of animated text (reset by animateText).
    private int index;

    // Text to animate, character by character.
    private CharSequence text;

    // Delay, in milliseconds, between characters in the animation.
    private long delay = 500L;

    // Handler for sending delayed animation messages.
    private Handler handler = new Handler();

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Animates the addition of text, character by character, to the TextView.
     *
     * @param text the text to be animated.
     */
    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;

        setText("");
        handler.removeCallbacks(typingTask);
        handler.postDelayed(typingTask, delay);
    }

    public void setCharacterDelay(long millis) {
        delay = millis;
    }


    /**
     * Each run shows the first index characters and then advances. With "Hi" it shows "", then
     * "H", then "Hi" and stops, for length + 1 steps.
     */
    private Runnable typingTask = new Runnable() {

        @Override
        public void run() {
            setText(text.subSequence(0, index++));

            // Using <= lets the final run show the full text before posting stops.
            if(index <= text.length()) {
                handler.postDelayed(typingTask, delay);
            }
        }
    };
}
