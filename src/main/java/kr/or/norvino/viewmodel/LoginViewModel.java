/*
 * Checks login input, sends the login request and exposes the raw response plus two one-shot
 * button events. The id is checked before the password, and a failed check shows a toast and sends
 * nothing. All three holders are final, so an observer attached once sees every later value.
 */
package kr.or.norvino.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kr.or.norvino.R;
import kr.or.norvino.common.SingleLiveEvent;
import kr.or.norvino.model.LoginProcessModel;
import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.network.CommonCallback;
import kr.or.norvino.util.DeviceInfoUtils;
import kr.or.norvino.view.activity.BaseActivity;

import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    private final MutableLiveData<Response<LoginProcessModel>> loginProcessModel = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> eventSignInBtn = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> eventTestUserBtn = new SingleLiveEvent<>();

    public MutableLiveData<Response<LoginProcessModel>> getLoginProcessModel(){
        return loginProcessModel;
    }

    public SingleLiveEvent<Boolean> getEventSignInBtn(){
        return eventSignInBtn;
    }

    public SingleLiveEvent<Boolean> getEventTestUserBtn(){
        return eventTestUserBtn;
    }

    public void getLoginProcess(BaseActivity activity, String iUserId, String iPass) {

        // TextUtils.isEmpty is true for both null and "", so either stops here with the id prompt;
        // the password check runs only once an id is present.
        if(TextUtils.isEmpty(iUserId)){
            Toast.makeText(activity, activity.getString(R.string.login_plz_input_id), Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(iPass)){
            Toast.makeText(activity, activity.getString(R.string.login_plz_input_pw), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiUtils.getSmartWay3ServiceWithProgress(activity)
                .loginProcess(iUserId, iPass, DeviceInfoUtils.getDeviceMacAddress())
                .enqueue(new CommonCallback<LoginProcessModel>(activity) {
                    @Override
                    public void onSuccess(Response<LoginProcessModel> response) {
                        // The whole Response is posted, not just its body, so observers can read
                        // the status and must handle a null body themselves.
                        loginProcessModel.setValue(response);
                    }
                });
    }


    public void onLoginClickEvent(BaseActivity activity, String iUserId, String iPass){
        // Same path as getLoginProcess, validation included.
        getLoginProcess(activity, iUserId, iPass);
    }

    public void onSignInBtn(){
        eventSignInBtn.setValue(true);
    }

    public void onTestUserBtn(){
        eventTestUserBtn.setValue(true);
    }
}
