/*
 * Shows a modal message dialog over an Activity with one dismiss button. The caller's type picks
 * between two layouts, and the message goes into the layout's text view. The back key and outside
 * touches do not close the dialog; the button's listener dismisses it.
 */
package app.moderation;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import resources.ActionIds;
import resources.LayoutResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void show(Activity activity, String s, String type) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(s, "s");
            Intrinsics.checkNotNullParameter(type, "type");
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
            // or Android throws.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            // Only the exact string "post" picks the post layout; any other type, including a
            // different case, uses the other layout.
            if (Intrinsics.areEqual(type, "post")) {
                dialog.setContentView(LayoutResources.postDialog);
            } else {
                dialog.setContentView(LayoutResources.otherDialog);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent color, so only the layout's own drawing is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(false);
            Button atvPositive = dialog.findViewById(ActionIds.dismissButton);
            TextView tv = dialog.findViewById(ActionIds.messageText);
            // Both views are looked up in the chosen layout and may be null, so each one is set
            // only when found.
            if (tv != null) {
                tv.setText(s);
            }
            if (atvPositive != null) {
                atvPositive.setOnClickListener(view -> dismissDialog(dialog, view));
            }
            dialog.show();
        }

        private static final void dismissDialog(Dialog sheet, View view) {
            Intrinsics.checkNotNullParameter(sheet, "$sheet");
            sheet.dismiss();
        }

        public static void show$default(Companion companion, Activity activity, String s, String str, int i, Object obj) {
            // Bit 4 marks the third argument as omitted, so the type defaults to "post".
            if ((i & 4) != 0) {
                str = "post";
            }
            companion.show(activity, s, str);
        }
    }
}
