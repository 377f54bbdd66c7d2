/*
 * Shows a checkable list of passengers for a flight order inside this frame, keeps the checked
 * count within a cap, and reports changes to a host listener. initView builds the row adapter and
 * initListener wires the add button, the row taps and an activity-result launcher, so the
 * constructor must run them in that order. Tapping a row's arrow opens PassengerAddV2Activity in
 * modify mode, and its result comes back as JSON through modifyPassenger, which replaces the row.
 * Each change to the list or its check marks ends in calQuantity, which refreshes the count label
 * and passes the remaining and selected counts to IListener. The host context must be an
 * AppCompatActivity.
 */
package com.sysafen.line.views.flight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.SelectPassengerAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.flight.PreOrderAlertDialog;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class FlightPassengerView extends FrameLayout implements CustomClickListener.OnClickListener {

    private TextView tv_add;
    private TextView tv_remain_quantity;
    private TextView tv_select_num;

    /**
     * When true, rows show the bank line, and selecting a row never opens the bank-confirmation
     * dialog.
     */
    private boolean mGov;
    /**
     * Read only when a row has no deposit bank: true hides the bank line instead of showing the
     * warning text.
     */
    private boolean mBudget;
    /**
     * Cap on checked passengers, at most 9 after setMaxNum; a check beyond it is refused with a
     * toast.
     */
    private int mMaxNum;
    private IListener mListener;
    private BaseQuickAdapter mAdapter;
    /**
     * Registered in initListener; opens the passenger editor and receives the edited passenger
     * back.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;


    /**
     * Counts checked rows, not all rows. Nothing happens until a listener is set, not even the
     * label update. With mMaxNum 3 and one row checked, the label shows one and the listener gets
     * onPassengerChange(2, 1).
     */
    private void calQuantity() {
        if (mListener != null) {
            int num = getPassengerQuantity();

            if (num > 0) {
                tv_select_num.setText("已选：" + num + "人");
            } else {
                tv_select_num.setText("添加乘机人");
            }

            int remainQuantity = mMaxNum - num;

            mListener.onPassengerChange(remainQuantity, num);
        }
    }

    private void initListener() {

        // CustomClickListener wraps the add button's clicks and forwards them to onClickListener
        // below.
        CustomClickListener customClickListener = new CustomClickListener();
        customClickListener.setOnClickListener(this);
        tv_add.setOnClickListener(customClickListener);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                PassengerListModel item = (PassengerListModel) adapter.getItem(position);

                if (view.getId() == R.id.fl_arrow) {
                    Intent intent = new Intent(getContext(), PassengerAddV2Activity.class);
                    // The editor opens in modify mode with the row serialized to JSON in the
                    // bundle extra, along with the gov and orderFrom flags.
                    intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                    intent.putExtra("gov", mGov);
                    intent.putExtra("orderFrom", true);
                    intent.putExtra("bundle", GsonUtil.objectToString(item));

                    mAddLauncher.launch(intent);
                } else if (view.getId() == R.id.fl_check) {


                    // Unchecking a checked row removes it from the adapter data, so it disappears
                    // from this list until setData or modifyPassenger brings it back.
                    if (item.isSelect()) {
                        mAdapter.remove(position);

                        calQuantity();
                    } else {
                        int num = getPassengerQuantity();

                        // Room left under the cap; with mMaxNum 2 and two rows checked this is 0,
                        // so the toast below is shown instead.
                        int remainQuantity = mMaxNum - num;

                        if (remainQuantity > 0) {
                            // SPUtils returns false for a missing key, so the dialog keeps
                            // appearing until the user opts out in it.
                            boolean skipOrderAlert = SPUtils.getInstance().getBoolean("pre_order_alert");

                            // A non-gov passenger with a recorded deposit bank must be confirmed
                            // through the dialog first; the dialog's confirm callback does the
                            // selection, so this path returns without selecting.
                            if (!mGov && !TextUtils.isEmpty(item.getDepositBank()) && !skipOrderAlert) {

                                showOrderAlertDialog(item, position);

                                return;
                            }

                            // The selection flag lives on the model itself, which is what
                            // getPassengerList reads back.
                            item.setSelect(true);
                            adapter.notifyItemChanged(position);

                            calQuantity();
                        } else {
                            ToastUtil.showShortToast("余票仅剩" + mMaxNum + "张");
                        }
                    }
                }
            }

        });

        // registerForActivityResult only succeeds before the activity reaches STARTED, so this
        // view must be constructed early, for example when inflated in onCreate.
        mAddLauncher = (((AppCompatActivity) getContext())).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // Only an OK result of modify type is handled; a result without a type defaults to
                // add and is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();
                    int type = data.getIntExtra("type", PassengerAddV2Activity.TYPE_ADD);

                    if (type == PassengerAddV2Activity.TYPE_MODIFY) {
                        modifyPassenger(data.getStringExtra("data"));


                    }
                }
            }
        });


    }

    private void initView(Context context) {

        // Inflated without a parent, so the layout root's own layout attributes are ignored and
        // addView at the end gives it FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_flight_passenger, null);

        tv_add = view.findViewById(R.id.tv_add);

        tv_remain_quantity = view.findViewById(R.id.tv_remain_quantity);
        tv_select_num = view.findViewById(R.id.tv_select_num);

        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        // Binds one passenger row; mGov and mBudget are read at bind time.
        mAdapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.view_flight_passenger_pre_order) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel item) {

                // setGone here shows the view when the flag is true and hides it otherwise.
                helper.setGone(R.id.tv_default, item.isSelf());
                helper.setGone(R.id.tv_card, false);


                String name = item.getName();

                // The bank line is visible only for gov orders; the branches below then set its
                // text, or hide it for budget rows without a bank.
                helper.setGone(R.id.tv_bank, mGov);

                if (TextUtils.isEmpty(item.getDepositBank())) {
                    if (mBudget) {
                        helper.setGone(R.id.tv_bank, false);
                    } else {
                        String text = "<font style='color: #F85B5B;'>公务卡验证失败，请修改</font>";

                        helper.setText(R.id.tv_bank, Html.fromHtml(text));
                    }
                } else {
                    helper.setText(R.id.tv_bank, "发卡行 " + item.getDepositBank());
                }


                // The card picked here decides both the name format and whether the card line
                // appears.
                PassengerListModel.CardListBean bean = SelectPassengerAdapter.getCardInfoV2(item);


                String cardType = "";
                String card = "";

                if (TextUtils.isEmpty(bean.getCardType())) {


                    // Without a card type the row keeps the plain name and a hidden card line, and
                    // a tip is stored on the model.
                    item.setTip("* 请补充购票证件信息");
                } else {
                    // For any document other than the ID card the name is shown as last/first, so
                    // a last name Li and first name Lei gives Li/Lei.
                    if (!TextUtils.equals(bean.getCardType(), Constans.IDType.IDCARD.getType())) {
                        name = item.getLastName() + "/" + item.getFirstName();
                    }

                    cardType = ValueUtils.getIDTypeStr(bean.getCardType());

                    card = bean.getCard();

                    helper.setGone(R.id.tv_card, true);
                }

                helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
                helper.setText(R.id.tv_card, cardType + " " + card);

                if (item.isSelect()) {
                    helper.setImageResource(R.id.iv_check,
                            R.drawable.icon_check_select);
                } else {
                    helper.setImageResource(R.id.iv_check,
                            R.drawable.icon_check_normal);
                }

                // Registering both child ids routes their taps to the OnItemChildClickListener set
                // in initListener.
                helper.addOnClickListener(R.id.fl_check);
                helper.addOnClickListener(R.id.fl_arrow);
            }
        };

        recyclerView.setAdapter(mAdapter);

        addView(view);
    }

    private void showOrderAlertDialog(PassengerListModel item, int position) {


        PreOrderAlertDialog dialog = new PreOrderAlertDialog();
        dialog.setType(3);
        dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onConfirm(String type, boolean operator) {
                // Only a confirm whose type equals the continue-booking label selects the row;
                // service and cancel do nothing, so the row stays unchecked.
                if (TextUtils.equals(type, "继续预订")) {

                    item.setSelect(true);
                    mAdapter.notifyItemChanged(position);

                    calQuantity();

                    // operator true stores the opt-out preference, so later selections skip this
                    // dialog.
                    if (operator) {

                        SPUtils.getInstance().put("pre_order_alert", true);
                    }
                }
            }

            @Override
            public void onService() {

            }

            @Override
            public void onCancel(String type, boolean operator) {

            }
        });


        dialog.showWRDialog(((AppCompatActivity) getContext()).getSupportFragmentManager(), dialog);
    }

    public FlightPassengerView(@NonNull Context context) {
        this(context, null);
    }

    public FlightPassengerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first because initListener uses tv_add and mAdapter, which it creates.
     */
    public FlightPassengerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);


        initListener();
    }


    @Override
    public void onClickListener(View v) {
        // Only the add button is routed here; what adding means is left to the host through onAdd.
        if (v.getId() == R.id.tv_add) {
            if (mListener != null) {
                mListener.onAdd();
            }
        }
    }

    /**
     * Removes the first row whose id matches; an unknown id changes nothing but still triggers a
     * recount.
     */
    public void deletePassenger(String id) {

        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            PassengerListModel passengerListModel = (PassengerListModel) mAdapter.getData().get(i);

            if (TextUtils.equals(id, passengerListModel.getId())) {
                index = i;

                break;
            }
        }

        if (index != -1) {
            mAdapter.remove(index);
        }

        calQuantity();
    }

    public int getMaxNum() {
        return mMaxNum;
    }

    /**
     * Returns a new list of the checked rows in display order; the adapter's data is left
     * unchanged.
     */
    public List<PassengerListModel> getPassengerList() {
        List<PassengerListModel> list = new ArrayList<>();
        List<PassengerListModel> data = mAdapter.getData();
        for (PassengerListModel datum : data) {
            if (datum.isSelect()) {
                list.add(datum);
            }
        }

        return list;
    }

    public int getPassengerQuantity() {
        // Returns the number of selected passengers, or 0 when CollectionUtils.isNotEmpty rejects the list.
        return CollectionUtils.isNotEmpty(getPassengerList()) ? getPassengerList().size() : 0;
    }

    /**
     * Drops the existing row with the same id and appends the parsed one at the end, so an edited
     * row moves to the bottom and an unknown id simply adds a row. The check state comes from the
     * parsed JSON, not from the replaced row.
     */
    public void modifyPassenger(String str) {

        if (!TextUtils.isEmpty(str)) {
            PassengerListModel passengerListModel = GsonUtil.stringToObject(str, PassengerListModel.class);


            int index = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                PassengerListModel existingPassenger = (PassengerListModel) mAdapter.getData().get(i);

                if (TextUtils.equals(passengerListModel.getId(), existingPassenger.getId())) {
                    index = i;

                    break;
                }
            }

            if (index != -1) {
                mAdapter.remove(index);
            }


            mAdapter.addData(passengerListModel);

            calQuantity();
        }
    }

    /**
     * Affects only rows bound after the call, since the adapter is not refreshed here.
     */
    public void setBudget(boolean budget) {
        mBudget = budget;
    }

    /**
     * Replaces all rows; their own isSelect flags decide the first count sent to the listener.
     */
    public void setData(List<PassengerListModel> passengerList) {
        mAdapter.setNewData(passengerList);
        calQuantity();
    }

    /**
     * Like setBudget, this changes only rows bound later and later selection checks.
     */
    public void setGov(boolean gov) {
        mGov = gov;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Clamps to 9, so 12 becomes 9; values of 9 or less are kept as given.
     */
    public void setMaxNum(int maxNum) {

        if (maxNum > 9) {
            maxNum = 9;
        }

        mMaxNum = maxNum;
    }

    /**
     * The label shows only for fewer than 9 seats, for example with 5; 9 or more hides it.
     */
    public void setRemainQuantity(int remainQuantity) {
        if (remainQuantity < 9) {
            tv_remain_quantity.setVisibility(View.VISIBLE);

            tv_remain_quantity.setText("余票仅剩" + remainQuantity + "张");
        } else {
            tv_remain_quantity.setVisibility(View.GONE);
        }


    }

    public void showBtnAdd(boolean show) {
        tv_add.setVisibility(show ? VISIBLE : GONE);
    }


    /**
     * onAdd fires for the add button; onPassengerChange receives the remaining capacity and the
     * checked count after each list change.
     */
    public interface IListener {
        void onAdd();

        void onPassengerChange(int remainNum, int selectNum);
    }
}
