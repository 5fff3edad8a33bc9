/*
 * Lets the user attach photos of eight image kinds to the record named by the carNo and estMstID
 * arguments, shows the photos the server already holds, uploads new ones and deletes stored ones.
 * onCreate reads the arguments and token. onCreateView binds the layout and runs initView, which
 * builds per-kind maps keyed by the Constant.IMG_TYPE_* values and then calls observerViewModel to
 * load stored images and wire the buttons. mMapImg holds the per-kind lists that the adapters
 * display, and imgKind records which kind a picker result belongs to. On save, addSendArrPicture
 * gathers the entries without an imgMangID, uploadPictureReg posts each one, and the completion
 * dialog clears every list and reloads from the server.
 */
package kr.or.norvino.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kr.or.norvino.R;
import kr.or.norvino.adapter.ImageListAdapter;
import kr.or.norvino.common.Constant;
import kr.or.norvino.databinding.FragmentSavePhotoBinding;
import kr.or.norvino.dialog.CDialog;
import kr.or.norvino.dialog.PictureSelectDialog;
import kr.or.norvino.listener.OnFragmentReplaceListener;
import kr.or.norvino.model.DefaultStringModel;
import kr.or.norvino.model.ImgMangModel;
import kr.or.norvino.model.PictureRegModel;
import kr.or.norvino.model.SendUploadModel;
import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.util.CommLog;
import kr.or.norvino.util.ImageUtils;
import kr.or.norvino.util.SharedPrefsUtils;
import kr.or.norvino.util.Util;
import kr.or.norvino.view.activity.BaseActivity;
import kr.or.norvino.view.activity.MainActivity;
import kr.or.norvino.view.tedpicker.MultiImagePickerActivity;
import kr.or.norvino.viewmodel.SavePhotoViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observes nothing itself; state lives in the fields below and is rebuilt each time the view is
 * created.
 */
public class SavePhotoFragment extends BaseFragment implements LifecycleObserver {

    /**
     * Set in onAttach and used for strings, dialogs, progress display and as the lifecycle owner
     * of the loadData and delete observers, so those observers last as long as the activity, not
     * this view.
     */
    private BaseActivity baseActivity;
    private FragmentSavePhotoBinding mLayout;
    /**
     * The host activity must implement OnFragmentReplaceListener, or the cast in onAttach throws
     * ClassCastException.
     */
    private OnFragmentReplaceListener mListener;
    private SavePhotoViewModel viewModel;

    /**
     * One list per kind, and the same list objects are handed to ImageListAdapter, so changing a
     * list and notifying its adapter updates the screen. Entries with an imgMangID came from the
     * server; entries without one are local picks not yet uploaded.
     */
    private Map<String, ArrayList<PictureRegModel>> mMapImg;
    /**
     * Filled only by initList, so a kind that has never shown a photo has no entry here.
     */
    private Map<String, ImageListAdapter> mMapAdapter;
    private Map<String, RecyclerView> mMapRecyclerView;

    /**
     * Rebuilt by addSendArrPicture on every save or back press; the back-press dialog callback
     * reads it later.
     */
    private ArrayList<PictureRegModel> mArrPictureReg;
    private ArrayList<ImgMangModel> mArrImgMangModel;

    private String carNo = "";
    private String estMstID = "";
    /**
     * Sent unchanged in every upload and delete model.
     */
    private final String repMstID = "0";
    /**
     * Written by showPictureDialog before the picker starts, and read by the picker result
     * callback to pick the target list; IMG_TYPE_01 until a button is used.
     */
    private String imgKind = Constant.IMG_TYPE_01;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts require the host to be a BaseActivity that also implements
        // OnFragmentReplaceListener.
        baseActivity = (BaseActivity) context;
        mListener = (OnFragmentReplaceListener) context;
        Log.d("comm","SavePhotoFragment onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to an empty string, so the title concat and the requests
            // never see null.
            carNo = bundle.getString(Constant.KEY_CAR_NO, "");
            estMstID = bundle.getString(Constant.KEY_ESTMSTID, "");

            ((MainActivity) baseActivity).setToolbarTitle(carNo.concat(" 사진등록"));
        }

        // The back view belongs to the activity's toolbar, so it is looked up on the activity
        // rather than in this fragment's layout.
        LinearLayout llToolBarBack = baseActivity.findViewById(R.id.ll_toolbar_back);
        llToolBarBack.setVisibility(View.VISIBLE);
        // Toolbar back leaves straight away to the list, without the unsent-photo
        // check in onFragmentBackPressed.
        llToolBarBack.setOnClickListener(view -> mListener.onFragmentReplace(Constant.TAG_MAIN));

        Log.d("comm", "SavePhotoFragment onCreate()");

        // Read once here and sent with every load, upload and delete request while the fragment
        // lives.
        token = SharedPrefsUtils.getStringPreference(baseActivity, SharedPrefsUtils.KEY_TOKEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mLayout = DataBindingUtil.inflate(LayoutInflater.from(baseActivity), R.layout.fragment_save_photo, container, false);
        // Scoped to the activity, so the ViewModel outlives this view and is shared with any other
        // fragment of the same activity that requests it.
        viewModel = new ViewModelProvider(baseActivity).get(SavePhotoViewModel.class);
        mLayout.setViewModel(viewModel);

        // Must run after mLayout is set, since initView reads child views from the binding.
        initView();
        Log.d("comm", "SavePhotoFragment onCreateView()");
        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Creates the eight per-kind lists and RecyclerView lookups under the same keys; adapters are
     * not made here but in initList, once a kind has content.
     */
    private void initView() {
        ArrayList<PictureRegModel> imgkind01 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind11 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind12 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind13 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind20 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind30 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind31 = new ArrayList<>();
        ArrayList<PictureRegModel> imgkind32 = new ArrayList<>();

        // Fresh lists are built on every view creation; loadData then refills them from the
        // server.
        mMapImg = new HashMap<>();
        mMapImg.put(Constant.IMG_TYPE_01, imgkind01);
        mMapImg.put(Constant.IMG_TYPE_11, imgkind11);
        mMapImg.put(Constant.IMG_TYPE_12, imgkind12);
        mMapImg.put(Constant.IMG_TYPE_13, imgkind13);
        mMapImg.put(Constant.IMG_TYPE_20, imgkind20);
        mMapImg.put(Constant.IMG_TYPE_30, imgkind30);
        mMapImg.put(Constant.IMG_TYPE_31, imgkind31);
        mMapImg.put(Constant.IMG_TYPE_32, imgkind32);

        mMapAdapter = new HashMap<>();
        mMapRecyclerView = new HashMap<>();
        // Each RecyclerView comes from the matching per-kind view inside the binding.
        mMapRecyclerView.put(Constant.IMG_TYPE_01, mLayout.viewAddPhotoImgkind01.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_11, mLayout.viewAddPhotoImgkind11.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_12, mLayout.viewAddPhotoImgkind12.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_13, mLayout.viewAddPhotoImgkind13.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_20, mLayout.viewAddPhotoImgkind20.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_30, mLayout.viewAddPhotoImgkind30.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_31, mLayout.viewAddPhotoImgkind31.getRecyclerView());
        mMapRecyclerView.put(Constant.IMG_TYPE_32, mLayout.viewAddPhotoImgkind32.getRecyclerView());

        // Runs last, because loadData and the button wiring use the maps built above.
        observerViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("comm", "SavePhotoFragment onStop()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("comm", "SavePhotoFragment onPause()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("comm", "SavePhotoFragment onDestroyView()");
        // Drops the binding so the fragment holds no reference to the destroyed view.
        mLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("comm", "SavePhotoFragment onDestroy()");
    }

    /**
     * Asks the ViewModel for stored images and appends each one to the list of its kind; a kind
     * not in mMapImg is skipped. Only kinds that received an entry get a new adapter. Example:
     * results of kinds A, A and B add two entries to A and one to B, giving keys {A, B} and two
     * initList calls.
     */
    private void loadData() {
        viewModel.getImgMangModel(baseActivity, token, "1", carNo, estMstID, "0")
                .observe(baseActivity, imgMangModels -> {
                    this.mArrImgMangModel = imgMangModels;

                    // An empty result leaves the lists and adapters as they were.
                    if (mArrImgMangModel.size() > 0) {
                        // The set gives each kind one initList call however many models it has; a
                        // key absent from both maps reaches initList with a null RecyclerView and
                        // is skipped there.
                        Set<String> keys = new HashSet<>();
                        for (ImgMangModel model : mArrImgMangModel) {
                            String key = model.getImgKind();
                            keys.add(key);
                            ArrayList<PictureRegModel> values = mMapImg.get(key);
                            if (values != null) {
                                // The imgMangID copied here marks the entry as stored:
                                // addSendArrPicture leaves it out and removePhoto sends a delete
                                // request for it.
                                values.add(new PictureRegModel(model.getImgMangID(), model.getImgKind(), model.getImgFileName(), model.getImgFilePath(), model.getTnailFilePath()));
                            }
                        }

                        for (String key : keys) {
                            initList(mMapImg.get(key), mMapRecyclerView.get(key), key);
                        }
                    }
                });
    }

    /**
     * Loads stored images first, then wires the buttons. Each button click calls observe on that
     * kind's event LiveData from the ViewModel, and the picture dialog opens when that LiveData
     * delivers a value.
     */
    private void observerViewModel() {
        loadData();

        mLayout.btnSavePhotoImgKind01.setOnClickListener(v -> {
            viewModel.getEventImgKind01Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_01);
            });
        });
        mLayout.btnSavePhotoImgKind11.setOnClickListener(v -> {
            viewModel.getEventImgKind11Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_11);
            });
        });
        mLayout.btnSavePhotoImgKind12.setOnClickListener(v -> {
            viewModel.getEventImgKind12Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_12);
            });
        });
        mLayout.btnSavePhotoImgKind13.setOnClickListener(v -> {
            viewModel.getEventImgKind13Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_13);
            });
        });
        mLayout.btnSavePhotoImgKind20.setOnClickListener(v -> {
            viewModel.getEventImgKind20Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_20);
            });
        });
        mLayout.btnSavePhotoImgKind30.setOnClickListener(v -> {
            viewModel.getEventImgKind30Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_30);
            });
        });
        mLayout.btnSavePhotoImgKind31.setOnClickListener(v -> {
            viewModel.getEventImgKind31Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_31);
            });
        });
        mLayout.btnSavePhotoImgKind32.setOnClickListener(v -> {
            viewModel.getEventImgKind32Btn().observe(getViewLifecycleOwner(), aBoolean -> {
                showPictureDialog(Constant.IMG_TYPE_32);
            });
        });
        // Save runs through the same pattern: the upload starts when the confirm event LiveData
        // delivers a value.
        mLayout.btnSavePhotoConfirm.setOnClickListener(v -> {
            viewModel.getEventSavePhotoConfirmBtn().observe(getViewLifecycleOwner(), aBoolean -> {
                Log.d("comm", "저장버튼 클릭!!!");
                // Only entries without an imgMangID are collected, so stored photos are never
                // uploaded again.
                mArrPictureReg = addSendArrPicture();
                // With nothing to send, uploadPictureReg below still shows progress and sends no
                // request. The notice dialog's callback is what hides that progress.
                if (mArrPictureReg.size() == 0) {
                    CDialog dialog = CDialog.newInstance(CDialog.Flag.ONE_BUTTON, baseActivity.getString(R.string.save_photo_dialog_notice),
                            baseActivity.getString(R.string.save_photo_dialog_msg), result -> baseActivity.hideProgress());
                    dialog.show(baseActivity.getSupportFragmentManager(), "notice_dialog");
                }

                if (mArrPictureReg != null) uploadPictureReg(mArrPictureReg);
            });
        });
    }

    /**
     * Empties every non-empty list and notifies its adapter, so the loadData that follows rebuilds
     * the lists from the server without duplicating entries.
     */
    private void init() {
        for (String key : mMapImg.keySet()) {
            ArrayList<PictureRegModel> values = mMapImg.get(key);
            if (values != null && values.size() > 0) {
                values.clear();
                ImageListAdapter adapter = mMapAdapter.get(key);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * type is Constant.TAKE_PHOTO_CAMERA or Constant.CHOOSE_PHOTO_GALLERY, as passed from
     * showPictureDialog.
     */
    private void moveMultiImagePickerActivity(int type) {
        // The picker receives the car number and whether to start with camera or gallery; the
        // image kind is not passed and stays in imgKind.
        Intent intent = new Intent(baseActivity, MultiImagePickerActivity.class);
        intent.putExtra("car_no", carNo);
        intent.putExtra("type", type);
        startActivityResult.launch(intent);
    }

    /**
     * Registered in a field initializer, so the launcher exists before the fragment reaches
     * CREATED, which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> startActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled picker or a result without data changes nothing.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // The picker returns its selection as a Uri list under "image_uris".
                        ArrayList<Uri> uriList = result.getData().getParcelableArrayListExtra("image_uris");

                        ArrayList<PictureRegModel> values = mMapImg.get(imgKind);
                        if (uriList != null) {
                            for (Uri uri : uriList) {
                                // An entry built only from a Uri has no imgMangID, so it counts as
                                // unsent.
                                if (values != null) values.add(new PictureRegModel(uri));
                            }
                            // Rebuilds the adapter for the whole kind instead of notifying the old
                            // one.
                            initList(mMapImg.get(imgKind), mMapRecyclerView.get(imgKind), imgKind);
                        }
                    }
                }
            });


    /**
     * Wraps a string as a text/plain part for the multipart map sent with each upload.
     */
    protected RequestBody toRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * Enqueues one upload per entry at once without waiting for earlier replies. Each entry's
     * image is resized from its Uri path, converted to bytes and sent as a multipart file with a
     * JSON description. An entry whose Uri is null sends nothing.
     */
    private void uploadPictureReg(ArrayList<PictureRegModel> arrPictureReg) {
        baseActivity.showProgress();
        // Successful responses so far; they may come back in any order.
        int[] succeeded = {0};

        if (arrPictureReg.size() > 0) {
            for (int i=0; i<arrPictureReg.size(); i++) {
                PictureRegModel model = arrPictureReg.get(i);
                Uri uri = model.getUri();
                if (uri != null) {
                    // Uses uri.getPath() as a file path, so the picker must return Uris whose path
                    // points to a readable file.
                    Bitmap orgImg = ImageUtils.resizeBitmapImage(uri.getPath());
                    // Leading argument "1" matches the first value loadData passes; removePhoto
                    // passes "2" in that place. The UUID name makes each upload's stored name
                    // differ.
                    SendUploadModel uploadModel = new SendUploadModel(
                            "1", estMstID, repMstID, carNo,
                            model.getImgKind(),
                            model.getImgTitle(),
                            UUID.randomUUID().toString() + ".jpg");          // random filename

                    // The file part always carries "name.jpg" under the field "uploadFile"; the
                    // per-photo name travels inside uploadInfo instead.
                    MultipartBody.Part uploadImg = MultipartBody.Part.createFormData("uploadFile",
                            "name.jpg",
                            RequestBody.create(ImageUtils.bitmapToByte(orgImg), MediaType.parse("image/*")));

                    // The model goes to the server as JSON in a text part named uploadInfo.
                    String uploadInfo = new Gson().toJson(uploadModel);
                    CommLog.d(uploadInfo);
                    Map<String, RequestBody> params = new HashMap<>();
                    params.put("uploadInfo", toRequestBody(uploadInfo));

                    // enqueue returns at once; Retrofit on Android delivers the callbacks on the
                    // main thread, so they can touch views and dialogs directly.
                    ApiUtils.getSmartWay3Service().mngrUpload(token, params, uploadImg)
                            .enqueue(new Callback<DefaultStringModel>() {
                                @Override
                                public void onResponse(Call<DefaultStringModel> call, Response<DefaultStringModel> response) {
                                    // A missing body or any statusCode other than "0" counts as
                                    // failure: progress goes away, and a toast appears only when a
                                    // body exists.
                                    if (response.body() == null || !response.body().statusCode.equals("0")) {
                                        if (baseActivity!=null) baseActivity.hideProgress();
                                        if (response.body() != null) Util.toast(baseActivity, response.body().message);
                                    } else {
                                        // Only the success that completes the set hides progress and
                                        // shows the completion dialog, so the reload after it finds
                                        // every photo on the server. Earlier ones show nothing.
                                        if (++succeeded[0] == arrPictureReg.size()) {
                                            if (baseActivity!=null) baseActivity.hideProgress();
                                            // The screen may have been left meanwhile: then there is no
                                            // dialog to show nor list to reload.
                                            if (!isAdded()) return;
                                            // getString needs an attached fragment, which the
                                            // isAdded check above guarantees.
                                            CDialog cDialogReg = CDialog.newInstance(CDialog.Flag.ONE_BUTTON, getString(R.string.save_photo_title),
                                                    baseActivity.getString(R.string.save_photo_complete),
                                                    result -> {
                                                        // init runs before loadData so the server's list
                                                        // replaces the local entries instead of adding to
                                                        // them.
                                                        init();
                                                        loadData();
                                                    });
                                            // Not cancelable, so the only way out is the button
                                            // whose callback reloads the lists.
                                            cDialogReg.setCancelable(false);
                                            cDialogReg.show(baseActivity.getSupportFragmentManager(), "reg_dialog");
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<DefaultStringModel> call, Throwable t) {
                                    // A network failure hides progress and shows nothing; the
                                    // entries stay unsent and are sent again on the next save.
                                    t.printStackTrace();
                                    if (baseActivity!=null) baseActivity.hideProgress();
                                }
                            });

                }
            }
        }
    }

    /**
     * Makes a new adapter over the shared list and replaces any earlier one in mMapAdapter, so
     * later notify calls reach the adapter on screen. A null RecyclerView gets no adapter.
     */
    private void initList(ArrayList<PictureRegModel> values, RecyclerView recyclerView, String key) {
        if (recyclerView != null) {
            ImageListAdapter adapter = new ImageListAdapter(baseActivity, values, key);
            recyclerView.setAdapter(adapter);

            mMapAdapter.put(key, adapter);
        }
    }

    private void showPictureDialog(String imgType) {
        // Stored before the dialog opens, because the picker result carries no kind and reads it
        // from this field.
        imgKind = imgType;

        PictureSelectDialog dialog = new PictureSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.IMG_TYPE, imgKind);
        dialog.setArguments(bundle);
        // Back or an outside tap cannot close it; it closes through the camera or gallery choice.
        dialog.setCancelable(false);
        dialog.setItemListener(new PictureSelectDialog.PictureItemListener() {
            @Override
            public void onCamera() {
                dialog.dismiss();
                moveMultiImagePickerActivity(Constant.TAKE_PHOTO_CAMERA);
            }

            @Override
            public void onGallery() {
                dialog.dismiss();
                moveMultiImagePickerActivity(Constant.CHOOSE_PHOTO_GALLERY);
            }
        });

        dialog.show(baseActivity.getSupportFragmentManager(), "Dialog");
    }

    /**
     * A local entry is removed at once; a stored entry is removed only after the ViewModel's
     * delete LiveData emits. pos is the index recorded when the delete dialog opened.
     */
    private void removePhoto(ArrayList<PictureRegModel> values, ImageListAdapter adapter, int pos) {
        if (values != null) {
            // 서버에 등록된 이미지가 아니라면 삭제 요청 하지 않음
            if (TextUtils.isEmpty(values.get(pos).getImgMangID())) {
                values.remove(pos);
                adapter.notifyDataSetChanged();
            } else {
                PictureRegModel model = values.get(pos);
                if (model != null) {
                    // Leading argument "2" in this call is where uploads pass "1"; the kind is
                    // passed twice, followed by the stored file name, path and imgMangID.
                    SendUploadModel uploadModel = new SendUploadModel(
                            "2", estMstID, repMstID, carNo,
                            model.getImgKind(),
                            model.getImgKind(),
                            model.getImgFileName(),
                            model.getImgFilePath(),
                            model.getImgMangID(),
                            "1");
                    // The entry is removed whenever this LiveData emits, whatever the Boolean
                    // value.
                    viewModel.getUptImgMang(baseActivity, token, uploadModel).observe(baseActivity, aBoolean -> {
                        values.remove(pos);
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        }
    }

    private void showPhotoDelDialog(String key, int pos) {
        // 삭제 팝업
        CDialog dialogDel = CDialog.newInstance(CDialog.Flag.TWO_BUTTON, baseActivity.getString(R.string.save_photo_dialog_delete),
                baseActivity.getString(R.string.save_photo_dialog_delete_msg),
                result -> {
                    // Only a first result of "1" removes the photo; any other result leaves it.
                    if (result[0].equals("1")) {
                        removePhoto(mMapImg.get(key), mMapAdapter.get(key), pos);
                    }
                });
        dialogDel.show(baseActivity.getSupportFragmentManager(), "delete_dialog");
    }

    /**
     * Handles clicks on a photo's delete view, whose tag has the form "key|position"; for example,
     * tag "K|2" opens the delete dialog for the third photo of kind K.
     */
    public void onClickHandler(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.view_img_del:
                // The pipe is escaped because split takes a regular expression, and a bare "|"
                // would split between every character.
                String[] strings = view.getTag().toString().split("\\|");
                showPhotoDelDialog(strings[0], Integer.parseInt(strings[1]));
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds mArrPictureReg from every kind, keeping only entries with an empty imgMangID and
     * copying each Uri with its kind key passed twice. Example: kind A with one stored photo and
     * two picks, plus kind B with one pick, yields three entries. Their order follows HashMap
     * iteration, not screen order.
     */
    private ArrayList<PictureRegModel> addSendArrPicture() {
        mArrPictureReg = new ArrayList<>();

        for (String key : mMapImg.keySet()) {
            ArrayList<PictureRegModel> values = mMapImg.get(key);
            if (values != null) {
                for (PictureRegModel model : values) {
                    if (TextUtils.isEmpty(model.getImgMangID()))
                        mArrPictureReg.add(new PictureRegModel(model.getUri(), key, key));
                }
            }
        }

        return mArrPictureReg;
    }

    @Override
    public void onFragmentBackPressed() {
        // Unsent photos are those picked locally and not yet uploaded.
        mArrPictureReg = addSendArrPicture();

        if (mArrPictureReg != null) {
            if (mArrPictureReg.size() > 0) {
                // With unsent photos the user chooses: "1" uploads and stays, so the completion
                // dialog can reload the lists; any other result leaves for the main screen and
                // drops the picks.
                CDialog dialog = CDialog.newInstance(CDialog.Flag.TWO_BUTTON, baseActivity.getString(R.string.save_photo_dialog_notice), baseActivity.getString(R.string.save_photo_dialog_delete_msg2),
                        result -> {
                            if (result[0].equals("1"))
                                uploadPictureReg(mArrPictureReg);
                            else
                                mListener.onFragmentReplace(Constant.TAG_MAIN);
                        });
                dialog.show(baseActivity.getSupportFragmentManager(), "Dialog");
            } else {
                // Nothing unsent, so the screen is left without asking.
                mListener.onFragmentReplace(Constant.TAG_MAIN);
            }
        } else {
            mListener.onFragmentReplace(Constant.TAG_MAIN);
        }
    }
}
