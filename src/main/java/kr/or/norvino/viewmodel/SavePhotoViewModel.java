/*
 * Sends photo uploads, registered-image lookups and image-record updates, and hands each result
 * back as observable data. Callers start each operation through its get method, which first
 * creates the result holder and then fires the request. The confirm getter and the image-kind
 * getters make no request; each returns a fresh event that already holds true.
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

/**
 * Upload, image lookup and image update results. Each request getter replaces its event. The
 * image lookup answers into the event of its own request; the upload and update callbacks write
 * to whichever instance is current when the response arrives.
 */
public class SavePhotoViewModel extends ViewModel {

    /**
     * Declared as MutableLiveData, but getSaveUpload() always assigns a SingleLiveEvent here.
     */
    private MutableLiveData<DefaultStringModel> saveUpload;
    private SingleLiveEvent<DefaultStringModel> uptImgMang;
    private SingleLiveEvent<ArrayList<ImgMangModel>> imgMangModel;

    public MutableLiveData<DefaultStringModel> getSaveUpload(BaseActivity activity, Map<String, RequestBody> map, MultipartBody.Part body, String token) {
        // The field must be set before mngrUpload runs, since that method's callback writes to
        // saveUpload rather than to a captured copy.
        saveUpload = new SingleLiveEvent<>();
        mngrUpload(activity, map, body, token);
        return saveUpload;
    }

    public SingleLiveEvent<Boolean> getEventSavePhotoConfirmBtn(){
        // The event is created already holding true, so the caller gets a value without any tap;
        // each image-kind getter below repeats this with its own new instance.
        SingleLiveEvent<Boolean> savePhotoConfirmEvent = new SingleLiveEvent<>();
        savePhotoConfirmEvent.setValue(true);
        return savePhotoConfirmEvent;
    }

    //region Image Click Event
    public SingleLiveEvent<Boolean> getEventImgKind01Btn(){
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind11Btn(){
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind12Btn() {
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind13Btn(){
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind20Btn(){
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind30Btn() {
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind31Btn() {
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }

    public SingleLiveEvent<Boolean> getEventImgKind32Btn() {
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        singleLiveEvent.setValue(true);
        return singleLiveEvent;
    }
    //endregion Image Click Event

    public SingleLiveEvent<ArrayList<ImgMangModel>> getImgMangModel(BaseActivity activity, String token, String selcase, String carNo, String estMstID, String repMstID){
        // Created before getImgMang, which captures this instance in a local when the request is
        // sent.
        imgMangModel = new SingleLiveEvent<>();
        getImgMang(activity, token, selcase, carNo, estMstID, repMstID);
        return imgMangModel;
    }

    /**
     * The declared return type is MutableLiveData, but the instance is the SingleLiveEvent stored
     * in uptImgMang.
     */
    public MutableLiveData<DefaultStringModel> getUptImgMang(BaseActivity activity, String token, SendUploadModel sendUploadModel){
        uptImgMang = new SingleLiveEvent<>();
        uptImgMang(activity, token, sendUploadModel);
        return uptImgMang;
    }

    public void mngrUpload(BaseActivity activity, Map<String, RequestBody> map, MultipartBody.Part body, String token){
        // The token, the form-field map and the single file part go out in one multipart request.
        ApiUtils.getSmartWay3ServiceWithProgress(activity)
                .mngrUpload(token, map, body)
                .enqueue(new CommonCallback<DefaultStringModel>(activity) {
                    @Override
                    public void onSuccess(Response<DefaultStringModel> response) {
                        if(response.body() != null){
                            // The body's data field is cast to DefaultStringModel, so the event
                            // carries that inner object rather than the body; a null body posts
                            // nothing.
                            saveUpload.setValue((DefaultStringModel) response.body().data);
                        }
                    }
                });
    }

    public void getImgMang(BaseActivity activity, String token, String selcase, String carNo, String estMstID, String repMstID){
        Log.d("comm", "등록 사진 조회!!!");
        // This copy is what binds the response to this request; reading imgMangModel inside the
        // callback would use the newest instance instead.
        SingleLiveEvent<ArrayList<ImgMangModel>> event = imgMangModel;
        ApiUtils.getSmartWay3ServiceWithProgress(activity)
                .getImgMang(token, selcase, carNo, estMstID, repMstID)
                .enqueue(new CommonCallback<ImgMangModel>(activity) {
                    @Override
                    public void onSuccess(Response<ImgMangModel> response) {
                        if(response.body() != null){
                            // The list in the body's data field is posted as it arrives; a
                            // response without a body posts nothing.
                            event.setValue(response.body().data);
                        }
                    }
                });
    }

    public void uptImgMang(BaseActivity activity, String token, SendUploadModel sendUploadModel){
        // Apart from the token, every value sent is read from sendUploadModel, so the caller must
        // fill the model before calling.
        ApiUtils.getSmartWay3ServiceWithProgress(activity).
                uptImgMang(
                        token,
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
                    public void onSuccess(Response<DefaultStringModel> response) {
                        if(response.body() != null){
                            // Unlike the upload, the whole body is posted here rather than its
                            // data field.
                            uptImgMang.setValue(response.body());
                        }
                    }
                });
    }
}
