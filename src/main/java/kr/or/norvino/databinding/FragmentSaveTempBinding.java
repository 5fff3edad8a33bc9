/*
 * Exposes the views of the fragment_save_temp layout as final typed fields and holds a
 * TempSaveViewModel: one Button, one EditText, two LinearLayouts and one RecyclerView. The static
 * inflate and bind methods all lead to ViewDataBinding with R.layout.fragment_save_temp. The
 * concrete subclass fills the fields in its constructor and implements setViewModel.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.or.norvino.R;
import kr.or.norvino.viewmodel.TempSaveViewModel;

public abstract class FragmentSaveTempBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor and kept for the life of
   * the binding.
   */
  @NonNull
  public final Button btnSaveTempAdd;

  @NonNull
  public final EditText etSaveTempCarNo;

  @NonNull
  public final LinearLayout llSaveTempCarNo;

  @NonNull
  public final LinearLayout llSaveTempConfirm;

  @NonNull
  public final RecyclerView rvPhotoList;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected TempSaveViewModel mViewModel;

  /**
   * The subclass passes the views in this order by position. llSaveTempCarNo and llSaveTempConfirm
   * are both LinearLayouts, so swapping them would still compile and fill the wrong fields.
   */
  protected FragmentSaveTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveTempAdd, EditText etSaveTempCarNo, LinearLayout llSaveTempCarNo,
      LinearLayout llSaveTempConfirm, RecyclerView rvPhotoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveTempAdd = btnSaveTempAdd;
    this.etSaveTempCarNo = etSaveTempCarNo;
    this.llSaveTempCarNo = llSaveTempCarNo;
    this.llSaveTempConfirm = llSaveTempConfirm;
    this.rvPhotoList = rvPhotoList;
  }

  /**
   * Abstract and accepts null; the subclass decides what setting the model does.
   */
  public abstract void setViewModel(@Nullable TempSaveViewModel viewModel);

  @Nullable
  public TempSaveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSaveTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_save_temp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSaveTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_save_temp; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentSaveTempBinding>inflateInternal(inflater, R.layout.fragment_save_temp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_save_temp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSaveTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveTempBinding>inflateInternal(inflater, R.layout.fragment_save_temp, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_save_temp instead of creating new views.
   */
  public static FragmentSaveTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSaveTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentSaveTempBinding)bind(component, view, R.layout.fragment_save_temp);
  }
}
