// Stands in for uCrop's crop screen (io.github.lucksiege:ucrop, not served on Maven Central). It shows the image under
// the toolbar the Options describe and, on 完成, writes at the destination the largest centred part of each image at
// that image's ratio (free style or no ratio: the whole image; circle mode: a square), in the source's format (PNG or
// JPEG), and returns it with its size, offsets and ratio in the form PictureSelector reads: the output Uri for one
// image, a JSON array of outputs for a multiple selection.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {

    private static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    private static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int toolbarColor = extras.getInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY);
        int widgetColor = extras.getInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE);
        getWindow().setStatusBarColor(extras.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, toolbarColor));
        if (extras.getBoolean(UCrop.Options.EXTRA_DARK_STATUS_BAR_BLACK) && getWindow().getInsetsController() != null) {
            getWindow().getInsetsController().setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(extras.getString(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR, ""));
        title.setTextColor(widgetColor);
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setTextColor(widgetColor);
        done.setPadding(padding, padding, padding, padding);
        done.setOnClickListener(v -> finishWithCrops());
        toolbar.addView(done);

        // Only a fitted preview: unlike uCrop, the user can't pan, zoom, rotate or move the crop
        // frame, so the crop is fixed by the ratio alone.
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.BLACK);
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        if (UCrop.imageEngine != null && input != null) {
            UCrop.imageEngine.loadImage(this, input.toString(), image);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, new LinearLayout.LayoutParams(-1, -2));
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    private void finishWithCrops() {
        Bundle extras = getIntent().getExtras();
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> dataSource = extras.getStringArrayList(UCrop.EXTRA_CROP_DATA_SOURCE);
        Intent result = new Intent();
        try {
            if (dataSource == null || dataSource.size() <= 1) {
                int[] crop = crop(input.toString(), output, 0);
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, crop[2])
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, crop[3])
                        .putExtra(EXTRA_OUTPUT_OFFSET_X, crop[0])
                        .putExtra(EXTRA_OUTPUT_OFFSET_Y, crop[1])
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) crop[2] / crop[3]);
            } else {
                File folder = new File(output.getPath()).getParentFile();
                JSONArray outputs = new JSONArray();
                for (int i = 0; i < dataSource.size(); i++) {
                    String source = dataSource.get(i);
                    String name = Uri.parse(source).getLastPathSegment();
                    File target = new File(folder, "CROP_" + System.currentTimeMillis() + "_" + i + "_" + name);
                    int[] crop = crop(source, Uri.fromFile(target), i);
                    outputs.put(new JSONObject()
                            .put("outPutPath", target.getPath())
                            .put("imageWidth", crop[2])
                            .put("imageHeight", crop[3])
                            .put("offsetX", crop[0])
                            .put("offsetY", crop[1])
                            .put("aspectRatio", (float) crop[2] / crop[3]));
                }
                result.putExtra(MediaStore.EXTRA_OUTPUT, outputs.toString());
            }
        } catch (IOException | JSONException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            finish();
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** Writes at target the largest centred part of source at image index's ratio; returns its x, y, width, height. */
    private int[] crop(String source, Uri target, int index) throws IOException {
        Bundle extras = getIntent().getExtras();
        float[] ratios = extras.getFloatArray(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS);
        // Free style keeps the whole image in this stub, whereas uCrop lets the user drag the
        // frame's corners to any shape.
        float ratio = extras.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER) ? 1
                : extras.getBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP) || ratios == null || ratios.length < index * 2 + 2
                || ratios[index * 2 + 1] <= 0 ? 0 : ratios[index * 2] / ratios[index * 2 + 1];
        Uri sourceUri = Uri.parse(source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap image;
        try (InputStream in = sourceUri.getScheme() == null ? new FileInputStream(source)
                : getContentResolver().openInputStream(sourceUri)) {
            image = BitmapFactory.decodeStream(in, null, options);
        }
        if (image == null) {
            throw new IOException("not an image: " + source);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if (ratio > 0) {
            width = Math.min(width, Math.round(height * ratio));
            height = Math.min(height, Math.round(width / ratio));
        }
        int x = (image.getWidth() - width) / 2;
        int y = (image.getHeight() - height) / 2;
        try (OutputStream out = "file".equals(target.getScheme()) ? new FileOutputStream(target.getPath())
                : getContentResolver().openOutputStream(target)) {
            Bitmap.createBitmap(image, x, y, width, height).compress("image/png".equals(options.outMimeType)
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new int[] {x, y, width, height};
    }
}
