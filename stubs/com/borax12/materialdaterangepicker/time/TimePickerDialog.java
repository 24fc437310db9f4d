// Stand-in for Material Date Range Picker (com.borax12.materialdaterangepicker:library, JitPack only): TimePickerDialog, a dialog
// with a start-time and an end-time picker on two tabs; "OK" reports both times to the listener.
package com.borax12.materialdaterangepicker.time;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

public class TimePickerDialog extends DialogFragment {
    private OnTimeSetListener callback;
    private int initialHour;
    private int initialMinute;
    private int initialHourEnd;
    private int initialMinuteEnd;
    private boolean is24HourMode;

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    public TimePickerDialog() {
    }

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute,
                                               boolean is24HourMode, int hourOfDayEnd, int minuteEnd) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.initialHour = hourOfDay;
        dialog.initialMinute = minute;
        dialog.is24HourMode = is24HourMode;
        dialog.initialHourEnd = hourOfDayEnd;
        dialog.initialMinuteEnd = minuteEnd;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        RadialPickerLayout start = picker(initialHour, initialMinute);
        RadialPickerLayout end = picker(initialHourEnd, initialMinuteEnd);
        TabHost tabs = new TabHost(getActivity(), null);
        tabs.setId(android.R.id.tabhost);
        TabWidget tabWidget = new TabWidget(getActivity());
        tabWidget.setId(android.R.id.tabs);
        FrameLayout content = new FrameLayout(getActivity());
        content.setId(android.R.id.tabcontent);
        LinearLayout tabLayout = new LinearLayout(getActivity());
        tabLayout.setOrientation(LinearLayout.VERTICAL);
        tabLayout.addView(tabWidget);
        tabLayout.addView(content);
        tabs.addView(tabLayout);
        content.addView(start);
        content.addView(end);
        tabs.setup();
        tabs.addTab(tabs.newTabSpec("start").setIndicator("FROM").setContent(tab -> start));
        tabs.addTab(tabs.newTabSpec("end").setIndicator("TO").setContent(tab -> end));
        root.addView(tabs);
        Button ok = new Button(getActivity());
        ok.setText(android.R.string.ok);
        // The dialog offers only OK here, so the user can leave it only by dismissing it; the
        // library's dialog also has a Cancel button.
        ok.setOnClickListener(v -> {
            if (callback != null) {
                callback.onTimeSet(start, start.getHours(), start.getMinutes(), end.getHours(), end.getMinutes());
            }
            dismiss();
        });
        root.addView(ok);
        return root;
    }

    private RadialPickerLayout picker(int hour, int minute) {
        RadialPickerLayout layout = new RadialPickerLayout(getActivity());
        layout.picker.setIs24HourView(is24HourMode);
        layout.picker.setHour(hour);
        layout.picker.setMinute(minute);
        return layout;
    }
}
