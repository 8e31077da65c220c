// Stand-in for the image-picker library that the code calls under obfuscated names (o0.b_2; the
// library is not known): picks a photo from the gallery or takes one with the camera app, scales
// it to the maximum size, saves it as a JPEG file and hands back the file and its Base64 text.
package imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ImagePicker {
    /** Sources; each is also the request code of its activity and permission requests. */
    public static final int GALLERY = 10000;
    public static final int CAMERA = 20000;

    private int maxSize = 1000;
    private int source = GALLERY;
    private String folderName = "Pictures";

    /** Longest side of the picked image, in pixels. */
    public ImagePicker setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public ImagePicker setSource(int source) {
        if (source != GALLERY && source != CAMERA) throw new IllegalArgumentException("source " + source);
        this.source = source;
        return this;
    }

    /** Folder (under the app's pictures folder) that taken photos are saved in. */
    public ImagePicker setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public void start(Activity activity) {
        if (source == CAMERA && declares(activity, Manifest.permission.CAMERA)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, source);
            return;
        }
        Intent intent;
        if (source == CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        activity.startActivityForResult(intent, source);
    }

    /** Starts the pick once the permission it asked for is granted. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != source) return;
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED) return;
        if (grantResults.length > 0) start(activity);
    }

    /** The picked image, or null when the result is not this picker's or holds no image. */
    public ImageResult onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != source || resultCode != Activity.RESULT_OK || data == null) return null;
        Bitmap bitmap = null;
        if (source == CAMERA) {
            Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (thumbnail instanceof Bitmap) bitmap = (Bitmap) thumbnail;
        } else {
            Uri uri = data.getData();
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
                } catch (IOException | SecurityException e) {
                    return null;
                }
            }
        }
        if (bitmap == null) return null;
        bitmap = scaled(bitmap);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        File dir = source == CAMERA
                ? new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName)
                : activity.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) dir = activity.getCacheDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return new ImageResult(Base64.encodeToString(bytes, Base64.NO_WRAP), file);
    }

    private Bitmap scaled(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize <= 0 || longest <= maxSize) return bitmap;
        float ratio = maxSize / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    private static boolean declares(Activity activity, String permission) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
