/*
 * Shows a flight's refund, change, remark, baggage and original rule text as five vertical lists
 * in a dialog anchored to the bottom of the screen. A caller hands in the model through setData
 * before the dialog's view is built. onCreateView then sets the inherited size, gravity and
 * animation fields and inflates the layout. It runs initView, which binds every list and fills it
 * from the stored model, and then initListener, which hooks the close icon to the inherited click
 * listener. onClickListener dismisses the dialog when the close icon's id comes in.
 */
package com.sysafen.line.dialogs.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.flight.RefundChangeRuleModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RefundChangeRuleDialog extends BaseDialogFragment {
    private ImageView iv_close;
    private TextView tv_flight;
    private RecyclerView rv_refund;
    private RecyclerView rv_change;
    private RecyclerView rv_remark;
    private RecyclerView rv_baggage;
    private RecyclerView rv_origin;

    /**
     * One adapter per list, each created and attached in initView; the refund and change adapters
     * hold RefundAndChangeListBean rows and the other three hold plain strings.
     */
    private BaseQuickAdapter mRefundAdapter;
    private BaseQuickAdapter mChangeAdapter;
    private BaseQuickAdapter mRemarkAdapter;
    private BaseQuickAdapter mOriginAdapter;
    private BaseQuickAdapter mBaggageAdapter;

    /**
     * Set only through setData and read once, in initView; if it is still null then, the flight
     * text and all five lists stay empty.
     */
    private RefundChangeRuleModel mDataModel;
    /**
     * Must run after initView, since iv_close is null until findViewById has filled it.
     */
    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }

    /**
     * Each list gets the same setup: a vertical LinearLayoutManager, a vertical divider between
     * rows and its own adapter. The data is pushed in only at the end, once all five adapters
     * exist.
     */
    private void initView(View view){
        iv_close = view.findViewById(R.id.iv_close);
        tv_flight = view.findViewById(R.id.tv_flight);
        rv_refund = view.findViewById(R.id.rv_refund);
        rv_change = view.findViewById(R.id.rv_change);
        rv_remark = view.findViewById(R.id.rv_remark);
        rv_baggage = view.findViewById(R.id.rv_baggage);
        rv_origin = view.findViewById(R.id.rv_origin);

        rv_refund.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_refund.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Refund and change rows share one item layout, with the time description in tv_title and
        // the fee description in tv_content.
        mRefundAdapter = new BaseQuickAdapter<RefundChangeRuleModel.RefundAndChangeListBean, BaseViewHolder>(R.layout.item_refund_change_rule) {
            @Override
            public void convert(BaseViewHolder holder, RefundChangeRuleModel.RefundAndChangeListBean item) {
                holder.setText(R.id.tv_title, item.getTimeDes())
                        .setText(R.id.tv_content, item.getFeeDes());
            }
        };
        rv_refund.setAdapter(mRefundAdapter);

        rv_change.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_change.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mChangeAdapter = new BaseQuickAdapter<RefundChangeRuleModel.RefundAndChangeListBean, BaseViewHolder>(R.layout.item_refund_change_rule) {
            @Override
            public void convert(BaseViewHolder holder, RefundChangeRuleModel.RefundAndChangeListBean item) {
                holder.setText(R.id.tv_title, item.getTimeDes())
                        .setText(R.id.tv_content, item.getFeeDes());
            }
        };
        rv_change.setAdapter(mChangeAdapter);

        rv_remark.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_remark.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Remark, baggage and original-rule rows share item_custom and show the whole string in
        // tv_title.
        mRemarkAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        rv_remark.setAdapter(mRemarkAdapter);

        rv_baggage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_baggage.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mBaggageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        rv_baggage.setAdapter(mBaggageAdapter);

        rv_origin.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_origin.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mOriginAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_title, item);
            }
        };
        rv_origin.setAdapter(mOriginAdapter);

        if (mDataModel != null) {
            tv_flight.setText(mDataModel.getSegmentDes());
            List<RefundChangeRuleModel.RefundAndChangeListBean> refund = new ArrayList<>();
            List<RefundChangeRuleModel.RefundAndChangeListBean> change = new ArrayList<>();
            // When CollectionUtils.isNotEmpty rejects the list, refund and change stay as the empty lists made above,
            // so both adapters still receive non-null lists.
            if (CollectionUtils.isNotEmpty(mDataModel.getRefundAndChangeList())) {
                // Rows are split by fee type: 1 goes to refund, 2 goes to change, and any other
                // value is dropped. For example, fee types 1, 2, 3, 1 give two refund rows and one
                // change row, and the third row is shown nowhere.
                for (RefundChangeRuleModel.RefundAndChangeListBean bean : mDataModel.getRefundAndChangeList()) {
                    if (bean.getFeeType() == 1) {
                        refund.add(bean);
                    } else if (bean.getFeeType() == 2) {
                        change.add(bean);
                    }
                }
            }
            mRefundAdapter.setNewData(refund);
            mChangeAdapter.setNewData(change);
            // These three lists go to their adapters straight from the model, without the
            // emptiness check used for the refund and change list.
            mRemarkAdapter.setNewData(mDataModel.getAirlineOtherRemark());
            mBaggageAdapter.setNewData(mDataModel.getBaggageAllow());
            mOriginAdapter.setNewData(mDataModel.getRefundAndReissues());
        }
    }

    @Override
    public void onClickListener(View view) {
        // Only the close icon is handled; clicks on any other view do nothing here.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mDefaultWidth, mDefaultHeight, mGravity and mDefaultWindowAnim are fields of
        // BaseDialogFragment; here they make the dialog full screen width, place it at the bottom
        // and give it the popup animation style.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // Height is 0.8 of ScreenUtils.getScreenHeight(), cut down by the int cast. For example, 1999 gives 1599.
        mDefaultHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        // attachToRoot is false because a fragment returns its view and the framework adds it to
        // the container.
        View view = inflater.inflate(R.layout.dialog_refund_change_rule,container,false);
        // initView comes before initListener so that iv_close is already found when its listener
        // is set.
        initView(view);
        initListener();
        return view;
    }

    /**
     * Call before the view is created: the model is only read when onCreateView runs initView, so
     * a later call does not change lists already on screen.
     */
    public void setData(RefundChangeRuleModel model) {
        mDataModel = model;
    }
}
