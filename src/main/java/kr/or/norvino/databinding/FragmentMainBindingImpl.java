/*
 * Fills a ten-slot bindings array from the layout and passes the views to the parent in its
 * parameter order. It keeps a dirty bitmask, in which invalidateAll sets bit 0x2 for the whole
 * layout. setVariable routes BR.viewModel to setViewModel and rejects every other id. Since no
 * expression reads the model, executeBindings only zeroes the mask.
 */
package kr.or.norvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.BR;
import kr.or.norvino.R;

/**
 * Concrete binding for fragment_main. No expression writes to the views, so a rebind only clears
 * the dirty state.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order here: title is 1, date 2, the five buttons 3 to 7, the list 8 and
        // the empty view 9, with the root in slot 0. That makes the array of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_main_title, 1);
        sViewsWithIds.put(R.id.tv_main_date, 2);
        sViewsWithIds.put(R.id.btn_main_all, 3);
        sViewsWithIds.put(R.id.btn_main_six_month, 4);
        sViewsWithIds.put(R.id.btn_main_one_month, 5);
        sViewsWithIds.put(R.id.btn_main_today, 6);
        sViewsWithIds.put(R.id.btn_main_sort, 7);
        sViewsWithIds.put(R.id.rv_estmst, 8);
        sViewsWithIds.put(R.id.view_empty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.viewModel, model) with id 2 stores the model and returns
        // true, while setVariable(BR.listModel, x) with id 1 changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.or.norvino.viewmodel.EstMstViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.or.norvino.viewmodel.EstMstViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
