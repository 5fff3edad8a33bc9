/*
 * Implements the data binding for the main layout: a DrawerLayout root, navigation-drawer views,
 * and a LinearLayout at slot 1 that includes custom_toolbar as a nested CustomToolbarBinding. The
 * toolbar binding is registered as local field 0, so its changes mark this binding dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the toolbar as well. None of this layout's own views get expressions, so executing bindings only
 * clears the flags and runs the toolbar's pending work.
 */
package kr.or.norvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import kr.or.norvino.BR;
import kr.or.norvino.R;
import kr.or.norvino.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 12 binding slots; slot 1, the LinearLayout, includes custom_toolbar, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"custom_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The remaining id-tagged views fill slots 3 through 11; slot 0 is the DrawerLayout root.
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.iv_nav_close, 5);
        sViewsWithIds.put(R.id.tv_nav_name, 6);
        sViewsWithIds.put(R.id.tv_nav_estmst, 7);
        sViewsWithIds.put(R.id.tv_nav_temp_save, 8);
        sViewsWithIds.put(R.id.iv_nav_home, 9);
        sViewsWithIds.put(R.id.iv_nav_setting, 10);
        sViewsWithIds.put(R.id.ll_nav_logout, 11);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (CustomToolbarBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just past the two listed in the flag mapping; the toolbar is
                // invalidated too, so both rebind together.
                mDirtyFlags = 0x4L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this binding.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(CustomToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            // A change reported for the whole toolbar binding sets bit 0x1; any other field id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing this binding's flags, runs any bindings the toolbar has pending.
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
