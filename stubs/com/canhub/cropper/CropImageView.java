// Stand-in for the CanHub image cropper (com.canhub.cropper 2.x/3.x API, JitPack only):
// CropImageView. The code only names its Guidelines option; the crop itself runs in CropImageActivity.
package com.canhub.cropper;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Plain image view, unlike CanHub's FrameLayout with crop overlay.
 */
public class CropImageView extends AppCompatImageView {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
