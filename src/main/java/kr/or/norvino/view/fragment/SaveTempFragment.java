/*
 * Collects pictures from a multi-image picker into a three-column grid, takes a typed car number,
 * and uploads each picture as its own multipart request carrying a JSON info part.
 * setSaveTempConfirmVisibility shows the confirm row only when at least one picture is picked and
 * the car number is non-empty, and is re-run after picking, typing and removal. Confirming goes
 * through the activity-scoped TempSaveViewModel event: addSendArrPicture gathers the pictures
 * without a management ID, uploadPictureReg sends them and counts successes, and the completion
 * dialog resets the screen through init. mArrSelectedImg is the list the grid adapter shows, so
 * every change to it is followed by notifyDataSetChanged.
 */
package kr.or.norvino.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kr.or.norvino.R;
import kr.or.norvino.adapter.ImageListAdapter;
import kr.or.norvino.common.Constant;
import kr.or.norvino.common.Spaces2ItemDecoration;
import kr.or.norvino.databinding.FragmentSaveTempBinding;
import kr.or.norvino.dialog.CDialog;
import kr.or.norvino.dialog.PictureSelectDialog;
import kr.or.norvino.listener.OnFragmentReplaceListener;
import kr.or.norvino.model.DefaultStringModel;
import kr.or.norvino.model.PictureRegModel;
import kr.or.norvino.model.SendUploadModel;
import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.util.CommLog;
import kr.or.norvino.util.ImageUtils;
import kr.or.norvino.util.SharedPrefsUtils;
import kr.or.norvino.util.Util;
import kr.or.norvino.view.activity.BaseActivity;
import kr.or.norvino.view.tedpicker.MultiImagePickerActivity;
import kr.or.norvino.viewmodel.TempSaveViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveTempFragment extends BaseFragment implements LifecycleObserver {
    /**
     * Valid only between onCreateView and onDestroyView, which sets it to null.
     */
    private FragmentSaveTempBinding mLayout;
    /**
     * Both are the same hosting context, cast in onAttach; a host that is not a BaseActivity
     * implementing OnFragmentReplaceListener throws ClassCastException there.
     */
    private BaseActivity baseActivity;
    private OnFragmentReplaceListener mListener;

    private ArrayList<PictureRegModel> mArrSelectedImg; //화면에서 선택된 사진들
    /**
     * Rebuilt by addSendArrPicture on every confirm and back press, so it always reflects the
     * current picks at that moment.
     */
    private ArrayList<PictureRegModel> mArrPictureReg;

    /**
     * Created only in initList once the list is non-empty; removePhoto and init notify it after
     * changing mArrSelectedImg.
     */
    private ImageListAdapter mAdapter;

    /**
     * Obtained with the activity as owner, so the same instance outlives this fragment's view.
     */
    private TempSaveViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = (BaseActivity) context;
        mListener = (OnFragmentReplaceListener) context;

        Log.d("comm", "SaveTempFragment onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar belongs to the activity; its back arrow switches straight to TAG_MAIN
        // without going through onFragmentBackPressed.
        LinearLayout llToolbarBack = baseActivity.findViewById(R.id.ll_toolbar_back);
        llToolbarBack.setVisibility(View.VISIBLE);
        llToolbarBack.setOnClickListener(v -> mListener.onFragmentReplace(Constant.TAG_MAIN));

        Log.d("comm", "SaveTempFragment onCreate()");

        // This token is sent with every upload request in uploadPictureReg.
        token = SharedPrefsUtils.getStringPreference(baseActivity, SharedPrefsUtils.KEY_TOKEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.fragment_save_temp, container, false);

        viewModel = new ViewModelProvider(baseActivity).get(TempSaveViewModel.class);
        mLayout.setViewModel(viewModel);

        initView();

        Log.d("comm", "SaveTempFragment onCreateView()");
        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {

        mArrSelectedImg = new ArrayList<>();

        mLayout.rvPhotoList.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        mLayout.rvPhotoList.addItemDecoration(new Spaces2ItemDecoration(1));

        // observerViewModel, called at the end of initView, sets another click listener on the
        // same row, which replaces this one.
        mLayout.llSaveTempConfirm.setOnClickListener(v -> {
            viewModel.getEventSavePhotoConfirmBtn();
        });

        mLayout.btnSaveTempAdd.setOnClickListener(v -> showPictureDialog());

        // The confirm row depends on the car number as well as the picks, so it follows typing too.
        mLayout.etSaveTempCarNo.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                setSaveTempConfirmVisibility();
            }
        });

        observerViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("comm", "SaveTempFragment onStop()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("comm", "SaveTempFragment onPause()");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("comm", "SaveTempFragment onDestroyView()");
        mLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("comm", "SaveTempFragment onDestroy()");
    }

    private void observerViewModel() {
        // Each click fetches the event LiveData and attaches an observer tied to the view
        // lifecycle; the check and upload run inside that observer.
        mLayout.llSaveTempConfirm.setOnClickListener(v -> {

            // With an empty list, uploadPictureReg still runs: it shows the progress indicator and
            // sends nothing, so the notice dialog's button is what hides it again.
            viewModel.getEventSavePhotoConfirmBtn().observe(getViewLifecycleOwner(), aBoolean -> {
                Log.d("comm", "저장버튼 클릭!!!");
                mArrPictureReg = addSendArrPicture();
                if (mArrPictureReg.size() == 0) {
                    CDialog.newInstance(CDialog.Flag.ONE_BUTTON,
                            baseActivity.getString(R.string.save_photo_dialog_notice),
                            baseActivity.getString(R.string.save_photo_dialog_msg),
                            flag1 -> {
                                baseActivity.hideProgress();
                            }).show(baseActivity.getSupportFragmentManager(), "notice_dialog");
                }
                if(mArrPictureReg != null) {
                    uploadPictureReg(mArrPictureReg);
                }

            });
        });
    }

    /**
     * Runs from the completion dialog's button: clears the shared list and grid, empties the car
     * number, which also fires the text watcher, and hides the confirm row.
     */
    private void init() {
        if(mArrSelectedImg != null && mArrSelectedImg.size() > 0) {
            mArrSelectedImg.clear();
            mAdapter.notifyDataSetChanged();
        }

        mLayout.etSaveTempCarNo.setText("");

        mLayout.llSaveTempConfirm.setVisibility(View.INVISIBLE);
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, before it is started, as registerForActivityResult requires. Returned URIs are
     * appended to the existing picks, so two picks followed by three more give five, and initList
     * then builds a fresh adapter over that same list.
     */
    ActivityResultLauncher<Intent> startActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<Uri> imageUris = data.getParcelableArrayListExtra("image_uris");
                if (imageUris != null) {
                    for (Uri imageUri : imageUris) {
                        if (mArrSelectedImg != null) {
                            mArrSelectedImg.add(new PictureRegModel(imageUri));
                        }
                    }
                    if (mArrSelectedImg != null) {
                        setSaveTempConfirmVisibility();
                        initList(mArrSelectedImg);
                    }
                }
            }
        }
    });

    // ---------------------------------------------------
    // type:
    // Constant.TAKE_PHOTO_CAMERA - Camera
    // Constant.CHOOSE_PHOTO_GALLERY - Gallery
    // ---------------------------------------------------
    private void moveMultiImagePickerActivity(int type) {
        Intent intent = new Intent(baseActivity, MultiImagePickerActivity.class);
        // With no car number typed, the picker receives a resource prompt string in its car_no
        // extra instead.
        if (TextUtils.isEmpty(mLayout.etSaveTempCarNo.getText().toString())) {
            intent.putExtra("car_no", baseActivity.getString(R.string.save_temp_select_picture));
        } else {
            intent.putExtra("car_no", mLayout.etSaveTempCarNo.getText().toString());
        }
        intent.putExtra("type", type);

        startActivityResult.launch(intent);
    }

    /**
     * Wraps a string as a text/plain part for the multipart map.
     */
    protected RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    private void uploadPictureReg(ArrayList<PictureRegModel> arrPictureReg) {
        // Progress is hidden by the first failed reply or after the last success. The counter sits
        // in a one-element array so the anonymous callback can increment it, since captured locals
        // must be effectively final.
        baseActivity.showProgress();
        // Successful responses so far; they may come back in any order.
        int[] succeeded = {0};

        if (arrPictureReg.size() > 0) {
            for (int i = 0; i < arrPictureReg.size(); i++) {
                Uri imageUri = arrPictureReg.get(i).getUri();
                // An entry with no URI sends no request.
                if (imageUri == null) continue;

                // The URI path is read as a file path, resized by ImageUtils, and turned into
                // bytes for the image part.
                String filePath = imageUri.getPath();
                Bitmap orgImage = ImageUtils.resizeBitmapImage(filePath);

                // The file part always carries the fixed name name.jpg; the random UUID name and
                // the car number, read at send time, travel in the JSON uploadInfo part.
                SendUploadModel uploadInfo = new SendUploadModel(mLayout.etSaveTempCarNo.getText().toString(), UUID.randomUUID().toString() + ".jpg");
                MultipartBody.Part imgBody = MultipartBody.Part.createFormData("uploadFile", "name.jpg", RequestBody.create(ImageUtils.bitmapToByte(orgImage), MediaType.parse("image/*")));
                String info = new Gson().toJson(uploadInfo);
                CommLog.d(info);

                Map<String, RequestBody> map = new HashMap<>();
                map.put("uploadInfo", toRequestBody(info));

                // Requests are enqueued asynchronously, one per picture, and Retrofit on Android
                // delivers these callbacks on the main thread, so the counter is not touched
                // concurrently.
                ApiUtils.getSmartWay3Service().mngrTempUpload(token, map, imgBody).enqueue(new Callback<DefaultStringModel>() {
                    @Override
                    public void onResponse(Call<DefaultStringModel> call, Response<DefaultStringModel> response) {
                        // A status code of "0" is the only reply treated as success; any other
                        // reply hides progress, shows the server message, if there is one, and stops.
                        if (response.body() == null || !response.body().statusCode.equals("0")) {
                            if (baseActivity != null) {
                                baseActivity.hideProgress();
                            }
                            if (response.body() != null) {
                                Util.toast(baseActivity, response.body().message);
                            }
                            return;
                        }
                        // the completion dialog is shown once, when every picture has succeeded
                        if (++succeeded[0] != arrPictureReg.size())
                            return;

                        if (baseActivity != null) {
                            baseActivity.hideProgress();
                        }
                        // The screen may have been left meanwhile: then there is nothing to reset.
                        if (!isAdded())
                            return;
                        // Made non-cancelable below, so only its button closes it, and that button
                        // always calls init.
                        CDialog registComDialog = CDialog.newInstance(CDialog.Flag.ONE_BUTTON,
                                getString(R.string.save_photo_title),
                                baseActivity.getString(R.string.save_photo_complete),
                                flag1 -> {
                                    init();
                                });
                        registComDialog.setCancelable(false);
                        registComDialog.show(baseActivity.getSupportFragmentManager(), "reg_dialog");
                    }

                    @Override
                    public void onFailure(Call<DefaultStringModel> call, Throwable t) {
                        // A failure only hides progress and shows no message; other requests
                        // already enqueued still complete on their own.
                        t.printStackTrace();
                        if (baseActivity != null) {
                            baseActivity.hideProgress();
                        }
                    }
                });
            }
        }
    }


    /**
     * An empty list leaves the current adapter in place; otherwise the adapter wraps the same list
     * object, so later removals show after a notify.
     */
    private void initList(ArrayList<PictureRegModel> arrSelectedImg) {
        if (arrSelectedImg.size() > 0) {
            mAdapter = new ImageListAdapter(baseActivity, arrSelectedImg);
            mLayout.rvPhotoList.setAdapter(mAdapter);
        }
    }

    private void showPictureDialog() {
        PictureSelectDialog dialogFragment = new PictureSelectDialog();

        Bundle args = new Bundle();
        args.putString(Constant.IMG_TYPE, "");
        dialogFragment.setArguments(args);

        // Cannot be dismissed by back or an outside touch, so the user leaves it through its own
        // controls.
        dialogFragment.setCancelable(false);
        dialogFragment.setItemListener(new PictureSelectDialog.PictureItemListener() {
            @Override
            public void onCamera() {
                dialogFragment.dismiss();
                moveMultiImagePickerActivity(Constant.TAKE_PHOTO_CAMERA);
            }

            @Override
            public void onGallery() {
                dialogFragment.dismiss();
                moveMultiImagePickerActivity(Constant.CHOOSE_PHOTO_GALLERY);
            }
        });
        dialogFragment.show(baseActivity.getSupportFragmentManager(), "Dialog");
    }

    private void removePhoto(int selectIdx) {
        if (mArrSelectedImg != null) {
            // Only a picture without a management ID is removed; the confirm row is recomputed in
            // either case.
            if (TextUtils.isEmpty(mArrSelectedImg.get(selectIdx).getImgMangID())) {
                mArrSelectedImg.remove(selectIdx);
                mAdapter.notifyDataSetChanged();
            }
        }
        setSaveTempConfirmVisibility();
    }

    private void showPhotoDelDialog(int selectIdx) {
        CDialog.newInstance(CDialog.Flag.TWO_BUTTON,
                baseActivity.getString(R.string.save_photo_dialog_delete),
                baseActivity.getString(R.string.save_photo_dialog_delete_msg),
                flag -> {
                    // A first flag of "1" is the confirming choice; any other value leaves the
                    // list unchanged.
                    if (flag[0].equals("1")) {
                        removePhoto(selectIdx);
                    }
                }).show(baseActivity.getSupportFragmentManager(), "delete_dialog");
    }

    /**
     * The view tag is split on a literal pipe, escaped because split takes a regex, and its second
     * field is the list index, so "x|2" removes entry 2. A tag without a pipe throws
     * ArrayIndexOutOfBoundsException and a non-numeric index throws NumberFormatException.
     */
    public void onClickHandler(View view) {
        if (view.getId() == R.id.view_img_del) { //선택된 사진 삭제
            String[] imgTag = ((String) view.getTag()).split("\\|");
            showPhotoDelDialog(Integer.parseInt(imgTag[1]));
        }
    }

    /**
     * Assigns the field as well as returning it, and never returns null: each unsent picture is
     * copied with its URI and empty strings for the other two fields.
     */
    private ArrayList<PictureRegModel> addSendArrPicture() {
        mArrPictureReg = new ArrayList<>();
        if (mArrSelectedImg != null) {
            for (PictureRegModel pictureInfo : mArrSelectedImg) {
                if (TextUtils.isEmpty(pictureInfo.getImgMangID())) {
                    mArrPictureReg.add(new PictureRegModel(pictureInfo.getUri(), "", ""));
                }
            }
        }
        return mArrPictureReg;
    }

    /**
     * Unsent pictures trigger a prompt: choosing "1" uploads them and stays here, any other choice
     * leaves to the list without uploading.
     */
    public void onFragmentBackPressed() {
        mArrPictureReg = addSendArrPicture();

        if (mArrPictureReg != null) {
            if (mArrPictureReg.size() > 0) {

                CDialog.newInstance(CDialog.Flag.TWO_BUTTON,
                        baseActivity.getString(R.string.save_photo_dialog_notice),
                        baseActivity.getString(R.string.save_photo_dialog_delete_msg2),
                        flag -> {
                            if (flag[0].equals("1")) {
                                uploadPictureReg(mArrPictureReg);
                            } else {
                                mListener.onFragmentReplace(Constant.TAG_MAIN);
                            }
                        }).show(baseActivity.getSupportFragmentManager(), "Dialog");
            } else {
                // Nothing unsent, so the fragment leaves at once without a prompt.
                mListener.onFragmentReplace(Constant.TAG_MAIN);
            }
        } else {
            mListener.onFragmentReplace(Constant.TAG_MAIN);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the row's space in the layout, so toggling it does not
     * shift the screen.
     */
    private void setSaveTempConfirmVisibility() {
        if (mArrSelectedImg.size() > 0 && !TextUtils.isEmpty(mLayout.etSaveTempCarNo.getText().toString())) {
            mLayout.llSaveTempConfirm.setVisibility(View.VISIBLE);
        } else {
            mLayout.llSaveTempConfirm.setVisibility(View.INVISIBLE);
        }
    }
}
