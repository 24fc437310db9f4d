/*
 * Runs a support screen where the user can share the app, view premium-benefit and
 * three-day-premium dialogs, or buy a "coffee" or "meal" through PriceManager. Prices load
 * asynchronously: PriceManager reports back through onPricesLoaded, which sets pricesReady. A tap
 * on feed-us before then shows a wait dialog that onPricesLoaded replaces with the purchase
 * picker. The comeFromSource tag from the launching intent is handed to each PriceManager it
 * creates.
 */
package com.aldario.galvotro.ui.activity.others;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.aldario.galvotro.R;
import network.NetworkUtils;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.utils.billing.PriceListener;
import com.aldario.galvotro.utils.billing.PriceManager;

public class FeedndHelp extends AppCompatActivity implements PriceListener
{
    private Toolbar toolbar;
    private Button helpUsButton;
    private Button feedUsButton;
    private ProgressDialog progressDialog;
    public Context context;
    /**
     * Created in onCreate with this activity as listener; onFeedUsClick recreates it if it is
     * null.
     */
    public PriceManager purchaseHelper;
    private String comeFromSource;
    /**
     * Set only by onPricesLoaded; decides whether feed-us opens the picker at once or waits.
     */
    private boolean pricesReady = false;

    /**
     * Dismisses the benefits dialog first so it does not stay open under the purchase flow.
     */
    private void dismissAndBuyMeal(AlertDialog dialog, View view) {
        dialog.dismiss();
        buyMeal();
    }

    private void dismissAndBuyCoffee(AlertDialog dialog, View view) {
        dialog.dismiss();
        buyCoffee();
    }

    private void showBenefits(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog;

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.premium_benefits, null);
        builder.setView(dialogView);

        dialog = builder.create();

        dialogView.findViewById(R.id.ok).setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        dialogView.findViewById(R.id.meal).setOnClickListener((View v) -> this.dismissAndBuyMeal(dialog, v));
        dialogView.findViewById(R.id.coffee).setOnClickListener((View v) -> this.dismissAndBuyCoffee(dialog, v));

        // Fully transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        dialog.show();
    }

    private void showThreeDaysPremium(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog;

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.threedayspremium, null);
        builder.setView(dialogView);

        dialog = builder.create();

        dialogView.findViewById(R.id.ok).setOnClickListener((View v) -> {
            dialog.dismiss();
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        dialog.show();
    }

    private void shareApp(View view) {
        String shareBody = getResources().getString(R.string.sharetext);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Help me to become a Programmer");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // Create and show chooser list
        startActivity(Intent.createChooser(shareIntent, "Share Code Quest using"));
    }

    /**
     * Offline it only toasts. Online, if prices are not loaded yet, it leaves the wait dialog open
     * and returns; onPricesLoaded later closes it and shows the picker.
     */
    private void onFeedUsClick(View view) {
        if (NetworkUtils.isConnected()) {
            if (purchaseHelper == null)
            {
                purchaseHelper = new PriceManager(context, comeFromSource, this);
            }

            if (!pricesReady)
            {
                progressDialog.setMessage("Please wait for a while...");
                progressDialog.show();
            } else
            {
                showPickupCoffeeDialog();
            }
        } else {
            Toast.makeText(context, "No internet connection. Please try again letter", Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClick(View view) { finish(); }

    private void onMealClick(View view) { buyMeal(); }

    private void onCoffeeClick(View view) { buyCoffee(); }

    void buyCoffee() {
        // Signed-out users go to Login with "data" set to "more" instead of purchasing.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(context, Login.class).putExtra("data", "more"));
        } else {
            purchaseHelper.purchaseCoffee();
        }
    }

    void buyMeal() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(context, Login.class).putExtra("data", "more"));
        } else {
            purchaseHelper.purchaseMeal();
        }
    }

    public void init(){
        progressDialog = new ProgressDialog(context);
        findViewById(R.id.tvBenefits).setOnClickListener(this::showBenefits);
        findViewById(R.id.steps).setOnClickListener(this::showThreeDaysPremium);
        helpUsButton = findViewById(R.id.helpUs);
        helpUsButton.setOnClickListener(this::shareApp);
        feedUsButton = findViewById(R.id.feedUs);
        feedUsButton.setOnClickListener(this::onFeedUsClick);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, which follows.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feednd_help);

        context = this;

        // Tag of the screen that opened this one, passed to PriceManager; absent extras become "no
        // data".
        comeFromSource = getIntent().getStringExtra("user_come_from");

        if (comeFromSource == null)
        {
            comeFromSource = "no data";
        }

        purchaseHelper = new PriceManager(context, comeFromSource, this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // Only updates the field; the existing purchaseHelper keeps the tag it was built with. The
        // value may also be null here, since the "no data" default is applied only in onCreate.
        comeFromSource = intent.getStringExtra("user_come_from");
    }

    @Override
    public void onPricesLoaded()
    {
        // The picker is shown only if the wait dialog is up, meaning the user already tapped
        // feed-us; otherwise the flag just lets the next tap open it directly.
        pricesReady = true;

        if (progressDialog.isShowing())
        {
            progressDialog.dismiss();
            showPickupCoffeeDialog();
        }

    }

    /**
     * Bottom-anchored, full-window purchase picker that slides up from below when shown.
     */
    void showPickupCoffeeDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.pickupcoffee, null);
        builder.setView(dialogView);

        TextView coffeePrice = dialogView.findViewById(R.id.coffeeprice);
        TextView mealPrice = dialogView.findViewById(R.id.mealprice);

        dialog = builder.create();

        // Both prices must be non-empty to be shown; otherwise the layout's own default text
        // stays.
        if (!purchaseHelper.getCoffeePrice().isEmpty() && !purchaseHelper.getMealPrice().isEmpty())
        {
            coffeePrice.setText(purchaseHelper.getCoffeePrice());
            mealPrice.setText(purchaseHelper.getMealPrice());
        }

        dialogView.findViewById(R.id.coffee).setOnClickListener(this::onCoffeeClick);
        dialogView.findViewById(R.id.meal).setOnClickListener(this::onMealClick);

        dialog.setOnShowListener((DialogInterface d) -> {
            View view = dialog.getWindow().getDecorView();
            // Animates translationY from the window's height to 0, so the picker slides up into
            // place.
            ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0).start();
        });

        // The window is sized after create and before show so the match-parent layout and bottom
        // gravity take effect.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialog.show();
    }

    @Override
    public void onCloseRequested() {
        finish();
    }
}
