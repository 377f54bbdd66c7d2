/*
 * Lets the user cancel a hotel order by choosing one of ten fixed reasons shown in a three-column
 * grid. initData reads the order id, amount and business flag from the intent extras and fills the
 * reason list. initView shows the reasons and the amount. Tapping a reason stores it and redraws
 * the grid so that only the chosen one is highlighted. Submit checks that a reason is chosen,
 * posts the cancel request, and on success opens the order list in either the business or the
 * personal main screen, then closes this screen.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.widget.PriceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 酒店取消订单
 */
public class HotelCancelOrderActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;

    @BindView(R.id.fl_back)
    FrameLayout fl_back;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.tv_amount)
    PriceView tv_amount;

    @BindView(R.id.tv_order_amount)
    PriceView tv_order_amount;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Filled in initData and passed to the adapter in initView, so initData has to run first.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Null until the user taps a reason. It is compared with each item to decide which one to
     * highlight.
     */
    private String mReasonStr;

    private BaseQuickAdapter mAdapter;

    private String mOrderID;

    private String mOrderAmount;

    // 是否是商旅
    private boolean mIsBusiness = false;

    /**
     * 提交取消订单
     */
    private void submit() {
        // Exceptions thrown while building or subscribing to the request are shown through
        // onErrorStr and do not crash the screen.
        try {
            Map<String, Object> queryMap = new HashMap<>();
            // The business flag goes in the query, while the order id and chosen reason go in the
            // request body.
            queryMap.put("isBusiness", mIsBusiness);
            Map<String, Object> body = new HashMap<>();
            body.put("orderId", mOrderID);
            body.put("reason", mReasonStr);
            showLoading("加载中...");
            NetManager.getNet().submitCancelHotelOrder(queryMap, body
            ).subscribeOn(Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()
            ).subscribe(new ConsumerMy<BaseApiEntity>() {
                            @Override
                            public void _onSuccess(BaseApiEntity baseApiEntity) {
                                super._onSuccess(baseApiEntity);
                                // After a successful cancel, the user is sent to the order list
                                // instead of back to the previous screen.
                                toOrderPage();
                            }

                            @Override
                            public void _onError(int status, String msg) {
                                super._onError(status, msg);
                                onErrorStr(msg);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // Closes the loading dialog opened in submit.
                                hideLoading();
                            }
                        }
            );
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    // 订单列表
    private void toOrderPage() {
        // Both branches pass the same TYPE 100 and POSITION 2 extras. They differ only in the
        // screen they open, chosen by the business flag.
        if (mIsBusiness) {
            // 商旅
            Intent intent = new Intent(HotelCancelOrderActivity.this, MainBusinessActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 2);
            startActivity(intent);
            finish();
        } else {
            // 个人
            Intent intent = new Intent(HotelCancelOrderActivity.this, MainActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 2);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras returns null otherwise.
        mOrderID = bundle.getString("orderId");
        mOrderAmount = bundle.getString("amount");
        // Bundle.getBoolean returns false when the key is missing, so the order is treated as
        // personal by default.
        mIsBusiness = bundle.getBoolean("isBusiness");
        mDataList.add("出行取消");
        mDataList.add("计划有变");
        mDataList.add("交通延误");
        mDataList.add("身体原因");
        mDataList.add("订错日期或酒店");
        mDataList.add("重复购买");
        mDataList.add("前台更优惠或赠礼");
        mDataList.add("酒店环境或设施差");
        mDataList.add("酒店满房或加价");
        mDataList.add("其他APP更优惠");
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        // mAdapter is created in initView, so initView must run before initListener.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                String item = (String) adapter.getItem(position);
                                                mReasonStr = item;
                                                // Rebinds every item so the last chosen reason loses
                                                // its highlight. For example, tapping the first
                                                // reason and then the fifth leaves only the fifth
                                                // highlighted.
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
        );
    }

    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        // With three columns, the ten reasons fill four rows: 3, 3, 3 and 1.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvList.addItemDecoration(new GridRecyclerViewDecoration(3, 10, false));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_hotel_cancel_order) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
                // TextUtils.equals accepts null, so no reason is highlighted before the first tap.
                if (TextUtils.equals(mReasonStr, item)) {
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_cyan));
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_rectangle_white_5_stroke_cyan);
                } else {
                    helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_text));
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_rectangle_gray_5);
                }
            }
        };
        mRvList.setAdapter(mAdapter);
        mAdapter.setNewData(mDataList);
        // Both price views show the same amount from the intent extras.
        tv_amount.parsePrice(String.valueOf(mOrderAmount)
        ).show();
        tv_order_amount.parsePrice(String.valueOf(mOrderAmount)
        ).show();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.btn_submit:
                // Blocks the request until a reason is chosen and shows a short toast instead.
                if (TextUtils.isEmpty(mReasonStr)) {
                    ToastUtil.showShortToast("请选择取消原因");
                    return;
                }
                submit();
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // The transparent status bar is set before the layout id is returned, and initView adds a
        // matching top margin to the title bar.
        immersionBar.transparentStatusBar(
        ).init();
        return R.layout.activity_hotel_cancel_order;
    }
}
