/*
 * Shows an about screen with a logo, an HTML-formatted message, a fixed version label and links to
 * a website and social pages. onCreate inflates the layout, loads the logo through GlideLoader and
 * gives each link view its own click listener built with this activity. The open methods all pass
 * a URL to openUrl, which launches a view intent only when an installed app can handle it.
 */
package com.aldario.galvotro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.glidepackage.GlideLoader;

public class About_Us extends AppCompatActivity {
    ImageView aboutImage;
    private TextView aboutMessage;
    TextView versionText;

    public void openWebsite(View view) {
        openUrl(this, "http://www.learnapp.example");
    }

    public void openFacebook(View view) {
        openUrl(this, "https://www.facebook.com/learnapp");
    }

    public void openInstagram(View view) {
        openUrl(this, "https://www.instagram.com/learnapp/");
    }

    public void openTwitter(View view) {
        openUrl(this, "https://twitter.com/learnapp");
    }

    public void openYouTube(View view) {
        openUrl(this, "");
    }

    /**
     * Builds a generic view intent for the parsed URL and checks resolveActivity first, because
     * startActivity with no matching handler would throw. When nothing resolves, the tap does
     * nothing and the user sees no message.
     */
    public void openUrl(Context context, String url) {
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(browserIntent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_about__us);
        this.aboutImage = (ImageView) findViewById(R.id.aboutimg);
        GlideLoader.with(this).load(Integer.valueOf(R.drawable.logo)).into(this.aboutImage);
        this.aboutMessage = (TextView) findViewById(R.id.aboutusmsg);
        // The string resource is parsed with Html.fromHtml so any markup in it is shown as
        // formatting rather than as raw tags.
        this.aboutMessage.setText(Html.fromHtml(getString(R.string.aboutus)));
        this.versionText = (TextView) findViewById(R.id.version);
        this.versionText.setText("Version 1.4.26");
        // Each listener is constructed with this activity, so it lives only as long as the screen
        // does.
        findViewById(R.id.website).setOnClickListener(new WebsiteClickListener(this));
        findViewById(R.id.facebook).setOnClickListener(new FacebookClickListener(this));
        findViewById(R.id.insta).setOnClickListener(new InstagramClickListener(this));
        findViewById(R.id.twitter).setOnClickListener(new TwitterClickListener(this));
        findViewById(R.id.youtube).setOnClickListener(new YouTubeClickListener(this));
    }
}
