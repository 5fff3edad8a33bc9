/*
 * Exposes the views of the view_estmst_list layout as final typed fields: one LinearLayoutCompat
 * and five TextViews. It holds an EstMstListModel under the variable name listModel rather than
 * viewModel. Instances come from the static inflate and bind methods, which all lead to
 * ViewDataBinding with R.layout.view_estmst_list, and a concrete subclass fills the fields and
 * implements setListModel.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.R;
import kr.or.norvino.viewmodel.EstMstListModel;

public abstract class ViewEstmstListBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor and kept for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayoutCompat llEstmstSavePhoto;

  @NonNull
  public final TextView tvEstmstCarname;

  @NonNull
  public final TextView tvEstmstIndate;

  @NonNull
  public final TextView tvEstmstInsurCarno;

  @NonNull
  public final TextView tvEstmstOfferamt;

  @NonNull
  public final TextView tvEstmstSettechfee;

  /**
   * Protected so that a subclass's setListModel can write it; getListModel returns null until a
   * model has been set.
   */
  @Bindable
  protected EstMstListModel mListModel;

  /**
   * Five TextView parameters follow one another, so a subclass must keep this exact order; a swap
   * would compile and fill the wrong fields.
   */
  protected ViewEstmstListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llEstmstSavePhoto, TextView tvEstmstCarname, TextView tvEstmstIndate,
      TextView tvEstmstInsurCarno, TextView tvEstmstOfferamt, TextView tvEstmstSettechfee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEstmstSavePhoto = llEstmstSavePhoto;
    this.tvEstmstCarname = tvEstmstCarname;
    this.tvEstmstIndate = tvEstmstIndate;
    this.tvEstmstInsurCarno = tvEstmstInsurCarno;
    this.tvEstmstOfferamt = tvEstmstOfferamt;
    this.tvEstmstSettechfee = tvEstmstSettechfee;
  }

  /**
   * Abstract and accepts null; the subclass decides what setting the model does.
   */
  public abstract void setListModel(@Nullable EstMstListModel listModel);

  @Nullable
  public EstMstListModel getListModel() {
    return mListModel;
  }

  @NonNull
  public static ViewEstmstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_estmst_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewEstmstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_estmst_list; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<ViewEstmstListBinding>inflateInternal(inflater, R.layout.view_estmst_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEstmstListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_estmst_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewEstmstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEstmstListBinding>inflateInternal(inflater, R.layout.view_estmst_list, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from view_estmst_list rather than inflating new views.
   */
  public static ViewEstmstListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewEstmstListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ViewEstmstListBinding)bind(component, view, R.layout.view_estmst_list);
  }
}
