/*
 * Runs a support screen with four entry points: sharing the app as plain text, a bottom-sheet
 * dialog with coffee and meal options, a premium-benefits dialog and a three-day-premium info
 * dialog. The coffee and meal choices end in onHelpUsAction or onFeedUsAction. Those send
 * signed-out users to Login with data "more" and otherwise call the SupportHelper built in
 * onCreate. That helper is created from the "user_come_from" extra, and the coffee dialog reads
 * its prices.
 */
package com.aldario.galvotro.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.utils.SupportHelper;

public class FeedndHelp extends AppCompatActivity {

    private Button helpUsButton, feedUsButton;
    private String userComeFrom;
    private Toolbar toolbar;
    /**
     * Built once in onCreate from the launch intent's "user_come_from" value; it supplies the
     * prices and the helpUs and feedUs calls.
     */
    public SupportHelper helper;
    public Context context;

    /**
     * Opened from the feedUs button. Its coffee button runs the help action and its meal button
     * the feed action, neither of which closes the dialog first.
     */
    public void showPickCoffeeDialog(View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.pickupcoffee, null);

        builder.b(view);

        TextView coffeePriceText = view.findViewById(R.id.coffeeprice);
        TextView mealPriceText = view.findViewById(R.id.mealprice);

        AlertDialog alertDialog = builder.a();

        // Prices replace the layout's defaults only when both are non-empty; one blank price
        // leaves both as laid out.
        if (!(helper.getCoffeePrice().equals("") || helper.getMealPrice().equals(""))) {
            coffeePriceText.setText(helper.getCoffeePrice());
            mealPriceText.setText(helper.getMealPrice());
        }

        /*
            Coffee Button Click Listener
         */
        View coffeeButton = view.findViewById(R.id.coffee);
        coffeeButton.setOnClickListener(this::onHelpUsClicked);

        /*
            Meal Button Click Listener
         */
        View mealButton = view.findViewById(R.id.meal);
        mealButton.setOnClickListener(this::onFeedUsClicked);

        /*
            Slide the dialog up when it is shown
         */
        alertDialog.setOnShowListener(dialogInterface -> {
            // Animates the decor view from its own height down to 0, so once it is measured on
            // show the sheet slides up from below.
            View decorView = alertDialog.getWindow().getDecorView();
            ObjectAnimator.ofFloat(decorView, "translationY", decorView.getHeight(), 0.0F).start();
        });

        // Full-size, transparent and bottom-aligned window settings are applied before show, so
        // the first frame already uses them.
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);

        alertDialog.show();
    }

    /**
     * Closes the given dialog, then runs the feed action; it is wired to the premium-benefits meal
     * button.
     */
    public void onPickCoffeeDone(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
        onFeedUsAction();
    }

    /**
     * The ok button only closes this dialog. The meal button leads to the feed action and the
     * coffee button to the help action, each after closing the dialog.
     */
    public void showPremiumBenefits(View v) {

        /*
            showing premium benefits dialog
         */

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = getLayoutInflater().inflate(R.layout.premium_benefits, null);

        builder.b(view);

        AlertDialog alertDialog = builder.a();

        view.findViewById(R.id.ok).setOnClickListener(button -> alertDialog.dismiss());

        view.findViewById(R.id.meal).setOnClickListener(button -> onPickCoffeeDone(alertDialog, button));

        view.findViewById(R.id.coffee).setOnClickListener(button -> onPremiumDismissed(alertDialog, button));

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();
    }

    /**
     * Closes the dialog, then runs the help action; it is wired to the benefits dialog's coffee
     * button.
     */
    public void onPremiumDismissed(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        onHelpUsAction();
    }

    /**
     * Informational only: the ok button is the one listener attached.
     */
    public void showThreeDaysPremium(View v) {

        /*
            showing threeDaysPremium dialog
         */
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = getLayoutInflater().inflate(R.layout.threedayspremium, null);

        builder.b(view);

        AlertDialog alertDialog = builder.a();

        view.findViewById(R.id.ok).setOnClickListener(button -> alertDialog.dismiss());

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();
    }

    /**
     * Sends the sharetext string with a fixed subject through the system chooser, so the user
     * picks the target app.
     */
    public void shareApp(View v) {

        /*
            Share The app to others
         */
        String sharetext = this.getResources().getString(R.string.sharetext);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Help me to become a Programmer");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharetext);
        startActivity(Intent.createChooser(sharingIntent, "Share Lumen Academy using"));
    }

    /**
     * A signed-out user goes to Login with data "more" instead of reaching the helper;
     * onFeedUsAction follows the same rule.
     */
    void onHelpUsAction() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(context, Login.class).putExtra("data", "more"));
        } else {
            helper.helpUs();
        }
    }

    public void onHelpUsClicked(View view) {
        onHelpUsAction();
    }

    void onFeedUsAction() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(context, Login.class).putExtra("data", "more"));
        } else {
            helper.feedUs();
        }
    }

    public void onFeedUsClicked(View view) {
        onFeedUsAction();
    }

    /**
     * The helpUs button shares the app, while feedUs opens the coffee dialog; the help and feed
     * actions are reached only from inside dialogs.
     */
    public void bindButtons() {
        findViewById(R.id.tvBenefits).setOnClickListener(this::showPremiumBenefits);
        findViewById(R.id.steps).setOnClickListener(this::showThreeDaysPremium);
        helpUsButton = findViewById(R.id.helpUs);
        helpUsButton.setOnClickListener(this::shareApp);
        feedUsButton = findViewById(R.id.feedUs);
        feedUsButton.setOnClickListener(this::showPickCoffeeDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feednd_help);
        context = this;

        // Read before the helper is built, because the helper takes it as a constructor argument.
        userComeFrom = getIntent().getStringExtra("user_come_from");
        helper = new SupportHelper(context, userComeFrom);

        toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(this::onBackClicked);
        bindButtons();
    }

    public void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. Only the field is refreshed
        // here; helper is not recreated and keeps the value it was built with.
        setIntent(intent);
        userComeFrom = intent.getStringExtra("user_come_from");
    }
}
