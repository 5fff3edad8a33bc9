package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import kr.or.norvino.R;
import kr.or.norvino.viewmodel.MainViewModel;

/**
 * Binding for activity_main: the drawer root, its navigation views, the content frame and the
 * included toolbar binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final ImageView ivNavHome;

  @NonNull
  public final ImageView ivNavSetting;

  @NonNull
  public final LinearLayoutCompat llNavLogout;

  @NonNull
  public final LinearLayoutCompat navView;

  @NonNull
  public final TextView tvNavEstmst;

  @NonNull
  public final TextView tvNavName;

  @NonNull
  public final TextView tvNavTempSave;

  /**
   * The included custom_toolbar has its own binding, held here as a child binding and not as a
   * plain view.
   */
  @NonNull
  public final CustomToolbarBinding viewToolbar;

  /**
   * The concrete class stores this without asking for a rebind.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, whatever the order of the slots
   * in the bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, DrawerLayout drawerLayout, ImageView ivNavClose, ImageView ivNavHome,
      ImageView ivNavSetting, LinearLayoutCompat llNavLogout, LinearLayoutCompat navView,
      TextView tvNavEstmst, TextView tvNavName, TextView tvNavTempSave,
      CustomToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.ivNavClose = ivNavClose;
    this.ivNavHome = ivNavHome;
    this.ivNavSetting = ivNavSetting;
    this.llNavLogout = llNavLogout;
    this.navView = navView;
    this.tvNavEstmst = tvNavEstmst;
    this.tvNavName = tvNavName;
    this.tvNavTempSave = tvNavTempSave;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be activity_main, or the result will not be an instance of this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
