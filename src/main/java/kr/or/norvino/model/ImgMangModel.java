/*
 * Image record returned by getImgMang, with plain getters and setters over thirteen string fields.
 * The class also serves as its own envelope. The inherited data field holds a list of
 * ImgMangModel, so the outer instance carries status, message and count. Each list element carries
 * one image's identifiers, car number, kind, title, memo, file names and paths.
 */
package kr.or.norvino.model;

import java.util.ArrayList;

/**
 * Elements of the inherited data list are themselves ImgMangModel instances, so their own
 * statusCode, message and data stay unset.
 */
public class ImgMangModel extends ResponseBaseModel<ArrayList<ImgMangModel>> {

    /**
     * Field names match the JSON keys exactly, capitals included, because Gson binds by field name
     * when no annotation is given; renaming a field silently drops that value. Each starts as an
     * empty string, so an absent key reads as "" rather than null.
     */
    private String ImgMangID = ""              ;
    private String BizNo     = ""              ;
    private String EstMstID  = ""              ;
    private String RepMstID  = ""              ;
    private String CarNo     = ""              ;
    private String ImgKind   = ""              ;
    private String ImgTitle  = ""              ;
    private String ImgFileName = ""             ;
    private String ImgMemo   = ""              ;
    private String ImgFilePath = ""             ;
    private String TnailFileName = ""             ;
    private String TnailFilePath = ""             ;
    private String DelYN     = ""              ;


    public String getImgMangID() {
        return ImgMangID;
    }

    public String getBizNo() {
        return BizNo;
    }

    public String getEstMstID() {
        return EstMstID;
    }

    public String getRepMstID() {
        return RepMstID;
    }

    public String getCarNo() {
        return CarNo;
    }

    public String getImgKind() {
        return ImgKind;
    }

    public String getImgTitle() {
        return ImgTitle;
    }

    public String getImgFileName() {
        return ImgFileName;
    }

    public String getImgMemo() {
        return ImgMemo;
    }

    public String getImgFilePath() {
        return ImgFilePath;
    }

    public String getTnailFileName() {
        return TnailFileName;
    }

    public String getTnailFilePath() {
        return TnailFilePath;
    }

    public String getDelYN() {
        return DelYN;
    }

    /**
     * Setters assign as given, so passing null replaces the empty-string default.
     */
    public void setImgMangID(String imgMangID) {
        ImgMangID = imgMangID;
    }

    public void setBizNo(String bizNo) {
        BizNo = bizNo;
    }

    public void setEstMstID(String estMstID) {
        EstMstID = estMstID;
    }

    public void setRepMstID(String repMstID) {
        RepMstID = repMstID;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public void setImgKind(String imgKind) {
        ImgKind = imgKind;
    }

    public void setImgTitle(String imgTitle) {
        ImgTitle = imgTitle;
    }

    public void setImgFileName(String imgFileName) {
        ImgFileName = imgFileName;
    }

    public void setImgMemo(String imgMemo) {
        ImgMemo = imgMemo;
    }

    public void setImgFilePath(String imgFilePath) {
        ImgFilePath = imgFilePath;
    }

    public void setTnailFileName(String tnailFileName) {
        TnailFileName = tnailFileName;
    }

    public void setTnailFilePath(String tnailFilePath) {
        TnailFilePath = tnailFilePath;
    }

    public void setDelYN(String delYN) {
        DelYN = delYN;
    }
}
