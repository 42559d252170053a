/*
 * Shows each banner entry as one full-size image page in a carousel driven by BannerAdapter.
 * onCreateHolder builds a bare ImageView and wraps it in ImageHolder, and onBindView loads the
 * entry's picture into that view through RxUtils, using the Context stored at construction.
 */
package app.home.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PublishBean;
import com.youth.banner.adapter.BannerAdapter;

import app.rx.RxUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter {

    public Context context;
    public BannerImageAdapter(Context context, List<PublishBean.BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // CENTER_CROP fills the whole page and crops any overflow, so pictures of any aspect ratio
        // leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageAdapter.ImageHolder(imageView);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Both casts rely on onCreateHolder having built the holder and on the constructor's list
        // holding only BannerBean items; anything else throws ClassCastException.
        ImageHolder imageHolder = (ImageHolder) holder;
        PublishBean.BannerBean bannerBean = (PublishBean.BannerBean) data;
        RxUtils.with(context).load(bannerBean.getPic()).error(R.drawable.youyou).into(imageHolder.imageView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
