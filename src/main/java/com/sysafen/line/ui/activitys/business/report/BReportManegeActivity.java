/*
 * Landing screen for business reports. It shows a personal total and an overall total for the
 * current month to date, and links to the personal overview, summary overview and export screens.
 * initView sizes a spacer to the status bar height and fires two summary requests with the same
 * date range. Each response writes only its own TextView, so the two may return in either order.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.report.BReportSummaryModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BReportManegeActivity extends BaseActivity {

    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_personal_more)
    TextView tv_personal_more;
    @BindView(R.id.tv_summary_more)
    TextView tv_summary_more;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_personal_amount)
    TextView tv_personal_amount;

    /**
     * Month-to-date range in yyyy-MM-dd format. Nothing in this class changes it after
     * construction.
     */
    private String mStartDate = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
    private String mEndDate = DateUtils.getFormatToday("yyyy-MM-dd");

    @Override
    public void initListener() {
        super.initListener();
        iv_back.setOnClickListener(mCustomClickListener);
        tv_personal_more.setOnClickListener(mCustomClickListener);
        tv_summary_more.setOnClickListener(mCustomClickListener);
        ll_report.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        int statusHeight = BarUtils.getStatusBarHeight();
        // Copies the spacer's current layout params, then replaces only the height so the content
        // starts below the transparent status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view_status.getLayoutParams());
        params.height = statusHeight;
        view_status.setLayoutParams(params);

        // Type 0 fills the personal amount and type 2 fills the overall total, as decided by the
        // branch in _onSuccess.
        getSummaryData(0);
        getSummaryData(2);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_personal_more: // 个人概览
                toPage(BReportSummaryPersonalActivity.class);
                break;
            case R.id.tv_summary_more: // 汇总概览
                toPage(BReportSummaryActivity.class);
                break;
            case R.id.ll_report: // 报表导出
                toPage(BReportExportActivity.class);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent with light icons here, before the layout is returned,
        // which is why initView pads the top with view_status.
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
        return R.layout.activity_report_manege;
    }

    // 获取数据
    private void getSummaryData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // dataType is fixed at 1 for both requests; only type differs between them.
        map.put("dataType", 1);
        map.put("startDate", mStartDate);
        map.put("endDate", mEndDate);

        showLoading("加载中...");
        // The network call runs on IO and its callbacks run on the main thread. Each of the two
        // calls shows and hides the loading indicator on its own.
        NetManager.getBNet().requestReportSummary(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BReportSummaryModel>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BReportSummaryModel> entity) {
                        super._onSuccess(entity);
                        BReportSummaryModel data = entity.getData();
                        // Any type other than 2, including 0, goes to the personal label. The
                        // total is narrowed to float before formatting.
                        if (type == 2) {
                            tv_total_amount.setText(StringUtils.double2PointForOrigin(data.getTotalAmount().floatValue()));
                        } else {
                            tv_personal_amount.setText(StringUtils.double2PointForOrigin(data.getTotalAmount().floatValue()));
                        }
                    }
                });
    }

}
