/*
 * Builds an alert dialog whose message and buttons depend on a Flag, and reports the clicked
 * button to a CDialogListener. newInstance stores its arguments in static fields and returns a
 * fresh fragment. onCreateDialog reads those fields when the dialog is built, so every CDialog
 * shows the values of the most recent newInstance call.
 */
package kr.or.norvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kr.or.norvino.R;

public class CDialog extends DialogFragment {

    private static String mStrTitle, mStrMsg, mStrBtn, mStrKey;
    private static Flag mFlag;
    private static CDialogListener mListener;

    public static CDialog newInstance(Flag flag, String title, String message, CDialogListener listener) {
        mFlag = flag;
        mStrTitle = title;
        mStrMsg = message;
        mStrBtn = null;
        mListener = listener;
        return new CDialog();
    }

    /**
     * Sets the positive button's text of a TWO_BUTTON dialog; the four-argument overload resets it
     * to the default.
     */
    public static CDialog newInstance(Flag flag, String title, String message, String btnText,CDialogListener listener) {
        mFlag = flag;
        mStrTitle = title;
        mStrMsg = message;
        mStrBtn = btnText;
        mListener = listener;
        return new CDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        // A null title leaves the dialog without one.
        if (mStrTitle != null) {
            builder.setTitle(mStrTitle);
        }
        initView(builder);
        initButton(builder);
        return builder.create();
    }

    private void initView(AlertDialog.Builder builder) {
        // ONE_BUTTON2 and ONE_BUTTON3 show no message, only the title and one button.
        if (mFlag == Flag.ONE_BUTTON || mFlag == Flag.TWO_BUTTON) {
            builder.setMessage(mStrMsg);
        }
    }

    private void initButton(AlertDialog.Builder builder) {
        if (mFlag == Flag.ONE_BUTTON || mFlag == Flag.ONE_BUTTON2||mFlag == Flag.ONE_BUTTON3) {
            builder.setPositiveButton("확인", (di, i) -> {
                mListener.onDialogClick("");
                dismiss();
            });
        } else if (mFlag == Flag.TWO_BUTTON) {
            // TextUtils.isEmpty covers both null and empty text, so either one gives the default
            // label.
            builder.setPositiveButton(TextUtils.isEmpty(mStrBtn)?"확인":mStrBtn, (di, i) -> {
                // The positive click reports "1"; cancel and every single-button dialog report an
                // empty string, which is how listeners tell confirm from dismiss.
                mListener.onDialogClick("1");
                dismiss();
            }).setNegativeButton("취소", (di, i) -> {
                mListener.onDialogClick("");
                dismiss();
            });
        } else if (mFlag == Flag.LIST) {
            // LIST ignores the given message and shows a fixed one instead.
            builder.setMessage("조회된 차량이 없습니다.");
            builder.setPositiveButton("확인", (di, i) -> {
                mListener.onDialogClick("");
                dismiss();
            });
        }
    }

    public enum Flag {
        ONE_BUTTON, ONE_BUTTON2,ONE_BUTTON3,TWO_BUTTON, LIST
    }
}
