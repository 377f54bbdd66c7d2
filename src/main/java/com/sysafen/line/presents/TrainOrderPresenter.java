/*
 * Drives the train ticket booking screen. Insurances, the user's passengers and the pay ways are
 * each fetched on an IO thread and delivered to the view on the main thread. CalculatePrice reads
 * the passengers and chosen insurances from their views to produce fee lines and a total,
 * convertOrderJson builds the order JSON, and requestPayWays echoes that JSON and amount back with
 * the pay ways. trainOrderBook and trainChangeOrderBook both go through book, which uses the one
 * shared field, bookOrderDialog, and sends the resulting PayOrderEntity to onPay.
 */
package com.sysafen.line.presents;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for booking a train ticket: insurances, the user's passengers, the price, the order
 * JSON, the pay ways and the order itself. It works as TrainChangeOrderPresenter does, with the
 * passengers taken from a PassengersView.
 */
public class TrainOrderPresenter extends BasePresenter<TrainOrderContract.View> implements TrainOrderContract.Presenter {

    /**
     * At most one blocking booking dialog; dismissBookOrder always clears it.
     */
    private BookOrderDialog bookOrderDialog;

    @Override
    public void requestInsurances(String bizType) {
        // bizType is passed straight to the request. No loading is shown first, though success
        // calls hideLoading; errors go to the three-argument onErrorStr with the code and
        // Constans.TRAIN_TYPE.
        try {
            NetManager.getNet().requestInsurances(bizType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView != null) {
                                mView.onErrorStr(code, error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurances(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // A synchronous failure uses the one-argument onErrorStr, without a code.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * orderJson and amount pass through unchanged, so the view can go on with them.
     */
    @Override
    public void requestPayWays(final String orderJson, final double amount) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // Pay-way errors carry only the message, not the code or the train
                            // type.
                            if (mView != null) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.hideLoading();
                                // The view receives the pay ways together with the unchanged order
                                // JSON and amount it asked with.
                                mView.onPayWays(result.getData(), orderJson, amount);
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
     * No more passengers may be added than the seat has tickets left.
     */
    @Override
    public void passengers(int inventory, PassengersView view) {
        view.setPassengers(inventory);
        view.setRemainQuantity(inventory);
    }

    /**
     * The user's passengers, so the view can add the user himself.
     */
    @Override
    public void requestMyTrip() {
        try {
            // No loading state is shown for this request, and the reply is not filtered by sign
            // key.
            NetManager.getNet().requestPassengers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersEntity>> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                mView.onMyTrip(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // Synchronous failures are only printed; the view is not told.
            e.printStackTrace();
        }
    }

    /**
     * On success this only hides the loading state, as in TrainChangeOrderPresenter.
     */
    @Override
    public void requestBooking(String json) {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestTrainBook(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainBookEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView != null) {
                                // Errors carry the code and Constans.TRAIN_TYPE.
                                mView.onErrorStr(code, error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainBookEntity> result) {
                            super._onSuccess(result);
                            if (mView != null) {
                                // The booking entity in the reply is not passed on to the view.
                                mView.hideLoading();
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
     * Fee lines and total for the passengers in the view: the ticket (price × passengers) and each
     * insurance (price × passengers). For example, 2 passengers, price 50 and one insurance of 10
     * give 120.
     */
    @Override
    public void CalculatePrice(PassengersView passengersView, InsuranceView insuranceView, double amount) {
        try {
            // The ticket line is added only when at least one passenger is chosen; with none, each
            // insurance line still appears with count 0 and the total is 0.
            int passengers = passengersView.getPassengers().size();
            List<TicketOrderEntity.FeeItemsBean> feeItems = new LinkedList<>();
            if (passengers > 0) {
                feeItems.add(feeItem("车票价格", amount, passengers));
            }
            double insurancePrice = 0;
            List<InsuranceEntity> insurances = insuranceView.getInsurance();
            // A null insurance list adds no lines and no cost.
            if (insurances != null) {
                for (InsuranceEntity insurance : insurances) {
                    // Each insurance costs its price times the passenger count. For 3 passengers
                    // at 40 with insurances of 5 and 8, this sums 15 + 24 = 39, and the total
                    // below is 120 + 39 = 159.
                    insurancePrice += passengers * insurance.getPrice();
                    feeItems.add(feeItem(insurance.getName(), insurance.getPrice(), passengers));
                }
            }
            // The insurance view is told the current passenger count on each recalculation.
            insuranceView.passengers(passengers);
            if (mView != null) {
                mView.onTotalPrice(passengers * amount + insurancePrice, feeItems);
            }
        } catch (Exception e) {
            // On an exception the view gets no total.
            e.printStackTrace();
        }
    }

    /**
     * Builds one fee line; the LinkedList keeps the ticket line first and the insurances in their
     * list order.
     */
    private TicketOrderEntity.FeeItemsBean feeItem(String name, double price, int count) {
        TicketOrderEntity.FeeItemsBean item = new TicketOrderEntity.FeeItemsBean();
        item.setItemName(name);
        item.setItemPrice(price);
        item.setCount(count);
        return item;
    }

    @Override
    public void trainChangeOrderBook(String payWay, String orderId, String orderJson) {
        // Same flow as trainOrderBook, with orderId also passed to the request.
        book(NetManager.getNet().trainChangeOrderBook(payWay, orderId, orderJson));
    }

    /**
     * Built as for a change order, so the same JSON shape goes to either request.
     */
    @Override
    public String convertOrderJson(List<PassengersEntity> passenger, String contactName, String contactPhone, List<InsuranceEntity> insurances,
                                   String departDate, TrainEntity train, TrainEntity.SeatsBean seat, String seatRequest) {
        // A fresh TrainChangeOrderPresenter is created on each call and used only for this
        // conversion; it is not attached to a view here.
        return new TrainChangeOrderPresenter().convertOrderJson(passenger, contactName, contactPhone, insurances, departDate, train, seat, seatRequest);
    }

    /**
     * Shows the fee lines above the bottom bar; the arrow turns while the popup is open.
     */
    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItems, RelativeLayout anchor, final ImageView arrow, Double totalPrice) {
        try {
            // A new popup view is built on each call from the given fee items and total, and a tap
            // outside dismisses it.
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .atView(anchor)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            ((BaseActivity) mContext).rotateArrow(arrow, false);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            ((BaseActivity) mContext).rotateArrow(arrow, true);
                        }
                    })
                    .popupPosition(PopupPosition.Top)
                    .asCustom(new CustomPartShadowPopupView(mContext, feeItems, totalPrice))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trainOrderBook(String payWay, String orderJson) {
        // Errors and success are handled in book.
        book(NetManager.getNet().trainOrderBook(payWay, orderJson));
    }

    /**
     * Sends an order behind a non-cancellable dialog, which goes on error, on success and on a
     * synchronous exception.
     */
    private void book(Observable<BaseApiEntity<PayOrderEntity>> request) {
        try {
            // Any dialog still held is dismissed first, so a repeated booking never leaves two on
            // screen.
            dismissBookOrder();
            // Not cancellable, so the user cannot dismiss it while the order is pending.
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            request.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // The dialog is closed before the view sees the error.
                            dismissBookOrder();
                            if (mView != null) {
                                mView.onErrorStr(code, error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> result) {
                            super._onSuccess(result);
                            dismissBookOrder();
                            if (mView != null) {
                                // hideLoading also runs here, then the pay order goes to onPay.
                                mView.hideLoading();
                                mView.onPay(result.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A synchronous failure also closes the dialog, so it is not left blocking the screen.
            dismissBookOrder();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    private void dismissBookOrder() {
        // isShow guards against dismissing a dialog that is no longer showing.
        if (bookOrderDialog != null && bookOrderDialog.isShow()) {
            bookOrderDialog.dismiss();
        }
        bookOrderDialog = null;
    }

    /**
     * Lists the booking's fee lines in the given layout and hands them to the view as order fee
     * items.
     */
    @Override
    public void feeItems(LinearLayout view, List<TrainBookEntity.FeeItemsBean> feeItems) {
        try {
            // Old rows are removed first, so calling again replaces the list instead of adding to
            // it.
            view.removeAllViews();
            List<TicketOrderEntity.FeeItemsBean> items = new LinkedList<>();
            for (TrainBookEntity.FeeItemsBean fee : feeItems) {
                // Inflated with no parent; each row shows the item name and its price prefixed
                // with ¥.
                View row = LayoutInflater.from(mContext).inflate(R.layout.item_order_det, null);
                ((TextView) row.findViewById(R.id.name)).setText(fee.getItemName());
                ((TextView) row.findViewById(R.id.value)).setText(String.format("¥%s", fee.getItemPrice()));
                view.addView(row);
                // These fee items carry count 0, unlike CalculatePrice, where the count is the
                // passenger count.
                items.add(feeItem(fee.getItemName(), fee.getItemPrice(), 0));
            }
            if (mView != null) {
                // The converted items keep the order of the input list.
                mView.onFeeItemsBean(items);
            }
        } catch (Exception e) {
            // On an exception, rows already added stay in the layout and the view is not given the
            // items.
            e.printStackTrace();
        }
    }
}
