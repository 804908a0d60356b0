/*
 * Callback contract a view implements to receive a membership package bean, an order bean and a
 * user message bean, each through its own show method.
 */
package com.example.juyouyipro.Iinterface;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.MembershipackagePBean;
import com.example.juyouyipro.bean.activity.OrderBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

public interface IVipPack extends BaseView {
    void showVipPack(MembershipackagePBean membershipackagePBean);
    void showOrder(OrderBean orderBean);
    void showMyUserMessage(MyUserMessageBean myUserMessageBean);
}
