/*
 * Shows one hotel as a card in the map list. initData reads the hotel (as JSON), stay dates,
 * search point, centre name and business flag from the fragment arguments, and initView fills the
 * bound views from that hotel. getDistanceStr and getDistrictStr build the address prefix both for
 * the card and, on click, for the detail page's extras, so the two texts match. A tap asks for
 * login first; once logged in, and if a hotel was decoded, it opens the hotel detail page with the
 * stay dates, hotel id and distance text.
 */
package com.sysafen.line.ui.fragments.hotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.model.hotel.HotelListV2Model;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.hotel.HotelDetailActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.widget.FlowLayout;

import java.util.List;

/*
 *地图列表页面item
 * */
public class HotelListMapFragment extends BaseFragment {

    /**
     * Root of the card and the only view given a click listener here, so it is the only case
     * onClickListener handles.
     */
    @BindView(R.id.cl_content)
    ConstraintLayout cl_content;
    @BindView(R.id.iv_hotel)
    ImageView iv_hotel;
    @BindView(R.id.tv_new_store)
    TextView tv_new_store;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_score_hint)
    TextView tv_score_hint;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.flv_label)
    FlowLayout flv_label;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    private String mCheckInDateStr;//入住日期
    private String mCheckOutDateStr;//离店日期
    /**
     * When non-empty, getDistanceStr words the distance as measured from the centre of this name;
     * when empty it uses the server's distance text unchanged.
     */
    private String mDistanceStr;//商圈名称
    private String mSearchPointStr;//查询点
    private boolean mIsBusiness;//是否企业
    /**
     * Stays null when the "bundle" argument is empty; initView and the click handler then skip all
     * hotel-specific work.
     */
    private HotelListV2Model.HotelContentBean mDataModel;

    @Override
    public int setContentViewResId() {
        return R.layout.item_hotel_list_map;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; the hotel arrives as a JSON string and is decoded only when non-empty.
        String dataStr = getArguments().getString("bundle");
        mDistanceStr = getArguments().getString("data");
        mCheckInDateStr = getArguments().getString("checkIn");
        mCheckOutDateStr = getArguments().getString("checkOut");
        mSearchPointStr = getArguments().getString("searchPoint");
        mIsBusiness = getArguments().getBoolean("isBusiness");
        if (!TextUtils.isEmpty(dataStr)) {
            mDataModel = GsonUtil.stringToObject(dataStr, HotelListV2Model.HotelContentBean.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        cl_content.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        if (null != mDataModel) {
            GlideUtils.loadImage(mDataModel.getImg(), iv_hotel);
            tv_name.setText(mDataModel.getName());
            tv_amount.setText(String.valueOf(mDataModel.getPrice()));//金额
            tv_star.setText(HotelUtils.getStar(mDataModel.getStar()));//星级
            float score = mDataModel.getScore();
            tv_score.setText(String.valueOf(score));
            // Only a score of exactly 5 shows the 超棒 label; any other value, e.g. 4.6, shows the
            // unit label 分.
            tv_score_hint.setText(5 == score ? "超棒" : "分");//评分
            // A score of 0 counts as unrated: the score block is hidden and the new-store badge is
            // shown in its place.
            if (0 == score) {
                ll_score.setVisibility(View.GONE);
                tv_new_store.setVisibility(View.VISIBLE);
            } else {
                ll_score.setVisibility(View.VISIBLE);
                tv_new_store.setVisibility(View.GONE);
            }

            //添加标签
            flv_label.removeAllViews();
            addFlowTheme(flv_label, mDataModel.getTags());

            //商圈或者距离
            String addressStr = "";
            // With server distance text the prefix is a distance; otherwise it is the district
            // list, which may be empty. Example: no distance text and districts A and B give 近A・B・
            // followed by the street address.
            if (!TextUtils.isEmpty(mDataModel.getDistanceText())) {
                addressStr += getDistanceStr(mDataModel);
            } else {
                addressStr += getDistrictStr(mDataModel);
            }
            addressStr += mDataModel.getAddress();
            tv_address.setText(addressStr);
        }
    }

    /*
     * 标签
     * */
    private void addFlowTheme(FlowLayout flowLayout, List<String> lists) {
        if (CollectionUtils.isNotEmpty(lists)) {
            for (String str : lists) {
                // Each tag gets its own label view with an 8-pixel right margin, so neighbouring
                // tags don't touch.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_flow_hotel_label, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 8, 0);
                TextView textView = view.findViewById(R.id.tv_flow);
                textView.setText(str);
                flowLayout.addView(view, params);
            }
        }
    }

    /*
     * 距离中心直线距离
     * */
    private String getDistanceStr(HotelListV2Model.HotelContentBean dataModel) {
        String distance = "";

        // Without a centre name the server's text is used as-is; with one, the numeric distance,
        // in kilometres, is reformatted.
        if (TextUtils.isEmpty(mDistanceStr)) {
            distance = dataModel.getDistanceText() + "・";
        } else {
            float distanceKm = dataModel.getDistance();
            String value;
            // From 1 km up the float is printed as is, e.g. 1.5 gives 1.5公里; below that it is
            // rounded to metres, e.g. 0.35 gives 350米.
            if (distanceKm >= 1) {
                value = distanceKm + "公里";
            } else {
                value = Math.round(distanceKm * 1000) + "米";
            }

            // Both branches end with the ・ separator, so the street address can be appended
            // directly.
            distance = "距" + mDistanceStr + "中心直线" + value + "・";
        }

        return distance;
    }

    /*
     * 酒店所属商圈
     * */
    private String getDistrictStr(HotelListV2Model.HotelContentBean serInfoBean) {
        String addressStr = "";
        // Placeholder entries equal to 无合适商圈 are skipped; if every entry is skipped the result
        // stays empty and gets no 近 prefix.
        if (CollectionUtils.isNotEmpty(serInfoBean.getDistrict())) {
            for (String value : serInfoBean.getDistrict()) {
                if (!TextUtils.equals("无合适商圈", value)) {
                    addressStr += value + "・";
                }
            }

            if (!TextUtils.isEmpty(addressStr)) {
                addressStr = "近" + addressStr;
            }
        }
        return addressStr;
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);

        switch (view.getId()) {
            case R.id.cl_content:
                // Login is checked at tap time, not when the card is built.
                if (!((App) getActivity().getApplicationContext()).isLogin()) {
                    new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                            .setContent("登录后查看更多信息")
                            .setConfirmStr("去登录")
                            .setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    // Cancel does nothing; confirm opens the login page, and
                                    // nothing here reopens the detail page afterwards.
                                    toPage(LoginActivity.class);
                                }
                            })
                            .showDialog(getChildFragmentManager());
                } else if (null != mDataModel) {
                    Bundle bundle = new Bundle();
                    bundle.putString("checkIn", mCheckInDateStr);
                    bundle.putString("checkOut", mCheckOutDateStr);
                    bundle.putString("id", mDataModel.getHotelId());
                    bundle.putBoolean("isBusiness", mIsBusiness);
                    // The point is put in only when present, so otherwise the detail page gets no
                    // point key at all.
                    if (!TextUtils.isEmpty(mSearchPointStr)) {
                        bundle.putString("point", mSearchPointStr);
                    }

                    //距离
                    String distanceStr = "";
                    // Same prefix rule as initView, but sent without the street address.
                    if (!TextUtils.isEmpty(mDataModel.getDistanceText())) {
                        distanceStr += getDistanceStr(mDataModel);
                    } else {
                        distanceStr += getDistrictStr(mDataModel);
                    }
                    bundle.putString("distanceStr", distanceStr);

                    toPage(HotelDetailActivity.class, bundle);
                }
                break;
        }
    }
}
