/*
 * Declares the server's HTTP endpoints for Retrofit, which generates an implementation from these
 * annotations. Login posts a form and returns the user envelope. Every other call takes the
 * Authorization header value as its first argument and passes it through unchanged, so callers
 * must supply the full header text. Replies are parsed into the envelope models by the Gson
 * converter set up in RetrofitClient.
 */
package kr.or.norvino.network;

import java.util.Map;

import kr.or.norvino.model.DefaultStringModel;
import kr.or.norvino.model.EstMstModel;
import kr.or.norvino.model.ImgMangModel;
import kr.or.norvino.model.LoginProcessModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("/loginProcess")
    Call<LoginProcessModel> loginProcess(@Field("userid") String id,
                                         @Field("userpw") String pw,
                                         @Field("macaddress") String macaddress
    );

    /**
     * offset and limit page the list; selcase, sdate and edate are sent as query parameters
     * exactly as the caller formats them.
     */
    @GET("/estmst/getList")
    Call<EstMstModel> getEstMstList(@Header("Authorization") String bearer,
                                    @Query("selcase") String selcase,
                                    @Query("sdate") String searchStartDate,
                                    @Query("edate") String searchEndDate ,
                                    @Query("offset") int offset,
                                    @Query("limit") int limit
    );


    /**
     * Retrofit leaves a null query value out of the URL, so only the filters that are set are
     * sent.
     */
    @GET("/imgmang/getImgMang")
    Call<ImgMangModel> getImgMang(@Header("Authorization") String bearer,
                                    @Query("selcase") String selcase,
                                    @Query("carno") String carno,
                                    @Query("estmstid") String estmstid,
                                    @Query("repmstid") String repmstid
    );

    /**
     * Each map entry becomes a named text part, and file becomes one more part. That file part
     * carries its own name and filename inside MultipartBody.Part.
     */
    @Multipart
    @POST("/imgmang/mngrUpload")
    Call<DefaultStringModel> mngrUpload(@Header("Authorization") String bearer,
                                   @PartMap Map<String, RequestBody> requestBodyMap,
                                   @Part MultipartBody.Part file
    );

    /**
     * Same part layout as mngrUpload, sent to the temporary upload path.
     */
    @Multipart
    @POST("/imgmang/mngrTempUpload")
    Call<DefaultStringModel> mngrTempUpload(@Header("Authorization") String bearer,
                                        @PartMap Map<String, RequestBody> requestBodyMap,
                                        @Part MultipartBody.Part file
    );

    /**
     * Field names must match the server's keys exactly, including the mixed-case insUpdGubun and
     * imgMangID. Null arguments are left out of the form.
     */
    @FormUrlEncoded
    @POST("/imgmang/uptImgMang")
    Call<DefaultStringModel> uptImgMang(@Header("Authorization") String bearer,
                                        @Field("insUpdGubun") String insUpdGubun,
                                        @Field("estmstid") String estMstID,
                                        @Field("repmstid") String repMstID,
                                        @Field("carno") String carNo,
                                        @Field("imgkind") String imgKind,
                                        @Field("imgtitle") String imgtitle,
                                        @Field("imgfilename") String imgfilename,
                                        @Field("imgfilepath") String imgfilepath,
                                        @Field("imgMangID") String imgMangID,
                                        @Field("delyn") String delyn
    );

}
