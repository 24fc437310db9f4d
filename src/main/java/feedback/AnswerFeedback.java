/*
 * Plays the virtual-key haptic through the activity window's decor view; nothing visible happens,
 * and the device's haptic settings still apply.
 */
package feedback;

import android.app.Activity;
import android.view.HapticFeedbackConstants;

/**
 * The touch the user feels when a challenge answer is submitted.
 */
public class AnswerFeedback {

    public void show(Activity activity) {
        activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
