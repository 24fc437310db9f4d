/*
 * Builds a full-screen about page that loads a logo image, renders an HTML string resource into
 * the message view and shows a fixed version label. It also sets up a toolbar with an up arrow.
 * Five web and social buttons each pass a fixed address to openUrl, which fires a view intent. Up
 * navigation and the back key both end in finish.
 */
package com.aldario.galvotro.ui.activity.others;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.aldario.galvotro.R;

import app.image.glide.GlideRequestsProvider;

public class About_Us extends AppCompatActivity {
    ImageView aboutImage;
    TextView versionText;
    Toolbar toolbar;
    private TextView aboutMessage;

    private void openWebsite(View view) {
        openUrl(this, "http://www.codechampion.example");
    }
    private void openFacebook(View view) {
        openUrl(this, "https://web.facebook.com/groups/codechampionapp");

    }
    private void openInstagram(View view) {
        openUrl(this, "https://www.instagram.com/codechampion/");

    }
    private void openTwitter(View view) {
        openUrl(this, "https://twitter.com/CodeChampion?s=20");

    }
    private void openYoutube(View view) {
        openUrl(this, "https://www.youtube.com/channel/CODE_CHAMPION_CHANNEL_ID");

    }

    /**
     * Starts the view intent only when resolveActivity finds an app that can handle it; otherwise
     * the tap does nothing and no error is shown.
     */
    public void openUrl(Context context, String fbUrl){
        Intent intent= new Intent (Intent.ACTION_VIEW, Uri.parse(fbUrl));
        if(intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
    }

    public void onBackPressed() {
        // Calling finish after super.onBackPressed makes sure the page closes even if the default
        // back handling does not finish it.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the fullscreen flag before setContentView so the layout is shown without the status
        // bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.bottomBarBackgroundColor, null));
        setContentView(R.layout.activity_about_us);

        aboutImage = findViewById(R.id.aboutimg);
        GlideRequestsProvider.getForActivity(this).load(R.drawable.ph_logo).into(aboutImage);

        aboutMessage = findViewById(R.id.aboutusmsg);
        // Html.fromHtml turns the markup in the string resource into styled text.
        aboutMessage.setText(Html.fromHtml(getString(R.string.aboutus)));

        toolbar = findViewById(R.id.toolbar_about);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        versionText = findViewById(R.id.version);
        versionText.setText("Version 1.4.88");

        findViewById(R.id.website).setOnClickListener(v -> openWebsite(v));

        findViewById(R.id.facebook).setOnClickListener(v -> openFacebook(v));

        findViewById(R.id.insta).setOnClickListener(v -> openInstagram(v));

        findViewById(R.id.twitter).setOnClickListener(v -> openTwitter(v));

        findViewById(R.id.youtube).setOnClickListener(v -> openYoutube(v));
    }

    /**
     * Returning true tells the framework the up event was handled; the actual close goes through
     * onBackPressed.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
