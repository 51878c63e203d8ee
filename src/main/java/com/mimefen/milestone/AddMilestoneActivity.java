/*
 * Screen for recording a milestone for a member. It loads the master milestone text, and any
 * existing milestone, from Realm. It lets the user attach a camera photo or a picked file, shows a
 * preview of it, and submits everything through AddMilestoneTask. The upload button leads to a
 * permission check, then PickerDialog, then onMediaSelected, then onActivityResult, then
 * showPreview. The attachment state (uri, fileName, mimeType, ext) is shared across these steps,
 * survives recreation through onSaveInstanceState, and is read by the save button when it builds
 * the task bundle.
 */
package com.mimefen.milestone;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pavlospt.rxfile.Constants;
import com.pavlospt.rxfile.RxFile;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continua.R;
import com.mimefen.continua.databinding.ActivityAddMilestoneBinding;
import com.mimefen.model.Milestone;
import com.mimefen.model.MilestoneMaster;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.PickerDialog;

import io.realm.Realm;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddMilestoneActivity extends BaseActivity implements View.OnClickListener, PickerDialog.OnMediaSelected, ActivityCompat.OnRequestPermissionsResultCallback {
    final String TAG = "AddMilestoneActivity";
    /**
     * Ids default to 0 when the intent lacks the extra. A positive mStoneId means an existing
     * milestone is being edited: onPostCreate locks the checkbox and loadMasterMilestone reads its
     * stored comment and file.
     */
    private int memId, userId, masterMSId, mStoneId;
    private ActivityAddMilestoneBinding binding;
    private String patName, devCat;
    private Realm mRealm;
    /**
     * The current attachment. It is set before the camera launches so that the camera writes into
     * it. Null means no attachment, so save sends none of the file keys.
     */
    private Uri uri;
    private String fileName, mimeType, ext;

    /**
     * The four setters are the only writers of the attachment fields, called from the picker flow
     * and showPreview.
     */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * The request codes let onActivityResult and onRequestPermissionsResult tell which request a
     * result belongs to.
     */
    private final int REQUEST_CODE_FILES = 2001;
    private final int REQUEST_CODE_CAMERA = 3001;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 22;
    /**
     * Set only by the video thumbnail loader and sent with the save bundle as "preview_image";
     * otherwise it stays null.
     */
    private Bitmap previewImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMilestoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // This Realm instance belongs to the activity and is closed in onDestroy.
        mRealm = Realm.getDefaultInstance();
        // On a fresh start the values come from the launching intent; after recreation they come
        // from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            memId = getIntent().getIntExtra("mem_id", 0);
            userId = getIntent().getIntExtra("user_id", 0);
            masterMSId = getIntent().getIntExtra("master_ms_id", 0);
            patName = getIntent().getStringExtra("pat_name");
            devCat = getIntent().getStringExtra("dev_cat");
            mStoneId = getIntent().getIntExtra("milestone_id", 0);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            masterMSId = savedInstanceState.getInt("master_ms_id");
            patName = savedInstanceState.getString("pat_name");
            devCat = savedInstanceState.getString("dev_cat");
            mStoneId = savedInstanceState.getInt("milestone_id", 0);
            // Restoring the attachment matters because the camera app may run while this activity
            // is recreated, and the camera result reads uri.
            uri = savedInstanceState.getParcelable("uri");
            fileName = savedInstanceState.getString("file_name");
            mimeType = savedInstanceState.getString("mime_type");
            ext = savedInstanceState.getString("file_ext");
        }
        getSupportActionBar().setTitle(patName);

        binding.saveBtn.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadMasterMilestone(masterMSId, mStoneId);

        // The listener is attached before the forced setChecked(true) below, so editing an
        // existing milestone also fires it and shows dataLinear.
        binding.cnfCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.dataLinear.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // An existing milestone is already confirmed, so the box is checked and cannot be
        // unchecked.
        if (mStoneId > 0) {
            binding.cnfCheckBox.setChecked(true);
            binding.cnfCheckBox.setEnabled(false);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Realm is closed before super so the instance opened in onCreate is released with the
        // activity.
        mRealm.close();
        super.onDestroy();
    }

    /**
     * The keys must mirror those read in onCreate. The attachment fields are written here too.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each key written here must match a key read in onCreate's restore branch, or that value
        // comes back as 0 or null.
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);
        outState.putInt("master_ms_id", masterMSId);
        outState.putString("pat_name", patName);
        outState.putString("dev_cat", devCat);
        outState.putInt("milestone_id", mStoneId);
        outState.putParcelable("uri", uri);
        outState.putString("file_name", fileName);
        outState.putString("mime_type", mimeType);
        outState.putString("file_ext", ext);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Save collects the comment, the ids and the attachment into one bundle for
        // AddMilestoneTask.
        if (id == R.id.saveBtn) {
            KeyboardManger.hideKeyBoard(this, view);
            String comment = binding.commentTIE.getText().toString();
            Bundle data = new Bundle();
            // File keys are added only when an attachment exists; a cancelled pick clears uri, so
            // no stale file is sent.
            if (uri != null) {
                data.putParcelable("uri", uri);
                data.putString("file_name", fileName);
                data.putString("mime_type", mimeType);
                data.putString("file_ext", ext);
            }
            data.putInt("mem_id", memId);
            data.putInt("user_id", userId);
            data.putInt("master_ms_id", masterMSId);
            data.putInt("milestone_id", mStoneId);
            data.putString("milestone_short", binding.shortTv.getText().toString());
            data.putString("dev_cat", devCat);
            data.putString("comment", comment);
            data.putParcelable("preview_image", previewImage);

            // The task runs only with a network connection; without one, a dialog is shown and
            // nothing is sent.
            if (Network.isNetworkAvailable(this)) {
                new AddMilestoneTask(this, data).withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        // On success, RESULT_OK tells the caller a milestone was saved before the
                        // screen closes; on error the screen stays open and onError handles the
                        // code.
                        if (ErrorCode.hasError(errorCode)) {
                            AddMilestoneActivity.this.onError(errorCode);
                        } else {
                            AddMilestoneActivity.this.setResult(Activity.RESULT_OK);
                            AddMilestoneActivity.this.supportFinishAfterTransition();
                        }
                    }
                }).execute();
            } else {
                Network.noInternetDialog(this);
            }
        } else if (id == R.id.uploadBtn) {
            //upload image here
            onUploadImage();
        }
    }

    private void onUploadImage() {
        KeyboardManger.hideKeyBoard(this, getCurrentFocus());

        // Only permissions not yet granted are requested, all in one request. If none are missing,
        // the picker opens directly without a permission round trip.
        List<String> mPermissionsWanted = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mPermissionsWanted.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionsWanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionsWanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (mPermissionsWanted.size() > 0)
            ActivityCompat.requestPermissions(this, mPermissionsWanted.toArray(new String[mPermissionsWanted.size()]), REQUEST_CODE_ASK_PERMISSIONS);
        else
            PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
    }

    /**
     * The Realm queries run on Realm's background thread inside executeTransactionAsync. Realm
     * objects cannot be used across threads, so every value is copied into plain Strings before
     * the main-thread post reads them.
     */
    private void loadMasterMilestone(final int masterMSId, final int mStoneId) {
        mRealm.executeTransactionAsync(realm -> {
            final MilestoneMaster master = realm.where(MilestoneMaster.class).equalTo("masterMSId", masterMSId).findFirst();
            // The builders act as mutable holders because the lambda can only capture effectively
            // final variables.
            final StringBuilder comment = new StringBuilder();
            final StringBuilder imageUrl = new StringBuilder();
            final StringBuilder mimeType = new StringBuilder();

            if (mStoneId > 0) {
                Milestone ms = realm.where(Milestone.class).equalTo("msId", mStoneId).findFirst();
                if (ms != null) {
                    comment.append(ms.getComment());
                    String mime = ms.toMimeType();
                    mimeType.append(mime);
                    if (!TextUtils.isEmpty(mime)) {
                        // Images use the full blob key and videos the preview blob key. Each
                        // builds a URL for Glide, while other types leave the URL empty so the UI
                        // falls back to a type icon.
                        if (mime.startsWith(Constants.IMAGE_TYPE)) {
                            imageUrl.append(String.format("https://files.example/servefiles?blob_key=%s", ms.getBlobKeyFull()));
                            // This runs on the background thread, so the view update has to be
                            // posted to the UI thread.
                            runOnUiThread(() -> binding.fileTypeImageView.setImageResource(R.drawable.ic_image_pre));
                        } else if (mime.startsWith(Constants.VIDEO_TYPE)) {
                            imageUrl.append(String.format("https://files.example/servefiles?blob_key=%s", ms.getBlobKeyPre()));
                        }
                    }
                }
            }
            final String mShort = master.getMilestoneShort();
            final String mMessage = master.getMessage();

            final String mComment = comment.toString();
            final String mImageUrl = imageUrl.toString();
            final String mType = mimeType.toString();

            // The UI work is posted to the main looper. The isDestroyed guard avoids touching
            // views if the activity closed while the query ran.
            new Handler(Looper.getMainLooper()).post(() -> {
                        if (isDestroyed()) return;
                        binding.shortTv.setText(mShort);
                        binding.messageTv.setText(mMessage);
                        binding.commentTIE.setText(mComment);

                        // A URL means Glide loads the remote image; otherwise the icon is chosen
                        // by MIME prefix, for example "audio/mpeg" gives ic_audio_pre.
                        if (!TextUtils.isEmpty(mImageUrl)) {
                            Glide.with((AddMilestoneActivity.this))
                                    .load(mImageUrl)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_broken_image))
                                    .into(binding.milestoneImageView);
                        } else if (!TextUtils.isEmpty(mType)) {
                            if (mType.startsWith(Constants.IMAGE_TYPE)) {
                                binding.fileTypeImageView.setImageResource(R.drawable.ic_image_pre);
                            } else if (mType.startsWith(Constants.AUDIO_TYPE)) {
                                binding.fileTypeImageView.setImageResource(R.drawable.ic_audio_pre);
                            } else if (mType.startsWith(Constants.VIDEO_TYPE)) {
                                binding.fileTypeImageView.setImageResource(R.drawable.ic_play_pre);
                            } else if (mType.startsWith(Constants.TEXT_TYPE)) {
                                binding.fileTypeImageView.setImageResource(R.drawable.ic_file_desc_pre);
                            } else if (mType.startsWith(Constants.APPLICATION_TYPE)) {
                                binding.fileTypeImageView.setImageResource(R.drawable.ic_pdf_pre);
                            }
                        }
                    }
            );
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS: {
                // Every permission starts as granted, so permissions that were already granted and
                // not requested still pass. For example, if only CAMERA was requested and then
                // denied, its entry becomes denied and the toast is shown instead of the picker.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
                else
                    Toast.makeText(this, "Access Permission Denied", Toast.LENGTH_SHORT).show();

            }
            break;
            default:
                // Request codes this activity does not own are passed on to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType mediaType) {
        switch (mediaType) {
            // A MediaStore row is inserted with a path from FileUtils, and its content URI becomes
            // both uri and EXTRA_OUTPUT. The camera result then reads uri from the field. Any
            // exception along the way shows the problem_saving_photo toast instead of launching.
            case CAMERA: {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    final String imagePath = FileUtils.getOutputMediaFile(this).getPath();
                    Log.i("ImagePath", imagePath);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, imagePath);
                    Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Log.i("URI", imageUri.toString());
                    this.setUri(imageUri);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, getResources().getString(R.string.problem_saving_photo), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // The picker is limited to images in external storage; the chosen item arrives as
            // data.getData().
            case GALLERY: {
                //start file picker
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_CODE_FILES);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or failure for either request clears uri and, through showPreview(null), the
        // name, type, extension and preview.
        if (resultCode != Activity.RESULT_OK) {
            setUri(null);
            showPreview(null);
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_FILES: {
                Uri mUri = data.getData();
                if (mUri != null) {
                    this.setUri(mUri);
                    try {
                        showPreview(mUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(AddMilestoneActivity.this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            // For the camera, the image is at the URI stored before launch, so the result intent's
            // data is not used.
            case REQUEST_CODE_CAMERA: {
                if (uri == null) {
                    Toast.makeText(AddMilestoneActivity.this, getResources().getString(R.string.unable_to_get_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    showPreview(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AddMilestoneActivity.this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }

            }
            break;

        }

    }

    /**
     * A null argument resets the attachment fields and the image. Otherwise the MIME type, display
     * name and extension are derived from the URI, for example "image/jpeg" gives the extension
     * "jpg". The preview is then chosen by the MIME prefix.
     */
    private void showPreview(Uri mUri) {
        if (mUri == null) {
            setMimeType(null);
            setFileName(null);
            setExt(null);
            binding.milestoneImageView.setImageBitmap(null);
        } else {
            Log.i(TAG, "Uri: " + mUri.toString() + " path: " + mUri.getPath());
            setMimeType(FileUtils.getMimeType(this, mUri));
            setFileName(FileUtils.getFileNameWithExt(this, mUri));
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            setExt(myMime.getExtensionFromMimeType(mimeType));
            Log.i(TAG, "File Type: " + mimeType + " File Name: " + fileName + " ext: " + ext);

            if (this.mimeType.startsWith(Constants.IMAGE_TYPE)) {
                // Glide decodes the picked image off the main thread and scales it to 220 by 220
                // for the preview.
                Glide.with(AddMilestoneActivity.this)
                        .load(mUri.toString())
                        .apply(new RequestOptions().override(220, 220).placeholder(R.drawable.ic_broken_image))
                        .into(binding.milestoneImageView);
                binding.fileTypeImageView.setImageResource(R.drawable.ic_image_pre);
            } else if (this.mimeType.startsWith(Constants.AUDIO_TYPE)) {
                loadAlbumArt(mUri);
                binding.fileTypeImageView.setImageResource(R.drawable.ic_audio_pre);
            } else if (this.mimeType.startsWith(Constants.VIDEO_TYPE)) {
                binding.fileTypeImageView.setImageResource(R.drawable.ic_play_pre);
                //use rxfile library to load thumbnail image
                loadThumbnailImage(mUri);
            } else if (this.mimeType.startsWith(Constants.TEXT_TYPE)) {
                binding.fileTypeImageView.setImageResource(R.drawable.ic_description);
                // Text and application files first get a built-in icon, which loadApplicationIcon
                // replaces with the icon of an app able to open that type, if one exists.
                loadApplicationIcon(mUri, "text/plain");
            } else if (this.mimeType.startsWith(Constants.APPLICATION_TYPE)) {
                binding.fileTypeImageView.setImageResource(R.drawable.ic_pdf_pre);
                loadApplicationIcon(mUri, "application/pdf");
            }
        }
    }

    private void loadThumbnailImage(Uri uri) {
        // RxFile extracts a frame on the io scheduler. With no observeOn, onNext runs off the main
        // thread, hence runOnUiThread. Errors are only logged, so a failure leaves the image view
        // as it was.
        RxFile.getThumbnail(this, uri)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        Log.i(TAG, "onCompleted() called");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError called with: " + e.getMessage());

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        runOnUiThread(() -> {
                            // The bitmap is kept as previewImage so the save bundle can carry the
                            // video thumbnail.
                            previewImage = bitmap;
                            binding.milestoneImageView.setImageBitmap(previewImage);
                        });
                    }
                });
    }


    private void loadAlbumArt(Uri uri) {
        // The URI path is matched against MediaStore to get an id, which getAlbumArt turns into a
        // bitmap. When nothing matches, the id is 0.
        Bitmap albumArt = getAlbumArt(getSongIdFromMediaStore(uri.getPath(), this));
        // With no album art the image view keeps whatever it showed before.
        if (albumArt != null) {
            binding.milestoneImageView.setImageBitmap(albumArt);
        }
    }

    /**
     * The id is appended to the album art content URI, the descriptor is opened read-only, and the
     * bitmap is decoded from it. Any exception, for example when no art exists, is logged and null
     * is returned.
     */
    public Bitmap getAlbumArt(Long albumId) {
        Bitmap bm = null;
        try {
            final Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");

            Uri uri = ContentUris.withAppendedId(sArtworkUri, albumId);

            ParcelFileDescriptor pfd = this.getContentResolver()
                    .openFileDescriptor(uri, "r");

            if (pfd != null) {
                FileDescriptor fd = pfd.getFileDescriptor();
                bm = BitmapFactory.decodeFileDescriptor(fd);
                pfd.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Looks up the audio row whose DATA column equals the given path and returns its _ID, or 0
     * when the cursor is null or empty. The cursor is closed in both cases.
     */
    public long getSongIdFromMediaStore(String absoluteFilePath, Context context) {
        long id = 0;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor musicCursor = null;
        final String audioColumn[] = {MediaStore.Audio.Media._ID};
        final String imgWhere = MediaStore.Audio.Media.DATA + "=?";
        final String orderBy = MediaStore.Audio.Media.TITLE + " ASC";
        final String imgArgs[] = {absoluteFilePath};
        musicCursor = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                audioColumn, imgWhere, imgArgs, orderBy);
        Log.d(TAG, absoluteFilePath);
        if (musicCursor != null && musicCursor.moveToFirst())
            id = Long.parseLong(musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media._ID)));
        if (musicCursor != null)
            musicCursor.close();

        return id;
    }

    /**
     * Resolves activities that can VIEW the URI with the given type. The first one whose icon
     * loads replaces the type icon, and icons that fail to load are skipped. With no match the
     * icon set by showPreview stays.
     */
    private void loadApplicationIcon(Uri mUri, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(mUri, type);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> appList = pm.queryIntentActivities(intent, 0);
        if (appList != null && !appList.isEmpty()) {
            for (int i = 0; i < appList.size(); i++) {
                ResolveInfo appInfo = appList.get(i);
                try {
                    final Drawable appIcon = appInfo.loadIcon(pm);
                    binding.fileTypeImageView.setImageDrawable(appIcon);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
