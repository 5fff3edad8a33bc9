/*
 * Builds the concrete binding for fragment_save_photo. A static table gives each view id a slot,
 * mapBindings fills an 18-slot array from the inflated tree, and the private constructor passes
 * those slots to the abstract parent in the parent's field order. After construction the dirty
 * flags stay nonzero until executeBindings runs, and that method only clears them. No view is
 * written, and setViewModel stores the model without marking anything dirty.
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

public class FragmentSavePhotoBindingImpl extends FragmentSavePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayoutCompat, so the 17 ids take slots 1 through 17
        // and mapBindings needs an array of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_01, 1);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_11, 2);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_12, 3);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_13, 4);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_20, 5);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_30, 6);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_31, 7);
        sViewsWithIds.put(R.id.btn_save_photo_img_kind_32, 8);
        sViewsWithIds.put(R.id.btn_save_photo_confirm, 9);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_01, 10);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_11, 11);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_12, 12);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_13, 13);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_20, 14);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_30, 15);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_31, 16);
        sViewsWithIds.put(R.id.view_add_photo_imgkind_32, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSavePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before either constructor body, because its result is the argument to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSavePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by id, not in order. btn_save_photo_confirm was put at 9, so bindings[9]
        // comes first and becomes btnSavePhotoConfirm; the kind Buttons use slots 1 to 8 and the
        // LayoutPhotoViews use 10 to 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[10]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[11]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[12]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[13]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[14]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[15]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[16]
            , (kr.or.norvino.view.tedpicker.view.LayoutPhotoView) bindings[17]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then ties this binding to
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2L and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags holds the instance lock, so a change made on
                // one thread is seen by a rebind on another.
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
        // Only the viewModel id is accepted, and any other id returns false with nothing changed.
        // A non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((kr.or.norvino.viewmodel.SavePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.or.norvino.viewmodel.SavePhotoViewModel ViewModel) {
        // Only assigns the field; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
