/*
 * Keeps the main screen's buttons, labels, list and empty view as final fields, along with a
 * bindable EstMstViewModel slot. The binding is made by inflating fragment_main or by wrapping a
 * view inflated from it. The concrete subclass finds the views and decides how setViewModel stores
 * the model. getViewModel returns whatever was last stored, which is null until then.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.or.norvino.R;
import kr.or.norvino.viewmodel.EstMstViewModel;

/**
 * Typed handle on R.layout.fragment_main: the range and sort buttons, the title and date labels,
 * the estimate list and the empty view.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMainAll;

  @NonNull
  public final Button btnMainOneMonth;

  @NonNull
  public final Button btnMainSixMonth;

  @NonNull
  public final Button btnMainSort;

  @NonNull
  public final Button btnMainToday;

  @NonNull
  public final RecyclerView rvEstmst;

  @NonNull
  public final TextView tvMainDate;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * Written only through the subclass's setViewModel; marked bindable so the framework knows it as
   * BR.viewModel.
   */
  @Bindable
  protected EstMstViewModel mViewModel;

  /**
   * The parameters come in field order, which differs from the slot order the subclass fills, so
   * each view is cast from its own slot.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMainAll, Button btnMainOneMonth, Button btnMainSixMonth, Button btnMainSort,
      Button btnMainToday, RecyclerView rvEstmst, TextView tvMainDate, TextView tvMainTitle,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainAll = btnMainAll;
    this.btnMainOneMonth = btnMainOneMonth;
    this.btnMainSixMonth = btnMainSixMonth;
    this.btnMainSort = btnMainSort;
    this.btnMainToday = btnMainToday;
    this.rvEstmst = rvEstmst;
    this.tvMainDate = tvMainDate;
    this.tvMainTitle = tvMainTitle;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable EstMstViewModel viewModel);

  @Nullable
  public EstMstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates, maps the views and returns the typed binding in one step; the view model is still
    // null afterwards.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
