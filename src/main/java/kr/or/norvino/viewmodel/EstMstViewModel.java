/*
 * Loads an estimate list for a date range and row window, and relays screen button taps as events.
 * getList() creates a LiveData, starts the request and returns it. Each event getter replaces its
 * field with a fresh LiveData, and the matching click method sets true on whichever instance the
 * latest getter call created. A getter must therefore run before its click method, and observers
 * of older instances see no further taps.
 */
package kr.or.norvino.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kr.or.norvino.model.EstMstModel;
import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.network.CommonCallback;
import kr.or.norvino.view.activity.BaseActivity;

import retrofit2.Response;

public class EstMstViewModel extends ViewModel {

    private MutableLiveData<EstMstModel> mutableList;
    private MutableLiveData<Boolean> eventSortDescBtn;
    private MutableLiveData<Boolean> eventAllBtn;
    private MutableLiveData<Boolean> eventSixMonthBtn;
    private MutableLiveData<Boolean> eventOneMonthBtn;
    private MutableLiveData<Boolean> eventTodayBtn;

    /**
     * Returns a new LiveData, and the request fills that same instance later, even when another
     * call has come in meanwhile.
     */
    public MutableLiveData<EstMstModel> getList(BaseActivity activity, String token, String iFromDate, String iToDate, int iStartNo, int iEndNo) {
        mutableList = new MutableLiveData<EstMstModel>();
        // The field must already hold the new instance here, because getEstMstList reads
        // mutableList at the moment it is invoked.
        getEstMstList(activity, token, iFromDate, iToDate, iStartNo, iEndNo);


        return mutableList;
    }

    public MutableLiveData<Boolean> getEventSortDescBtn(){
        eventSortDescBtn = new MutableLiveData<>();
        return eventSortDescBtn;
    }

    public MutableLiveData<Boolean> getEventAllBtn(){
        eventAllBtn = new MutableLiveData<>();
        return eventAllBtn;
    }

    public MutableLiveData<Boolean> getEventSixMonthBtn(){
        eventSixMonthBtn = new MutableLiveData<>();
        return eventSixMonthBtn;
    }

    public MutableLiveData<Boolean> getEventOneMonthBtn(){
        eventOneMonthBtn = new MutableLiveData<>();
        return eventOneMonthBtn;
    }

    public MutableLiveData<Boolean> getEventTodayBtn(){
        eventTodayBtn = new MutableLiveData<>();
        return eventTodayBtn;
    }

    public void getEstMstList(BaseActivity activity, String token, String iFromDate, String iToDate, int iStartNo, int iEndNo){
        // Copying the field into a local ties the response to the instance that is current when
        // the request starts, not when it ends.
        MutableLiveData<EstMstModel> list = mutableList;
        // The second argument is the fixed value "1" on every request; the date range and the
        // start and end row numbers pass through unchanged.
        ApiUtils.getSmartWay3ServiceWithProgress(activity)
                .getEstMstList(token, "1", iFromDate, iToDate, iStartNo, iEndNo)
                .enqueue(new CommonCallback<EstMstModel>(activity) {
                    @Override
                    public void onSuccess(Response<EstMstModel> response) {
                        // A response without a body leaves the LiveData unchanged, so observers
                        // receive no value at all.
                        if(response.body() != null){
                            list.setValue(response.body());
                        }
                    }
                });
    }

    // Layout Event Click
    public void onSortBtnClick(){
        // Writes to the instance the last getEventSortDescBtn() call created; the other click
        // methods below follow the same rule for their own events.
        eventSortDescBtn.setValue(true);
    }

    public void onAllBtnClick(){
        eventAllBtn.setValue(true);
    }

    public void onSixMonthBtnClick(){
        eventSixMonthBtn.setValue(true);
    }

    public void onOneMonthBtnClick(){
        eventOneMonthBtn.setValue(true);
    }

    public void onTodayBtnClick(){
        eventTodayBtn.setValue(true);
    }

}
