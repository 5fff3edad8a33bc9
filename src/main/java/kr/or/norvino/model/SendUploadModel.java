/*
 * Carries the values for one image-record update request, each getter matching a form field of
 * uptImgMang. Three constructors cover different cases. The first takes the core fields but no
 * file path, delYn or image ID. The second takes the full set, and the third only a car number and
 * file name. Fields never set stay null, and there are no setters.
 */
package kr.or.norvino.model;

public class SendUploadModel{

    private String insUpdGubun ;

    private String estMstID  ;
    private String repMstID  ;
    private String carNo     ;
    private String imgKind   ;
    private String imgTitle  ;
    private String imgFileName ;
    private String imgFilePath ;

    private String delYn     ;
    private String imgMangID ;

    public SendUploadModel(String insUpdGubun, String estMstID, String repMstID, String carNo,
                     String imgKind, String imgTitle, String imgFileName) {
        this.insUpdGubun = insUpdGubun;

        this.estMstID = estMstID;
        this.repMstID = repMstID;
        this.carNo = carNo;
        this.imgKind = imgKind;
        this.imgTitle = imgTitle;
        this.imgFileName = imgFileName;
        // These three are nulled explicitly. If they reach uptImgMang, Retrofit leaves null fields
        // out of the form body.
        this.imgFilePath = null;

        this.delYn = null;
        this.imgMangID = null;
    }

    /**
     * Argument order puts imgMangID before delYn: the reverse of the field declarations, but the
     * same as uptImgMang's parameters. Swapping two strings here compiles without error.
     */
    public SendUploadModel(String insUpdGubun, String estMstID, String repMstID, String carNo,
                     String imgKind, String imgTitle, String imgFileName, String imgFilePath,
                     String imgMangID, String delYn) {
        this.insUpdGubun = insUpdGubun;

        this.estMstID = estMstID;
        this.repMstID = repMstID;
        this.carNo = carNo;
        this.imgKind = imgKind;
        this.imgTitle = imgTitle;
        this.imgFileName = imgFileName;
        this.imgFilePath = imgFilePath;

        this.imgMangID = imgMangID;
        this.delYn = delYn;
    }

    /**
     * Only car number and file name are set; insUpdGubun and every other field stay null.
     */
    public SendUploadModel(String carNo, String imgFileName) {
        this.carNo = carNo;
        this.imgFileName = imgFileName;
    }


    public String getInsUpdGubun() {
        return insUpdGubun;
    }

    public String getEstMstID() {
        return estMstID;
    }

    public String getRepMstID() {
        return repMstID;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getImgKind() {
        return imgKind;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getImgFilePath() {
        return imgFilePath;
    }

    public String getDelYn() {
        return delYn;
    }

    public String getImgMangID() {
        return imgMangID;
    }
}
