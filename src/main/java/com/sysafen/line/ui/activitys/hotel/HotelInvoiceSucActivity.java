/*
 * Success screen shown after an invoice application. Both the system back action and the back
 * button start MainActivity with the "TYPE" and "POSITION" extras, while the detail button opens
 * HotelInvoiceDetailActivity. The title bar is pushed below the transparent status bar in the same
 * way as on the other hotel invoice screens.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.activitys.MainActivity;

public class HotelInvoiceSucActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout  rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout     fl_back;
    @BindView(R.id.btn_detail)
    Button          btn_detail;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_invoice_suc;
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
        btn_detail.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        titleParam.topMargin = BarUtils.getStatusBarHeight();
    }

    /**
     * super is not called, so back press does not finish this screen here; it only starts
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        toBack();
    }

    /**
     * Shared by back press and the back button, so both leave through the same MainActivity
     * extras.
     */
    private void toBack() {
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("TYPE",100);
        intent.putExtra("POSITION",2);
        startActivity(intent);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.btn_detail:
                // No invoice record is passed here.
                toPage(HotelInvoiceDetailActivity.class);
                break;
            case R.id.fl_back:
                toBack();
                break;
        }
    }
}
