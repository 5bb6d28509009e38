/*
 * Shows the privacy layout under a toolbar titled with the privacy string, whose up arrow closes
 * the screen.
 */
package com.syvimex.shivastatushindi.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvimex.shivastatushindi.R;

import java.util.Objects;

public class ShivaStatusPrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivastatusactivity_privacy);

        // Must come after setContentView, because findViewById returns null before the layout is
        // inflated.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.privacy));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
