/*
 * Screen that shows the user's credit balance in the toolbar title and the credit entries in a
 * list below it. onCreate sets up the toolbar, the adapter and the dividers, then starts
 * CreditsTask if a network is available. The task's callback collects the balance and list in
 * onDataReceived on the background thread. onCompletion then runs on the main thread and either
 * reports the error or fills the title, the empty-state text and the adapter. The running task is
 * kept so onDestroy can cancel it.
 */
package com.mimefen.overflow;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityCreditBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;

import java.util.ArrayList;
import java.util.List;

public class CreditsActivity extends BaseActivity implements CreditAdapter.OnCreditInteraction {
    
    private ActivityCreditBinding binding;
    // Cancelled in onDestroy, so a late result neither reaches the closed screen nor dismisses
    // a dialog whose window has gone with it.
    private AsyncTask<Void, Void, Integer> creditsTask;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
        
        // The adapter is stored in the binding's variable and read back with binding.getAdapter()
        // when results arrive.
        binding.setAdapter(new CreditAdapter(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        
        // Runs on every onCreate, so an activity that is recreated fetches the data again.
        loadDataFromServer();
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
        if (creditsTask != null) creditsTask.cancel(true);
        super.onDestroy();
    }
    
    private void loadDataFromServer() {
        // With no network no task is created, so creditsTask stays null and the title and list
        // keep their inflated state.
        if (!Network.isNetworkAvailable(CreditsActivity.this)) {
            Network.noInternetDialog(this);
            return;
        }
        creditsTask = new CreditsTask(this)
                .withCompleteHandler(new ResultCallback<Bundle>() {
                    // Filled in onDataReceived, which CreditsTask calls during its background work
                    // before onCompletion runs on the main thread, so both values are set by the
                    // time onCompletion reads them.
                    final List<Credit> creditList = new ArrayList<>();
                    int credit = 0;
    
                    @Override
                    public void onDataReceived(Bundle data) {
                        // A null Bundle leaves the balance at 0 and the list empty.
                        if (data == null)
                            return;
                        credit = data.getInt("credit");
                        // CreditsTask always puts a list under "list", possibly empty, so addAll
                        // gets a non-null list from it.
                        creditList.addAll(data.getParcelableArrayList("list"));
            
                    }
    
                    @Override
                    public void onCompletion(int errorCode) {
                        // On error the title and list are left unchanged; onError decides what the
                        // user sees.
                        if (ErrorCode.hasError(errorCode)) {
                            CreditsActivity.this.onError(errorCode);
                            return;
                        }
                        // With a balance of 12, the credit_balance format is filled with the text
                        // "12".
                        String creditHeader = String.format(CreditsActivity.this.getString(R.string.credit_balance), String.valueOf(credit));
                        CreditsActivity.this.getSupportActionBar().setTitle(creditHeader);
                        // The empty-state text shows only when the parsed list has no entries.
                        binding.emptyTv.setVisibility(!creditList.isEmpty() ? View.GONE : View.VISIBLE);
                        binding.getAdapter().update(creditList);
                    }
            }).execute();
    }
    
    /**
     * Left empty, so a call has no effect.
     */
    @Override
    public void onCreditTouch(Credit credit) {
    }
}
