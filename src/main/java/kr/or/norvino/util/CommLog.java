package kr.or.norvino.util;

import android.util.Log;

/**
 * 로그출력용
 */
public class CommLog {

    /**
     * 운영시, 디버그 플래그 변경 필요함
     */
    private static boolean isDebug = true;


    static final String TAG = "norvino_debug";

    public static void v(String msg) {
    }

    /**
     * Only d writes to logcat, and only while isDebug is true.
     */
    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, buildLogMsg(msg));
        }
    }

    public static void i(String msg) {
    }

    public static void w(String msg) {
    }

    public static void e(String msg) {
    }

    public static String buildLogMsg(String message) {

        // Index 4 is the caller of d, counted past getStackTrace, buildLogMsg and d itself.
        // Calling buildLogMsg directly, or adding a wrapper method, shifts it by one frame.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];  //현재 로그 찍은 함수를 호출한 곳을 알기위해 Index 4를 사용
        //다른곳에서 호출을 한다면 프레임워크에 따라 Index 값을 변경해 주어야 한다.

        StringBuilder sb = new StringBuilder();
        // Output looks like "[MainActivity::onCreate]message".
        sb.append("[");
        sb.append(ste.getFileName().replace(".java", ""));  //파일명 가져오기
        sb.append("::");
        sb.append(ste.getMethodName());
        sb.append("]");
        sb.append(message);

        return sb.toString();
    }
}
