/*
 * Drives the flight-ticket order screen. It totals fees and insurance for the selected passengers,
 * builds the booking JSON, submits the order, and loads passenger, insurance, order-detail and
 * payment-way data, handing each result to the view. Every network call runs on an io thread and
 * delivers on the main thread, and each callback checks mView for null before using it. Submitting
 * an order owns a non-cancelable wait dialog held in bookOrderDialog, which dismissBookOrder
 * closes and clears. orderDetDialog shows a list of fee items in a popup above a layout, and
 * rotateArrow turns an arrow image as that popup opens and closes.
 */
package com.sysafen.line.presents;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketChangeOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.schedulers.Schedulers;

public class TicketChangeOrderPresenter extends BasePresenter<TicketChangeOrderContract.View> implements TicketChangeOrderContract.Presenter {
    private String TAG = getClass().getSimpleName();
    //预订需要的等待框
    private BookOrderDialog bookOrderDialog;

    //关闭预订等待框
    private void dismissBookOrder() {
        if (bookOrderDialog != null) {
            if (bookOrderDialog.isShow()) {
                bookOrderDialog.dismiss();
            }
        }
        // Cleared even when the dialog was already hidden, so a later flightOrderBook never reuses
        // an old instance and a second call here does nothing.
        bookOrderDialog = null;
    }

    //箭头旋转动画
    public void rotateArrow(ImageView view, boolean pos) {
        // The pivot is the view's centre in pixels, so the image spins in place; a view not yet
        // laid out has width and height 0 and would pivot on its top-left corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // Opening (pos false) turns from 0 to 180 degrees and closing (pos true) turns from 180 to
        // 360, which looks the same as 0, so an open and close pair leaves the arrow as it began.
        if (pos) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        Animation animation = //参数1，2：动画开始结束角度 3.4 旋转中心X,Y
                new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);//设置动画持续时间
        animation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        view.startAnimation(animation);//开始动画
    }

    // 配置订单明细
    @Override
    public void CalculatePrice(List<FlightPasgOrderEntity> passgersOrderDets, InsuranceView insuranceView, TicketOrderEntity ticketOrderEntity) {
        // Any exception here is only printed, and the view then gets no total at all.
        try {
            //计算总价格
            float price = 0;
            List<TicketOrderEntity.FeeItemsBean> egs = new LinkedList<>();
            // Count of passengers whose isSelect is true; every insurance and fee line below is
            // multiplied by it, so with nothing selected the total is 0.
            int passegers = 0;
            if (passgersOrderDets != null && passgersOrderDets.size() > 0) {
                for (FlightPasgOrderEntity pos : passgersOrderDets) {
                    if (pos.isSelect()) {
                        passegers++;
                    }
                }
            }
            //显示保险价格
            // The insurance view is given the same selected count that is used for the lines
            // below, before its insurances are read.
            insuranceView.passengers(passegers);
            List<InsuranceEntity> insuranceEntities = insuranceView.getInsurance();
            if (insuranceEntities != null && insuranceEntities.size() > 0) {
                // Each insurance becomes one fee line with its unit price and the passenger count,
                // e.g. an insurance of 30 with 2 passengers adds 60 to the total.
                for (InsuranceEntity entity : insuranceEntities) {
                    TicketOrderEntity.FeeItemsBean bean = new TicketOrderEntity.FeeItemsBean();
                    bean.setItemName(entity.getName());
                    double d = entity.getPrice();
                    bean.setItemPrice(d);
                    bean.setCount(passegers);
                    price += d * passegers;
                    egs.add(bean);
                }
            }
            //显示票面信息
            if (ticketOrderEntity != null) {
                if (ticketOrderEntity.getFeeItems() != null) {
                    // Ticket fee items are copied into new beans instead of being changed in
                    // place, so the entity's own items keep their counts; e.g. items of 500 and 50
                    // with 2 passengers add 1100, giving 1160 with the insurance above.
                    for (TicketOrderEntity.FeeItemsBean bean : ticketOrderEntity.getFeeItems()) {
                        TicketOrderEntity.FeeItemsBean itemsBean = new TicketOrderEntity.FeeItemsBean();
                        itemsBean.setCount(passegers);
                        double d = bean.getItemPrice();
                        itemsBean.setItemPrice(d);
                        itemsBean.setItemName(bean.getItemName());
                        price += d * passegers;
                        egs.add(itemsBean);
                    }
                }
            }
            if (mView != null) {
                // DecimalFormat "0" rounds the float total to a whole number with its default
                // half-even rounding, so 1160.5 becomes 1160 and 1161.5 becomes 1162; the string
                // is parsed back to an Integer and sent with the built lines.
                mView.onTotalPrice(Integer.valueOf(new DecimalFormat("0").format(price)), egs);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    //预订下单获取json串
    @Override
    public String convertOrderJson(List<FlightPasgOrderEntity> flightPasgOrderEntities, String name, String phone, List<InsuranceEntity> insuranceEntities, List<String> book_id) {
        // Stays empty when anything below throws, for example a null passenger or insurance list
        // in a for-each loop, so the caller gets "" rather than an exception.
        String json = "";
        try {
            OrderBookEntity entity = new OrderBookEntity();
            List<String> passgerszidlist = new LinkedList<>();
            //新增乘机人ID
            for (FlightPasgOrderEntity passgerIdDt : flightPasgOrderEntities) {
                if (passgerIdDt.isSelect()) {
                    passgerszidlist.add(passgerIdDt.getId());
                }
            }
            entity.setPassengerIds(passgerszidlist);

            //添加保险ID
            List<String> insuranceId = new LinkedList<>();
            // Every insurance passed in is sent, with no selection filter, unlike the passengers
            // above.
            for (InsuranceEntity id : insuranceEntities) {
                insuranceId.add(id.getId());
            }
            entity.setInsuranceIds(insuranceId);
            entity.setBookingIds(book_id);
            entity.setContactName(name);
            entity.setContactPhone(phone);

            json = GsonUtil.objectToString(entity);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return json;
    }

    //预订下单
    @Override
    public void flightOrderBook(String payType, String json) {
        try {
            // Any dialog left from an earlier call is closed first, so at most one wait dialog is
            // referenced at a time.
            dismissBookOrder();
            // Not cancelable, so the user cannot back out of the wait while the order request
            // runs.
            bookOrderDialog = new BookOrderDialog(mContext).
                    builder()
                    .setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().flightOrderBook(payType, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // The dialog is closed before the message is shown, even when the view
                            // is already gone.
                            dismissBookOrder();
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> orderEntity) {
                            super._onSuccess(orderEntity);
                            // Loading is hidden and the dialog closed before the payment data is
                            // handed to onPay.
                            if (mView != null) {
                                mView.hideLoading();
                                dismissBookOrder();
                                mView.onPay(orderEntity.getData());
                            }
                        }
                    });
        } catch (Exception ex) {
            // A failure while building the dialog or the request is treated like a network error:
            // the dialog is closed and the exception message is shown.
            ex.printStackTrace();
            dismissBookOrder();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    //根据订单获取乘机人的信息ID
    @Override
    public void requestFlightsPasgersOrderDet(String orderId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestFlightsPasgersOrderDet(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightPasgOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightPasgOrderEntity>> pos) {
                            super._onSuccess(pos);
                            if (mView != null) {
                                mView.hideLoading();
                                // Success hides the loading shown above and passes the passenger
                                // list to onFlightsPassOrderDet.
                                mView.onFlightsPassOrderDet(pos.getData());
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }


    //根据订单获取保险信息
    @Override
    public void requestInsurances(String bizType) {
        try {
            // No loading is shown for this call; errors reach the view with their code and
            // Constans.PLANE_TYPE, unlike the message-only errors of the other requests in this
            // class.
            NetManager.getNet().requestInsurances(bizType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> insuranceEntities) {
                            super._onSuccess(insuranceEntities);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurances(insuranceEntities.getData());
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    //查询订单机票明细
    @Override
    public void requestFlightsBookOrderDet(String id) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestFlightsBookOrderDetr(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightBookOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightBookOrderEntity> bookOrderEntity) {
                            super._onSuccess(bookOrderEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onFlightsBookOrderDet(bookOrderEntity.getData());

                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    //获取支付方式
    @Override
    public void requestPayWays(String orderJson, double price) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            // orderJson and price are not sent; they go unchanged to onPayWays together with the
            // returned pay ways, so the view has them for the next step.
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> payWays) {
                            super._onSuccess(payWays);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayWays(payWays.getData(), orderJson, price);
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(ex.getMessage());
            }
        }
    }

    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItemsBeans, RelativeLayout relativeLayout, ImageView imageView) {
        try {
            // The popup is anchored to relativeLayout, placed above it, and closes on a touch
            // outside; its content is a CustomPartShadowPopupView built over the given fee items.
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .atView(relativeLayout)
                    .setPopupCallback(new SimpleCallback() {
                        // The arrow turns before the popup shows and turns back before it
                        // dismisses, so the animation runs alongside the popup's own opening and
                        // closing.
                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            rotateArrow(imageView, true);
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            rotateArrow(imageView, false);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                        }
                    })
                    .popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                    .asCustom(new CustomPartShadowPopupView(mContext, feeItemsBeans))
                    .show();
        } catch (Exception ex) {
            // Errors are only printed; nothing reaches the view.
            ex.printStackTrace();
        }

    }

    //校验乘机人数是否足够
    @Override
    public boolean checkPassgersStop(int adultsStop, List<FlightPasgOrderEntity> passgersOrderDets) {

        // A null or empty list returns false; otherwise the result is true only when fewer
        // passengers are selected than adultsStop, e.g. adultsStop 2 with 1 selected gives true,
        // and 2 or 3 selected gives false.
        if (passgersOrderDets != null && passgersOrderDets.size() > 0) {
            int passegers = 0;
            for (FlightPasgOrderEntity pos : passgersOrderDets) {
                if (pos.isSelect()) {
                    passegers++;
                }
            }
            if (passegers < adultsStop) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
