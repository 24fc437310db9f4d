/*
 * Displays a full-screen rules page with a "Crystal Hunting" toolbar and the user's total mark
 * from DataHandler. The toolbar's up arrow acts as the back button.
 */
package com.aldario.galvotro.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.handler.DataHandler;

public class CrystalRules extends AppCompatActivity {
    Toolbar toolbar;
    TextView totalMarkText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crystal_rules);
        toolbar = findViewById(R.id.crystal_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Crystal Hunting");
        totalMarkText = findViewById(R.id.tl_mark);
        // Concatenating with "" turns the total into text; setText with a bare int would be read
        // as a resource id.
        totalMarkText.setText(""+new DataHandler().getTotalMark());
        setSupportActionBar(toolbar);
        ActionBar actionBar  = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
