/*
 * Holds the application Context for the whole process in one instance created by the first
 * getInstance(Context) call; later calls ignore their argument and return that same instance.
 */
package kr.or.norvino.common;

import android.content.Context;

public class ContextManager {

    private Context mContext;
    private static ContextManager sInstance;

    public static ContextManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ContextManager(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Returns null until the Context overload has run once.
     */
    public static ContextManager getInstance() {

        return sInstance;
    }

    private ContextManager(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
