/*
 * Each screen built on it passes itself to ContextManager and registers a network watcher in
 * onCreate. In onDestroy it unregisters the watcher and dismisses any visible progress dialog.
 * Subclasses show and hide one lazily created dialog around their requests.
 */
package kr.or.norvino.view.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kr.or.norvino.R;
import kr.or.norvino.common.ContextManager;
import kr.or.norvino.util.NetworkConnectionState;

/**
 * Base of the app's screens: the progress dialog shown while a request runs, and the network
 * watcher that lives as long as the activity.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog progressDialog;
    private NetworkConnectionState networkConnectionState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextManager.getInstance(this);

        networkConnectionState = new NetworkConnectionState(this);
        networkConnectionState.register();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so the dialog's window does not outlive it.
        hideProgress();
        networkConnectionState.unregister();
        super.onDestroy();
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.dialog_progress);
            // Not cancelable, so back presses and outside taps leave it up until hideProgress
            // runs.
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null)
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Repeated calls show it only once, and nothing is shown once the activity is finishing.
        if (!isFinishing() && !progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
