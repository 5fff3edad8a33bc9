/*
 * Base binding for the view_img layout: it holds the delete and thumbnail image views and offers
 * static factories that either inflate that layout or attach to an already inflated view.
 * Overloads without a component use DataBindingUtil's default binding component and forward to the
 * component-taking forms, which do the work.
 */
package kr.or.norvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.R;

public abstract class ViewImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView viewImgDel;
    @NonNull
    public final android.widget.ImageView viewImgThumbnail;

    protected ViewImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView viewImgDel
        , android.widget.ImageView viewImgThumbnail
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewImgDel = viewImgDel;
        this.viewImgThumbnail = viewImgThumbnail;
    }

    @NonNull
    public static ViewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root only supplies layout parameters unless attachToRoot is true; the cast holds because
        // the layout id selects this binding type.
        return (ViewImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the returned root has default layout parameters and is not
        // attached anywhere.
        return (ViewImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_img, null, false, bindingComponent);
    }
    @NonNull
    public static ViewImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from view_img instead of inflating a new one.
        return (ViewImgBinding)bind(bindingComponent, view, R.layout.view_img);
    }
}
