// Stand-in for BottomSheet (com.kennyc:bottomsheet 1.x, JitPack only): BottomSheet, a dialog at the
// bottom of the screen with a title row (icon and title) above a custom view, light or dark.
package com.kennyc.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheet extends BottomSheetDialog {

    private BottomSheet(Context context, Builder builder) {
        super(context);
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.dark ? Color.parseColor("#212121") : Color.WHITE);
        if (builder.title != null || builder.icon != null) {
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(padding, padding, padding, padding / 2);
            if (builder.icon != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(builder.icon);
                header.addView(icon, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
            }
            if (builder.title != null) {
                TextView title = new TextView(context);
                title.setText(builder.title);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                title.setTextColor(builder.dark ? Color.WHITE : Color.parseColor("#DE000000"));
                title.setPadding(builder.icon != null ? padding : 0, 0, 0, 0);
                header.addView(title);
            }
            root.addView(header);
        }
        if (builder.view != null) {
            if (builder.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.view.getParent()).removeView(builder.view);
            }
            root.addView(builder.view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final Context context;
        private boolean dark;
        private View view;
        private String title;
        private Drawable icon;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dark() {
            dark = true;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public BottomSheet create() {
            return new BottomSheet(context, this);
        }
    }
}
