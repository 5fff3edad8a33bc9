/*
 * Prepares image files and bitmaps for showing or sending. resizeBitmapImage decodes a file,
 * shrinks it when the file is large, and turns it by its EXIF rotation, which it gets from
 * getExifOrientation and exifOrientationToDegrees. bitmapToByte encodes a bitmap as JPEG bytes; no
 * state is shared.
 */
package kr.or.norvino.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ImageUtils {

    /**
     * Encodes at JPEG quality 100 into an in-memory buffer, so the whole encoded image sits in the
     * returned array.
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream() ;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream) ;
        return  stream.toByteArray();
    }

    /**
     * 안드로이드 내부저장소에 저장된 이미지 파일 리사이징
     * @param path
     * @return
     */
    public static Bitmap resizeBitmapImage(String path) {
        Bitmap src;
        // File size, not pixel size, picks the branch, so a 2 MB file of 1000x800 pixels goes
        // through scaling yet keeps its size.
        int fileSize = (int) new File(path).length();
        int MAX_SIZE = (int) (1024 * 1024 * 1.5);   //1.5mb

        // Files of 1,572,864 bytes or less are decoded without scaling, and only turned by their
        // EXIF rotation. A missing file has length 0 and takes that branch.
        if (fileSize > MAX_SIZE) {   //1.5mb 초과일때
            src = BitmapFactory.decodeFile(path);
            int width = src.getWidth();
            int height = src.getHeight();

            // Only the longer side is capped at 2000 and the other scaled by the same ratio:
            // 4000x3000 gives ratio 0.5 and 2000x1500, while 3000x4500 gives 0.444 and 1333x2000
            // after the int cast truncates.
            if (width > height) {
                if (width > 2000) {
                    int setWidth = 2000;
                    double ratio = (double) setWidth / width;
                    int setHeight = (int) (height * ratio);
                    width = setWidth;
                    height = setHeight;
                }
            } else {
                if (height > 2000) {
                    int setHeight = 2000;
                    double ratio = (double) setHeight / height;
                    int setWidth = (int) (width * ratio);
                    width = setWidth;
                    height = setHeight;
                }
            }

            Matrix matrix = new Matrix() ;
            matrix.postRotate(getExifOrientation(path)) ;
            Bitmap resized = Bitmap.createScaledBitmap(src, width, height, true);
            // Rotating after scaling works on the smaller bitmap; at 90 or 270 degrees width and
            // height come out swapped.
            resized = Bitmap.createBitmap(resized, 0, 0, width, height, matrix, false) ;
            return resized;
        } else {    //1.5mb 이하일때
            Bitmap resized = BitmapFactory.decodeFile(path);
            Matrix matrix = new Matrix() ;
            matrix.postRotate(getExifOrientation(path)) ;
            resized = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, false) ;
            return resized;
        }
    }

    /**
     * 안드로이드 기기별로 이미지 장치의 회전값을 가져옵니다.
     * @param filePath
     * @return
     */
    public static int getExifOrientation(String filePath){
        // Failing to open the file, or a missing orientation tag read as ORIENTATION_NORMAL, both
        // end in 0 degrees instead of an exception.
        int degree = 0;
        ExifInterface exif = null;
        try{
            exif = new ExifInterface(filePath);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (exif != null){
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degree = exifOrientationToDegrees(ori);
        }
        return degree;
    }

    /**
     * Only the three pure rotations map to degrees; mirrored, transposed and unknown values all
     * give 0.
     */
    public static int exifOrientationToDegrees(int exifOrientation){
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90){
            return 90;
        }else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180){
            return 180;
        }else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270){
            return 270;
        }
        return 0;
    }
}//End of ImageUtils
