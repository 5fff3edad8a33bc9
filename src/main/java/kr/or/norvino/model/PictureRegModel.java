/*
 * Holds one picture entry: either a local picture addressed by an Android Uri, or a stored image
 * described by its server ID, kind, file name and paths. The constructor chosen decides which
 * fields are filled. The rest keep empty strings, and uri stays null in the record form. There are
 * no setters, so values are fixed once built.
 */
package kr.or.norvino.model;

import android.net.Uri;

public class PictureRegModel {
    private Uri uri;

    private String imgKind         = "";
    private String imgTitle        = "";
    private String imgMangID       = "";
    private String imgFileName     = "";
    private String imgFilePath     = "";
    private String tnailFilePath   = "";

    public PictureRegModel(Uri uri) {
        this.uri = uri;
    }

    /**
     * Record form: no Uri and no title are set.
     */
    public PictureRegModel(String imgMangID, String imgKind, String imgFileName, String imgFilePath, String tnailFilePath) {
        this.imgMangID = imgMangID;
        this.imgKind = imgKind;
        this.imgFileName = imgFileName;
        this.imgFilePath = imgFilePath;
        this.tnailFilePath = tnailFilePath;
    }

    public PictureRegModel(Uri uri, String imgKind, String imgTitle) {
        this.uri = uri;
        this.imgKind = imgKind;
        this.imgTitle = imgTitle;
    }

    public Uri getUri() {
        return uri;
    }

    public String getImgKind() {
        return imgKind;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public String getImgMangID() {
        return imgMangID;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getImgFilePath() {
        return imgFilePath;
    }

    public String getTnailFilePath() {
        return tnailFilePath;
    }
}
