/*
 * Shows one section of a member's history as a styled block of text. The member id, user id and
 * section type come from the intent or from saved state. The section type sets the toolbar title.
 * ProgressHistoryTask then fetches the report, and its callback puts the returned text into the
 * text view or shows a placeholder message.
 */
package com.mimefen.family;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityProgressHistoryBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import org.apache.commons.lang3.StringUtils;

public class ProgressHistoryActivity extends BaseActivity {

    private ActivityProgressHistoryBinding binding;
    private int memId, userId;
    private String sectionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgressHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The ids default to 0 if the intent omits them. sectionType may be null.
        if (savedInstanceState == null) {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            sectionType = getIntent().getStringExtra("section_type");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            sectionType = savedInstanceState.getString("section_type");
        }
        super.setBannerView(findViewById(R.id.connectionInclude));
        // StringUtils.capitalize upper-cases only the first character and returns null for null.
        getSupportActionBar().setTitle(StringUtils.capitalize(sectionType));
        // The fetch runs in onCreate only, so it also runs again after recreation such as
        // rotation.
        loadDataFromServer();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putString("section_type", sectionType);
        super.onSaveInstanceState(outState);
    }


    private void loadDataFromServer() {

        // When offline, no task is started and the text view keeps its layout content.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        Bundle parameters = new Bundle();
        parameters.putString("section_type", sectionType);
        parameters.putInt("mem_id", memId);
        parameters.putInt("user_id", userId);
        //execute the task with success/failure callback methods...
        new ProgressHistoryTask(this, parameters).withResultHandler(new ResultCallback<SpannableStringBuilder>() {

            // onDataReceived stores the text here and onCompletion reads it. onDataReceived is
            // only called when the server reports no error, so it may stay null.
            SpannableStringBuilder spannableStringBuilder;

            @Override
            public void onDataReceived(SpannableStringBuilder data) {
                spannableStringBuilder = data;
            }

            @Override
            public void onCompletion(int status) {
                if (ErrorCode.hasError(status)) {
                    ProgressHistoryActivity.this.onError(status);
                } else {
                    // A successful response with no sections builds empty text, so "No Data
                    // Available" is shown instead.
                    if (spannableStringBuilder != null && spannableStringBuilder.length() > 0) {
                        binding.textView.setText(spannableStringBuilder);
                    } else {
                        binding.textView.setText("No Data Available");
                    }
                }
            }
        }).execute();
    }
}
