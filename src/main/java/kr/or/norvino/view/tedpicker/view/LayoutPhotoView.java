/*
 * Shows a title above a three-column grid list. Construction reads an optional title attribute,
 * inflates the layout into this view and sets up the list, which callers fill through
 * getRecyclerView(). setText() replaces the title afterwards.
 */
package kr.or.norvino.view.tedpicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.or.norvino.R;
import kr.or.norvino.common.Spaces2ItemDecoration;

public class LayoutPhotoView extends LinearLayout {

    private TextView tvTitle;
    private RecyclerView recyclerView;
    private String title;

    public LayoutPhotoView(Context context){
        super(context);
        init(context, null);
    }

    public LayoutPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public LayoutPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    /**
     * All constructors end here. The one-argument constructor passes null attrs, so no title
     * attribute is found, title stays null and the text view shows nothing.
     */
    public void init(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LayoutPhotoView, 0, 0);

        try{
            title = array.getString(R.styleable.LayoutPhotoView_customText);
        } finally {
            // Recycling in finally releases the typed array even if reading the attribute throws.
            array.recycle();
        }

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this (true) makes the inflated views children of this layout, so the
        // findViewById calls below can only succeed after this line.
        layoutInflater.inflate(R.layout.layout_photo,this, true);

        tvTitle = findViewById(R.id.tv_photo_title);
        recyclerView = findViewById(R.id.rv_photo_list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new Spaces2ItemDecoration(1));

        // The title read above is applied only now, because tvTitle exists only after inflation.
        tvTitle.setText(title);

    }

    public void setText(String text){
        tvTitle.setText(text);
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

}
