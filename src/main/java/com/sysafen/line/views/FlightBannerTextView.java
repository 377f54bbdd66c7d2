/*
 * Shows a rotating tip banner. startTime creates a java.util.Timer that fires at once and then
 * every 4000 ms on its own background thread. Each tick hops onto the UI thread and sets the text
 * to a randomly chosen entry of BANNER_TEXT_LIST. stopTime cancels that timer, so the caller pairs
 * the two calls with the screen's lifecycle.
 */
package com.sysafen.line.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

public class FlightBannerTextView extends AppCompatTextView {

    /**
     * Null until startTime runs; stopTime checks for null, so it can be called before any start.
     */
    private Timer mTimer = null;

    public FlightBannerTextView(@NonNull Context context) {
        super(context);
    }

    public FlightBannerTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightBannerTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final String[] BANNER_TEXT_LIST =
            {"政府采购机票不限支付方式，乘机人有公务卡即可",
                    "政府采购机票带GP标识，可打查验单",
                    "乘机人有公务卡才可订政府采购机票",
                    "乘机人无公务卡订普票需先和财务报备",
                    "报销凭证在航班起飞次日开具，支持电子和纸质版",
                    "电子报销凭证发送到邮箱，纸质凭证免邮寄",
                    "电子和纸质行程单具有同等法律效力",
                    "电子行程单可避免丢失，纸质行程单易丢失损坏",
                    "报销凭证只能开具一次，不能重复开具",
                    "电子行程单开票有效期160天",
                    "因私出行也可订政采机票享公务员优惠",
                    "国内航班一般起飞前45分钟截止登机",
                    "建议提前2小时到达机场办理乘机，以免误机",
                    "忘带身份证可到机场派出所办理临时身份证明，详情咨询出发地机场",
                    "请了解航空公司的行李重量和尺寸限制，避免超重或超尺寸产生额外费用",
                    "部分机票价格无免费托运行李额，请按需购买",
                    "无免费托运行李额机票，托运需额外付费",
                    "注意禁止托运的物品，如易燃易爆品、腐蚀性物质等",
                    "随身携带的液体限额100毫升，超100毫升应办理托运",
                    "旅客可通过航空公司官网或APP提前选座，办理网上值机手续",
                    "收到航班延误或取消通知，及时联系在线客服或航空公司客服核实，谨防诈骗",
                    "100+城市首选公务出行平台，5万+财政预算单位出行选择",
                    "飞鹿商旅为单位提供专业的差旅管理服务",
                    "飞鹿商旅为不同类型单位打造专属差旅解决方案",
                    "签约单位员工出行无需垫资，单位余额统一结算",
                    "飞鹿商旅差旅为单位提供一站式差旅管理，让员工拥有完美差旅体验",
                    "飞鹿商旅差旅签约单位对公结算、统一开票，全电子化报销规避票据遗失风险",
                    "飞鹿商旅差旅灵活配置差旅及费用模块，设定更便捷"};

    /**
     * The view's context must be an Activity, because each tick casts it to reach runOnUiThread;
     * setText may only run on the UI thread, not on the timer's thread.
     */
    public void startTime() {
        try {
            this.mTimer = new Timer();
            this.mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Math.random is in [0, 1), so with a list of length n the product
                            // lies in [0, n) and the floor gives 0 to n-1. Picks are independent,
                            // so the same tip can show twice in a row.
                            int index = (int) Math.floor((Math.random() * (BANNER_TEXT_LIST.length)));
                            setText(BANNER_TEXT_LIST[index]);
                        }
                    });
                }
            }, 0, 4000);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopTime() {
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }
    }
}
