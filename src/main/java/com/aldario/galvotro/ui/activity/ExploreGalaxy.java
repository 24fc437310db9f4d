/*
 * Shows a full-screen list of galaxies through GalaxyAdapter over a background image. It answers
 * GalaxyListener callbacks with a progress dialog, an error toast or a mark update. The progress
 * dialog is created in setupViews during onCreate, and showLoading uses it without a null check.
 */
package com.aldario.galvotro.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.Views.SpaceItemDecoration;
import com.aldario.galvotro.utils.adapter.GalaxyAdapter;
import com.aldario.galvotro.utils.handler.DataHandler;
import com.aldario.galvotro.utils.listener.GalaxyListener;

public class ExploreGalaxy extends AppCompatActivity implements GalaxyListener {

    private RecyclerView recyclerView;
    Context context;
    ProgressDialog progressDialog;
    ImageView backgroundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_explore_galaxy);
        context = this;
        setupViews();
    }

    private void setupViews() {
        backgroundImage = findViewById(R.id.explore_bg);
        // The large background is loaded without memory or disk caching, so it is decoded again
        // each time the screen opens.
        Glide.with(context).load(R.drawable.bg_galaxy)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(backgroundImage);
        progressDialog = new ProgressDialog(context);
        recyclerView = findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Spacing values 0, 1, 0, 1 are passed to SpaceItemDecoration in that order.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 1, 0, 1));
        recyclerView.setAdapter(new GalaxyAdapter(context));
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Please wait a moment");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
    }

    @Override
    public void loadGalaxyData() {
        new DataHandler().updateMark(10);
    }

    @Override
    public void onGalaxyError() {
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
