/*
 * Shows a full-screen milestone message for the item id passed in the intent and closes on tap or
 * back. onCreate reads the id and list id extras, binds the views, then picks one of two Realm
 * lookups: by item id alone when the list id is 0, or by item id and list id otherwise. Each
 * lookup takes the first unshown record, fills the header, title and message, then marks it shown
 * so it is not displayed again. Closing goes through finishWithReward, which awards gems only for
 * one item id.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aldario.galvotro.R;
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.utils.PrefManager;

import app.milestone.MilestonePopup;
import milestone.Record;

import io.realm.Realm;

import javax.inject.Inject;

public class MileStoneCongrats extends MileStoneCongratsHiltBase {
    @Inject
    PrefManager prefManager;
    @Inject
    GemHistoryDao gemHistoryDao;
    Context context;
    TextView tapToContinue, titleText, messageText, headerText;
    int itemId, listId;

    private void showMilestone() {
        Realm realm = null;
        try {
            // Each lookup opens its own Realm instance and closes it in finally, including on the
            // early return.
            realm = Realm.getDefaultInstance();
            Record record = realm.where(Record.class)
                    .equalTo("pid", itemId)
                    .equalTo("status", false)
                    .findFirst();

            if (record == null) {
                return;
            }

            // The stored message holds the title and body separated by a slash, e.g. "Well
            // done/You finished" gives title "Well done" and body "You finished"; only the first
            // two parts are used.
            String msgs[] = record.getMsg().split("/");
            titleText.setText(msgs[0]);
            messageText.setText(msgs[1]);
            headerText.setText(record.getName());

            // Setting status to true inside a write transaction means the status-false filter
            // skips this record next time.
            realm.executeTransaction(r -> record.setStatus(true));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    private void showMilestoneList() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // Same as showMilestone but also filtered by list id; PlanetMultipleModule launches
            // this path with list id 1002.
            Record record = realm.where(Record.class)
                    .equalTo("pid", itemId)
                    .equalTo("listid", listId)
                    .equalTo("status", false)
                    .findFirst();

            if (record == null) {
                return;
            }

            String msgs[] = record.getMsg().split("/");
            titleText.setText(msgs[0]);
            messageText.setText(msgs[1]);
            headerText.setText(record.getName());

            realm.executeTransaction(r -> record.setStatus(true));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    private void readIntentExtras() {
        // Both default to 0 when the extra is missing, and a list id of 0 selects showMilestone.
        itemId = getIntent().getIntExtra("id", 0);
        listId = getIntent().getIntExtra("listId", 0);
    }

    private void onTapToContinue(View v) {
        finishWithReward();
    }

    public void finishWithReward() {
        // Gems are granted on every exit for item 205, whether by tap or by back.
        if (itemId == 205) {
            new MilestonePopup().awardMilestoneGems(gemHistoryDao, prefManager);
        }
        finish();
    }

    public void bindViews() {
        tapToContinue = findViewById(R.id.tap_to_continue);
        headerText = findViewById(R.id.header);
        titleText = findViewById(R.id.milestone_congrats_title);
        messageText = findViewById(R.id.milestone_congrats_msg);
        tapToContinue.setOnClickListener(v -> onTapToContinue(v));
    }


    @Override
    public void onBackPressed() {
        finishWithReward();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_mile_stone_congrats);
        context = this;

        readIntentExtras();
        // Views must be bound before either lookup writes into the text views.
        bindViews();

        // Display completed milestone
        if (listId == 0) {
            showMilestone();
        } else {
            showMilestoneList();
        }
    }
}
