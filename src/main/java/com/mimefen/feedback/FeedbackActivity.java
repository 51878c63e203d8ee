/*
 * Collects two 1-to-5 ratings and a free-text comment about a consultation, then submits them
 * through SubmitFeedTask. The consultation id, doctor id and drFullName come from the intent
 * extras on a fresh launch. After recreation they come from the saved-instance bundle, stored
 * under the same keys. Pressing submit checks both rating groups, packs the values into a Bundle,
 * checks connectivity and starts the task. The task's callback either passes the error code to
 * onError or shows the success dialog.
 */
package com.mimefen.feedback;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityFeedbackBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

import org.apache.commons.lang3.StringEscapeUtils;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    final String TAG = "FeedbackA";
    private ActivityFeedbackBinding binding;

    /**
     * Forwarded unchanged with the feedback along with hcpId; both are read in onCreate and
     * written back in onSaveInstanceState.
     */
    private int constId = 0;
    private int hcpId;
    private String drFullName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setBannerView(findViewById(R.id.connectionInclude));

        // A null state means a fresh launch, so the values are read from the launching intent's
        // extras, which must be present. After recreation they are read from the keys written by
        // onSaveInstanceState.
        if(savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            constId = bundle.getInt("const_id");
            hcpId = bundle.getInt("hcp_id");
            drFullName = bundle.getString("hcp_name");
        } else {
            constId = savedInstanceState.getInt("const_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            drFullName = savedInstanceState.getString("hcp_name");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate has set drFullName, so the name is in place before the screen
        // message is formatted.
        String msg = String.format(getString(R.string.feed_back_screen_msg), drFullName);
        binding.screenMsgTv.setText(msg);

        // Only the submit button is routed to onClick, which is why onClick tests just that id.
        binding.submitBtn.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate, or a recreated screen restores 0 and
        // null.
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putString("hcp_name", drFullName);
        super.onSaveInstanceState(outState);
    }

    /**
     * Enforces a single choice among the five doctor-rating buttons: the clicked one is checked
     * and all others are cleared. For example, clicking the third button unchecks the other four.
     */
    public void onDocFeedRadioButtonClicked(View view) {
        int id = view.getId();

        binding.radioButtonDocOne.setChecked(id == binding.radioButtonDocOne.getId());
        binding.radioButtonDocTwo.setChecked(id == binding.radioButtonDocTwo.getId());
        binding.radioButtonDocThree.setChecked(id == binding.radioButtonDocThree.getId());
        binding.radioButtonDocFour.setChecked(id == binding.radioButtonDocFour.getId());
        binding.radioButtonDocFive.setChecked(id == binding.radioButtonDocFive.getId());
    }

    public void onExFeedRadioButtonClicked(View view) {
        int id = view.getId();
        
        binding.radioButtonExOne.setChecked(id == binding.radioButtonExOne.getId());
        binding.radioButtonExTwo.setChecked(id == binding.radioButtonExTwo.getId());
        binding.radioButtonExThree.setChecked(id == binding.radioButtonExThree.getId());
        binding.radioButtonExFour.setChecked(id == binding.radioButtonExFour.getId());
        binding.radioButtonExFive.setChecked(id == binding.radioButtonExFive.getId());
    }

    /**
     * Maps the doctor group's checked button to a score, e.g. radioButtonDocFour gives 4. With
     * nothing checked the group reports -1, no case matches and 0 is returned, which onClick
     * treats as a missing rating.
     */
    private int getDocFeedPoint() {
        switch (binding.docFeedRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radioButtonDocOne:
                return 1;
            case R.id.radioButtonDocTwo:
                return 2;
            case R.id.radioButtonDocThree:
                return 3;
            case R.id.radioButtonDocFour:
                return 4;
            case R.id.radioButtonDocFive:
                return 5;
        }

        return 0;
    }

    /**
     * Same mapping for the service group: 1 to 5, or 0 when nothing is chosen.
     */
    private int getServiceFeedPoint() {
        switch (binding.exFeedRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radioButtonExOne:
                return 1;
            case R.id.radioButtonExTwo:
                return 2;
            case R.id.radioButtonExThree:
                return 3;
            case R.id.radioButtonExFour:
                return 4;
            case R.id.radioButtonExFive:
                return 5;
        }

        return 0;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.submitBtn) {
            int docFeedPoint = getDocFeedPoint();
            Log.i(TAG, "DOC FEED POINT: " + docFeedPoint);
            // Each missing rating shows the same prompt and stops the submission; the service
            // rating is read only once the doctor rating is present.
            if(docFeedPoint == 0) {
                DialogUtils.singleBtnDialog(this, getString(R.string.rating_title), getString(R.string.rating_msg));
                return;
            }

            int serviceFeedPoint = getServiceFeedPoint();
            if(serviceFeedPoint == 0) {
                DialogUtils.singleBtnDialog(this, getString(R.string.rating_title), getString(R.string.rating_msg));
                return;
            }

            Log.i(TAG, "SERVICE FEED POINT: " + serviceFeedPoint);

            String comment = binding.commentTIE.getText().toString();

            Bundle options = new Bundle();
            options.putInt("doc_feed_point", docFeedPoint);
            options.putInt("service_feed_point", serviceFeedPoint);
            // The comment is Java-escaped before it is sent, so a line break becomes a backslash
            // followed by n, and a double quote gains a leading backslash.
            options.putString("comment", StringEscapeUtils.escapeJava(comment));
            options.putInt("const_id", constId);
            options.putInt("hcp_id", hcpId);

            // Connectivity is checked only after validation, so rating prompts still appear
            // offline, and no task is created without a network.
            if(!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }

            // The keys in options must match those read by the SubmitFeedTask constructor.
            SubmitFeedTask feedTask = new SubmitFeedTask(this, options);
            feedTask.withCompleteHandler(new ResultCallback() {
                @Override
                public void onCompletion(int errorCode) {
                    // Errors go to the shared onError; success opens the dialog built by
                    // singleDialogWithFinish.
                    if(ErrorCode.hasError(errorCode)) {
                        FeedbackActivity.this.onError(errorCode);
                    } else {
                        DialogUtils.singleDialogWithFinish(
                                FeedbackActivity.this,
                                FeedbackActivity.this.getString(R.string.feedback_success_title),
                                FeedbackActivity.this.getString(R.string.feedback_success_msg));
                    }
                }
            });
            // The handler is attached before execute so that onPostExecute finds it set.
            feedTask.execute();
        }
    }
}
