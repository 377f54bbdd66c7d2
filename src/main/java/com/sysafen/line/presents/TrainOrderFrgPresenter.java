/*
 * Presents a list of train orders. It fills each list row from an order record and chooses the
 * row's action buttons from the order's status label. Button taps go to confirmation dialogs, to
 * other screens, or to network calls that cancel an order or fetch payment data. It also builds a
 * status tab strip and reports the chosen tab label to the view, which can pass it back into
 * requestTrainOrder to load orders for that status. Network work runs on the io scheduler and its
 * results come back on the main thread. Each callback checks mView before using it. A button's
 * label is also its action key: the text set in initConvert is the same text handleOrder matches.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ApplyTrainRefundActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.ui.activitys.TrainOrderDetActivity;
import com.sysafen.line.ui.activitys.TrainSearchActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.TrainUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view through the inherited mView and the context through mContext; every method here
 * reads both.
 */
public class TrainOrderFrgPresenter extends BasePresenter<TrainOrderFrgContract.View> implements TrainOrderFrgContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Binds one row: sets the text fields, hides the buttons, then turns buttons back on from the
     * status label, and finally wires the click listeners. All of it sits in one try block, so an
     * exception only prints a stack trace and can leave the row half bound.
     */
    @Override
    public void initConvert(ViewHolder viewHolder, TrainOrderEntity.RecordsBean trainOrderEntity, int pos) {

        try {
            viewHolder.setText(R.id.start_end_addr_value, String.format("%s-%s", trainOrderEntity.getDepStation(), trainOrderEntity.getArrStation()));
            // Turns the order's status code into a display label. Every branch below compares
            // against this label, so a label TrainUtils returns that matches no branch leaves the
            // row with no buttons.
            String pay_status = TrainUtils.getTrainTypeValue(mContext, trainOrderEntity.getOrderStatus());
            viewHolder.setText(R.id.pay_status_value, String.format("%s", pay_status));
            // Departure and arrival dates are joined with two spaces, not a dash.
            viewHolder.setText(R.id.start_end_time_value, String.format("%s  %s", trainOrderEntity.getDepDate(), trainOrderEntity.getArrDate()));
            // The amount is printed as it comes, so an amount of 128.5 shows as "¥128.5".
            viewHolder.setText(R.id.price_value, String.format("¥%s", trainOrderEntity.getOrderAmount()));
            viewHolder.setText(R.id.train_no_seat_value, String.format("%s %s %s", trainOrderEntity.getTrainNum(), trainOrderEntity.getSeatName(), trainOrderEntity.getTicketEntrance()));

            final Button leftBtnValue = viewHolder.getView(R.id.left_btn_value);
            final Button rightBtnValue = viewHolder.getView(R.id.right_btn_value);
            final LinearLayout btnLayout = viewHolder.getView(R.id.btn_value);

            // Hides the container and both buttons before the status branches run. Some branches
            // touch only one view, so any view they skip stays hidden instead of keeping whatever
            // this holder showed before.
            btnLayout.setVisibility(View.GONE);
            leftBtnValue.setVisibility(View.GONE);
            rightBtnValue.setVisibility(View.GONE);


            // Awaiting payment: cancel on the left, pay now on the right.
            if (pay_status.equals("待支付")) {
                leftBtnValue.setText("取消订单");
                rightBtnValue.setText("立即支付");
                leftBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.VISIBLE);
            } else if (pay_status.equals("已取消")) {
                leftBtnValue.setText("");
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.GONE);
                rightBtnValue.setText("重新预订");
                btnLayout.setVisibility(View.VISIBLE);
            } else if (pay_status.equals("待出票")) {
                btnLayout.setVisibility(View.GONE);
            } else if (pay_status.equals("确认出票中")) {
                btnLayout.setVisibility(View.GONE);
            } else if (pay_status.equals("已出票")) {
                leftBtnValue.setText("申请改签");
                rightBtnValue.setText("申请退票");
                btnLayout.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);
            } else if (pay_status.equals("改签待支付")) {
                leftBtnValue.setText("取消订单");
                rightBtnValue.setText("立即支付");
                leftBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.VISIBLE);
            } else if (pay_status.equals("改签退票中")) {
                btnLayout.setVisibility(View.VISIBLE);
            } else if (pay_status.equals("退票中")) {
                btnLayout.setVisibility(View.GONE);
            } else if (pay_status.equals("退款中")) {
                btnLayout.setVisibility(View.GONE);
            } else if (pay_status.equals("已退票") || pay_status.equals("已完成")) {
                if (trainOrderEntity.getCanInvoice()) {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                } else {
                    leftBtnValue.setVisibility(View.GONE);
                }
                rightBtnValue.setText("再次预订");
                btnLayout.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (pay_status.equals("已改签")) {
                rightBtnValue.setText("申请退票");
                btnLayout.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.GONE);
            }

            // The "already applied for invoice" marker depends only on isInvoiced, not on the
            // status label.
            final TextView invoice_value = viewHolder.getView(R.id.invoice_value);
            if (trainOrderEntity.isInvoiced()) {
                invoice_value.setVisibility(View.VISIBLE);
                invoice_value.setText("(已申请发票)");
            } else {
                invoice_value.setVisibility(View.GONE);
            }
            // Tapping anywhere on the row opens the detail screen, with the whole record
            // serialized to JSON under "Json".
            viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, TrainOrderDetActivity.class);
                    intent.putExtra("Json", GsonUtil.objectToString(trainOrderEntity));
                    mContext.startActivity(intent);
                }
            });
            // Both listeners read the label off the tapped button when the tap happens, so the
            // label set above decides which action handleOrder runs.
            leftBtnValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Button left_btn = (Button) view;
                    String Str = left_btn.getText().toString();
                    handleOrder(Str, trainOrderEntity);
                }
            });

            rightBtnValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Button left_btn = (Button) view;
                    String Str = left_btn.getText().toString();
                    handleOrder(Str, trainOrderEntity);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on a button label. Every action except pay first shows an AlertIOSDialog whose
     * title is the label and whose message is "是否<label>?". Each dialog's negative "取消" button has
     * an empty listener. A label with no branch, such as an empty one, does nothing.
     */
    private void handleOrder(String text, TrainOrderEntity.RecordsBean orderListEntity) {

        if ("取消订单".equals(text)) {
            new AlertIOSDialog(mContext).builder().setTitle(text).setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the pay order number, not the record id, and passes the label
                            // on so the loading text can read "<label>中...".
                            requestCanclePay(text, orderListEntity.getPayOrderNo());
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        } else if ("重新预订".equals(text) || "再次预订".equals(text)) {
            new AlertIOSDialog(mContext).builder().setTitle(text).setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebooking sends no order data, only the train TYPE constant, so the
                            // booking screen starts fresh.
                            Intent intent = new Intent(mContext, TrainActivity.class);
                            intent.putExtra("TYPE", Constans.TRAIN_TYPE);
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        } else if ("立即支付".equals(text)) {
            //调用支付
            requestOrderInfo(orderListEntity.getPayOrderNo(), text);
        } else if ("申请开票".equals(text)) {
            new AlertIOSDialog(mContext).builder().setTitle(text).setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Invoicing identifies the order by its record id under "bizOrderId",
                            // together with the TRAIN business type.
                            Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                            intent.putExtra("bizType", Constans.TRAIN);
                            intent.putExtra("bizOrderId", orderListEntity.getId());
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        } else if ("申请退票".equals(text)) {
            new AlertIOSDialog(mContext).builder().setTitle(text).setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The refund screen gets the business type and the full record as
                            // JSON.
                            Intent intent = new Intent(mContext, ApplyTrainRefundActivity.class);
                            intent.putExtra("bizType", Constans.TRAIN);
                            intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        } else if ("申请改签".equals(text)) {
            new AlertIOSDialog(mContext).builder().setTitle(text).setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The change flow opens a train search prefilled with the original
                            // stations and departure date. The full record also goes under "Json"
                            // so the search screen can tell which order is being changed.
                            Intent intent = new Intent(mContext, TrainSearchActivity.class);

                            intent.putExtra("depCityName", orderListEntity.getDepStation());
                            intent.putExtra("arrCityName", orderListEntity.getArrStation());
                            intent.putExtra("depDate", orderListEntity.getDepDate());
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
     * Builds one tab per entry in the "train_order_status" string array, found by name through
     * Resourceutils. Each tab's custom view is a TextView whose text is the status label. The
     * ripple color is set from R.color.trans.
     */
    @Override
    public void initTableLayout(TabLayout tabLayout) {
        try {
            String[] tabStatus = mContext.getResources().getStringArray(Resourceutils.getArrayID(mContext, "train_order_status"));
            tabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));

            for (int i = 0; i < tabStatus.length; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                TextView itemTextLayout = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout, null);
                itemTextLayout.setLayoutParams(layoutParams);
                itemTextLayout.setText(tabStatus[i]);

                // The first tab is given the selected style by hand. The listener below is added
                // only after all tabs exist, so it is not called for the tab that is selected at
                // the start. This also means the view gets no onTabSelected call for the first tab
                // at setup.
                if (i == 0) {
                    itemTextLayout.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    itemTextLayout.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    itemTextLayout.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    itemTextLayout.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(itemTextLayout);
                tabLayout.addTab(tab);
            }


            // Swaps the background and text color between the selected and unselected styles,
            // using the same drawables and colors as the setup loop. Reselecting a tab does
            // nothing, so tapping the current tab does not reload the list.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    customView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView itemTextLayout = (TextView) customView;
                    itemTextLayout.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));

                    if (mView != null) {
                        // Sends the tab's label text rather than its index. requestTrainOrder
                        // converts that label to a request value through TrainUtils.getTrainValue.
                        mView.onTabSelected(itemTextLayout.getText().toString());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    customView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView itemTextLayout1 = (TextView) customView;
                    itemTextLayout1.setTextColor(mContext.getResources().getColor(R.color.ff2222));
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
     * 请求订单
     *
     * @param status
     * @param offset
     */
    @Override
    public void requestTrainOrder(String status, int offset) {
        try {
            // The loading indicator is shown only when the view reports that it is really visible.
            if (mView.isRealVisible()) {
                mView.showLoading("加载中...");
            }

            // Requests the orders at the given offset for the status value mapped from the label.
            // On success the view gets the offset the server returns along with the records.
            NetManager.getNet().requestTrainOrder(offset, TrainUtils.getTrainValue(mContext, status)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<TrainOrderEntity>>() {

                @Override
                public void _onErrorKey(String key, int code, String errorMsg) {
                    super._onErrorKey(key, code, errorMsg);
                    // Errors and results are handled only when their sign key equals the
                    // "TrainFragment" request key. Responses carrying any other key are ignored
                    // here on both the error and the success path.
                    if (key.equals(SingKeyUtils.getRequestKey("TrainFragment"))) {
                        if (mView != null) {
                            mView.onErrorStr(errorMsg);
                        }
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<TrainOrderEntity> trainOrderEntityBaseApiEntity) {
                    super._onSuccess(trainOrderEntityBaseApiEntity);
                    String signKey = trainOrderEntityBaseApiEntity.getSignKey();
                    if (signKey.equals(SingKeyUtils.getRequestKey("TrainFragment"))) {
                        if (mView != null) {
                            mView.hideLoading();
                            TrainOrderEntity result = trainOrderEntityBaseApiEntity.getData();
                            // Null data hides the loading indicator but makes no onTrainSuccess
                            // call.
                            if (result != null) {
                                mView.onTrainSuccess(result.getOffset(), result.getRecords());
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            // An exception thrown while building or subscribing the request is reported to the
            // view with its message.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    /**
     * Cancels the order for the given pay order number. The label in type becomes the loading
     * text; for example, "取消订单" shows "取消订单中...". Unlike the list request, results are not
     * filtered by sign key.
     */
    private void requestCanclePay(final String type, String orderNo) {
        try {
            if (mView.isRealVisible()) {
                mView.showLoading(String.format("%s中...", type));
            }
            NetManager.getNet().requestCanclePay(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    if (mView != null) {
                        mView.onErrorStr(errorMsg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity stringBaseApiEntity) {
                    super._onSuccess(stringBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        String message = stringBaseApiEntity.getMessage();
                        // On success the view receives the server's message text.
                        mView.onHanlder(message);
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
     * Fetches payment data for an order. The payWay parameter is always "WX_PAY". The original
     * label is kept so the view knows which action the payment data answers.
     */
    private void requestOrderInfo(String orderNo, final String text) {
        try {
            // Unlike the other two requests, this one checks mView for null before calling
            // isRealVisible.
            if (mView != null && mView.isRealVisible()) {
                mView.showLoading("获取支付信息...");
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("payWay", "WX_PAY");
            NetManager.getNet().requestOrderInfo(orderNo, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {

                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    if (mView != null) {
                        // Errors reach the view twice: first as the plain message, then with the
                        // code, the message and a type constant.
                        mView.onErrorStr(errorMsg);
                        mView.onErrorStr(code, errorMsg, Constans.PLANE_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> orderInfoEntityBaseApiEntity) {
                    super._onSuccess(orderInfoEntityBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        // The PayOrderEntity is passed on as returned, together with the label,
                        // for the view to start payment.
                        mView.onPayInfo(orderInfoEntityBaseApiEntity.getData(), text);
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
