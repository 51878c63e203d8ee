/*
 * Shows the result and action text of a submitted assessment under a toolbar titled with the
 * assessment name, with a button that moves on to booking an appointment. The three strings come
 * from intent extras on first creation. Across recreation they are carried through the saved
 * instance state under the same keys.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimefen.appointment.FamilyForAppointmentActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityTestResultBinding;

public class TestResultActivity extends BaseActivity
{
	final String TAG = "TestResultActivity";
	private ActivityTestResultBinding binding;
	private String maName;
	private String actionText;
	private String resultText;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityTestResultBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);

		// Get banner view
		super.setBannerView(findViewById(R.id.connectionInclude));

		// Get saved state
		if(savedInstanceState == null)
		{
			maName = getIntent().getStringExtra("ma_name");
			actionText = getIntent().getStringExtra("action_text");
			resultText = getIntent().getStringExtra("result_text");
		}
		else
		{
			maName = savedInstanceState.getString("ma_name");
			actionText = savedInstanceState.getString("action_text");
			resultText = savedInstanceState.getString("result_text");
		}

		// Set title
		getSupportActionBar().setTitle(maName);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Texts are bound in onPostCreate, which runs after onCreate has filled both fields from
		// either source.
		binding.resultTv.setText(resultText);
		binding.actionTv.setText(actionText);
		binding.appointmentBtn.setOnClickListener(v -> {
			// Opens the appointment flow with hcp_id 0 and an empty service name. finish() removes
			// this screen, so Back from booking does not return to the result.
			Intent intent = new Intent(TestResultActivity.this, FamilyForAppointmentActivity.class);
			intent.putExtra("hcp_id", 0);
			intent.putExtra("service_name", "");
			startActivity(intent);
			finish();
		});
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				// The Up arrow simply closes this screen instead of navigating to a parent
				// activity.
				supportFinishAfterTransition();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}


	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState)
	{
		// Keys match the extras read in onCreate, so the restore branch there finds the same
		// values.
		outState.putString("ma_name", maName);
		outState.putString("result_text", resultText);
		outState.putString("action_text", actionText);
		super.onSaveInstanceState(outState);
	}
}
