/*
 * Shows photo thumbnails in a RecyclerView, loading each one with Glide either from a local file
 * or from the image server. A PictureRegModel with an empty image-management ID is read from its
 * Uri path. Otherwise a server URL is built from the logged-in user's bizno plus the stored path
 * and file name, in a form that depends on the target base URL. Each delete icon is tagged with
 * the image kind and row position so a shared click handler can tell which list and row was
 * tapped.
 */
package kr.or.norvino.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import kr.or.norvino.R;
import kr.or.norvino.model.LoginProcessModel;
import kr.or.norvino.model.PictureRegModel;
import kr.or.norvino.network.ApiUtils;
import kr.or.norvino.util.SharedPrefsUtils;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageListVH> {

    /**
     * Defaults to empty, so with the two-argument constructor the delete tags begin with the
     * separator, for example "|2".
     */
    private String imgKind = "";
    private final Context mContext;
    private final ArrayList<PictureRegModel> mList;

    public ImageListAdapter(Context context, ArrayList<PictureRegModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    public ImageListAdapter(Context context, ArrayList<PictureRegModel> list, String imgKind) {
        this.mContext = context;
        this.mList = list;
        this.imgKind = imgKind;
    }

    @NonNull
    @Override
    public ImageListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_img, null);

        return new ImageListVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageListVH vh, int position) {
        vh.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ImageListVH extends RecyclerView.ViewHolder {

        private final ImageView mIvThumbnail, mIvDel;

        public ImageListVH(View v) {
            super(v);

            mIvThumbnail = v.findViewById(R.id.view_img_thumbnail);
            mIvDel = v.findViewById(R.id.view_img_del);
        }

        public void bind(PictureRegModel model) {
            if (model != null) {
                if (TextUtils.isEmpty(model.getImgMangID())) {
                    // thumbnail(0.1f) asks Glide for a tenth-size preview first while the full
                    // local file loads.
                    Glide.with(mContext)
                            .load(new File(model.getUri().getPath()))
                            .thumbnail(0.1f)
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.photos_50)
                            .into(mIvThumbnail);

                } else {

                    LoginProcessModel.user user = SharedPrefsUtils.getUser(mContext, SharedPrefsUtils.KEY_USER);

                    String thumbPath = "";

                    // 접속 서버에 따라 썸네일 경로 형식이 다르다.
                    if (ApiUtils.TARGET_BASE_URL.equals(ApiUtils.API_LOCAL)) {
                        // Query-string form: bizno, image path and file name are passed as
                        // parameters with fid=1, and the whole string is appended to IMG_URL.
                        thumbPath = "bizno=" + user.bizno
                                + "&imgfilepath=" + model.getImgFilePath()
                                + "&fileName=" + model.getImgFileName()
                                + "&fid=1";
                    } else {
                        // Path form; for example, bizno "123", path "/a/" and name "x.jpg" give
                        // "123/a/thumb/x.jpg", so the stored path must end with a separator.
                        thumbPath = user.bizno + model.getImgFilePath() + "thumb/" + model.getImgFileName();
                    }

                    Glide.with(mContext)
                            .load(ApiUtils.IMG_URL + thumbPath)
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.photos_50)
                            .into(mIvThumbnail);
                }
            }

            // Set even when the model is null; for example, imgKind "11" at row 3 gives "11|3",
            // which the click handler can split on the bar.
            mIvDel.setTag(imgKind + "|" + getLayoutPosition());

        }
    }
}
