/*
 * Binds an EstMstListModel to five text views of one estimate list row: car name, in-date, car
 * number, offer amount, and a settlement name shown in the settech-fee view. Setting the model, or
 * a whole-object change on it, raises a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits, reads the five getters once and pushes the
 * values into the views. Bit 0x1 tracks the model and bit 0x2 forces a full refresh, and either
 * bit triggers the same update.
 */
package kr.or.norvino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.or.norvino.BR;
import kr.or.norvino.R;

public class ViewEstmstListBindingImpl extends ViewEstmstListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id rather than by the super constructor's list. The
        // save-photo container lands in slot 6 of the seven-slot array, the root is slot 0, and
        // the five text views take slots 1 to 5 as passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_estmst_save_photo, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewEstmstListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEstmstListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the list model is watched, under local
        // field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEstmstCarname.setTag(null);
        this.tvEstmstIndate.setTag(null);
        this.tvEstmstInsurCarno.setTag(null);
        this.tvEstmstOfferamt.setTag(null);
        this.tvEstmstSettechfee.setTag(null);
        setRootTag(root);
        // This sets the refresh bit, so the first pass writes the texts even before any model is
        // set; with no model they get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending model bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether model or refresh, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // listModel is the only variable accepted. Any other id returns false, so the caller can
        // tell the value was not set.
        if (BR.listModel == variableId) {
            setListModel((kr.or.norvino.viewmodel.EstMstListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListModel(@Nullable kr.or.norvino.viewmodel.EstMstListModel ListModel) {
        // Moves the change listener from the previous model to this one under local id 0, so that
        // model's notifications reach onFieldChange.
        updateRegistration(0, ListModel);
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that its listModel property changed.
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the one registered in setListModel; any other id reports no
                // change.
                return onChangeListModel((kr.or.norvino.viewmodel.EstMstListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModel(kr.or.norvino.viewmodel.EstMstListModel ListModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object change notifications mark the model dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        // Single-property notifications fall through to here, so they leave the views unchanged
        // until the next whole-object notification or model set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listModelInDate = null;
        kr.or.norvino.viewmodel.EstMstListModel listModel = mListModel;
        java.lang.String listModelCarName = null;
        java.lang.String listModelCarNo = null;
        java.lang.String listModelSettfName = null;
        java.lang.String listModelOfferAmt = null;

        // Example: after setListModel the bits are 0x1, and 0x1 & 0x3 = 1 passes; after
        // invalidateAll they are 0x2, and 2 passes too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so all five views receive null text.
                if (listModel != null) {
                    // read listModel.inDate
                    listModelInDate = listModel.getInDate();
                    // read listModel.carName
                    listModelCarName = listModel.getCarName();
                    // read listModel.carNo
                    listModelCarNo = listModel.getCarNo();
                    // read listModel.settfName
                    listModelSettfName = listModel.getSettfName();
                    // read listModel.offerAmt
                    listModelOfferAmt = listModel.getOfferAmt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstmstCarname, listModelCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstmstIndate, listModelInDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstmstInsurCarno, listModelCarNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstmstOfferamt, listModelOfferAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstmstSettechfee, listModelSettfName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): null
    flag mapping end*/
}
