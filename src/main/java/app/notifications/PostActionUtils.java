/*
 * Static helpers for post-related views. They adjust numeric counters shown on compound buttons,
 * convert dp to pixels, show three styled custom-view toasts, open a user's profile screen and
 * give a checkbox its checked and unchecked icons. captureView renders a view into a bitmap, and
 * saveBitmapToGallery can store such a bitmap as a JPEG in the shared images collection. Each
 * method touches only the view, toast or bitmap passed in, plus the content resolver when saving.
 */
package app.notifications;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.auth.FirebaseUser;

import java.io.OutputStream;

import kotlin.io.CloseableKt;

import resources.ActionIds;
import resources.ImageDefaults;
import resources.LayoutResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostActionUtils {
    public static final void decrementCount(CompoundButton compoundButton) {
        Intrinsics.checkNotNullParameter(compoundButton, "<this>");
        // The button text must be a plain integer; anything else, including an empty label, makes
        // parseInt throw NumberFormatException. The count never drops below zero: "0" is left as
        // is and "5" becomes "4".
        int parseInt = Integer.parseInt(compoundButton.getText().toString());
        compoundButton.setText(parseInt > 0 ? String.valueOf(parseInt - 1) : compoundButton.getText());
    }

    public static final int dpToPx(int i, DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Truncates toward zero rather than rounding: 3 dp at density 2.625 gives 7.875, returned
        // as 7.
        return (int) (i * displayMetrics.density);
    }

    public static final void setViewEnabled(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(enabled);
    }

    public static final void showRoundToast(Toast toast, Activity activity) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        View inflate = activity.getLayoutInflater().inflate(LayoutResources.roundToast, (ViewGroup) activity.findViewById(ActionIds.roundToastRoot));
        // Places the toast at the bottom, raised by 40 raw pixels rather than dp, so the gap looks
        // smaller on denser screens.
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    public static final void openProfile(View view, String str) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Opens nothing for this fixed uid, or when str equals the active user's uid. Every other
        // uid opens the profile screen.
        if (!Intrinsics.areEqual(str, "4eJ1QCZNWLb3iAF5QNt8h5Mplc83")) {
            FirebaseUser activeUser = AuthManager.instance.getActiveUser();
            // With no signed-in user, or only an anonymous one, the uid is compared with null. In
            // that case a null uid opens nothing, while any non-null uid opens the profile.
            if (!Intrinsics.areEqual(str, activeUser != null ? activeUser.getUid() : null)) {
                Intent intent = new Intent();
                // The target activity is named by a string, so renaming or moving that class fails
                // only at run time.
                intent.setClassName(view.getContext(), "com.aldario.galvotro.ui.activity.user.ProfileViewActivity");
                intent.putExtra("post_uid", str);
                ContextCompat.startActivity(view.getContext(), intent, null);
            }
        }
    }

    public static final void incrementCount(CompoundButton compoundButton) {
        Intrinsics.checkNotNullParameter(compoundButton, "<this>");
        // Uses the same text rule as decrementCount but has no upper bound: a label of 2147483647
        // wraps to -2147483648.
        compoundButton.setText(String.valueOf(Integer.parseInt(compoundButton.getText().toString()) + 1));
    }

    public static final void setCheckBoxDrawable(AppCompatCheckBox appCompatCheckBox) {
        Intrinsics.checkNotNullParameter(appCompatCheckBox, "<this>");
        VectorDrawableCompat checkedDrawable = VectorDrawableCompat.create(appCompatCheckBox.getContext().getResources(), ImageDefaults.checkedIcon, appCompatCheckBox.getContext().getTheme());
        VectorDrawableCompat uncheckedDrawable = VectorDrawableCompat.create(appCompatCheckBox.getContext().getResources(), ImageDefaults.uncheckedIcon, appCompatCheckBox.getContext().getTheme());
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // A negative attribute id means the state must be absent, so this entry matches every
        // unchecked state. StateListDrawable uses the first entry that matches.
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
        // Sets the left compound drawable, not the button drawable, and clears the top, right and
        // bottom drawables.
        appCompatCheckBox.setCompoundDrawablesWithIntrinsicBounds(stateListDrawable, null, null, null);
    }

    public static final Uri saveBitmapToGallery(Context context, Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            System.currentTimeMillis();
            ObjectRef objectRef = new ObjectRef();
            ContentValues contentValues = new ContentValues();
            // The display name is the current time in milliseconds, so two saves in the same
            // millisecond get the same name.
            contentValues.put("_display_name", String.valueOf(System.currentTimeMillis()));
            contentValues.put("mime_type", "image/jpeg");
            // On Android 10 and later, the row goes under Pictures and is flagged pending, which
            // hides it from other apps until the flag is cleared below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                contentValues.put("is_pending", Integer.valueOf(1));
            }
            ContentResolver contentResolver = context.getContentResolver();
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If the insert fails, insert is null, nothing is written and null is returned.
            objectRef.element = insert != null ? contentResolver.openOutputStream(insert) : null;
            OutputStream outputStream = (OutputStream) objectRef.element;
            if (outputStream != null) {
                try {
                    // Compresses as JPEG at quality 70. closeFinally closes the stream on both
                    // paths and, when a failure is passed, attaches any close error to that
                    // failure as suppressed.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(outputStream, th);
                    }
                }
                CloseableKt.closeFinally(outputStream, null);
            }
            // Clearing the values makes the update below change only the pending flag. On older
            // versions nothing is set and the update is skipped.
            contentValues.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put("is_pending", Integer.valueOf(0));
            }
            if (insert != null && Build.VERSION.SDK_INT >= 29) {
                contentResolver.update(insert, contentValues, null, null);
            }
            return insert;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves the method unchanged through rethrow. For
            // example, a FileNotFoundException from openOutputStream reaches callers without being
            // declared.
            throw rethrow(throwable);
        }
    }

    public static final void showSquareToast(Toast toast, Activity activity) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        View inflate = activity.getLayoutInflater().inflate(LayoutResources.squareToast, (ViewGroup) activity.findViewById(ActionIds.toastRoot));
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    public static final Bitmap captureView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A view that has not been laid out has zero width or height, and createBitmap then throws
        // IllegalArgumentException.
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(this.width,\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 is the ARGB value for opaque white. It is used when the view has no background,
            // so transparent areas come out white in a JPEG.
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        return createBitmap;
    }

    public static final void showPillToast(Toast toast, Activity activity) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        View inflate = activity.getLayoutInflater().inflate(LayoutResources.pillToast, (ViewGroup) activity.findViewById(ActionIds.toastRoot));
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at run time and the original
        // throwable is thrown as is. The return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
