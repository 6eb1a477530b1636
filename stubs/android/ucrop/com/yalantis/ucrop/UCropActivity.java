// Stands in for uCrop's crop screen (io.github.lucksiege:ucrop, not served on Maven Central). It shows the image under
// the toolbar the Options describe and, on 完成, returns an uncropped copy of each image at the destination in the
// form PictureSelector reads: the output Uri for one image, a JSON array of outputs for a multiple selection.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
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
        done.setOnClickListener(v -> finishWithCopies());
        toolbar.addView(done);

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

    private void finishWithCopies() {
        Bundle extras = getIntent().getExtras();
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> dataSource = extras.getStringArrayList(UCrop.EXTRA_CROP_DATA_SOURCE);
        Intent result = new Intent();
        try {
            if (dataSource == null || dataSource.size() <= 1) {
                copy(input.toString(), output);
                BitmapFactory.Options size = imageSize(output.getPath());
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size.outWidth)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size.outHeight)
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio(size));
            } else {
                File folder = new File(output.getPath()).getParentFile();
                JSONArray outputs = new JSONArray();
                for (int i = 0; i < dataSource.size(); i++) {
                    String source = dataSource.get(i);
                    String name = Uri.parse(source).getLastPathSegment();
                    File target = new File(folder, "CROP_" + System.currentTimeMillis() + "_" + i + "_" + name);
                    copy(source, Uri.fromFile(target));
                    BitmapFactory.Options size = imageSize(target.getPath());
                    outputs.put(new JSONObject()
                            .put("outPutPath", target.getPath())
                            .put("imageWidth", size.outWidth)
                            .put("imageHeight", size.outHeight)
                            .put("offsetX", 0)
                            .put("offsetY", 0)
                            .put("aspectRatio", aspectRatio(size)));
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

    private void copy(String source, Uri target) throws IOException {
        Uri sourceUri = Uri.parse(source);
        try (InputStream in = sourceUri.getScheme() == null ? new FileInputStream(source)
                : getContentResolver().openInputStream(sourceUri);
             OutputStream out = "file".equals(target.getScheme()) ? new FileOutputStream(target.getPath())
                     : getContentResolver().openOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static BitmapFactory.Options imageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    private static float aspectRatio(BitmapFactory.Options size) {
        return size.outHeight > 0 ? (float) size.outWidth / size.outHeight : 0;
    }
}
