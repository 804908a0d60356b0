/*
 * Callbacks for a team's post list view. It receives the posts and the results of likes, reports,
 * deletes and VIP lookups.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

public interface ITeamDongTaiListFragInter extends BaseView {
    void showTeamDongTaiListData(MyDongTaiListBean data);

    void showDianZanData(FollowBean baseResult);

    void showJuBaoData(FollowBean result);

    void showJuBaopl(FollowBean result);

    /**
     * As in IMyDongtaiFragment, the position sent with the delete request comes back here.
     */
    void showDelete(FollowBean result,int position);
    void showUidIsVIPData(MyVIPDataBean data,String targetUid);
}
