/*
 * Runs the flight order requests for one view: two forms of the paged order list, plus cancel,
 * delete and cancel-payment. Each public method shows a loading message, builds its arguments,
 * subscribes to a NetManager call and turns the ConsumerMy callbacks into view calls. List results
 * go to onGetOrderSuc, cancel and delete to operationSuc, cancel-payment to cancelOrderSuc, and
 * failures to onErrorStr. The two list methods act only on responses whose sign key matches the
 * key SingKeyUtils gives for "FlightFragment". The other methods act on every response, and the
 * presenter keeps no state between calls apart from the attached view.
 */
package com.sysafen.line.presents.order;

import android.text.TextUtils;

import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.OrderDetailContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the flight order screen. Each request is built here, run on Schedulers.io() and
 * observed on AndroidSchedulers.mainThread(), so view callbacks arrive on the main thread. Every callback
 * checks mView for null because the view can be detached before a response arrives.
 */
public class OrderFlightPresenter extends BasePresenter<OrderDetailContract.View> {

  /**
   * Loads one page of flight orders for orderType and hands the whole response wrapper to the
   * view.
   */
  public void requestOrderList(int pageNo, String orderType) {
    try {
      // The loading indicator appears only while the view reports itself really visible, so a
      // refresh of a hidden page shows nothing.
      if (mView != null && mView.isRealVisible()) {
        mView.showLoading("查询中...");
      }

      // TextUtils.equals accepts null, so "ALL" becomes "", any other status passes through
      // unchanged and null stays null; flightOrderStatus is always put in the map, possibly empty
      // or null.
      orderType = TextUtils.equals(orderType, ConstantFlight.OrderStatus.ALL.name()) ? "" : orderType;

      Map<String, Object> params = new HashMap<>();
      params.put("pageNo", pageNo);
      // The page size is fixed at 15, so page 3 asks for orders 31 to 45 and callers step pageNo
      // by one per page.
      params.put("pageSize", 15);
      params.put("flightOrderStatus", orderType);

      NetManager.getNet()
          .requestFlightOrder(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity<BaseListEntity<OrderListFlightModel>>>() {
                @Override
                public void _onErrorKey(String signKey, int errCode, String message) {
                  super._onErrorKey(signKey, errCode, message);
                  // An error is forwarded only when its sign key equals the request key for
                  // "FlightFragment"; responses with any other key stop after the base handling.
                  if (signKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mView != null) {
                    mView.onErrorStr(message);
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<OrderListFlightModel>> data) {
                  super._onSuccess(data);
                  // A matching success first hides the loading indicator, then passes on the full
                  // BaseApiEntity, not just the inner list.
                  if (data.getSignKey().equals(SingKeyUtils.getRequestKey("FlightFragment")) && mView != null) {
                    mView.hideLoading();
                    mView.onGetOrderSuc(data);
                  }
                }
              });
    } catch (Exception e) {
      // The try block covers only building the request and subscribing; the callbacks run later on
      // the main thread, outside it.
      e.printStackTrace();
      if (mView != null) {
        mView.onErrorStr(e.getMessage());
      }
    }
  }

  /**
   * Uses the same parameters, sign-key filter and view calls as requestOrderList, but calls
   * requestFlightOrderV3, so a change to one usually needs mirroring in the other.
   */
  public void requestOrderListV3(int pageNo, String orderType) {
    try {
      if (mView != null && mView.isRealVisible()) {
        mView.showLoading("查询中...");
      }

      orderType = TextUtils.equals(orderType, ConstantFlight.OrderStatus.ALL.name()) ? "" : orderType;

      Map<String, Object> params = new HashMap<>();
      params.put("pageNo", pageNo);
      params.put("pageSize", 15);
      params.put("flightOrderStatus", orderType);

      NetManager.getNet()
              .requestFlightOrderV3(params)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new ConsumerMy<BaseApiEntity<BaseListEntity<OrderListFlightModel>>>() {
                        @Override
                        public void _onErrorKey(String signKey, int errCode, String message) {
                          super._onErrorKey(signKey, errCode, message);
                          if (signKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mView != null) {
                            mView.onErrorStr(message);
                          }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<OrderListFlightModel>> data) {
                          super._onSuccess(data);
                          if (data.getSignKey().equals(SingKeyUtils.getRequestKey("FlightFragment")) && mView != null) {
                            mView.hideLoading();
                            mView.onGetOrderSuc(data);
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
   * Sends flightNo to requestCanclePay and reports operationSuc on success; the loading indicator
   * is shown whatever the view's visibility, and no sign-key check applies.
   */
  public void requestCancelOrder(String flightNo) {
    try {
      if (mView != null) {
        mView.showLoading("正在提交");
      }
      NetManager.getNet()
          .requestCanclePay(flightNo)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int errCode, String message) {
                  super._onError(errCode, message);
                  // Loading is hidden before the message is shown, so the indicator raised at the
                  // start does not stay up after a failure.
                  if (mView != null) {
                    mView.hideLoading();
                    mView.onErrorStr(message);
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                  super._onSuccess(data);
                  if (mView != null) {
                    mView.hideLoading();
                    mView.operationSuc();
                  }
                }
              });
    } catch (Exception e) {
      // showLoading may already have run, so this path hides the loading indicator as well as
      // reporting the exception message.
      e.printStackTrace();
      if (mView != null) {
        mView.hideLoading();
        mView.onErrorStr(e.getMessage());
      }
    }
  }

  /**
   * Deletes the order through requestDeleteOrder; its success and error handling match
   * requestCancelOrder.
   */
  public void requestDeleteOrder(String flightNo) {
    try {
      if (mView != null) {
        mView.showLoading("正在提交");
      }
      NetManager.getNet()
          .requestDeleteOrder(flightNo)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int errCode, String message) {
                  super._onError(errCode, message);
                  if (mView != null) {
                    mView.hideLoading();
                    mView.onErrorStr(message);
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                  super._onSuccess(data);
                  if (mView != null) {
                    mView.hideLoading();
                    mView.operationSuc();
                  }
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      if (mView != null) {
        mView.hideLoading();
        mView.onErrorStr(e.getMessage());
      }
    }
  }

  /**
   * Calls the same requestCanclePay as requestCancelOrder, but on success calls cancelOrderSuc
   * instead of operationSuc.
   */
  public void requestCancelPay(String flightTear) {
    try {
      if (mView != null) {
        mView.showLoading("正在提交");
      }
      NetManager.getNet()
          .requestCanclePay(flightTear)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int errCode, String message) {
                  super._onError(errCode, message);
                  if (mView != null) {
                    mView.hideLoading();
                    mView.onErrorStr(message);
                  }
                }

                @Override
                public void _onSuccess(BaseApiEntity data) {
                  super._onSuccess(data);
                  if (mView != null) {
                    mView.hideLoading();
                    // The message text comes from the server's response wrapper rather than a
                    // local string.
                    mView.cancelOrderSuc(data.getMessage());
                  }
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      if (mView != null) {
        mView.hideLoading();
        mView.onErrorStr(e.getMessage());
      }
    }
  }

}
