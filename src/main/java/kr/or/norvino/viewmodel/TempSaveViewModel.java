/*
 * Wraps three asynchronous server calls behind LiveData getters that hand results back to the
 * screen. Each getter creates a fresh event holder, stores it in a field, starts the request
 * through the progress-showing service and returns the holder at once. The callback later writes
 * the response into whatever holder that field then references. Calling a getter again before the
 * reply arrives replaces the field, so the earlier holder never receives a value.
 */
package kr.or.norvino.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Map;

import kr.or.norvino.common.SingleLiveEvent;
import kr.or.norvino.model.DefaultStringModel;
import kr.or.norvino.model.ImgMangModel;
import kr.or.norvino.model.SendUploadModel;
import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.network.CommonCallback;
import kr.or.norvino.view.activity.BaseActivity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class TempSaveViewModel extends ViewModel {
    private MutableLiveData<DefaultStringModel> saveUpload;

    private SingleLiveEvent<DefaultStringModel> uptImgMang;
    private SingleLiveEvent<ArrayList<ImgMangModel>> imgMangModel;

    /**
     * Keeps no state: each call returns a new event already set to true.
     */
    public SingleLiveEvent<Boolean> getEventSavePhotoConfirmBtn() {
        SingleLiveEvent<Boolean> eventSavePhotoConfirmBtn = new SingleLiveEvent<>();
        eventSavePhotoConfirmBtn.setValue(true);
        return eventSavePhotoConfirmBtn;
    }

    public MutableLiveData<DefaultStringModel> getSaveUpload(BaseActivity act, Map<String, RequestBody> params, MultipartBody.Part image, String token) {
        // The field must be assigned before the request starts, because the callback writes into
        // it rather than into a local variable.
        saveUpload = new SingleLiveEvent<>();
        mngrUpload(act, params, image, token);
        return saveUpload;
    }

    public SingleLiveEvent<ArrayList<ImgMangModel>> getImgMangModel(BaseActivity act, String token,
                                                                    String selcase, String carNo, String estMstId, String repMstId) {
        imgMangModel = new SingleLiveEvent<>();
        getImgMang(act, token, selcase, carNo, estMstId, repMstId);
        return imgMangModel;
    }

    public MutableLiveData<DefaultStringModel> getUptImgMang(BaseActivity act, String token, SendUploadModel sendUploadModel) {
        uptImgMang = new SingleLiveEvent<>();
        uptImgMang(act, token, sendUploadModel);
        return uptImgMang;
    }

    /**
     * This needs getSaveUpload to have run first; otherwise saveUpload is still null when the
     * reply arrives. A reply with no body leaves the holder empty, so observers see nothing.
     */
    public void mngrUpload(BaseActivity activity, Map<String, RequestBody> params, MultipartBody.Part image, String token) {
        ApiUtils.getSmartWay3ServiceWithProgress(activity).mngrUpload(token, params, image).enqueue(new CommonCallback<DefaultStringModel>(activity) {

            @Override
            public void onSuccess(Response<DefaultStringModel> data) {
                if (data.body() != null) {
                    // Only the data field of the body is posted, cast to DefaultStringModel.
                    saveUpload.setValue((DefaultStringModel) data.body().data);
                }
            }
        });
    }

    public void getImgMang(BaseActivity activity, String token,
                           String selcase, String carNo, String estMstId, String repMstId) {

        Log.d("comm", "등록 사진 조회!!!");
        // Requires getImgMangModel to have set imgMangModel first, for the same reason as the
        // upload.
        ApiUtils.getSmartWay3ServiceWithProgress(activity).getImgMang(token, selcase, carNo, estMstId, repMstId).enqueue(new CommonCallback<ImgMangModel>(activity) {
            @Override
            public void onSuccess(Response<ImgMangModel> data) {
                if (data.body() != null) {
                    // The list is taken from the body's data field, so observers receive the image
                    // records rather than the wrapper.
                    imgMangModel.setValue(data.body().data);
                }
            }
        });
    }

    public void uptImgMang(BaseActivity activity, String token, SendUploadModel sendUploadModel) {
        // The model's values are passed positionally, in the order the service method declares its
        // parameters.
        ApiUtils.getSmartWay3ServiceWithProgress(activity).uptImgMang(token,
                sendUploadModel.getInsUpdGubun(),
                sendUploadModel.getEstMstID(),
                sendUploadModel.getRepMstID(),
                sendUploadModel.getCarNo(),
                sendUploadModel.getImgKind(),
                sendUploadModel.getImgKind(),
                sendUploadModel.getImgFileName(),
                sendUploadModel.getImgFilePath(),
                sendUploadModel.getImgMangID(),
                sendUploadModel.getDelYn())
                .enqueue(new CommonCallback<DefaultStringModel>(activity) {
                    @Override
                    public void onSuccess(Response<DefaultStringModel> data) {
                        if (data.body() != null) {
                            // Unlike the upload reply, the whole body is posted here, not its data
                            // field.
                            uptImgMang.setValue(data.body());
                        }
                    }
                });
    }
}
