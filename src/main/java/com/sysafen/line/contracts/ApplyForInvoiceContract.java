/*
 * Declares the MVP pair for the invoice application screen. The Presenter requests pay ways, the
 * invoice fee and the invoice itself, and the View receives each result through a matching
 * callback.
 */
package com.sysafen.line.contracts;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 申请发票
 */
public interface ApplyForInvoiceContract {
    interface View extends BaseContract.View{
        void onPayWays(List<String> type,String leftType,String rightType);
        void onDeTokenSuc(String token,PayOrderEntity entity);
        void onFee(InvoiceFeeEntity entity);
        void onInvoice(PayOrderEntity entity,String amount);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestPayWays(String orderId,String payAmount);
        /**
         * Takes the selected option index together with two labels, four relative layouts and two
         * linear layouts, so the Presenter works on these widgets directly.
         */
        void selectInvoice(int t
                , TextView tv1, TextView tv2, RelativeLayout one
                , RelativeLayout two, RelativeLayout three, RelativeLayout four
                , LinearLayout lin, LinearLayout linTwo);
        void requestInvoiceFee();
        /**
         * All six arguments are strings, including the contact address id and the invoice title
         * id.
         */
        void requestInvoice(String bizType,String bizOrderId,String invoiceType,String contactAddressId,String invoiceTitleId,String payWay);
    }
}
