/*
 * Shows the outcome screen after a payment and then sends the user back to the main screen.
 * initView reads two intent extras: TYPE picks the title, icon and label for "ALI_PAY" or
 * "WX_PAY", and TRAFFIC is stored for later. Any of the three bound buttons starts MainActivity
 * with TYPE 100 and a POSITION chosen from TRAFFIC, then posts TRAFFIC through EventBusUtils. The
 * back key instead starts MainActivity with TYPE 4.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PayStatusContract;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PayStatusPresenter;

public class PayStatusActivity extends BaseMvpActivity<PayStatusPresenter> implements PayStatusContract.View{

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.image_value)
    ImageView imageValue;
    @BindView(R.id.type_value)
    TextView typeValue;

    /**
     * Holds the payment entry point from the TRAFFIC extra; it is read in initView and used by
     * onClick, so it is only set once initView has run.
     */
    private String traffic;//支付入口

    @Override
    public PayStatusPresenter bindPresenter() {
        return new PayStatusPresenter();
    }


    @Override
    public int setContentViewResId() {
         // Styles the status and navigation bars through the inherited immersionBar before handing
         // back the layout id.
         immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_pay_status;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features only take effect if they are requested before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        Intent intent  =getIntent();
        String type = intent.getStringExtra("TYPE");
        traffic =  intent.getStringExtra("TRAFFIC");

        // A TYPE matching neither value leaves the title, icon and label as the layout defines
        // them.
        if (!TextUtils.isEmpty(type) && type.equals("ALI_PAY")){
            titleBarValue.setText("支付宝支付");
            imageValue.setImageResource(R.drawable.ali_status_icon);
            typeValue.setText("支付宝支付");
        }else if(!TextUtils.isEmpty(type) && type.equals("WX_PAY")){
            titleBarValue.setText("微信支付");
            imageValue.setImageResource(R.drawable.wx_pay_icon);
            typeValue.setText("微信支付");
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen first; MainActivity is then started with TYPE 4.
        super.onBackPressed();
        Intent intent  = new Intent(PayStatusActivity.this, MainActivity.class);
        intent.putExtra("TYPE",4);
        startActivity(intent);
    }

    @OnClick({R.id.back_image_value,R.id.suc_btn_value,R.id.cancle_btn_value})
    public void onClick(View v){
        int id =v.getId();
        // All three bound ids take the same path, so back, success and cancel behave alike.
        if (id ==(R.id.back_image_value) || id ==(R.id.cancle_btn_value) || id==(R.id.suc_btn_value)){

            Intent intent  = new Intent(PayStatusActivity.this, MainActivity.class);
         // Example: a TRAFFIC equal to Constans.FLIGHT yields TYPE 100 and POSITION 1. A value
         // matching none of the three constants starts MainActivity with no extras.
         if (traffic.equals(Constans.TRAIN))  {
             intent.putExtra("TYPE",100);
             intent.putExtra("POSITION",3);
         }else if (traffic.equals(Constans.FLIGHT)){
             intent.putExtra("TYPE",100);
             intent.putExtra("POSITION",1);
        }else if (traffic.equals(Constans.HOTEL)){
             intent.putExtra("TYPE",100);
             intent.putExtra("POSITION",2);
         }

         startActivity(intent);
          // Posted after the start call and carries the stored entry point.
          EventBusUtils.sendMessage(traffic);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
