/*
 * Drives invoice application. It fetches the invoice fee and switches the form between two invoice
 * types by restyling two tab views and toggling section visibility. It submits the invoice booking
 * behind a non-cancelable dialog, and it fetches a token and the list of payment ways. Every
 * network call runs on the RxJava io scheduler with results on the main thread, and failures reach
 * the view as a message. The bookOrderDialog field holds at most one dialog; dismissBookOrder runs
 * before a new one is made and on each completion path of requestInvoice.
 */
package com.sysafen.line.presents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.ApplyForInvoiceContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyForInvoicePresenter extends BasePresenter<ApplyForInvoiceContract.View> implements ApplyForInvoiceContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * Dialog shown while a booking request is in flight; dismissBookOrder closes it and sets the
     * field back to null.
     */
    private BookOrderDialog bookOrderDialog;

    public ApplyForInvoicePresenter() {

    }

    @Override
    public void requestInvoiceFee() {
        try {
            NetManager.getNet().requestInvoiceFee()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<InvoiceFeeEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<InvoiceFeeEntity> entys) {
                            super._onSuccess(entys);
                            mView.hideLoading();
                            mView.onFee(entys.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }


    @Override
    public void selectInvoice(int type, TextView stay, TextView func, RelativeLayout typeLay, RelativeLayout bankLay, RelativeLayout emailLay, RelativeLayout feeLay, LinearLayout headerLay, LinearLayout payWayLay) {
        try {
            if (type == 1) {
                stay.setTag("St");
                func.setTag(null);
                stay.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                stay.setBackgroundResource(R.drawable.shape_invoice_bg_select);
                func.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                func.setBackgroundResource(R.drawable.shape_invoice_bg_normal);
                // The header section is visible for both types; only the other five sections
                // change.
                headerLay.setVisibility(View.VISIBLE);
                typeLay.setVisibility(View.GONE);
                bankLay.setVisibility(View.GONE);
                emailLay.setVisibility(View.GONE);
                feeLay.setVisibility(View.VISIBLE);
                payWayLay.setVisibility(View.GONE);
            } else {
                stay.setTag(null);
                func.setTag("St");
                stay.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                stay.setBackgroundResource(R.drawable.shape_invoice_bg_normal);
                func.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                func.setBackgroundResource(R.drawable.shape_invoice_bg_select);
                headerLay.setVisibility(View.VISIBLE);
                typeLay.setVisibility(View.VISIBLE);
                bankLay.setVisibility(View.VISIBLE);
                emailLay.setVisibility(View.VISIBLE);
                feeLay.setVisibility(View.GONE);
                payWayLay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // An exception, such as a null view argument, is only printed, and the views may be
            // left partly restyled.
            e.printStackTrace();
        }
    }

    @Override
    public void requestInvoice(String bizType, String bizOrderId, String invoiceType, String contactAddressId, String invoiceTitleId, String payWay) {
        try {
            // Closes any dialog left from an earlier call before building a new one, so this
            // presenter never stacks two booking dialogs.
            dismissBookOrder();
            // The dialog is built non-cancelable, and dismissBookOrder closes it on each of the
            // outcomes below.
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            // invoiceType is also captured by the callback, so the success path can return it to
            // onInvoice together with the pay order data.
            NetManager.getNet().requestInvoiceBook(bizType, bizOrderId, invoiceType, contactAddressId, invoiceTitleId, payWay)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                            // The message is shown before the dialog is closed; both happen on the
                            // main thread, so the order does not race.
                            dismissBookOrder();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entys) {
                            super._onSuccess(entys);
                            // Both the generic loader and the booking dialog are cleared before
                            // the view receives the pay order.
                            mView.hideLoading();
                            dismissBookOrder();
                            mView.onInvoice(entys.getData(), invoiceType);
                        }
                    });
        } catch (Exception e) {
            // If building, showing or subscribing throws, only the dialog is closed; the view gets
            // no error message on this path.
            e.printStackTrace();
            dismissBookOrder();
        }
    }

    /**
     * The caller's pay order is not sent; it is handed back to onDeTokenSuc with the token, so the
     * view gets both together. Every mView access is null-checked, so a response that arrives
     * while mView is null is dropped.
     */
    public void requestDeToken(final PayOrderEntity payOrderEntity) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestDeToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                    }
                    if (mView != null) {
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity entys) {
                    super._onSuccess(entys);
                    if (mView != null) {
                        mView.hideLoading();
                    }
                    if (mView != null) {
                        // The raw payload is cast to String, so the token must arrive as a string
                        // for this callback to complete.
                        mView.onDeTokenSuc((String) entys.getData(), payOrderEntity);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestPayWays(final String payType, final String tag) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet()
                    .requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // On this error path the view gets onErrorStr but no hideLoading call,
                            // unlike requestDeToken, which calls both.
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> entys) {
                            super._onSuccess(entys);
                            if (mView != null) {
                                mView.hideLoading();
                            }
                            if (mView != null) {
                                mView.onPayWays(entys.getData(), payType, tag);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, then clears the field in any case, so calling this
     * twice or with no dialog does nothing harmful.
     */
    private void dismissBookOrder() {
        if (null != bookOrderDialog) {
            if (bookOrderDialog.isShow()) {
                bookOrderDialog.dismiss();
            }
        }
        bookOrderDialog = null;
    }


}
