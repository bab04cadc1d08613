/* Stand-in for ImagePicker's ImageGridActivity (com.lzy.imagepicker, not served): picks images through the system picker or camera. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Asks the system gallery (or, with {@link #EXTRAS_TAKE_PICKERS}, the camera) for images as the
 * {@link ImagePicker} settings say, copies them to local files, cuts a single image to the focus
 * size when cropping is on, and returns them with {@link ImagePicker#RESULT_CODE_ITEMS}.
 */
public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        Intent intent;
        // Here the system camera or gallery app does the picking, while ImagePicker shows its own
        // grid of the device's images.
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
        }
        if (intent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        ArrayList<ImageItem> items = new ArrayList<>();
        try {
            Bitmap photo = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            ClipData clip = data.getClipData();
            if (photo != null) {
                items.add(save(photo));
            } else if (clip != null) {
                int limit = picker.isMultiMode() ? picker.getSelectLimit() : 1;
                for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                    items.add(copy(clip.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                items.add(copy(data.getData()));
            }
            // Cropping here cuts the centred part in the focus shape with no crop screen, while
            // ImagePicker first lets the user move the crop frame.
            if (items.size() == 1 && picker.isCrop() && !picker.isFreeCrop() && !picker.isMultiMode()) {
                Bitmap bitmap = BitmapFactory.decodeFile(items.get(0).path);
                if (bitmap != null) {
                    items.set(0, save(cut(bitmap, picker.getFocusWidth(), picker.getFocusHeight())));
                }
            }
        } catch (IOException e) {
            items.clear();
        }
        if (!items.isEmpty()) {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    /**
     * The largest centred part of the bitmap with the frame's shape, scaled to the frame.
     */
    private static Bitmap cut(Bitmap source, int width, int height) {
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int w = Math.min(source.getWidth(), Math.round(width / scale));
        int h = Math.min(source.getHeight(), Math.round(height / scale));
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(part, width, height, true);
    }

    /**
     * The returned path points to a copy in the app cache, not to the image's own file as in
     * ImagePicker.
     */
    private ImageItem copy(Uri uri) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = newFile(ext == null ? "jpg" : ext);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return item(file);
    }

    private ImageItem save(Bitmap bitmap) throws IOException {
        File file = newFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return item(file);
    }

    private File newFile(String ext) {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + "." + ext);
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        return item;
    }
}
