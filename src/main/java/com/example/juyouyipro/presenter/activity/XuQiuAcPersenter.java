/*
 * Gives XuQiuListActivity two lookups: a VIP check for uid through HomeFragModel, and a read of an
 * "info" string from a remote settings JSON. Both report to the IXuQiuListAcInter passed in rather
 * than to getView(), and a failure produces no view call.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

import com.example.juyouyipro.base.BasePresenter;
import com.example.juyouyipro.base.IBackRequestCallBack;
import com.example.juyouyipro.bean.MyVIPDataBean;
import com.example.juyouyipro.model.fragment.HomeFragModel;
import com.example.juyouyipro.view.activity.activityclass.XuQiuListActivity;
import com.example.juyouyipro.view.activity.activityinter.IXuQiuListAcInter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class XuQiuAcPersenter extends BasePresenter<XuQiuListActivity> implements XuQiuAcPerInter {
    /**
     * targetUid is not sent to the model; it is only handed back to the view together with the VIP
     * result. The view passed in is called directly, with no getView() null check.
     */
    public void getMyVIPMessage(Context context, String uid, String targetUid, final IXuQiuListAcInter view) {

        HomeFragModel model = new HomeFragModel();
        model.getMyVIPMessage(context, uid, new IBackRequestCallBack<MyVIPDataBean>() {
            @Override
            public void requestSuccess(MyVIPDataBean data) {

                //判断用户是否是VIP
                view.showUidIsVIPData(data, targetUid);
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
     * Sends a plain GET with no parameters to a fixed settings URL through OkHttpUtils, then
     * parses the response body as JSON.
     */
    public void getYes(final IXuQiuListAcInter iXuQiuListAcInter){
        OkHttpUtils
                .get()
                .url("https://config.vendor.example/json//settings.json")
                .build()
                .execute(new StringCallback() {
                    // Network errors are dropped here, so showYes is simply not called.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // JSONObject's constructor throws JSONException for a body that is not
                            // a JSON object, and getString throws it when "info" is absent. In
                            // both cases showYes is never called and the trace is only printed.
                            // For example, {"info":"1"} leads to showYes("1").
                            String string = jsonObject.getString("info");
                            iXuQiuListAcInter.showYes(string);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
