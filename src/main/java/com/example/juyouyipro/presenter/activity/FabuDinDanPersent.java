/*
 * Passes order-publishing form data, and lookups of occupation categories, for FabuDinDanActivity
 * to MyWantFaDanModel and ZhuCeAcModel. The publish result and the top-level category result go to
 * the activity through getView(), and the update is skipped when no view is returned. The
 * second-level category lookup instead reports to an IFabudingdanAcInter that the caller supplies.
 * No state is kept between calls.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.activity.ZhuCeOccErjiBean;
import com.example.juyouyipro.model.activity.MyWantFaDanModel;
import com.example.juyouyipro.model.activity.ZhuCeAcModel;
import com.example.juyouyipro.view.activity.activityclass.FabuDinDanActivity;
import com.example.juyouyipro.view.activity.activityinter.IFabudingdanAcInter;

public class FabuDinDanPersent extends BasePresenter<FabuDinDanActivity> implements FabuDinDanPerInter {

    /**
     * 发布订单的页面数据
     *
     * @param context
     * @param uid
     * @param token
     * @param type
     * @param biaoti
     * @param jieshao
     * @param tag
     * @param qiuzhi
     * @param city
     * @param address
     * @param lianxiren
     * @param number
     */
    @Override
    public void getMyWantFaDanModel(Context context, String uid, String token, String type, String biaoti, String jieshao, String tag, String qiuzhi, String city, String address, String lianxiren, String number) {
        MyWantFaDanModel myWantFaDanModel = new MyWantFaDanModel();
      // All twelve values are forwarded as Strings in their declared order, so swapping two of
      // them, such as city and address, would still compile. Only the FollowBean result reaches
      // the view.
      myWantFaDanModel.getMyWantFaDanModel(context,uid,token,type,biaoti,jieshao,tag,qiuzhi,city,address,lianxiren,number, new IBackRequestCallBack<FollowBean>() {
          @Override
          public void requestSuccess(FollowBean bean) {

              FabuDinDanActivity iView= getView();
              if(iView!=null){
                  iView.showMyWantFaDanData(bean);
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
     * 职业分类的数据
     *
     * @param context
     */
    @Override
    public void getSpinnerData(Context context) {
        // Uses ZhuCeAcModel, the same model as getOccErjiData, and sends no parameter besides the
        // context.
        ZhuCeAcModel zhuCeAcModel=new ZhuCeAcModel();
        zhuCeAcModel.getSpinnerData(context,new IBackRequestCallBack<DialogOccSpinnerBean>() {
            @Override
            public void requestSuccess(DialogOccSpinnerBean bean) {

                FabuDinDanActivity iView=getView();
                if (iView != null) {
                    iView.showSpinnerData(bean);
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
     * 得到服务类别
     *
     * @param context
     * @param parentId
     * @param iFabudingdanAcInter
     */
    public void getOccErjiData(Context context, String parentId, IFabudingdanAcInter iFabudingdanAcInter) {
     ZhuCeAcModel zhuCeAcModel=   new ZhuCeAcModel();
        // parentId is passed through as given, with no null or empty check here.
        zhuCeAcModel.getOccErjiData(context, parentId,  new IBackRequestCallBack<ZhuCeOccErjiBean>() {
            @Override
            public void requestSuccess(ZhuCeOccErjiBean bean) {
                // The result goes straight to the passed listener with no getView() lookup and no
                // null check on the listener, so a null iFabudingdanAcInter would fail only when
                // the response arrives.
                iFabudingdanAcInter.showRecyclerERjiData(bean);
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
