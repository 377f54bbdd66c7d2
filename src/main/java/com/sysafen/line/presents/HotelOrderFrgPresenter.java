/*
 * Drives a hotel order list screen for a view that implements HotelOrderFrgContract.View, using
 * the mContext and mView inherited from BasePresenter. initTableLayout builds status-filter tabs
 * whose selected label is handed back to the view, and requestHotelOrder loads one page of orders
 * for such a label. initConvert binds each order row and chooses its action buttons from the
 * order's status text. A button's visible label is passed to handleOrder, which either confirms in
 * a dialog and then starts another screen or calls a network request. Each request runs on the io
 * scheduler, delivers its result on the main thread, and reports back only while mView is
 * non-null.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.HotelOrderDetActivity;
import com.sysafen.line.ui.activitys.TicketChangeSearchActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the hotel order fragment; all UI feedback goes through mView, which can be null
 * once the view is detached, so every callback checks it first.
 */
public class HotelOrderFrgPresenter extends BasePresenter<HotelOrderFrgContract.View>
        implements HotelOrderFrgContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * Fills the TabLayout with one custom TextView tab per entry of the status array, then keeps
     * each tab's background and text colour in step with selection.
     */
    @Override
    public void initTableLayout(TabLayout tabLayout) {
        try {
            // The array is looked up by name at run time, so a missing resource throws here and
            // the exception is only printed by the catch below.
            String[] showStrings = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "hotel_order_status_list_value"));
            // A transparent ripple keeps the tab's own background drawable as the only selection
            // cue.
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));
            for (int i = 0; i < showStrings.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
                // The cast needs the root of item_text_layout to be a TextView; the listener below
                // casts the custom view back the same way.
                TextView tagTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                tagTv.setLayoutParams(layoutParams);
                tagTv.setText(showStrings[i]);
                // The first tab added becomes the selected one, and the listener is attached only
                // after the loop, so that tab is never passed to onTabSelected and must get its
                // selected look here.
                if (i == 0) {
                    tagTv.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    tagTv.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    tagTv.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    tagTv.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(tagTv);
                tabLayout.addTab(tab);
            }

            // Because it is registered after the tabs exist, mView.onTabSelected fires only on
            // later user or programmatic selection changes, not for the initial first tab.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView titleText = (TextView) view;
                    titleText.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    // The tab's displayed label, not its index, is what the view receives, so it
                    // must be a status label that HotelUtils.getHotelValue can map when the view
                    // requests orders.
                    if (mView != null) {
                        mView.onTabSelected(titleText.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Restores the unselected drawable and colour that the loop gave to every tab
                    // after the first.
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView titleText = (TextView) view;
                    titleText.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one order row: status, hotel, dates, room summary and price text, then the action
     * buttons, the invoice note and the click handlers; any exception is printed and leaves the
     * row partly bound.
     */
    @Override
    public void initConvert(ViewHolder viewHolder, HotelOrderEntity.RecordsBean orderListEntity
            , int position) {
        try {
            // Every branch below compares against this mapped status text, so the button choice
            // depends on the text HotelUtils returns, not on the raw status code.
            String statusValue = HotelUtils.getHotelTypeValue(mContext, orderListEntity.getOrderStatus());
            viewHolder.setText(R.id.status_value, String.format("%s", statusValue));
            viewHolder.setText(R.id.name_value, orderListEntity.getHotelName());
            viewHolder.setText(R.id.date_value, String.format("%s至%s", orderListEntity.getCheckin(), orderListEntity.getCheckout()));
            // Builds a nights/rooms/room-name line; for example, betweenDatesDays returning 2, a
            // room count of 1 and a room name R give "2晚1间R".
            viewHolder.setText(R.id.room_value
                    , String.format("%s晚%s间%s"
                            , DateUtils.betweenDatesDays(orderListEntity.getCheckin(), orderListEntity.getCheckout())
                            , orderListEntity.getRoomCount()
                            , orderListEntity.getRoomName()
                    ));
            // The amount is inserted as is after the currency sign, so an amount of 300 shows as
            // "￥300".
            viewHolder.setText(R.id.price_value, String.format("￥%s", orderListEntity.getOrderAmount()));
            Button leftBtn = viewHolder.getView(R.id.left_btn_value);
            Button rightBtn = viewHolder.getView(R.id.right_btn_value);
            LinearLayout btnLayout = viewHolder.getView(R.id.btn_value);
            // Holders are reused for other rows, so every button and the button bar are hidden
            // first; a status that matches no branch keeps them all hidden.
            btnLayout.setVisibility(View.GONE);
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            // An unpaid order offers cancel on the left and pay on the right; those exact labels
            // are what handleOrder matches on.
            if (statusValue.equals("待支付")) {
                leftBtn.setText("取消订单");
                rightBtn.setText("立即支付");
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.VISIBLE);
            } else if (statusValue.equals("已取消")) {
                leftBtn.setText("");
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("重新预订");
                btnLayout.setVisibility(View.VISIBLE);
            } else if (statusValue.equals("待出票")) {
                btnLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("申请退订");
            } else if (statusValue.equals("已出票")) {
                leftBtn.setText("申请改签");
                rightBtn.setText("申请退票");
                btnLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.VISIBLE);
            } else if (statusValue.equals("改签确认中")) {
                leftBtn.setText("XXXX");
                rightBtn.setText("XXXX");
            } else if (statusValue.equals("改签退票中")) {
                leftBtn.setText("XXXX");
                rightBtn.setText("XXXX");
            } else if (statusValue.equals("退票中")) {
                btnLayout.setVisibility(View.GONE);
            } else if (statusValue.equals("退款中")) {
                btnLayout.setVisibility(View.GONE);
            } else if (statusValue.equals("已退票") || statusValue.equals("已完成")) {
                if (orderListEntity.isCanInvoice()) {
                    if (!orderListEntity.isInvoiced()) {
                        leftBtn.setText("申请开票");
                        leftBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    leftBtn.setVisibility(View.GONE);
                }
                rightBtn.setText("再次预订");
                btnLayout.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
            } else if (statusValue.equals("已撤销") || statusValue.equals("改签中") || statusValue.equals("已改签")) {
                // buttons stay hidden for these states
            } else if (statusValue.equals("已退款") || statusValue.equals("退款完成")) {
                // Refunded orders show the same single rebook action as cancelled ones.
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("重新预订");
                btnLayout.setVisibility(View.VISIBLE);
            }else if ("待入住".equals(statusValue)){
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setVisibility(View.GONE);
                rightBtn.setText("申请退订");
                btnLayout.setVisibility(View.VISIBLE);
            }

            // Shown independently of the buttons, so an invoiced order displays the note whatever
            // its status.
            TextView invoiceTv = viewHolder.getView(R.id.invoice_value);
            if (orderListEntity.isInvoiced()) {
                invoiceTv.setVisibility(View.VISIBLE);
                invoiceTv.setText("(已申请发票)");
            } else {
                invoiceTv.setVisibility(View.GONE);
            }

            // Tapping anywhere on the row opens the detail screen with the whole order serialized
            // to JSON under the key "Json".
            viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HotelOrderDetActivity.class);
                    intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                    mContext.startActivity(intent);
                }
            });

            // Both buttons send their current text to handleOrder, so a label set above doubles as
            // the command; a label handleOrder does not list does nothing.
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button btn = (Button) v;
                    String str = btn.getText().toString();
                    handleOrder(str, orderListEntity);
                }
            });

            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button btn = (Button) v;
                    String str = btn.getText().toString();
                    handleOrder(str, orderListEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads one page of orders starting at offset for the given status label and hands the
     * server's returned offset and records to the view.
     */
    @Override
    public void requestHotelOrder(int offset, String status) {
        try {
            if (mView != null) {
                // The loading indicator appears only while the view reports itself as visible, but
                // hideLoading is still called on success.
                if (mView.isRealVisible()) {
                    mView.showLoading("加载中...");
                }
            }
            // The status label chosen on a tab is translated back to its request value before the
            // call.
            NetManager.getNet().requestHotelOrderList(offset, HotelUtils.getHotelValue(mContext, status))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderEntity> entity) {
                            super._onSuccess(entity);
                            // A response is used only when its sign key equals the key for
                            // "HotelFragment", so replies tagged for another caller are ignored
                            // here.
                            if (entity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelFragment"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    HotelOrderEntity pointLogEntity = entity.getData();
                                    // A missing data payload is passed on as offset 0 with a null
                                    // list rather than skipped, so the view still gets a success
                                    // callback.
                                    if (pointLogEntity != null) {
                                        mView.onHotelSuccess(pointLogEntity.getOffset(), pointLogEntity.getRecords());
                                    } else {
                                        mView.onHotelSuccess(0, null);
                                    }
                                }
                            }
                        }

                        @Override
                        public void _onErrorKey(String key, int code, String msg) {
                            super._onErrorKey(key, code, msg);
                            // Errors are filtered by the same key as successes; errors carrying
                            // any other key are left to the ConsumerMy base handling.
                            if (key.equals(SingKeyUtils.getRequestKey("HotelFragment"))) {
                                if (mView != null) {
                                    mView.onErrorStr(msg);
                                }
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
     * Dispatches on the button label: each action except pay first shows a confirm dialog titled
     * with the label and asking "是否<label>?", whose negative button does nothing.
     */
    private void handleOrder(String str, HotelOrderEntity.RecordsBean orderListEntity) {
        if ("取消订单".equals(str)) {
            new AlertIOSDialog(mContext).builder().setTitle(str)
                    .setMsg(String.format("是否%s?", str))
                    .setPoBtn(str, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming cancel reuses the label as the loading text prefix and
                            // cancels by pay order number.
                            requestCanclePay(str, orderListEntity.getPayOrderNo());
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        } else if ("重新预订".equals(str) || "再次预订".equals(str)) {
            new AlertIOSDialog(mContext).builder().setTitle(str)
                    .setMsg(String.format("是否%s?", str))
                    .setPoBtn(str, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebooking opens the hotel search screen tagged with
                            // Constans.HOTEL_TYPE instead of copying the old order.
                            Intent intent = new Intent(mContext, HotelActivity.class);
                            intent.putExtra("TYPE", Constans.HOTEL_TYPE);
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        } else if ("立即支付".equals(str)) {
            // Paying skips the dialog and goes straight to fetching payment details, carrying the
            // label along as the pay tag.
            requestOrderInfo(orderListEntity.getPayOrderNo(), str);
        } else if ("申请开票".equals(str)) {
            new AlertIOSDialog(mContext).builder().setTitle(str)
                    .setMsg(String.format("是否%s?", str))
                    .setPoBtn(str, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                            // The invoice screen receives the business type and the order id, not
                            // the pay order number.
                            intent.putExtra("bizType", Constans.HOTEL);
                            intent.putExtra("bizOrderId", orderListEntity.getId());
                            mContext.startActivity(intent);
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        } else if ("申请退订".equals(str) || "申请退票".equals(str)) {
            new AlertIOSDialog(mContext).builder().setTitle(str)
                    .setMsg(String.format("是否%s?", str))
                    .setPoBtn(str, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both refund labels call the same refund request with the order id
                            // converted to a string.
                            requestHotelRefund(String.valueOf(orderListEntity.getId()));
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        } else if ("申请改签".equals(str)) {
            new AlertIOSDialog(mContext).builder().setTitle(str)
                    .setMsg(String.format("是否%s?", str))
                    .setPoBtn(str, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The change screen receives the whole order as JSON under the same
                            // "Json" key the detail screen uses.
                            Intent intent = new Intent(mContext, TicketChangeSearchActivity.class);
                            intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    /**
     * Sends a refund request for one order id and tells the view through onHotelRefund when it
     * succeeds.
     */
    private void requestHotelRefund(String id) {
        try {
            if (mView != null) {
                // Unlike the list and pay requests, this loading message is shown without checking
                // whether the view is visible.
                mView.showLoading("退订中...");
            }
            NetManager.getNet().requestHotelRefund(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onHotelRefund();
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                                // The view gets both the plain message and the code-and-message
                                // form tagged with the hotel type, so each of its error paths can
                                // react.
                                mView.onErrorStr(code, msg, Constans.HOTEL_TYPE);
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
     * Fetches payment details for a pay order number and returns them to the view together with
     * payTag, which tells it which action started the payment.
     */
    private void requestOrderInfo(String payOrderNo, String payTag) {
        try {
            if (mView != null) {
                if (mView.isRealVisible()) {
                    mView.showLoading("获取支付信息...");
                }
            }
            Map<String, Object> objectMap = new HashMap<>();
            // The request body carries a single fixed payment method entry, "payWay" set to
            // "WX_PAY".
            objectMap.put("payWay", "WX_PAY");
            NetManager.getNet().requestOrderInfo(payOrderNo, objectMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                // entity.getData() is forwarded without a null check, so the
                                // view's onPayInfo must accept a null payment entity.
                                mView.onPayInfo(entity.getData(), payTag);
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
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
     * Cancels an unpaid order by pay order number; msg supplies only the loading text, and the
     * server's reply message is shown on success.
     */
    public void requestCanclePay(String msg, String payOrderNo) {
        try {
            if (mView != null) {
                if (mView.isRealVisible()) {
                    // With msg set to the cancel label "取消订单", the indicator reads "取消订单中...".
                    mView.showLoading(String.format("%s中...", msg));
                }
            }
            NetManager.getNet().requestCanclePay(payOrderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                // The view is given the server's own response message rather than
                                // a fixed text, so what the user sees depends on the backend
                                // reply.
                                mView.onHanlder(entity.getMessage());
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                // Only the message is forwarded here; unlike the refund and pay
                                // requests, no code-and-type error callback is made.
                                mView.onErrorStr(msg);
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
}
