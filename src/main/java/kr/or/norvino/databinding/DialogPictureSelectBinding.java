/*
 * Exposes the picture dialog's title, close icon and camera and gallery rows as final fields. A
 * binding is made either by inflating dialog_picture_select or by wrapping a view already inflated
 * from it. The concrete subclass looks the views up and passes them in, and both factories use the
 * default binding component.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.R;

/**
 * Typed handle on R.layout.dialog_picture_select: the title, the close icon and the camera and gallery rows.
 */
public abstract class DialogPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llDialogSelectCamera;

  @NonNull
  public final LinearLayout llDialogSelectGallery;

  protected DialogPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, ImageView ivDialogClose, LinearLayout llDialogSelectCamera, LinearLayout llDialogSelectGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.ivDialogClose = ivDialogClose;
    this.llDialogSelectCamera = llDialogSelectCamera;
    this.llDialogSelectGallery = llDialogSelectGallery;
  }

  @NonNull
  public static DialogPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through: with true the inflated layout is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<DialogPictureSelectBinding>inflateInternal(inflater, R.layout.dialog_picture_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPictureSelectBinding bind(@NonNull View view) {
    // The cast holds only for a view whose layout is dialog_picture_select.
    return (DialogPictureSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_picture_select);
  }
}
