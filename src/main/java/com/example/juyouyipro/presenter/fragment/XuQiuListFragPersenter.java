/*
 * Serves an XuQiuListFragmentInter with the XuQiu list, a QiangDan request, a JuBao request and
 * two VIP lookups. It extends the raw BasePresenter and never calls getView(). Instead, every
 * method takes the view as a parameter and calls it directly on success, so the caller must pass a
 * non-null view. Each method builds a new model, and all failure and completion handlers are
 * empty.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

import com.example.juyouyipro.Iinterface.XuQiuListFragmentInter;
import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.model.activity.XuQiuListModel;
import com.example.juyouyipro.model.fragment.HomeFragModel;

public class XuQiuListFragPersenter extends BasePresenter {
    /**
     * Unlike the DangQi presenters, size here is sent to the model along with the filters and
     * page. Only the list data is returned to the view.
     */
    public void getXuqiuListData(Context context, String date, String province, String city, String classify, String subclassify, int page, int size, XuQiuListFragmentInter view) {
        // All seven filter and paging values (date, province, city, classify, subclassify, page,
        // size) are forwarded in this order. The XuQiuListBean goes straight to showXuqiuListData.
        XuQiuListModel xuQiuListModel = new XuQiuListModel();
        xuQiuListModel.getXuQiuListData(context, date, province, city, classify, subclassify, page, size, new IBackRequestCallBack<XuQiuListBean>() {
            @Override
            public void requestSuccess(XuQiuListBean data) {
                view.showXuqiuListData(data);
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
    /**
     * puid and money go to the model unchanged. The result is delivered to showQiangdanData, and
     * failures produce no view call.
     */
    public void getQiangdanData(Context context,String oid,String puid,String money,XuQiuListFragmentInter view){
        // A separate XuQiuListModel is created for this call, so it shares no model instance with
        // the list request. oid is passed first, ahead of puid and money.
        XuQiuListModel xuQiuListModel = new XuQiuListModel();
        xuQiuListModel.getQiangDanData(context,oid,puid,money,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                view.showQiangdanData(data);
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }

    public void getJuBaoXuQiuData(Context context,String uid,String oid,XuQiuListFragmentInter view){
        // uid and oid are forwarded as given. The FollowBean result goes to showJubaoResult, and
        // only on success.
        XuQiuListModel xuQiuListModel = new XuQiuListModel();
        xuQiuListModel.getJuBaoXuQiuData(context,uid,oid,new IBackRequestCallBack<FollowBean>() {
            @Override
            public void requestSuccess(FollowBean data) {
                view.showJubaoResult(data);
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
    /**
     * uid is passed where the other presenters pass a token to HomeFragModel.getMyVIPMessage.
     * position is not sent; it is returned with the data to showUidIsVIPData.
     */
    public void getMyVIPMessage(Context context, String uid, int position,XuQiuListFragmentInter view) {
        HomeFragModel homeFragModel = new HomeFragModel();
        homeFragModel.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean data) {
                view.showUidIsVIPData(data, position);
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
    /**
     * This runs the same lookup as getMyVIPMessage, but it echoes a String id instead of an int
     * position and reports through showUidIsVIPDataNew. A view can therefore key the VIP reply by
     * either form.
     */
    public void getMyVIPMessageNew(Context context, String uid, String id,XuQiuListFragmentInter view) {
        HomeFragModel homeFragModel = new HomeFragModel();
        homeFragModel.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean data) {
                view.showUidIsVIPDataNew(data, id);
            }

            @Override
            public void requestFailure(Throwable e) {

            }

            @Override
            public void requestComplete() {

            }
        });
    }
}
