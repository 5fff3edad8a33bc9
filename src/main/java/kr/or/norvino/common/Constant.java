/*
 * Shared constants: request codes, string keys, the item and footer view types that
 * EstMstListAdapter switches on, screen tags and image-type codes.
 */
package kr.or.norvino.common;

public interface Constant {

    int REQUEST_PERMISSION = 100;       // 권한 요청 코드
    int CHOOSE_PHOTO_GALLERY = 1;       // 사진 선택 요청 코드
    int TAKE_PHOTO_CAMERA = 0;          // 카메라로 사진 촬영 요청

    String KEY_ESTMSTID = "ESTMSTID";
    String KEY_DIALOG_TITLE = "DIALOG_TITLE";
    String KEY_CAR_NO = "CAR_NO";

    int VIEW_ITEM = 0, VIEW_FOOTER = 1;

    int TAG_MAIN = 0, TAG_SAVE_PHOTO = 1, TAG_SAVE_TEMP = 2;

    /*Related to Images*/
    String IMG_TYPE = "IMG_TYPE";
    /**
     * Each string code has an int index in the same order, so "01" through "32" pair with 0
     * through 7.
     */
    String IMG_TYPE_01 = "01", IMG_TYPE_11 = "11", IMG_TYPE_12 = "12", IMG_TYPE_13 = "13", IMG_TYPE_20 = "20";
    String IMG_TYPE_30 = "30", IMG_TYPE_31 = "31", IMG_TYPE_32 = "32";
    int TYPE_IMG_TYPE_01 = 0, TYPE_IMG_TYPE_11 = 1, TYPE_IMG_TYPE_12 = 2, TYPE_IMG_TYPE_13 = 3, TYPE_IMG_TYPE_20 = 4;
    int TYPE_IMG_TYPE_30 = 5, TYPE_IMG_TYPE_31 = 6, TYPE_IMG_TYPE_32 = 7;
}
