/*
 * Runs a question-by-question test for the assessment whose maId and name arrive in the intent. A
 * fresh start downloads the questions through TestPullerTask, while a recreation with a saved
 * position above 0 reads them straight from Realm. Either way, loadTest copies them into the
 * questions list on the main thread and shows one TestFragment per position. Each fragment fetches
 * its Question through getQuestion and reports back through onSubmit, which advances to the next
 * position or, after the last one, sends every question through TestSubmitTask and opens
 * TestResultActivity with the returned texts. lastPosition is the shared cursor saved across
 * recreation.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityTestBinding;
import com.mimefen.model.Question;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity implements TestFragment.OnTestInteraction {

  final String TAG = "TestActivity";
  private int maId;
  private String maName;

  private ActivityTestBinding binding;

  private Realm mRealm;
  private final List<Question> questions = new ArrayList<>();
  private int lastPosition = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityTestBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setDisplayUseLogoEnabled(false);
    super.setBannerView(findViewById(R.id.connectionInclude));

    mRealm = Realm.getDefaultInstance();
    if (savedInstanceState == null) {
      maId = getIntent().getIntExtra("ma_id", 0);
      maName = getIntent().getStringExtra("ma_name");
    } else {
      maId = savedInstanceState.getInt("ma_id");
      maName = savedInstanceState.getString("ma_name");
      lastPosition = savedInstanceState.getInt("position");
    }

    getSupportActionBar().setTitle(maName);

    // Position 0 is also the default, so a recreation while on the first question refetches from
    // the server just like a first launch. Only a later saved position reuses the questions
    // already in Realm.
    if (lastPosition <= 0) {
      loadTestFromServer();
    } else {
      loadTest(maId);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      // This ID represents the Home or Up button.
      supportFinishAfterTransition();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onDestroy() {
    mRealm.close();
    super.onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putInt("position", lastPosition);
    outState.putInt("ma_id", maId);
    outState.putString("ma_name", maName);
    super.onSaveInstanceState(outState);
  }

  private void loadTestFromServer() {
    if(Network.isNetworkAvailable(this)) {
      Bundle args = new Bundle();
      args.putInt("ma_id", maId);

      new TestPullerTask(this, args).withCompleteHandler(new ResultCallback() {
        @Override
        public void onCompletion(int result) {
          if(ErrorCode.hasError(result)) {
            TestActivity.this.onError(result);
          } else {
            loadTest(maId);
          }
        }
      }).execute();
    } else {
      Network.noInternetDialog(this);
    }
  }

  private void loadTest(int maId) {
    mRealm.executeTransactionAsync(realm -> {
      RealmResults<Question> results = realm.where(Question.class).equalTo("maId", maId).findAll();
      // Questions are copied out of the background Realm before posting, because the posted code
      // runs on the main thread after the transaction has ended.
      final List<Question> loaded = results != null ? realm.copyFromRealm(results) : null;

      new Handler(Looper.getMainLooper()).post(() -> {
        if (loaded != null) {
          questions.clear();
          questions.addAll(loaded);
        }
        // With no stored questions nothing is shown and only a log line is written. Otherwise the
        // test resumes at lastPosition; for example, a saved position of 3 shows the fourth
        // question.
        if (questions.size() > 0) {
          int pos = lastPosition <= 0 ? 0 : lastPosition;
          showFragment(pos);
        } else {
          Log.i(TAG, "No Question Available");
        }
      });
    });
  }

  @Override
  public void onSubmit(Question question, int position) {
    // With 5 questions, positions 0 to 3 advance to the next fragment and position 4 triggers
    // submission.
    if(position < questions.size() - 1) {
      showFragment(position + 1);
    } else {
      Log.i(TAG, "No More Question");

      submitTestToServer();
    }
  }

  @Override
  public Question getQuestion(int position) {
    // Throws IndexOutOfBoundsException if a fragment asks for a position the list does not hold.
    return questions.get(position);
  }

  private void showFragment(int position) {
    // Recorded before the fragment is shown, so that onSaveInstanceState saves the question
    // currently on screen.
    lastPosition = position;

    Bundle args = new Bundle();
    args.putInt("position", position);

    final TestFragment fragment = new TestFragment();
    fragment.setArguments(args);

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
    // Replacing under a single tag keeps only the current question's fragment in the container,
    // and the custom animations slide the new question in from the right.
    transaction.replace(R.id.container, fragment, "Fragment").commit();
  }

  private void submitTestToServer() {
    if(Network.isNetworkAvailable(this)) {
      new TestSubmitTask(TestActivity.this, questions).withCompleteHandler(new ResultCallback<Bundle>() {
        // These fields carry the texts from onDataReceived to onCompletion. They stay empty
        // strings if no bundle arrives, and become null if the bundle lacks a key.
        String actionText = "";
        String resultText = "";

        @Override
        public void onDataReceived(Bundle bundle) {
          if(bundle != null) {
            actionText = bundle.getString("action_text");
            resultText = bundle.getString("result_text");
          }
        }

        @Override
        public void onCompletion(int result) {
          if(ErrorCode.hasError(result)) {
            TestActivity.this.onError(result);
          } else {
            Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
            intent.putExtra("ma_name", maName);
            intent.putExtra("action_text", actionText);
            intent.putExtra("result_text", resultText);
            startActivity(intent);
            // Finishing removes the test from the back stack, so going back from the result screen
            // skips the answered questions.
            finish();
          }
        }
      }).execute();
    } else {
      Network.noInternetDialog(this);
    }
  }
}
