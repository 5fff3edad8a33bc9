package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.or.norvino.R;

/**
 * Typed handle on R.layout.layout_photo: a title TextView above a photo RecyclerView. The layout
 * declares no variables, so there is no model setter or getter.
 */
public abstract class LayoutPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvPhotoTitle;

  /**
   * Subclasses pass the RecyclerView first and the title second, in this order.
   */
  protected LayoutPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotoList, TextView tvPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhotoList = rvPhotoList;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot true the tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoBinding>inflateInternal(inflater, R.layout.layout_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoBinding>inflateInternal(inflater, R.layout.layout_photo, null, false, component);
  }

  /**
   * The view must be the root of a layout_photo hierarchy.
   */
  public static LayoutPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPhotoBinding)bind(component, view, R.layout.layout_photo);
  }
}
