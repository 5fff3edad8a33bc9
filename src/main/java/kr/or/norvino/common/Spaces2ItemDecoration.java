/*
 * Adds space to the left, right and bottom of every item, and to the top of the first item only,
 * so adjacent items are separated by one space rather than two.
 */
package kr.or.norvino.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Spaces2ItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public Spaces2ItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // For example, with space 8 the first item gets 8 above and 8 below, and item 1 gets 0
        // above, so the gap between them stays 8.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }

    }
}
