/*
 * Shows one collection's statuses one at a time. The collection arrives as a JSON string in the
 * "statusCollection" intent extra, Gson rebuilds it, and position indexes into its status list.
 * The arrow buttons move position within bounds and redraw through showStatus, while copy and
 * share both take the text currently in tvStatus, so they act on whatever status is shown.
 */
package com.syvimex.shivastatushindi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.modal.ShivaStatusStatusCollection;
import com.syvimex.shivastatushindi.util.ShivaStatusBannerAdLoader;

import java.util.Objects;

public class ShivaStatusStatusActivity extends AppCompatActivity {

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ShivaStatusStatusCollection statusCollection;

    /**
     * Index of the shown status: it starts at the first one and stays within 0 to size - 1.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivastatusactivity_status);

        ButterKnife.bind(this);

        // The extra must be present and parse to a collection with at least one status, since its
        // title and status 0 are read at once below.
        statusCollection = new Gson().fromJson(getIntent().getStringExtra("statusCollection"), ShivaStatusStatusCollection.class);

        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle(statusCollection.getTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showStatus();

        ShivaStatusBannerAdLoader.build(this, findViewById(R.id.bannerAdContainer));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ivNext)
    void onNext() {
        // With four statuses, position reaches 3 at most: at 3 the test 3 < 4 - 1 fails and
        // nothing changes, so the last status stays shown.
        if (position < statusCollection.getStatuses().size() - 1) {
            position++;
            showStatus();
        }
    }

    @OnClick(R.id.ivPrev)
    void onPrev() {
        if (position > 0) {
            position--;
            showStatus();
        }
    }

    @OnClick(R.id.ivCopy)
    void onCopy() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the collection title as its label and the shown text as its content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(statusCollection.getTitle(), tvStatus.getText()));
        Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivShare)
    void onShare() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, tvStatus.getText().toString());
        // Wrapping the send intent in a chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
    }

    private void showStatus() {
        tvStatus.setText(statusCollection.getStatuses().get(position));
    }
}
