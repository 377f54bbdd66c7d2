/*
 * Bottom-sheet dialog where the user picks one choice in each of two sort-preference groups for
 * connecting flights, and both choices go to a listener on confirm. The constructor's list only
 * decides whether the connecting-options section or the empty section is shown. onCreateView sets
 * up the window, binds the views, registers clicks and copies the two sort-type fields into the
 * views' selected states. After that, each option click keeps one view per group selected and
 * updates the matching field. Confirm passes the fields to CallBackListener.onConfirm.
 */
package com.sysafen.line.dialogs.flight;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.List;

/**
 * 机票更多排序弹窗
 */
public class FlightMoreSortDialog extends BaseDialogFragment {
    private TextView tv_content_1;
    private TextView tv_content_2;
    private TextView tv_content_3;
    private TextView tv_content_4;
    private TextView tv_content_5;
    private TextView tv_content_6;
    private TextView tv_tips1;
    private TextView tv_tips2;
    private Button btn_confirm;
    private ImageView iv_close;
    private LinearLayout ll_empty;
    private LinearLayout ll_connect;
    private CallBackListener mListener;
    /**
     * Checked only for null or emptiness in initView to choose the visible section; its elements
     * are never read in this class.
     */
    List<InternationFlightModel> unConnectList;

    /**
     * Value 1 corresponds to tv_content_1 and value 2 to tv_content_2.
     */
    private int sortType1 = 1;//第一组排序选项：1 或 2
    /**
     * Values map to tv_content_3 through tv_content_6 in order, so the default 3 highlights
     * tv_content_5 unless setSortType changes it first.
     */
    private int sortType2 = 3;//第二组排序选项：1 到 4

    public FlightMoreSortDialog(List<InternationFlightModel> unConnectList) {
        this.unConnectList = unConnectList;
    }

    /**
     * Must run after initView, because the view fields are null until they are bound there.
     */
    private void initListener() {
        btn_confirm.setOnClickListener(mCustomClickListener);
        iv_close.setOnClickListener(mCustomClickListener);
        tv_content_1.setOnClickListener(mCustomClickListener);
        tv_content_2.setOnClickListener(mCustomClickListener);
        tv_content_3.setOnClickListener(mCustomClickListener);
        tv_content_4.setOnClickListener(mCustomClickListener);
        tv_content_5.setOnClickListener(mCustomClickListener);
        tv_content_6.setOnClickListener(mCustomClickListener);
    }

    /**
     * Binds every view field, then picks a section: a null list and an empty list both show
     * ll_empty and hide ll_connect.
     */
    private void initView(View view) {
        tv_content_1 = view.findViewById(R.id.tv_content_1);
        tv_content_2 = view.findViewById(R.id.tv_content_2);
        tv_content_3 = view.findViewById(R.id.tv_content_3);
        tv_content_4 = view.findViewById(R.id.tv_content_4);
        tv_content_5 = view.findViewById(R.id.tv_content_5);
        tv_content_6 = view.findViewById(R.id.tv_content_6);
        tv_tips1 = view.findViewById(R.id.tv_tips1);
        tv_tips2 = view.findViewById(R.id.tv_tips2);
        iv_close = view.findViewById(R.id.iv_close);
        ll_connect = view.findViewById(R.id.ll_connect);
        ll_empty = view.findViewById(R.id.ll_empty);
        btn_confirm = view.findViewById(R.id.btn_confirm);

        if (unConnectList == null || unConnectList.size() == 0) {
            ll_connect.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_connect.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }

        // Html.fromHtml turns the inline span markup into styled text rather than showing the tags
        // literally.
        tv_tips1.setText(Html.fromHtml("当日<span style=\"color:#FF6600;\">暂无航司提供直飞航班</span>，为您搜索到<span style=\"color:#FF6600;\">中转航班</span>"));
        tv_tips2.setText(Html.fromHtml("请在下方选择中转航班排序偏好"));

        // Must follow the findViewById calls. This is the only place the fields are copied into
        // the views, so a setSortType call after the view exists changes what confirm reports but
        // not the highlight.
        setContentInfo();

    }


    /**
     * Selects one view in each group and clears the others. Example: after setSortType(2, 4),
     * tv_content_2 and tv_content_6 are selected and tv_content_1, 3, 4 and 5 are cleared. A
     * sortType1 other than 1 selects tv_content_2, while a sortType2 outside 1 to 4 changes no
     * view in the second group.
     */
    private void setContentInfo() {
        if (1 == sortType1) {
            tv_content_1.setSelected(true);
            tv_content_2.setSelected(false);
        } else {
            tv_content_2.setSelected(true);
            tv_content_1.setSelected(false);
        }
        if (1 == sortType2) {
            tv_content_3.setSelected(true);
            setSelected(Lists.newArrayList(tv_content_4, tv_content_5, tv_content_6), false);
        } else if (2 == sortType2) {
            tv_content_4.setSelected(true);
            setSelected(Lists.newArrayList(tv_content_3, tv_content_5, tv_content_6), false);
        } else if (3 == sortType2) {
            tv_content_5.setSelected(true);
            setSelected(Lists.newArrayList(tv_content_3, tv_content_4, tv_content_6), false);
        } else if (4 == sortType2) {
            tv_content_6.setSelected(true);
            setSelected(Lists.newArrayList(tv_content_3, tv_content_4, tv_content_5), false);
        }
    }

    @Override
    public void onClickListener(View v) {
        // Dispatches on the clicked view's id. Each option case acts only when its view is not
        // already selected, so tapping the current choice does nothing. Otherwise it selects that
        // view, stores the matching number and clears the rest of its group.
        switch (v.getId()) {
            // Dismisses without a callback, so choices made in this session never reach the
            // caller.
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // The dialog is dismissed before the listener runs. The listener receives the current
            // field values, which are the defaults or the setSortType values if the user changed
            // nothing.
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onConfirm(sortType1, sortType2);
                }
                break;
            case R.id.tv_content_1:
                if (!tv_content_1.isSelected()) {
                    tv_content_1.setSelected(true);
                    tv_content_2.setSelected(false);
                    sortType1 = 1;
                }
                break;
            case R.id.tv_content_2:
                if (!tv_content_2.isSelected()) {
                    tv_content_2.setSelected(true);
                    tv_content_1.setSelected(false);
                    sortType1 = 2;
                }
                break;
            case R.id.tv_content_3:
                if (!tv_content_3.isSelected()) {
                    tv_content_3.setSelected(true);
                    sortType2 = 1;
                    setSelected(Lists.newArrayList(tv_content_4, tv_content_5, tv_content_6), false);
                }
                break;
            case R.id.tv_content_4:
                if (!tv_content_4.isSelected()) {
                    tv_content_4.setSelected(true);
                    sortType2 = 2;
                    setSelected(Lists.newArrayList(tv_content_3, tv_content_5, tv_content_6), false);
                }
                break;
            case R.id.tv_content_5:
                if (!tv_content_5.isSelected()) {
                    tv_content_5.setSelected(true);
                    sortType2 = 3;
                    setSelected(Lists.newArrayList(tv_content_3, tv_content_4, tv_content_6), false);
                }
                break;
            case R.id.tv_content_6:
                if (!tv_content_6.isSelected()) {
                    tv_content_6.setSelected(true);
                    sortType2 = 4;
                    setSelected(Lists.newArrayList(tv_content_3, tv_content_4, tv_content_5), false);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base call is ignored. The lines that follow assign the screen
        // width, bottom gravity and popup animation style to the inherited window fields.
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        // attachToRoot is false because the fragment returns the view itself instead of adding it
        // to the container.
        View view = inflater.inflate(R.layout.view_flight_more_sort, container, false);
        initView(view);
        initListener();
        return view;
    }

    public interface CallBackListener {
        /**
         * type1 is sortType1 (1 or 2) and type2 is sortType2 (1 to 4 when set through the option
         * clicks).
         */
        void onConfirm(int type1, int type2);
    }


    public void setListener(CallBackListener listener) {
        this.mListener = listener;
    }

    /**
     * 批量设置类型状态
     */
    public void setSelected(List<TextView> views, boolean select) {
        // Gives every view in the list the same state; this class uses it only to clear the
        // options not chosen in the second group.
        for (TextView tv : views) {
            tv.setSelected(select);
        }
    }

    /**
     * Stores the values without range checks and without touching any view, so it must be called
     * before onCreateView for the highlight to match.
     */
    public void setSortType(int sortType1, int sortType2) {
        this.sortType1 = sortType1;
        this.sortType2 = sortType2;
    }

}
