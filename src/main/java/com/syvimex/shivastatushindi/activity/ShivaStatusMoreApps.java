/*
 * Reads a list of apps from the bundled more_apps.json asset, shows it in a grid, and opens the
 * store page of the app that is tapped. onCreate binds the views, sets up the toolbar with an up
 * arrow, and parses the JSON with Gson into ShivaStatusApk items for the grid adapter. The click
 * listener then reads the package name back from the adapter item.
 */
package com.syvimex.shivastatushindi.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.adapter.ShivaStatusMoreAppsAdapter;
import com.syvimex.shivastatushindi.modal.ShivaStatusApk;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

public class ShivaStatusMoreApps extends AppCompatActivity {

    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivastatusactivity_more_apps);

        // Must run after setContentView, because it looks up gridView and toolbar in the inflated
        // layout; before this call both fields are null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // A missing action bar fails here with a NullPointerException, so the next line can use
        // getSupportActionBar without a check.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.more_apps));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The empty list is what the adapter gets if the asset cannot be read; an empty asset
        // makes Gson return null, which replaces it.
        ArrayList<ShivaStatusApk> apkArrayList = new ArrayList<>();
        // Try-with-resources closes the reader, and with it the asset stream, whether parsing
        // succeeds or throws.
        try (Reader reader = new InputStreamReader(getAssets().open("more_apps.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ShivaStatusApk objects rather than untyped maps.
            apkArrayList = new Gson().fromJson(reader, new TypeToken<ArrayList<ShivaStatusApk>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        gridView.setAdapter(new ShivaStatusMoreAppsAdapter(this, apkArrayList));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds only while the grid's adapter returns ShivaStatusApk objects for
                // each position.
                String packageName = ((ShivaStatusApk) parent.getItemAtPosition(position)).getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    // With no app to handle market: links, the first startActivity throws
                    // ActivityNotFoundException and the same details page is opened over https
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
