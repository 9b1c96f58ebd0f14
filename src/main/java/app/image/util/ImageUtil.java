/*
 * Helpers for images on the device: locating a shared image folder in external storage, opening a
 * preview screen for a list of image paths, and writing bitmaps as JPEG files. saveBase64Image
 * decodes a Base64 string into a bitmap and passes it to saveBitmapAndNotify, which writes the
 * file and asks the media scanner to index it. Failures are printed and turned into a false result
 * or, for saveBitmap, ignored.
 */
package app.image.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.garrilix.calrovan.customer.activity.show.me.PlusImageActivity;

import app.base2.BaseApplication;
import app.util.EmptyUtils;
import app.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageUtil {


    /**
     * Returns the folder's absolute path only when it already exists. Otherwise it tries to create
     * the folder, logs the outcome and returns an empty string.
     */
    public static String getImageDir(){
        File file = Environment.getExternalStorageDirectory();
        LogUtils.d("ImageUtil",file.getAbsolutePath());
        file = new File(file+"/jphl/image");
        if (!file.exists()){
            LogUtils.d("ImageUtil","不存在"+file.getAbsolutePath());
            LogUtils.d("ImageUtil","created"+file.mkdirs());
        }else{
            LogUtils.d("ImageUtil","1exists"+file.getAbsolutePath());
            return file.getAbsolutePath();
        }
        return "";
    }


    public static void openImagePreview(Context context, List<String> imgList,int position){
        Intent intent = new Intent(context,PlusImageActivity.class);
        // The new-task flag lets a non-activity context, such as the application, start the
        // preview.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The list is cast, so callers must pass an ArrayList or the cast throws
        // ClassCastException.
        intent.putStringArrayListExtra("img_list", (ArrayList<String>) imgList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void saveBitmap(Bitmap bitmap,String path){
        // 创建一个文件
        File file = new File(path);

        // 创建一个输出流
        try (FileOutputStream fos = new FileOutputStream(file)) {

            // 将Bitmap对象压缩为JPEG格式并写入输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // 刷新输出流
            fos.flush();

            // 关闭输出流
            fos.close();

        } catch (Exception e) {
            // Errors are only printed, and the caller gets no signal that the file was not
            // written.
            e.printStackTrace();
        }
    }

    public static boolean saveBase64Image(String base64,String name){
        try {
            // An empty folder path from getImageDir means the file cannot be placed, so false is
            // returned; otherwise getImageDir is called again to build the file path.
            if(EmptyUtils.isEmpty(ImageUtil.getImageDir())){
                return false;
            }
            String filePath = ImageUtil.getImageDir()+"/"+name;

            byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes that are not an image. In both cases the
            // exception ends up in a catch block and the result is false.
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            return saveBitmapAndNotify(bitmap, filePath);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;

    }

    public static boolean saveBitmapAndNotify(Bitmap bitmap,String path){
        // 创建一个文件
        File file = new File(path);

        // 创建一个输出流
        try (FileOutputStream fos = new FileOutputStream(file)) {

            // 将Bitmap对象压缩为JPEG格式并写入输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // 刷新输出流
            fos.flush();

            // 关闭输出流
            fos.close();

            // When the application instance is reported empty, the scan is skipped but the file
            // stays written and true is still returned.
            if(!EmptyUtils.isEmpty(BaseApplication.getInstance())){
                Uri imageUri = Uri.fromFile(file);
                // The scan broadcast asks the media scanner to add the written file, so gallery
                // apps can list it.
                BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
