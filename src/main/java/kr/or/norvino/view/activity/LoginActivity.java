/*
 * Restores a saved ID and turns button taps into view-model events. On each event it sends the
 * typed or test credentials to the view model, which publishes the server's response. On that
 * response the token and user are stored, the saved-ID choice is applied, and the main screen
 * replaces this one.
 */
package kr.or.norvino.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kr.or.norvino.R;
import kr.or.norvino.databinding.ActivityLoginBinding;
import kr.or.norvino.model.LoginProcessModel;
import kr.or.norvino.util.SharedPrefsUtils;
import kr.or.norvino.viewmodel.LoginViewModel;

import retrofit2.Response;

/**
 * Launcher screen: signs in with the typed ID and password, or with the test account.
 */
public class LoginActivity extends BaseActivity {

    private static final String TEST_USER_ID = "test";
    private static final String TEST_USER_PW = "test1234";

    private ActivityLoginBinding mLayout;
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayout = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mLayout.setViewModel(viewModel);
        // Lets LiveData bound in the layout update while this activity is active.
        mLayout.setLifecycleOwner(this);

        // The ID field is filled only when the save flag was stored as true; with no flag stored,
        // the default false leaves it empty.
        if (SharedPrefsUtils.getBooleanPreference(this, SharedPrefsUtils.KEY_ID_SAVE, false)) {
            mLayout.etLoginId.setText(SharedPrefsUtils.getStringPreference(this, SharedPrefsUtils.KEY_ID));
            mLayout.cbLoginSaveId.setChecked(true);
        }

        mLayout.btnLoginSignIn.setOnClickListener(v -> viewModel.onSignInBtn());
        mLayout.btnLoginTestuser.setOnClickListener(v -> viewModel.onTestUserBtn());

        // The text is read when the event arrives, not when the tap happened, so it is whatever
        // the fields hold at that moment.
        viewModel.getEventSignInBtn().observe(this, aBoolean -> viewModel.onLoginClickEvent(this,
                mLayout.etLoginId.getText().toString(), mLayout.etLoginPw.getText().toString()));
        viewModel.getEventTestUserBtn().observe(this, aBoolean -> viewModel.onLoginClickEvent(this, TEST_USER_ID, TEST_USER_PW));
        viewModel.getLoginProcessModel().observe(this, this::onLoginSuccess);
    }

    /**
     * The server hands the token back in the Authorization header; requests send it the same way.
     */
    private void onLoginSuccess(Response<LoginProcessModel> response) {
        LoginProcessModel.user user = response.body().data.user;
        SharedPrefsUtils.setStringPreference(this, SharedPrefsUtils.KEY_TOKEN, response.headers().get("Authorization"));
        SharedPrefsUtils.setUser(this, user, SharedPrefsUtils.KEY_USER);

        boolean saveId = mLayout.cbLoginSaveId.isChecked();
        SharedPrefsUtils.setBooleanPreference(this, SharedPrefsUtils.KEY_ID_SAVE, saveId);
        // Saves the ID the server returned rather than the typed text; unchecking removes it, so
        // the next launch starts blank.
        if (saveId) SharedPrefsUtils.setStringPreference(this, SharedPrefsUtils.KEY_ID, user.UserID);
        else SharedPrefsUtils.removeValue(this, SharedPrefsUtils.KEY_ID);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing means that pressing back on the main screen does not return to login.
        finish();
    }
}
