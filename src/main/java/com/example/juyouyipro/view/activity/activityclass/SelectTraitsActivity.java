/*
 * Lets the user pick traits from a list loaded by the presenter and hands the picks back to the
 * calling screen. onCreate asks SelectTraitsAcPersenter for the data, which returns through
 * showTraitsData and is shown as tags in a TagFlowLayout by initView. Selecting or deselecting a
 * tag restyles it and adds or removes its text and its value in two parallel lists. Tapping
 * tv_next, when the "bianji" extra is "1", returns both lists as string arrays with result code
 * 101 and closes the screen.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.TraitsBean;
import com.example.juyouyipro.presenter.activity.SelectTraitsAcPersenter;
import com.example.juyouyipro.view.activity.activityinter.ISelectTraitsAcInter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SelectTraitsActivity extends BaseActivity<BaseView, SelectTraitsAcPersenter> implements ISelectTraitsAcInter {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Trimmed texts of the selected tags, in selection order. cidArrayList holds their values at
     * matching positions, as long as no two tags share a text or a value.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    private ArrayList<String> cidArrayList = new ArrayList<>();
    /**
     * Set from the starting intent on every tv_next tap, just before it is read.
     */
    private static boolean isBianji;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The reply arrives later in showTraitsData; until then the flow layout has no adapter and
        // shows no tags.
        basePresenter.getTraitsData(this);

    }

    @Override
    public SelectTraitsAcPersenter getBasePresenter() {
        return new SelectTraitsAcPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_traits;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * list is final because the adapter callbacks look up each tag's value in it by position.
     */
    private void initView(final List<TraitsBean.DataBean> list) {
        //设置adapter
        idFlowlayout.setAdapter(new TagAdapter<TraitsBean.DataBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TraitsBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(SelectTraitsActivity.this).inflate(R.layout.select_item_tv,
                        idFlowlayout, false);
                tv.setText(dataBean.getText());

                return tv;
            }

            // TagFlowLayout calls this when a tag becomes selected: white text on the filled
            // background marks it, and its text and value are appended. For example, selecting
            // position 2 and then position 0 gives [text2, text0] and [value2, value0].
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.blue2_stroke_bg);
                String string = tv.getText().toString().trim();
                stringArrayList.add(string);

                String cid = list.get(position).getValue();
                cidArrayList.add(cid);
            }

            // ArrayList.remove(Object) drops the first equal entry, so deselecting undoes the
            // append. If two selected tags share a text, the earlier entry goes, whichever of the
            // two tags was deselected.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.app_blue));
                tv.setBackgroundResource(R.drawable.blue_stroke_bg);
                String string = tv.getText().toString().trim();
                stringArrayList.remove(string);

                String cid = list.get(position).getValue();
                cidArrayList.remove(cid);
            }
        });
        // This listener is empty; selection is tracked only through the adapter callbacks above.
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

    }

    @OnClick({R.id.img_title_left, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.img_title_left:
                finish();
                break;
            //下一步
            case R.id.tv_next:
                // Any "bianji" value other than "1" leaves isBianji false. The tap then does
                // nothing further and the screen stays open.
                if (getIntent().getStringExtra("bianji").equals("1")) {
                    isBianji = true;
                } else {
                    isBianji = false;
                }

                if (isBianji) {
                    Intent intent = new Intent(SelectTraitsActivity.this, BianjiActivity.class);

                    // toArray fills the pre-sized array in list order, so index i of "tedian" and
                    // of "cid" belong to the same pick. With nothing selected, both arrays are
                    // empty.
                    String[] strings = new String[stringArrayList.size()];

                    stringArrayList.toArray(strings);

                    intent.putExtra("tedian", strings);

                    String[] strings2 = new String[cidArrayList.size()];

                    cidArrayList.toArray(strings2);

                    intent.putExtra("cid", strings2);

                    // The calling screen receives 101 with this intent as its result data; the
                    // intent names BianjiActivity but is never started.
                    setResult(101, intent);

                    finish();
                }


                break;
        }
    }

    /**
     * Presenter callback with the fetched traits. For each DataBean, getText gives the tag label
     * and getValue gives the value returned under "cid".
     */
    @Override
    public void showTraitsData(TraitsBean traitsBean) {
        List<TraitsBean.DataBean> data = traitsBean.getData();
        initView(data);
    }
}
