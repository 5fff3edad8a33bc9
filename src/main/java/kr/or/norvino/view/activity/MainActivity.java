/*
 * A nav click or a fragment call enters onFragmentReplace, which records its extras and raises a
 * view-model event. The matching observer then sets the toolbar title and swaps the fragment in
 * content_frame. currentFragment is shared by these paths and receives the back presses the drawer
 * does not take, as well as clicks from photo items. Logout goes through a confirmation dialog,
 * clears the stored token and user, and returns to login.
 */
package kr.or.norvino.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kr.or.norvino.R;
import kr.or.norvino.common.Constant;
import kr.or.norvino.databinding.ActivityMainBinding;
import kr.or.norvino.dialog.CDialog;
import kr.or.norvino.listener.OnFragmentReplaceListener;
import kr.or.norvino.model.LoginProcessModel;
import kr.or.norvino.util.SharedPrefsUtils;
import kr.or.norvino.view.fragment.BaseFragment;
import kr.or.norvino.view.fragment.MainFragment;
import kr.or.norvino.view.fragment.SavePhotoFragment;
import kr.or.norvino.view.fragment.SaveTempFragment;
import kr.or.norvino.viewmodel.MainViewModel;

/**
 * Hosts the estimate list, the photo screen and the temporary-photo screen in content_frame, with
 * the toolbar and the drawer menu.
 */
public class MainActivity extends BaseActivity implements OnFragmentReplaceListener {

    private ActivityMainBinding mLayout;
    private MainViewModel viewModel;
    /**
     * Set on every swap and used by onBackPressed and onClickHandler; it is null until the first
     * swap.
     */
    private BaseFragment currentFragment;
    /**
     * Extras of the latest onFragmentReplace call, read later by the photo-screen observer; an
     * empty array until the first call.
     */
    private String[] fragmentItem = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is brought back after a configuration change: the screens look up this
        // activity's toolbar when they are created, before its layout is set, and the list
        // replaces them below anyway.
        super.onCreate(null);
        mLayout = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mLayout.setViewModel(viewModel);
        mLayout.setLifecycleOwner(this);

        initView();
        observerViewModel();

        // The observers are registered before these two calls, so the events the calls raise have
        // a listener.
        viewModel.getMemberInfo();
        onFragmentReplace(Constant.TAG_MAIN);
    }

    private void initView() {
        mLayout.viewToolbar.llToolbarMenu.setOnClickListener(v -> mLayout.drawerLayout.openDrawer(GravityCompat.START));
        mLayout.ivNavClose.setOnClickListener(v -> viewModel.onEventClose());
        mLayout.ivNavHome.setOnClickListener(v -> viewModel.onEventHome());
        mLayout.tvNavEstmst.setOnClickListener(v -> {
            closeDrawer();
            onFragmentReplace(Constant.TAG_MAIN);
        });
        mLayout.tvNavTempSave.setOnClickListener(v -> {
            closeDrawer();
            onFragmentReplace(Constant.TAG_SAVE_TEMP);
        });
        // Logout only asks the view model to raise the dialog event; nothing is cleared until the
        // dialog confirms.
        mLayout.llNavLogout.setOnClickListener(v -> viewModel.showDialog());
    }

    private void observerViewModel() {
        viewModel.getUserData().observe(this, aBoolean -> {
            // The name comes from the user stored at login, not from the event's value; with no
            // stored user, the label keeps its text.
            LoginProcessModel.user user = SharedPrefsUtils.getUser(this, SharedPrefsUtils.KEY_USER);
            if (user != null) mLayout.tvNavName.setText(user.UserName);
        });

        viewModel.getEventClose().observe(this, aBoolean -> closeDrawer());

        viewModel.getEventHome().observe(this, aBoolean -> {
            closeDrawer();
            onFragmentReplace(Constant.TAG_MAIN);
        });

        viewModel.getShowDialog().observe(this, aBoolean -> CDialog.newInstance(CDialog.Flag.TWO_BUTTON,
                getString(R.string.dialog_title), getString(R.string.dialog_msg), result -> {
                    // Only a result whose first entry is "1" logs out; any other answer leaves the
                    // session as it is.
                    if (result[0].equals("1")) viewModel.onEventLoginActivity();
                }).show(getSupportFragmentManager(), "logout_dialog"));

        viewModel.getEventStartActivity().observe(this, aBoolean -> {
            // Removes the stored token and user, then replaces this screen with login; the saved
            // ID stays.
            SharedPrefsUtils.removeValue(this, SharedPrefsUtils.KEY_TOKEN);
            SharedPrefsUtils.removeValue(this, SharedPrefsUtils.KEY_USER);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

        viewModel.getChangeMainFragment().observe(this, aBoolean -> {
            setToolbarTitle(getString(R.string.estmst_toolbar_title));
            replaceFragment(new MainFragment(), null);
        });

        viewModel.getChangeSavePhotoFragment().observe(this, aBoolean -> {
            Bundle bundle = new Bundle();
            // Expects two extras, car number first and estimate id second:
            // onFragmentReplace(TAG_SAVE_PHOTO, "CAR1", "100") fills slots 0 and 1. The toolbar
            // title is not changed for this screen.
            bundle.putString(Constant.KEY_CAR_NO, fragmentItem[0]);
            bundle.putString(Constant.KEY_ESTMSTID, fragmentItem[1]);
            replaceFragment(new SavePhotoFragment(), bundle);
        });

        viewModel.getChangeSaveTempFragment().observe(this, aBoolean -> {
            setToolbarTitle(getString(R.string.save_temp_title));
            replaceFragment(new SaveTempFragment(), null);
        });
    }

    /**
     * fragmentIdx is one of Constant.TAG_*; the photo screen takes the car number and the estimate id.
     */
    @Override
    public void onFragmentReplace(int fragmentIdx, String... item) {
        // Stored before the switch because the observer reads it only when the event fires; an
        // unknown index still overwrites it.
        fragmentItem = item;
        switch (fragmentIdx) {
            case Constant.TAG_MAIN: viewModel.onChangeMainFragment(); break;
            case Constant.TAG_SAVE_PHOTO: viewModel.onChangeSavePhotoFragment(); break;
            case Constant.TAG_SAVE_TEMP: viewModel.onChangeSaveTempFragment(); break;
            default: break;
        }
    }

    private void replaceFragment(BaseFragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        // Recorded before the commit, which the fragment manager carries out asynchronously.
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    public void setToolbarTitle(String title) {
        mLayout.viewToolbar.tvToolbarTitle.setText(title);
    }

    private void closeDrawer() {
        mLayout.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Target of android:onClick="onClickHandler" in the photo item layout.
     */
    public void onClickHandler(View view) {
        // Clicks are passed on only while the photo or temporary-photo screen is current; on the
        // list they are dropped.
        if (currentFragment instanceof SavePhotoFragment) ((SavePhotoFragment) currentFragment).onClickHandler(view);
        else if (currentFragment instanceof SaveTempFragment) ((SaveTempFragment) currentFragment).onClickHandler(view);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the press first and then the current screen does; the default back
        // behaviour runs only when no screen has been set yet.
        if (mLayout.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer();
        else if (currentFragment != null) currentFragment.onFragmentBackPressed();
        else super.onBackPressed();
    }
}
