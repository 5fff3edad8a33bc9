/*
 * Collects server base addresses and builds the Retrofit service against TARGET_BASE_URL, which is
 * read on each call. Every getter builds a fresh client through RetrofitClient. The progress
 * variants show the activity's indicator before returning. A CommonCallback built with that
 * activity hides the indicator when the reply or failure arrives.
 */
package kr.or.norvino.network;

import kr.or.norvino.view.activity.BaseActivity;

public class ApiUtils {

    public static final String API_LOCAL = "http://192.168.0.25:8093";
    public static final String API_REAL = "http://203.0.113.10:18084";
    public static String IMG_URL = "http://203.0.113.10:18083/SMWay3img/";

    public static final String LOCAL_IMG_URL = API_LOCAL + "/imgmang/displayDocuFile?";
    public static final String REAL_IMG_URL = "http://203.0.113.10:18083/SMWay3img/";

    /**
     * Public and non-final, so reassigning it redirects every service created afterwards; services
     * already created keep the old address.
     */
    public static String TARGET_BASE_URL = API_REAL;

    public static String WS_TARGET_WEB = "http://203.0.113.10:18084"; // WAS

    public static final String WS_DEV = "http://203.0.113.10:18084"; // WAS
    public static final String WS_LOCAL = "http://192.168.0.25:8080"; // WAS
    public static final String WS_REAL = "http://203.0.113.10:18084"; // WAS

    public static ApiInterface getSmartWay3Service() {
        return RetrofitClient.getClient(TARGET_BASE_URL).create(ApiInterface.class);
    }

    public static ApiInterface getSmartWay3ServiceWithProgress(BaseActivity activity) {
        activity.showProgress();
        return RetrofitClient.getClient(TARGET_BASE_URL).create(ApiInterface.class);
    }

    public static ApiInterface getSmartWay3ServiceWithProgress(BaseActivity activity, boolean useProgress) {
        if(useProgress)
            activity.showProgress();

        return RetrofitClient.getClient(TARGET_BASE_URL).create(ApiInterface.class);
    }
}
