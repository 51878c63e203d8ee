/*
 * Screen where the user types a message and sends it to support. A tap on the send button checks
 * that the text is not empty and that a network is available, then passes the text in a Bundle to
 * CSupportTask. The code the task returns chooses between onError and a success dialog built from
 * the support_success strings.
 */
package com.mimefen.overflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityContactUsBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {
    
    private ActivityContactUsBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
    }
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The listener is attached here, after onCreate has inflated the binding, so
        // binding.sendBtn already exists.
        binding.sendBtn.setOnClickListener(this);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        
        // The toolbar's up arrow closes the soft keyboard before finishing, the same way the send
        // button does.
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
    public void onClick(View v) {
        int id = v.getId();
        // Only the send button is handled; clicks on other views fall through and do nothing.
        if (id == R.id.sendBtn) {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            String message = binding.commentTIE.getText().toString();
            // TextUtils.isEmpty is false for text that is only spaces, so "  " passes this check
            // and is sent as typed.
            if (TextUtils.isEmpty(message)) {
                // The field_validation string is formatted with "Message" as its argument, and
                // focus returns to the field so the user can type straight away.
                DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Message"));
                binding.commentTIE.requestFocus();
                return;
            }
            if (!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }
    
            // The key "message" must match the key CSupportTask reads in its constructor, or the
            // task sends an empty string.
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            
            // Each valid tap starts a new task; the task's own progress dialog covers the screen
            // while it runs.
            new CSupportTask(this, bundle)
                    .withCompleteHandler(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            // The code is the server's error_code on a 200 reply and 1 on any
                            // other outcome; ErrorCode.hasError decides which codes go to onError
                            // and which lead to the success dialog.
                            if(ErrorCode.hasError(errorCode)){
                                ContactUsActivity.this.onError(errorCode);
                            } else {
                                DialogUtils.singleDialogWithFinish(ContactUsActivity.this,
                                        ContactUsActivity.this.getString(R.string.support_success_title),
                                        ContactUsActivity.this.getResources().getString(R.string.support_success_msg));
                            }
                        }
                    }).execute();
        }
    }
}
