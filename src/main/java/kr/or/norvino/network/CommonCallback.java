/*
 * Base Retrofit callback that sorts replies into three outcomes. An envelope whose statusCode is
 * "0" goes to onSuccess, and any other status shows the server message as a toast. Everything else
 * goes to onFailure. Both paths hide the activity's progress indicator first, pairing with
 * ApiUtils' progress variants.
 */
package kr.or.norvino.network;

import android.content.Context;

import kr.or.norvino.model.ResponseBaseModel;
import kr.or.norvino.util.CommLog;
import kr.or.norvino.util.Util;
import kr.or.norvino.view.activity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CommonCallback<T> implements Callback<T> {
    public Context context;
    public BaseActivity activity;

    public CommonCallback(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * With this constructor activity stays null, so no progress indicator is hidden and toasts use
     * context.
     */
    public CommonCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        CommLog.d("request onResponse : " + call.request().url());

        if(activity != null)
            activity.hideProgress();

        if (response.body() instanceof ResponseBaseModel) {
            // A non-zero status reaches neither onSuccess nor onFailure; subclasses see nothing
            // beyond the toast.
            if (((ResponseBaseModel) response.body()).statusCode.equals("0"))
                onSuccess(response);
            else
                Util.toast(activity != null ? activity : context, ((ResponseBaseModel) response.body()).message);
        } else {
            // An HTTP error status leaves no body: it fails like a request that got no answer.
            onFailure(call, new HttpException(response));
        }
    }

    public abstract void onSuccess(Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CommLog.d("request onFailure : " + call.request().url());

        if(activity != null)
            activity.hideProgress();

        Util.toast( (activity != null ? activity : context), "통신이 원활히지 않습니다.\n통신상태 확인 후 다시 이용해 주세요.");
        CommLog.d(t.getMessage());
    }

}
