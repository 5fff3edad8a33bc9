/*
 * Feeds a RecyclerView with EstMstModel rows and, when isShowFooter is set, one extra footer row
 * after the last item for a loading indicator. getItemCount and getItemViewType agree that the
 * footer sits at index mList.size(), and onCreateViewHolder picks the holder type from that view
 * type. Item rows bind through a reusable EstMstListModel on the data binding. A tap on a row's
 * save-photo area reports that row's position to the shared OnCommClickListener.
 */
package kr.or.norvino.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.or.norvino.R;
import kr.or.norvino.common.Constant;
import kr.or.norvino.databinding.ViewEstmstListBinding;
import kr.or.norvino.listener.OnCommClickListener;
import kr.or.norvino.model.EstMstModel;
import kr.or.norvino.viewmodel.EstMstListModel;

public class EstMstListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes the owner makes appear only after the owner notifies this
     * adapter.
     */
    private final List<EstMstModel> mList;

    private final Context mContext;

    /**
     * Not final because hideFooter and showFooter flip it after construction.
     */
    private boolean isShowFooter;

    private final OnCommClickListener mListener;

    public EstMstListAdapter(Context context, List<EstMstModel> list, OnCommClickListener listener, boolean isShowFooter) {

        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        this.isShowFooter = isShowFooter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (viewType == Constant.VIEW_ITEM) {
            ViewEstmstListBinding viewEstmstListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_estmst_list, parent, false);
            holder = new EstMstViewHolder(viewEstmstListBinding);

        } else {
            // Inflated with a null parent, which drops the layout's own root params, so the next
            // line sets full width and wrapped height explicitly.
            View view = LayoutInflater.from(mContext).inflate(R.layout.custom_footer, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new EstMstListAdapter.ProgressViewHolder(view);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer holders carry no data, so only item holders are bound; this keeps the footer
        // position mList.size() from ever reaching mList.get.
        if (holder instanceof EstMstViewHolder) {
            ((EstMstViewHolder) holder).bind(mList.get(position));

        }
    }

    @Override
    public int getItemCount() {
        if (isShowFooter) {
            // One extra slot for the footer; for example, 5 items give 6 rows, and the footer is
            // at index 5.
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    // Adapter position이 마지막에 다다른 경우 footer 설정을 위해 viewtype을 지정한다.
    @Override
    public int getItemViewType(int position) {

        return (isShowFooter && isPositionFooter(position)) ? Constant.VIEW_FOOTER : Constant.VIEW_ITEM;
    }

    // position 정보와 list size 가 같다면 footer 추가로 지정한다.
    private boolean isPositionFooter(int position) {
        return position == mList.size();
    }

    // footer를 제거한다.
    public void hideFooter() {
        // Only changes the flag; the RecyclerView keeps the old row count until the caller
        // notifies the adapter.
        isShowFooter = false;
    }

    // footer를 다시 표시한다.
    public void showFooter() {
        isShowFooter = true;
    }

    /**
     * 추가 목록 불러오기에 사용될 Footer
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View view) {
            super(view);
        }
    }

    class EstMstViewHolder extends RecyclerView.ViewHolder {

        private final ViewEstmstListBinding viewEstmstListBinding;

        public EstMstViewHolder(ViewEstmstListBinding viewEstmstListBinding) {
            super(viewEstmstListBinding.getRoot());

            this.viewEstmstListBinding = viewEstmstListBinding;
        }

        public void bind(EstMstModel model) {

            // The first bind creates the row model, and recycled holders update that existing
            // model instead of allocating a new one.
            if (viewEstmstListBinding.getListModel() == null) {
                viewEstmstListBinding.setListModel(new EstMstListModel(model));

            } else {
                viewEstmstListBinding.getListModel().setEstMstListModel(model);

            }

            // getLayoutPosition is read at click time, so the listener receives the row's current
            // position rather than the one it had at bind.
            viewEstmstListBinding.llEstmstSavePhoto.setOnClickListener(v -> {
                mListener.onCommClick(getLayoutPosition());
            });

        }
    }
}
