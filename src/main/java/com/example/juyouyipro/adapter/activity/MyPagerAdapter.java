/*
 * Builds one page per demand item for a ViewPager, inflating a new card when a page is created and
 * removing it when the pager discards it. Each card shows time, region, price, head count, remarks
 * and a star rating. The poster's name, avatar and rating are hidden when the item is marked
 * hidden. Taps on the avatar, the grab area and the report area go by position to one listener,
 * which must be set before any tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.xlhratingbar_lib.XLHRatingBar;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<XuQiuListBean.DataBean> mData;
    private MyPagerAdapter.OnItemClickListener mOnItemClickListener;
    public MyPagerAdapter(Context context, List<XuQiuListBean.DataBean> data) {
        this.mContext = context;
        this.mData = data;}

    @Override
    public int getCount() {
        return mData.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own root view, which instantiateItem returns as the page
        // object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = View.inflate(mContext, R.layout.item_home_vp, null);
        final CircleImageView headerImage = (CircleImageView) view.findViewById(R.id.cir_header);
        TextView nameText = (TextView) view.findViewById(R.id.stv_name);
        XLHRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        RelativeLayout juBaoLayout=view.findViewById(R.id.rela_jubao);
        RelativeLayout qianDanLayout = view.findViewById(R.id.rela_qiandan);
        TextView nameFujinText=view.findViewById(R.id.tv_name_fujinRecy);
        TextView timeText = view.findViewById(R.id.tv_time_content);
        TextView priceText = view.findViewById(R.id.tv_price_content);
        TextView addressText = view.findViewById(R.id.tv_address_content);
        TextView needNumText = view.findViewById(R.id.tv_need_num);
        TextView remarkText = view.findViewById(R.id.tv_beizhu_content);
        final XuQiuListBean.DataBean bean = mData.get(position);
        // A null category name falls back to a fixed placeholder label.
        nameFujinText.setText(bean.getCname()!=null?bean.getCname():"未知");
        // Only "0" counts as public; any other value, such as "1", takes the anonymous branch.
        // getIshide must not return null, or equals throws.
        if (bean.getIshide().equals("0")){
            //公开的数据
            nameText.setText(bean.getCnname());
            ratingBar.setVisibility(View.VISIBLE);
            // The anonymous avatar serves as the placeholder while the real avatar loads.
            Glide.with(mContext).load(bean.getHeadimgurl()).apply(new RequestOptions().placeholder(R.mipmap.nimingheader)).into(headerImage);
        }else {
            //非公开的数据,不显示评论星级,显示匿名图片.
            Glide.with(mContext).load(R.mipmap.nimingheader).into(headerImage);
            ratingBar.setVisibility(View.GONE);
            nameText.setText("匿名用户");
        }
        timeText.setText("时间："+bean.getDate()+bean.getTime());
        addressText.setText("地区："+bean.getProvince()+" "+bean.getCity());
        priceText.setText(bean.getPrice());
        remarkText.setText("备注："+bean.getRemarks());
        // The grade string must parse as an int; for example "4" selects four stars, and a
        // non-numeric or null grade throws NumberFormatException. It is set for hidden items too,
        // whose bar is only gone from view.
        ratingBar.setCountSelected(Integer.parseInt(bean.getGrade()));
        needNumText.setText("人数："+bean.getNumber());

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        qianDanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemQiangDanClick(position);
            }
        });
        juBaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemJuBaoXuQiuClick(position);
            }
        });
        // The page must be attached to the container here, because the pager only keeps the
        // returned object.
        container.addView(view);
        return view;
    }

    /**
     * The container is cast to ViewPager, so this adapter only works inside one; the removed view
     * is the root that instantiateItem returned.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemQiangDanClick(int position);
        void onItemJuBaoXuQiuClick(int position);
    }
}
