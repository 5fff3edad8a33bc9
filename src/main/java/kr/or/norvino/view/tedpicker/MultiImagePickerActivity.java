/*
 * onCreate launches one external request and onActivityResult turns its answer into local files.
 * The only state between the two is cameraFile, which survives recreation through the saved
 * bundle. Gallery picks are copied byte for byte into new files, while the camera writes straight
 * into a file created beforehand. finishWith then sets OK with the URIs, or cancels when the list
 * is empty.
 */
package kr.or.norvino.view.tedpicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kr.or.norvino.common.Constant;
import kr.or.norvino.util.CommLog;

/**
 * Gets photos from the device's camera app ("type" TAKE_PHOTO_CAMERA) or its picker
 * (CHOOSE_PHOTO_GALLERY) and returns them as "image_uris": file: URIs of copies kept in the app's
 * files, so callers can read uri.getPath(). Any other outcome cancels.
 */
public class MultiImagePickerActivity extends Activity {

    /**
     * getUriForFile fails unless a FileProvider with this authority is declared for the app.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "kr.or.norvino.fileprovider";
    private static final String KEY_CAMERA_FILE = "camera_file";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("car_no"));

        // After recreation the external app is already open, so only the file path is restored;
        // launching again would start a second request.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            if (path != null) cameraFile = new File(path);
            return;
        }

        int type = getIntent().getIntExtra("type", Constant.TAKE_PHOTO_CAMERA);
        try {
            if (type == Constant.CHOOSE_PHOTO_GALLERY) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, Constant.CHOOSE_PHOTO_GALLERY);
            } else {
                cameraFile = newImageFile();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, cameraFile));
                // The grants let the camera app write into the file through the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, Constant.TAKE_PHOTO_CAMERA);
            }
        } catch (Exception e) {
            // No camera or picker app, or no room for the file.
            CommLog.d(e.getMessage());
            // Finishes at once with a cancel, since no result will arrive.
            finishWith(new ArrayList<>());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString(KEY_CAMERA_FILE, cameraFile.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.TAKE_PHOTO_CAMERA) {
                // An OK result with an empty file counts as no photo.
                if (cameraFile != null && cameraFile.length() > 0) uris.add(Uri.fromFile(cameraFile));
            } else if (requestCode == Constant.CHOOSE_PHOTO_GALLERY && data != null) {
                for (Uri uri : pickedUris(data)) {
                    try {
                        // A failed copy drops only that item: if three images are picked and one
                        // is unreadable, two URIs are returned.
                        uris.add(Uri.fromFile(copyToFile(uri)));
                    } catch (IOException e) {
                        CommLog.d(e.getMessage());
                    }
                }
            }
        }
        // A cancelled or empty capture leaves the pre-created file behind, so it is deleted here.
        if (cameraFile != null && uris.isEmpty()) cameraFile.delete();
        finishWith(uris);
    }

    private void finishWith(ArrayList<Uri> uris) {
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra("image_uris", uris);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static ArrayList<Uri> pickedUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            // Multiple selections arrive as ClipData, and a single one may come only through
            // getData.
            for (int i = 0; i < clipData.getItemCount(); i++) uris.add(clipData.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File newImageFile() throws IOException {
        File dir = new File(getFilesDir(), "images");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // createTempFile gives each image a unique IMG_…jpg name inside files/images.
        return File.createTempFile("IMG_", ".jpg", dir);
    }

    private File copyToFile(Uri uri) throws IOException {
        File file = newImageFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, which is turned into an IOException so the caller
            // skips the item.
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // Removes the partial copy before rethrowing, so no half-written image is left in the
            // folder.
            file.delete();
            throw e;
        }
        return file;
    }
}
