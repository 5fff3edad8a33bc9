package kr.or.norvino.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Shared base for the app's fragments; subclasses fill in the token before issuing requests.
 */
public class BaseFragment extends Fragment {

    protected String token = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called by the host on system back; the estimate list leaves the app.
     */
    public void onFragmentBackPressed() {
        requireActivity().finish();
    }

}
