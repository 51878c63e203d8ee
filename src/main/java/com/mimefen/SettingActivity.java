/*
 * Shows the settings screen, whose rows open other screens, and switches its layout between the
 * signed-in and signed-out states. Views are inflated in onCreate, click handlers are attached in
 * onPostCreate, and each onResume re-checks the stored credentials and, when they are valid, fills
 * in the profile header. One Realm instance is opened in onCreate, read by loadUserData and closed
 * in onDestroy.
 */
package com.mimefen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivitySettingBinding;
import com.mimefen.family.FamilyListActivity;
import com.mimefen.model.Member;
import com.mimefen.notification.NotificationListActivity;
import com.mimefen.overflow.AboutUsActivity;
import com.mimefen.overflow.ContactUsActivity;
import com.mimefen.overflow.CreditsActivity;
import com.mimefen.overflow.InvoiceActivity;
import com.mimefen.overflow.PackageActivity;
import com.mimefen.overflow.WebLoaderActivity;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.Preference;

import io.realm.Realm;

public class SettingActivity extends BaseActivity {


    /**
     * Opened in onCreate and closed in onDestroy, so it stays open for the async read in
     * loadUserData.
     */
    private Realm mRealm;
    /**
     * Its isLoggedIn variable is set in onResume and chooses which views the layout shows.
     */
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Hands the included connection layout to the base class, which manages it as the banner
        // view.
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Listeners are attached here, after onCreate has inflated the binding, so every view they
        // reference already exists.
        super.onPostCreate(savedInstanceState);

        binding.credit.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, CreditsActivity.class)));

        binding.about.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, AboutUsActivity.class)));

        binding.packages.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, PackageActivity.class)));
        binding.family.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, FamilyListActivity.class)));

        // The privacy policy, terms and FAQ rows all reuse WebLoaderActivity and differ only in
        // the "url" and "title" extras.
        binding.privacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, WebLoaderActivity.class);
            intent.putExtra("url", "https://www.clinic-app.example/app/privacy-policy.html");
            intent.putExtra("title", getResources().getString(R.string.privacy_policy));
            startActivity(intent);

        });

        binding.customerSupport.setOnClickListener(v -> {
            startActivity(new Intent(SettingActivity.this, ContactUsActivity.class));
        });

        binding.allMessage.setOnClickListener(v -> {
            startActivity(new Intent(SettingActivity.this, NotificationListActivity.class));
        });

        binding.invoices.setOnClickListener(v -> {
            startActivity(new Intent(SettingActivity.this, InvoiceActivity.class));
        });


        binding.termsOfService.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, WebLoaderActivity.class);
            intent.putExtra("url", "https://www.clinic-app.example/app/terms.html");
            intent.putExtra("title", getResources().getString(R.string.terms_service));
            startActivity(intent);
        });

        binding.faqs.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, WebLoaderActivity.class);
            intent.putExtra("url", "https://www.clinic-app.example/app/faqs.html");
            intent.putExtra("title", getResources().getString(R.string.faqs));
            startActivity(intent);
        });

        // Logout goes through the dialog helper, so the confirm and sign-out steps live there.
        binding.logoutBtn.setOnClickListener(v -> {
            DialogUtils.logOutDialog(SettingActivity.this);
        });

        // After sign-in, the base class is asked to navigate to this same screen, with the flags
        // shown.
        binding.loginBtn.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, SettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            logInWithNavigationTo(intent);
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the up arrow) has no break or return, so after finishing, the result still comes
        // from the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from sign-in or logout refreshes the layout and
        // profile without recreating the screen.
        boolean isLoggedIn = Preference.hasValidCredentials(this);
        binding.setIsLoggedIn(isLoggedIn);
        if (isLoggedIn) {
            loadUserData();
        }
    }


    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    // Reads the primary member in the background and shows its profile on the UI thread
    private void loadUserData() {
        // The transaction body runs on a Realm background thread, and managed objects can't cross
        // threads. Every field is therefore copied into a plain String before the UI post.
        mRealm.executeTransactionAsync(realm -> {
            Member user = realm.where(Member.class).equalTo("isPrimaryUser", true).findFirst();
            if(user != null) {
                // For example, a member ID of 1024 displays as "Member ID : 1024".
                String memId = "Member ID : " + user.getMemId();
                String mobile = user.getMobilePh();
                // String concatenation turns a null first or last name into the text "null".
                String name = user.getFirstName() + " " + user.getLastName();
                String url = user.getServingUrl();
                runOnUiThread(() -> {
                    // The screen may have been left while the member was read.
                    if (isDestroyed()) return;
                    // With a null or empty URL, Glide is skipped and the image view keeps whatever
                    // it already shows.
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(this)
                                .load(url)
                                .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                .into(binding.profileImageView);
                    }
                    binding.userNameTv.setText(name);
                    binding.mobileTv.setText(mobile);
                    binding.memIdTv.setText(memId);
                });
            }
        });

    }

}
