package kr.or.norvino.util;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

public class Util {

    /** Width of the picture dialog, in dp. */
    private static final float DIALOG_WIDTH_DP = 320f;

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The picture dialog's width in pixels for this display's density.
     */
    public static int dpToPx(Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DIALOG_WIDTH_DP,
                context.getResources().getDisplayMetrics()));
    }
}
