/*
 * Callbacks for a view that shows a user's posts. It receives the tag data, the post list, and the
 * results of likes, reports, deletes and VIP lookups.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface IMyDongtaiFragment extends BaseView {
    void getTag(TagBean data);

    void showDongtaiList(MyDongTaiListBean data);

    void showDianZanData(FollowBean baseResult);

    void showJuBaoData(FollowBean result);

    void showJuBaopl(FollowBean result);

    /**
     * The position given with the request is passed back with the delete result.
     */
    void showDelete(FollowBean result,int position);
    /**
     * targetUid names the user who was looked up, so the view can act on that user.
     */
    void showUidIsVIPData(MyVIPDataBean data,String targetUid);
}
