/*
 * Serves the DingDan detail screen with three requests: loading the detail for an id, sending a
 * QiangDan choice, and looking up VIP data. The first two go through DingDanDetailModel and
 * deliver to the activity from getView(), with no delivery when it is null. getMyVIPMessage
 * instead uses HomeFragModel and calls the IDingDanDetailAcInter passed in, without a null check.
 * Each call builds a new model, so requests share no state.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.DingDanDetailBean;
import com.example.juyouyipro.model.activity.DingDanDetailModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.view.activity.activityclass.DingDanDetailActivity;
import com.example.juyouyipro.view.activity.activityinter.IDingDanDetailAcInter;

public class DingDanDetailPersenter extends BasePresenter<DingDanDetailActivity> implements IDingDanDetailPerInter {
    @Override
    public void getDingDanDetail(String id, Context context) {
        DingDanDetailModel model=new DingDanDetailModel();
        model.getDingDanDetil(id, context, new IBackRequestCallBack<DingDanDetailBean>() {
            @Override
            public void requestSuccess(DingDanDetailBean Data) {
                DingDanDetailActivity vi=getView();
                if(vi!=null){
                    vi.showDingDanDetail(Data);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    /**
     * puid is sent as given. The FollowBean reply is shown through showChooseQiangdanTarget.
     */
    @Override
    public void requestXuQiuChooseQiangDanData(Context context, String oid, String uid, String pid, String puid) {
        // oid, uid, pid and puid are all Strings passed by position to the model, so their order
        // must match requestXuQiuChooseQiangDanData there.
        DingDanDetailModel model=new DingDanDetailModel();
        model.requestXuQiuChooseQiangDanData(context, oid, uid, pid, puid, new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean Data) {
                DingDanDetailActivity vi=getView();
                if(vi!=null){
                    vi.showChooseQiangdanTarget(Data);
                }
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }

    /**
     * targetUid stays on the client and is returned with the VIP data, so the caller can match the
     * reply to its request.
     */
    public void getMyVIPMessage(Context context, String uid, final String targetUid, final IDingDanDetailAcInter view) {
        // The reply is sent to the view argument, not getView(), so delivery does not depend on
        // the presenter's attached view and the argument must not be null.
        HomeFragModel model = new HomeFragModel();
        model.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean myVIPBean) {
                view.showUidIsVIPData(myVIPBean, targetUid);
            }

            @Override
            public void requestComplete() {

            }

            @Override
            public void requestFailure(Throwable e) {

            }
        });
    }
}
