/*
 * A MutableLiveData that drops any setValue arriving within MIN_CLICK_INTERVAL milliseconds of the
 * last accepted one, throttling repeated clicks.
 */
package kr.or.norvino.common;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent <T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private static final long MIN_CLICK_INTERVAL = 2000;
    private long lastSetTime = 0;

    private final AtomicBoolean mPending = new AtomicBoolean(false);


    @Override
    public void setValue(@Nullable T t) {

        final long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastSetTime;

        // Because lastSetTime starts at 0, the first value always passes; for example, after a
        // value is accepted at 1000 ms, a call at 3000 is dropped and one at 3001 passes.
        if (0 <= elapsedTime && MIN_CLICK_INTERVAL >= elapsedTime) return;

        lastSetTime = currentTime;

        mPending.set(true);
        super.setValue(t);

    }


}
