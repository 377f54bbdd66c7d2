/*
 * Shows the confirmation screen after an invoice application is sent. initData reads an amount
 * string and a JSON list of ids from the launching Intent. initView shows that amount next to the
 * current local time and posts Constans.FLIGHT through EventBusUtils. Taps then go through
 * onClickListener. The back icon is hidden and onBackPressed does nothing, so btn_index and
 * btn_detail are the only ways off the screen.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.content.Intent;
import android.os.BaseBundle;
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
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.utils.GsonUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BApplyInvoiceSucActivity extends BaseActivity {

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
     * Shown as-is in tv_amount; stays null when there are no extras or no "amount" extra.
     */
    private String mTotalAmountStr;
    /**
     * Starts as an empty list and is replaced only when "data" holds text; the detail button reads
     * its size to choose the Intent extras.
     */
    private List<String> mIdList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTotalAmountStr = bundle.getString("amount");
            String dataStr = bundle.getString("data");
            // When "data" is missing or empty, mIdList keeps its empty default, so the detail
            // button will not get past the CollectionUtils.isNotEmpty check in onClickListener.
            if (!TextUtils.isEmpty(dataStr)) {
                // Gson parses the extra as a JSON array of strings, one entry per id.
                mIdList = GsonUtil.stringToListObject(dataStr, String.class);
            }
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
    public int setContentViewResId() {
        // The status bar is made transparent here, so initView adds a top margin to the title bar.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_suc;
    }

    @Override
    public void initView() {
        hideTitle();
        // The cast assumes rl_title sits in a LinearLayout; any other parent throws
        // ClassCastException. The margin equals the status-bar height so the title starts below
        // the transparent bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();

        // Hiding the back icon means its case in onClickListener never fires from a tap.
        back_image_value.setVisibility(View.GONE);

        btn_index.setBackgroundResource(R.drawable.selector_btn_business);

        Date date = new Date();
        // The pattern gives 24-hour time in the device's default time zone, taken when the screen
        // is built, not when the server accepted the request.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate = dateFormat.format(date);
        tv_apply_date.setText(nowDate);

        // Shows whatever mTotalAmountStr holds when initView runs.
        tv_amount.setText(mTotalAmountStr);

        EventBusUtils.sendMessage(Constans.FLIGHT);
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_index:
                toPage(MainBusinessActivity.class);
                break;
            case R.id.btn_detail:
                // Navigation happens only when CollectionUtils.isNotEmpty accepts mIdList. Otherwise the tap does
                // nothing.
                if (CollectionUtils.isNotEmpty(mIdList)) {
                    Intent intent = new Intent(mContext, BApplyInvoiceActivity.class);
                    // The detail screen is always opened with "index" 1.
                    intent.putExtra("index", 1);
                    // With one id it is passed as "id"; with two or more, only "index" is sent.
                    if (mIdList.size() == 1) {
                        intent.putExtra("id", mIdList.get(0));
                    }
                    startActivity(intent);
                    // Finishing here keeps the success screen out of the back stack once the
                    // detail screen opens.
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
