/*
 * Exposes the views of the fragment_save_photo layout as typed, final fields and holds the
 * SavePhotoViewModel assigned to it. A caller gets an instance from one of the static inflate or
 * bind methods, and each of them ends in ViewDataBinding with the R.layout.fragment_save_photo id.
 * The concrete subclass fills every field in its constructor and implements setViewModel. Eight
 * Buttons pair by suffix (01, 11, 12, 13, 20, 30, 31, 32) with eight LayoutPhotoViews, and
 * btnSavePhotoConfirm stands alone.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.R;
import kr.or.norvino.view.tedpicker.view.LayoutPhotoView;
import kr.or.norvino.viewmodel.SavePhotoViewModel;

public abstract class FragmentSavePhotoBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so it is set exactly once, in the constructor
   * below, and kept for the life of the binding.
   */
  @NonNull
  public final Button btnSavePhotoConfirm;

  @NonNull
  public final Button btnSavePhotoImgKind01;

  @NonNull
  public final Button btnSavePhotoImgKind11;

  @NonNull
  public final Button btnSavePhotoImgKind12;

  @NonNull
  public final Button btnSavePhotoImgKind13;

  @NonNull
  public final Button btnSavePhotoImgKind20;

  @NonNull
  public final Button btnSavePhotoImgKind30;

  @NonNull
  public final Button btnSavePhotoImgKind31;

  @NonNull
  public final Button btnSavePhotoImgKind32;

  /**
   * Each LayoutPhotoView field shares its suffix with a Button above, for example
   * viewAddPhotoImgkind01 with btnSavePhotoImgKind01; these names spell "Imgkind" with a lowercase
   * k, while the Buttons use "ImgKind".
   */
  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind01;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind11;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind12;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind13;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind20;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind30;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind31;

  @NonNull
  public final LayoutPhotoView viewAddPhotoImgkind32;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel reads it directly and
   * returns null until a model has been set.
   */
  @Bindable
  protected SavePhotoViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order: the confirm Button, then the eight
   * kind Buttons, then the eight LayoutPhotoViews. Two arguments of the same type swapped by
   * mistake would still compile but would fill the wrong field.
   */
  protected FragmentSavePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSavePhotoConfirm, Button btnSavePhotoImgKind01, Button btnSavePhotoImgKind11,
      Button btnSavePhotoImgKind12, Button btnSavePhotoImgKind13, Button btnSavePhotoImgKind20,
      Button btnSavePhotoImgKind30, Button btnSavePhotoImgKind31, Button btnSavePhotoImgKind32,
      LayoutPhotoView viewAddPhotoImgkind01, LayoutPhotoView viewAddPhotoImgkind11,
      LayoutPhotoView viewAddPhotoImgkind12, LayoutPhotoView viewAddPhotoImgkind13,
      LayoutPhotoView viewAddPhotoImgkind20, LayoutPhotoView viewAddPhotoImgkind30,
      LayoutPhotoView viewAddPhotoImgkind31, LayoutPhotoView viewAddPhotoImgkind32) {
    // The superclass has to be set up first; _localFieldCount tells it how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePhotoConfirm = btnSavePhotoConfirm;
    this.btnSavePhotoImgKind01 = btnSavePhotoImgKind01;
    this.btnSavePhotoImgKind11 = btnSavePhotoImgKind11;
    this.btnSavePhotoImgKind12 = btnSavePhotoImgKind12;
    this.btnSavePhotoImgKind13 = btnSavePhotoImgKind13;
    this.btnSavePhotoImgKind20 = btnSavePhotoImgKind20;
    this.btnSavePhotoImgKind30 = btnSavePhotoImgKind30;
    this.btnSavePhotoImgKind31 = btnSavePhotoImgKind31;
    this.btnSavePhotoImgKind32 = btnSavePhotoImgKind32;
    this.viewAddPhotoImgkind01 = viewAddPhotoImgkind01;
    this.viewAddPhotoImgkind11 = viewAddPhotoImgkind11;
    this.viewAddPhotoImgkind12 = viewAddPhotoImgkind12;
    this.viewAddPhotoImgkind13 = viewAddPhotoImgkind13;
    this.viewAddPhotoImgkind20 = viewAddPhotoImgkind20;
    this.viewAddPhotoImgkind30 = viewAddPhotoImgkind30;
    this.viewAddPhotoImgkind31 = viewAddPhotoImgkind31;
    this.viewAddPhotoImgkind32 = viewAddPhotoImgkind32;
  }

  /**
   * Abstract, so the concrete subclass decides what setting the model does; null is accepted.
   */
  public abstract void setViewModel(@Nullable SavePhotoViewModel viewModel);

  @Nullable
  public SavePhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so a caller that needs another component must use the
   * four-argument form.
   */
  @NonNull
  public static FragmentSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_save_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_save_photo and returns the binding that ViewDataBinding makes for
    // it; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentSavePhotoBinding>inflateInternal(inflater, R.layout.fragment_save_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the returned root
    // view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_save_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavePhotoBinding>inflateInternal(inflater, R.layout.fragment_save_photo, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_save_photo, where inflate would create new
   * views.
   */
  public static FragmentSavePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSavePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id it is given.
    return (FragmentSavePhotoBinding)bind(component, view, R.layout.fragment_save_photo);
  }
}
