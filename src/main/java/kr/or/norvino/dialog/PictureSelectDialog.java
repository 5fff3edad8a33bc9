/*
 * Shows a picture-source dialog whose title names the kind of photo being taken, and reports
 * whether the user picked the camera or the gallery. The host must be a BaseActivity, since
 * onAttach casts the context to it. A PictureItemListener must also be set before either option is
 * tapped. The photo kind arrives as the IMG_TYPE argument and is read in onCreate; it picks the
 * title when onCreateView builds the layout, and onStart then sizes and dims the window.
 */
package kr.or.norvino.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kr.or.norvino.R;
import kr.or.norvino.common.Constant;
import kr.or.norvino.databinding.DialogPictureSelectBinding;
import kr.or.norvino.util.Util;
import kr.or.norvino.view.activity.BaseActivity;

public class PictureSelectDialog extends DialogFragment {
    private BaseActivity baseActivity;
    private String imgType = "";
    private DialogPictureSelectBinding mLayout;
    private PictureItemListener mItemListener;

    public void setItemListener(PictureItemListener mItemListener){
        this.mItemListener = mItemListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for resources and inflation; a context of any other type makes this cast throw
        // ClassCastException.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Bundle.getString with a default also returns "" for a key mapped to null, so imgType is
        // never null when the string switch in initView runs.
        if(bundle != null){
            // With no arguments or no IMG_TYPE key, imgType stays empty and the plain title shows.
            imgType = bundle.getString(Constant.IMG_TYPE, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the activity's inflater; false leaves attaching the returned
        // root to the fragment.
        mLayout = DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.dialog_picture_select, container, false);
        initView();

        return mLayout.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 0.6 dims whatever lies behind the dialog to 60%.
            lp.dimAmount = .6f;
            window.setAttributes(lp);
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        int width = Util.dpToPx(baseActivity);
        // Width comes from Util.dpToPx on the activity, while height follows the content.
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        Log.d("comm", "imgType:::" + imgType);
        switch (imgType){
            // Each known type fills the shared title template with its own photo-kind string; the
            // eight cases differ only in that string.
            case Constant.IMG_TYPE_01 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_01))); break;
            case Constant.IMG_TYPE_11 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_11))); break;
            case Constant.IMG_TYPE_12 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_12))); break;
            case Constant.IMG_TYPE_13 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_13))); break;
            case Constant.IMG_TYPE_20 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_20))); break;
            case Constant.IMG_TYPE_30 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_30))); break;
            case Constant.IMG_TYPE_31 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_31))); break;
            case Constant.IMG_TYPE_32 : mLayout.dialogTitle.setText(String.format(baseActivity.getString(R.string.save_photo_dialog_title), baseActivity.getString(R.string.save_photo_imgKind_32))); break;
             // Empty or unrecognised types get the generic title.
             default: mLayout.dialogTitle.setText(baseActivity.getString(R.string.save_photo_dialog_title2));
        }


        mLayout.ivDialogClose.setOnClickListener(v -> {
            dismiss();
        });

        mLayout.llDialogSelectCamera.setOnClickListener(v -> {
            // The listener is called before dismiss, so it runs while the dialog is still
            // attached.
            mItemListener.onCamera();
            dismiss();
        });

        mLayout.llDialogSelectGallery.setOnClickListener(v -> {
            mItemListener.onGallery();
            dismiss();
        });
    }

    /**
     * Implemented by the caller to start a camera capture or a gallery pick.
     */
    public interface PictureItemListener{
        void onCamera();
        void onGallery();
    }

}
