/*
 * Runs an image flow across activity results: the user picks a gallery image or takes a photo, the
 * image goes to the system crop activity, and the path of the cropped JPEG is handed to an
 * ImageCallback. The host activity must forward its results to onActivityResult here, which uses
 * the request codes to choose the next step. Capture and crop write to files that ImageFileHelper
 * makes under fixed names, and the crop file is polled on the given Handler until it has content.
 */
package com.valvaza.textsmileypro;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.app.android.base.BaseLibApplication;

import java.io.File;
import java.io.IOException;

public class ImagePicker {
    private static final String AVATAR_FILE_NAME = "avatar";
    private static final String AVATAR_CROP_FILE_NAME = "avatar_crop";

    public static final String KEY_ICON = "icon";

    /**
     * Request codes that tell the three activity results apart in onActivityResult, so they must
     * stay distinct from each other.
     */
    private static final int REQUEST_PICK_IMAGE = 0x134;
    private static final int REQUEST_CAPTURE_IMAGE = 0x135;
    private static final int REQUEST_CROP_IMAGE = 0x136;

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public static void captureImage(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File avatarFile = ImageFileHelper.createCameraFile(activity, AVATAR_FILE_NAME);
        if (null == avatarFile) {
            ToastHelper.getInstance().showLong(AppResources.StringIds.avatarFileError);
            return;
        }
        // A file that is returned but does not exist ends the call with no message and no camera
        // launch.
        if (!avatarFile.exists()) {
            return;
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(activity, avatarFile));
        activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Looks up the MediaStore row whose DATA column equals the file's absolute path and builds its
     * content URI from the _ID. When no row matches, it inserts a row for a file that exists and
     * returns the new URI; otherwise it returns null.
     */
    private static Uri getImageUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Images.Media._ID
                }, MediaStore.Images.Media.DATA + "=? ", new String[]{
                        filePath
                }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public static boolean cropImage(Context context, Uri uri, int width, int height, int option, String name) {
        File cropFile = ImageFileHelper.createCameraFile(context, name);
        if (cropFile != null) {
            // Deleting and recreating leaves an empty file at the output path, which waitForFile
            // depends on: it keeps waiting while the length is still zero.
            cropFile.delete();
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            Intent intent = new Intent("com.android.camera.action.CROP");
            Uri outUri = Uri.fromFile(cropFile);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            ((Activity) context).startActivityForResult(intent, option);
            return true;
        }
        return false;
    }

    public static void onActivityResult(final Context context, Handler handler, int requestCode, int resultCode,
                                        Intent data, int width, int height, String iconKey, final ImageCallback callback) {
        // Cancelled or failed results are ignored at every step, so the flow simply stops.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // For a pick result data must be non-null, since the picked image's URI is read
                // from it.
                cropImage(context, data.getData(), width, height, REQUEST_CROP_IMAGE, AVATAR_CROP_FILE_NAME);
                break;
            case REQUEST_CAPTURE_IMAGE:
                // Asks ImageFileHelper again for the file under the name captureImage used, so the
                // photo is found without any state kept between the two calls.
                File cameraFile = ImageFileHelper.createCameraFile(context, AVATAR_FILE_NAME);
                if (null == cameraFile) {
                    ToastHelper.getInstance().showLong(AppResources.StringIds.avatarFileError);
                    return;
                }
                Uri uri = getImageUri(context, cameraFile);
                cropImage(context, uri, width, height, REQUEST_CROP_IMAGE, AVATAR_CROP_FILE_NAME);
                break;
            case REQUEST_CROP_IMAGE:
                final File cropFile = ImageFileHelper.createCameraFile(context, AVATAR_CROP_FILE_NAME);
                if (null == cropFile || !cropFile.exists()) {
                    return;
                }
                String message = "";
                if (KEY_ICON.equals(iconKey)) {
                    message = context.getResources().getString(AppResources.StringIds.iconLoading);
                }
                BaseLibApplication.getInstance().showToast(context, message);
                waitForFile(context, handler, cropFile, iconKey, 0, 10, callback);
                break;
        }
    }

    /**
     * Checks the file once a second on the given handler. With retry 0 and maxRetry 10 the check
     * runs for retries 0 through 11, about 12 seconds; at retry 11, which is greater than 10, it
     * dismisses dialogs and shows the crop-failed toast. A non-empty file goes to the callback as
     * an absolute path, and a null handler means no check ever runs.
     */
    private static void waitForFile(final Context context, final Handler handler, final File file, final String iconKey, final int retry, final int maxRetry, final ImageCallback callback) {
        HandlerUtils.postDelayed(
                handler,
                new Runnable() {
                    @Override
                    public void run() {
                        if (file.length() == 0) {
                            if (retry > maxRetry) {
                                DialogManager.getInstance().dismissAll(context);
                                ToastHelper.getInstance().showLong(AppResources.StringIds.cropFailed);
                            } else {
                                waitForFile(context, handler, file, iconKey, retry + 1, maxRetry, callback);
                            }
                        } else {
                            callback.onResult(file.getAbsolutePath());
                        }
                    }
                },
                1000);
    }
}
