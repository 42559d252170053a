/*
 * Saves a list of bitmaps as JPEG images to the shared gallery, one after another, on whatever
 * thread runs this task. From Android 10 each image is written through a MediaStore insert under
 * DCIM. On older versions each image is written as a file under DCIM, or DCIM/Camera for two
 * brands. That file is then entered in MediaStore and announced with a media-scan broadcast. A
 * toast follows each failed image, and one success toast follows the last image if it saves.
 */
package app.bussiness.callback;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalteto.uushop.features.bussiness.child.BussinessCircleFragment;

import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class BitmapSaveTask implements Runnable {

    public final BussinessCircleFragment fragment;
    /**
     * This is a raw list. Each element is cast to Bitmap in run, so any other element type throws
     * ClassCastException.
     */
    public final List bitmaps;

    public BitmapSaveTask(BussinessCircleFragment fragment, List bitmaps) {
        this.fragment = fragment;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        // An empty list runs no iteration and shows no toast.
        for (int i = 0; i < bitmaps.size(); i++) {
            // The context is taken from the fragment anew for each image. It serves both the
            // content resolver and the scan broadcast.
            Context context = fragment.getContext();
            Bitmap bmp = (Bitmap) bitmaps.get(i);
            // 首先保存图片
            String savePath;
            // The name is the current time in milliseconds with no extension. Two images saved in
            // the same millisecond therefore get the same name.
            String fileName = System.currentTimeMillis() + "";
            String phoneBrand = Build.BRAND;
            // The first brand must match exactly, including case, while the second ignores case.
            // Both of them get DCIM/Camera, and every other brand gets DCIM. savePath is read only
            // on the pre-Android-10 branch.
            if (phoneBrand.equals("xiaomi")) {
                savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else if (phoneBrand.equalsIgnoreCase("Huawei")) {
                savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else {
                savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
            }
            boolean result;
            // From API 29 the image goes through MediaStore with a relative path instead of a
            // file. result is true even when the insert returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                result = true;
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    String dir;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
                    } else {
                        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
                        values.put(MediaStore.Images.Media.DATA, dir);
                    }
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
                    // 保存
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                // 压缩图片
                                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                                outputStream.flush();
                            } finally {
                                // Closing in finally releases the stream even when compress or
                                // flush throws. The exception then reaches the catch below.
                                outputStream.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    result = false;
                }
            } else {
                // appDir is the target image file itself, not a directory. An existing file with
                // the same name is deleted first.
                File appDir = new File(savePath);
                if (appDir.exists()) {
                    appDir.delete();
                }
                // result starts true, and any exception while writing or inserting sets it to
                // false. A compress that returns false skips the gallery insert but leaves result
                // true.
                result = true;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(appDir);
                    boolean isSuccess;
                    try {
                        // 通过io流的方式来压缩保存图片
                        isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                        if (isSuccess) {
                            fileOutputStream.flush();
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                    if (isSuccess) {
                        // 包括插入到系统图库操作: the written file is entered by its path, so the
                        // gallery holds it once and no decoded copy beside it.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, appDir.getAbsolutePath());
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }
                } catch (FileNotFoundException e) {
                    result = false;
                    e.getMessage();
                    e.printStackTrace();
                } catch (IOException e) {
                    result = false;
                    e.getMessage();
                    e.printStackTrace();
                } catch (Exception e) {
                    result = false;
                    e.getMessage();
                    e.printStackTrace();
                }
                if (result) {
                    // 保存图片后发送广播通知更新数据库
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + savePath)));
                }
            }
            // Only a success before the last image is silent. A failure at any index, and the last
            // image, fall through to a toast. Example with three bitmaps where image 1 fails: a
            // failure toast appears, then a success toast after image 3.
            if (result && i < bitmaps.size() - 1) {
                // success is reported once, after the last image
                continue;
            }
            String showMsg;
            if (result && i == bitmaps.size() - 1) {
                showMsg = "保存成功，快去发圈噢！";
            } else {
                showMsg = "保存失败，请重新保存！";
            }
            ToastUtils.show(showMsg);
        }
    }
}
