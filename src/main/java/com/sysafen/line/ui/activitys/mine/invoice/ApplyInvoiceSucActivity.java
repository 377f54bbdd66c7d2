/*
 * Confirmation screen shown after an invoice application. It reads the amount text and a JSON list
 * of ids from the Intent, then shows the amount with the current time. It also posts
 * Constans.FLIGHT on the event bus. The back key and the back icon are disabled, so the screen is
 * left only through its buttons: one returns to MainActivity, and the other opens
 * ApplyInvoiceV2Activity when ids are present.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.GsonUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 申请发票成功页
 */
public class ApplyInvoiceSucActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_apply_date)
    TextView tv_apply_date;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.btn_index)
    Button btn_index;
    @BindView(R.id.btn_detail)
    Button btn_detail;
    /**
     * The amount is displayed as passed, already formatted by the caller; it is null if the extra
     * is missing.
     */
    private String mTotalAmountStr;
    /**
     * Stays an empty list when no "data" extra is given, which keeps the detail button from doing
     * anything.
     */
    private List<String> mIdList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        // A transparent status bar lets content draw under it; initView offsets the title bar by
        // the status bar height to compensate.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_suc;
    }

    // 禁用返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTotalAmountStr = bundle.getString("amount");
            String list = bundle.getString("data");

            // The "data" extra is a JSON array of strings; an empty or missing value leaves
            // mIdList empty.
            if (!TextUtils.isEmpty(list))
                mIdList = GsonUtil.stringToListObject(list, String.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_index.setOnClickListener(mCustomClickListener);
        btn_detail.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        // Pushes the title bar below the transparent status bar so its contents are not covered.
        params.topMargin = BarUtils.getStatusBarHeight();

        // Hiding the back icon goes with the empty onBackPressed, so the user cannot go back to
        // the submitted form.
        back_image_value.setVisibility(View.GONE);

        Date date = new Date();
        // The shown date is the time this screen opens, in local time, formatted as year-month-day
        // hour:minute:second.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tv_apply_date.setText(format.format(date));
        tv_amount.setText(mTotalAmountStr);

        // The flight event is posted each time the view is set up, whatever kind of order the ids
        // belong to.
        EventBusUtils.sendMessage(Constans.FLIGHT);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_index:
                toPage(MainActivity.class);
                break;
            case R.id.btn_detail:
                // With no ids the detail button does nothing and the screen stays open.
                if (CollectionUtils.isNotEmpty(mIdList)) {
                    Intent intent = new Intent(mContext, ApplyInvoiceV2Activity.class);
                    intent.putExtra("index", 1);
                    // A single id is passed on as "id"; with several ids, only "index" is sent.
                    if (mIdList.size() == 1)
                        intent.putExtra("id", mIdList.get(0));
                    startActivity(intent);
                    // Finishing after the start keeps this confirmation screen out of the back
                    // stack.
                    finish();
                }
                break;
        }
    }
}
