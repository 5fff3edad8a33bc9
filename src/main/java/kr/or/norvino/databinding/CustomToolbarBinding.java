/*
 * Holds the three toolbar views found in the inflated layout and offers two ways to get a binding:
 * inflate creates the views, and bind wraps a view already inflated from custom_toolbar. Both use
 * the app's default binding component, and the concrete subclass passes the view references in
 * through the constructor.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.R;

/**
 * Typed handle on R.layout.custom_toolbar: the back area, the title and the menu area.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbarBack;

  @NonNull
  public final LinearLayout llToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass has already looked up the views; the fields are final, so they point at the same
   * views for the binding's whole life.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llToolbarBack, LinearLayout llToolbarMenu, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbarBack = llToolbarBack;
    this.llToolbarMenu = llToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return (CustomToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_toolbar);
  }
}
