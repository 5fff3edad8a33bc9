/*
 * Relays navigation and screen requests from the UI as one-shot Boolean events. Each event is a
 * final field, so a getter returns the same instance every time and an observer attached once
 * receives every later trigger. Each trigger method only sets true on its own event and does
 * nothing else.
 */
package kr.or.norvino.viewmodel;

import androidx.lifecycle.ViewModel;

import kr.or.norvino.common.SingleLiveEvent;

public class MainViewModel extends ViewModel {

    private final SingleLiveEvent<Boolean> eventClose = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> eventHome = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> eventStartActivity = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> changeMainFragment = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> changeSavePhotoFragment = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> changeSaveTempFragment = new SingleLiveEvent<>();

    /**
     * Fired by getMemberInfo(); the value is only a signal, and no member data is held in this
     * class.
     */
    private final SingleLiveEvent<Boolean> userData = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getEventClose() {
        return eventClose;
    }

    public SingleLiveEvent<Boolean> getEventHome(){
        return eventHome;
    }

    public SingleLiveEvent<Boolean> getEventStartActivity(){
        return eventStartActivity;
    }

    public SingleLiveEvent<Boolean> getShowDialog(){
        return showDialog;
    }

    public SingleLiveEvent<Boolean> getChangeMainFragment(){
        return changeMainFragment;
    }

    public SingleLiveEvent<Boolean> getUserData(){
        return userData;
    }

    public SingleLiveEvent<Boolean> getChangeSavePhotoFragment(){ return changeSavePhotoFragment; }

    public SingleLiveEvent<Boolean> getChangeSaveTempFragment(){ return changeSaveTempFragment; }

    /**
     * Only sets the userData event; nothing is requested or loaded here.
     */
    public void getMemberInfo(){
        userData.setValue(true);
    }

    public void onEventClose(){
        eventClose.setValue(true);
    }

    public void onEventHome(){
        eventHome.setValue(true);
    }

    public void showDialog(){
        showDialog.setValue(true);
    }

    /**
     * Reuses eventStartActivity: this class has no separate login event, so observers of
     * getEventStartActivity() receive this call.
     */
    public void onEventLoginActivity(){
        eventStartActivity.setValue(true);
    }

    public void onChangeMainFragment(){
        changeMainFragment.setValue(true);
    }

    public void onChangeSavePhotoFragment(){ changeSavePhotoFragment.setValue(true); }

    public void onChangeSaveTempFragment(){ changeSaveTempFragment.setValue(true); }

}
