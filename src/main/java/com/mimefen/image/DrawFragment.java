/*
 * Shows an image from a Uri in a DrawingView where the user can draw over it in a chosen colour,
 * with undo, redo and an upload action. Six launch values (image Uri, source and four ids) come
 * from the fragment arguments or from saved state, and are written back in onSaveInstanceState
 * under the same keys. The upload button and the upload menu item both pass a freshly built bundle
 * and the view's current bitmap to the hosting WHMainActivity, which does the upload. The colour
 * picker dialog reports back through onColorSelected, which changes the stroke colour.
 */
package com.mimefen.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mimefen.continua.R;
import com.mimefen.resize.DecodeUtils;
import com.mimefen.utils.FileUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import org.xdty.preference.colorpicker.ColorPickerDialog;
import org.xdty.preference.colorpicker.ColorPickerSwatch;

/**
 * Lets the user mark up an image with a finger and hands it to the activity for upload.
 */
public class DrawFragment extends Fragment implements View.OnClickListener,
        ColorPickerSwatch.OnColorSelectedListener {

    final String TAG = "DrawFragment";

    /**
     * member variable
     */
    DrawingView drawingView;

    LinearLayout uploadLinear, undoLinear, redoLinear;


    ColorPickerDialog dialog;
    int selectedColor;

    /**
     * Null until setImageUri first runs, which sets it to an identity matrix; any later call
     * replaces it with the view's current display matrix.
     */
    Matrix imageMatrix;
    Bitmap bitmapDeviceDimension;
    int deviceWidth, deviceHeight;
    int imageWidth, imageHeight;

    Uri imageUri;
    String source;
    int memId, userId, hcpId, constId;

    /**
     * Host activity, cast in onCreate, so this fragment works only inside WHMainActivity; any
     * other host throws ClassCastException there.
     */
    WHMainActivity activity;

    public DrawFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches the bundle as arguments, so onCreate can read the six launch values and Android can
     * recreate the fragment with them.
     */
    public static DrawFragment newInstance(Bundle bundle) {
        DrawFragment fragment = new DrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        activity = (WHMainActivity) getActivity();
        // On first creation the values come from the arguments; after recreation they come from
        // the state saved in onSaveInstanceState, under identical keys.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            imageUri = bundle.getParcelable("image_uri");
            source = bundle.getString("source");
            memId = bundle.getInt("mem_id");
            userId = bundle.getInt("user_id");
            hcpId = bundle.getInt("hcp_id");
            constId = bundle.getInt("const_id");
        } else {
            imageUri = savedInstanceState.getParcelable("image_uri");
            source = savedInstanceState.getString("source");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewRoot = inflater.inflate(R.layout.fragment_draw, container, false);
        drawingView = viewRoot.findViewById(R.id.canvasImageView);
        drawingView.setDrawingCacheEnabled(false);

        uploadLinear = viewRoot.findViewById(R.id.uploadLinear);
        uploadLinear.setOnClickListener(this);
        undoLinear = viewRoot.findViewById(R.id.undoLinear);
        undoLinear.setOnClickListener(this);
        redoLinear = viewRoot.findViewById(R.id.redoLinear);
        redoLinear.setOnClickListener(this);

        setImageUri(imageUri);

        /** color picker **/
        selectedColor = ContextCompat.getColor(getContext(), R.color.red);
        drawingView.setPaintStrokeColor(selectedColor);
        drawingView.setPaintStrokeWidth(5);

        // Built once per view creation and shown from the colour menu item; it starts with the
        // current red selected.
        dialog = ColorPickerDialog.newInstance(R.string.color_picker_default_title,
                getResources().getIntArray(R.array.default_rainbow),
                selectedColor, 5, 2);

        dialog.setOnColorSelectedListener(this);

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToast();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.draw_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_upload) {
            // Upload from the menu takes the same path as the upload button in onClick.
            activity.uploadToServer(getBundle(), getLatestBitmap());
            return true;
        }
        if (item.getItemId() == R.id.action_color) {
            // Shown through the activity's framework FragmentManager, not the support one this
            // fragment belongs to.
            dialog.show(getActivity().getFragmentManager(), "Color Picker");
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.uploadLinear) {
            Log.i(TAG, "Handler the onBack");
            activity.uploadToServer(getBundle(), getLatestBitmap());

        } else if (v.getId() == R.id.undoLinear) {
            // Undo and redo are delegated to DrawingView.
            drawingView.undo();

        } else if (v.getId() == R.id.redoLinear) {
            drawingView.redo();
        }
    }

    /**
     * Builds the upload bundle from the stored Uri and ids; source is always set to CHAT here,
     * whatever source was received, so UploadImageTask takes its chat upload branch.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("image_uri", imageUri);
        bundle.putString("source", FileUtils.FileSource.CHAT.toString());
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("const_id", constId);
        return bundle;
    }

    @Override
    public void onColorSelected(int color) {
        // The colour is kept in selectedColor and applied to the paint stroke.
        selectedColor = color;
        drawingView.setPaintStrokeColor(color);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the six keys onCreate reads back; source here is the one received, not CHAT.
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", imageUri);
        outState.putString("source", source);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("const_id", constId);
    }


    /**
     * Load the image at the given Uri into the drawing view
     */
    protected void setImageUri(Uri uri) {
        // Fit-to-screen is set before the bitmap, so the first display scales the whole image into
        // the view.
        drawingView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Decodes with 1024 and 1024 as the size arguments; a null result leads to the failure
        // toast below.
        Bitmap bitmap = DecodeUtils.decode(getContext(), uri, 1024, 1024);
        if (null != bitmap) {
            Log.i("imageview h/w", drawingView.getHeight() + " " + drawingView.getWidth());
            Log.i("bitmap h/w", bitmap.getHeight() + " " + bitmap.getWidth());

            // On the first load the new identity matrix is passed as null, so the view applies its
            // display type; on later loads a non-identity display matrix is passed, keeping the
            // current zoom and position.
            if (imageMatrix == null) imageMatrix = new Matrix();
            else imageMatrix = drawingView.getDisplayMatrix();

            drawingView.setImageBitmap(bitmap, imageMatrix.isIdentity() ? null : imageMatrix, -1, -1);

            Log.i("ImageSize", "H " + bitmap.getHeight() + " W " + bitmap.getWidth());
        } else {
            Toast.makeText(getContext(), "Failed to load the image", Toast.LENGTH_LONG).show();
        }
        // Runs even when loading failed; scaling, double-tap and scrolling stay off, so the image
        // stays fixed while the user draws.
        setImageViewZoomDisable();
    }

    /*********
     * Zoom for the image view
     **************/
    private void setImageViewZoomEnable() {
        drawingView.setScaleEnabled(true);
        drawingView.setDoubleTapEnabled(true);
        drawingView.setScrollEnabled(true);
    }

    private void setImageViewZoomDisable() {
        drawingView.setScaleEnabled(false);
        drawingView.setDoubleTapEnabled(false);
        drawingView.setScrollEnabled(false);
    }

    /**************
     * get device screen width
     *******************/

    public int getDeviceWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * get bitmap from the image view
     *
     * @return processed bitmap
     */
    public Bitmap getLatestBitmap() {
        return drawingView.getBitmap();
    }

    /**
     * Show user the facility of using a finger draw
     */
    private void showToast() {
        // A Handler made here posts to the calling thread, the main thread from onViewCreated; the
        // hint appears 2000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the delay, leaving no context for the
                // toast.
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Use your finger to mark important aspects of the photo", Toast.LENGTH_LONG).show();
            }
        }, 2000);
    }

}
