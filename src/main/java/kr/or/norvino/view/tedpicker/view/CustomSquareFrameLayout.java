package kr.or.norvino.view.tedpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square container: the measured height is set to the measured width, so the height the parent
 * offers is ignored.
 */
public class CustomSquareFrameLayout extends FrameLayout
{
    public CustomSquareFrameLayout(Context context) {
        super(context);
    }

    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // keep the layout square by using the width for both dimensions
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The width is passed as the new height so that listeners see a square size.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
