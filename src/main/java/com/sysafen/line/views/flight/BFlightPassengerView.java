/*
 * Shows the bookable passenger rows for a flight order as a checkable list and reports the
 * selected count to the host through IListener. The host feeds rows with setData, sets the gov,
 * budget and cap values, and reacts to onAdd and onPassengerChange. Ticking a row checks the cap;
 * for some rows it first opens a pre-order dialog whose "don't ask again" choice is stored under
 * the preference key pre_order_alert. The arrow on a row opens the passenger editor, and a
 * modified passenger returned from it replaces its row through modifyPassenger. The context must
 * be an AppCompatActivity, because the constructor casts it to register the editor launcher and to
 * show the dialog.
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

// 乘客 B
public class BFlightPassengerView extends FrameLayout implements CustomClickListener.OnClickListener {
    private TextView tv_add;
    private TextView tv_remain_quantity, tv_select_num;
    /**
     * Holds every row, selected or not; selection lives in each PassengerListModel's isSelect
     * flag, not in the adapter.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Is assigned in initListener after the child-click listener is set, but that listener reads
     * it only when a row's arrow is tapped.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;
    private IListener mListener;
    /**
     * Is 0 until setMaxNum is called, so with the default every attempt to tick a row hits the
     * "余票仅剩0张" toast.
     */
    private int mMaxNum;
    /**
     * Is read at bind time and on each tick, so it should be set before setData; changing it later
     * does not rebind rows already shown.
     */
    private boolean mGov;
    private boolean mBudget;

    public BFlightPassengerView(@NonNull Context context) {
        this(context, null);
    }

    public BFlightPassengerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initListener, because initListener attaches listeners to tv_add and
     * mAdapter, which initView creates.
     */
    public BFlightPassengerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initListener();
    }

    /**
     * Does nothing at all when no listener is set, so the "已选" label is not refreshed either.
     */
    private void calQuantity() {
        if (mListener != null) {
            int num = getPassengerQuantity();
            if (num > 0) {
                tv_select_num.setText("已选：" + num + "人");
            } else {
                tv_select_num.setText("添加乘机人");
            }
            // Passes the remaining capacity first, e.g. cap 5 with 2 selected gives
            // onPassengerChange(3, 2); it can go negative if the cap is lowered below the current
            // selection.
            int remain_num = mMaxNum - num;
            mListener.onPassengerChange(remain_num, num);
        }
    }

    private void initListener() {
        CustomClickListener clickListener = new CustomClickListener();
        clickListener.setOnClickListener(this);
        tv_add.setOnClickListener(clickListener);
        // Receives taps on the two child views that convert registers with addOnClickListener: the
        // check box and the edit arrow.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerListModel item = (PassengerListModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.fl_check:
                        // Unticking a selected row removes the whole row from the adapter rather
                        // than clearing its flag.
                        if (item.isSelect()) {
                            mAdapter.remove(position);
                            calQuantity();
                        } else {
                            int num = getPassengerQuantity();
                            int remain_num = mMaxNum - num;
                            // With a cap of 3 and 3 rows already ticked, remain_num is 0 and the
                            // toast reads "余票仅剩3张".
                            if (remain_num > 0) {
                                boolean skipOrderAlert = SPUtils.getInstance().getBoolean("pre_order_alert");
                                // Shows the dialog only for non-gov bookings whose row has a
                                // deposit bank and only while the stored flag is unset; otherwise
                                // the row is ticked at once.
                                if (!mGov && !TextUtils.isEmpty(item.getDepositBank()) && !skipOrderAlert) {
                                    showOrderAlertDialog(item, position);
                                } else {
                                    item.setSelect(true);
                                    adapter.notifyItemChanged(position);
                                    calQuantity();
                                }
                            } else {
                                ToastUtil.showShortToast("余票仅剩" + mMaxNum + "张");
                                return;
                            }
                        }
                        break;
                    case R.id.fl_arrow:
                        Intent intent = new Intent(getContext(), PassengerAddV2Activity.class);
                        intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                        intent.putExtra("gov", mGov);
                        intent.putExtra("orderFrom", true);// 订单模块
                        // Sends the whole row as JSON under "bundle", with type TYPE_MODIFY and
                        // orderFrom true, so the editor opens in modify mode.
                        intent.putExtra("bundle", GsonUtil.objectToString(item));
                        mAddLauncher.launch(intent);
                        break;
                }
            }
        });
        // The launcher is registered in the constructor path, which suits the androidx rule that
        // registerForActivityResult must be called before the activity reaches STARTED.
        mAddLauncher = ((AppCompatActivity) getContext()).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // Handles only RESULT_OK results whose type is TYPE_MODIFY; a missing type
                    // counts as TYPE_ADD and is ignored here.
                    int type = intent.getIntExtra("type", PassengerAddV2Activity.TYPE_ADD);
                    if (type == PassengerAddV2Activity.TYPE_MODIFY) {
                        // 修改
                        modifyPassenger(intent.getStringExtra("data"));
                    }
                }
            }
        });

    }

    private void initView(Context context) {
        // Is inflated without a parent and attached below with addView, so the FrameLayout default
        // layout params apply to it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_flight_passenger_b, null);
        tv_add = view.findViewById(R.id.tv_add);
        tv_remain_quantity = view.findViewById(R.id.tv_remain_quantity);
        tv_select_num = view.findViewById(R.id.tv_select_num);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.view_flight_passenger_pre_order_b) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel item) {
                // setGone takes a visibility flag here: the default tag follows isSelf, and the
                // card line starts hidden until a card type is found below.
                helper.setGone(R.id.tv_default, item.isSelf());
                helper.setGone(R.id.tv_card, false);
                String name = item.getName();
                // Ties the bank line's visibility to mGov first; the branch below may then hide it
                // or set its text.
                helper.setGone(R.id.tv_bank, mGov);
                // A row without a deposit bank either hides the bank line in budget mode or shows
                // a red prompt to fix the card.
                if (TextUtils.isEmpty(item.getDepositBank())) {
                    if (mBudget) {
                        helper.setGone(R.id.tv_bank, false);
                    } else {
                        helper.setText(R.id.tv_bank, Html.fromHtml("<font style='color: #F85B5B;'>公务卡验证失败，请修改</font>"));
                    }
                } else {
                    helper.setText(R.id.tv_bank, "发卡行 " + item.getDepositBank());
                }
                PassengerListModel.CardListBean card = SelectPassengerAdapter.getCardInfoV2(item);
                String card_hint = "";
                String card_num = "";
                // A missing card type writes a reminder into the row model's tip, so the bound
                // item itself is changed during binding.
                if (TextUtils.isEmpty(card.getCardType())) {
                    item.setTip("* 请补充购票证件信息");
                } else {
                    if (TextUtils.equals(card.getCardType(), Constans.IDType.IDCARD.getType())) {
                        card_hint = ValueUtils.getIDTypeStr(card.getCardType());
                        card_num = card.getCard();
                    } else {
                        card_hint = ValueUtils.getIDTypeStr(card.getCardType());
                        card_num = card.getCard();
                        name = item.getLastName() + "/" + item.getFirstName();
                    }
                    helper.setGone(R.id.tv_card, true);
                }
                // Shows the placeholder "暂无" when the chosen name is empty.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
                helper.setText(R.id.tv_card, card_hint + " " + card_num);
                if (item.isSelect()) {
                    helper.setImageResource(R.id.iv_check, R.drawable.icon_check_select_b);
                } else {
                    helper.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
                }
                helper.addOnClickListener(R.id.fl_check);
                helper.addOnClickListener(R.id.fl_arrow);
            }
        };
        rv_list.setAdapter(mAdapter);
        addView(view);
    }

    /**
     * The row is selected only when the dialog confirms with 继续预订. If isSelect is also true,
     * pre_order_alert is set to true, the same key the fl_check branch reads.
     */
    private void showOrderAlertDialog(PassengerListModel item, int position) {
        PreOrderAlertDialog dialog = new PreOrderAlertDialog();
        dialog.setType(3);
        dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onConfirm(String content, boolean isSelect) {
                if (TextUtils.equals(content, "继续预订")) {
                    item.setSelect(true);
                    mAdapter.notifyItemChanged(position);
                    calQuantity();
                    if (isSelect) {
                        SPUtils.getInstance().put("pre_order_alert", true);
                    }
                }
            }

            // Cancelling leaves the row unticked and the stored flag untouched.
            @Override
            public void onCancel(String content, boolean isSelect) {
            }

            @Override
            public void onService() {

            }
        });
        // Needs the context to be an AppCompatActivity to reach its support FragmentManager.
        dialog.showWRDialog(((AppCompatActivity) getContext()).getSupportFragmentManager(), dialog);
    }

    /**
     * Removes only the first row whose id matches; the count is recalculated even when no row
     * matches.
     */
    public void deletePassenger(String id) {
        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            PassengerListModel old_obj = (PassengerListModel) mAdapter.getData().get(i);
            if (TextUtils.equals(old_obj.getId(), id)) {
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
     * Builds a new list of the ticked rows on each call, in adapter order.
     */
    public List<PassengerListModel> getPassengerList() {
        List<PassengerListModel> list = new ArrayList<>();
        List<PassengerListModel> data = mAdapter.getData();
        for (PassengerListModel model : data) {
            if (model.isSelect()) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Builds the ticked list twice through getPassengerList and returns its size, or 0 when
     * nothing is ticked.
     */
    public int getPassengerQuantity() {
        if (CollectionUtils.isNotEmpty(getPassengerList())) {
            return getPassengerList().size();
        } else {
            return 0;
        }
    }

    /**
     * Ignores an empty string; otherwise the first row with the same id is removed and the parsed
     * passenger is appended at the end, so an edited row moves to the bottom and an unknown id
     * simply adds a row.
     */
    public void modifyPassenger(String str) {
        if (!TextUtils.isEmpty(str)) {
            PassengerListModel passenger_obj = GsonUtil.stringToObject(str, PassengerListModel.class);
            int index = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                PassengerListModel old_obj = (PassengerListModel) mAdapter.getData().get(i);
                if (TextUtils.equals(passenger_obj.getId(), old_obj.getId())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mAdapter.remove(index);
            }
            mAdapter.addData(passenger_obj);
            calQuantity();
        }
    }

    @Override
    public void onClickListener(View v) {
        // Taps arrive through CustomClickListener, which calls back here; only tv_add is handled,
        // and only when a listener is set.
        if (v.getId() == R.id.tv_add) {
            if (mListener != null) {
                mListener.onAdd();
            }
        }
    }

    public void setBudget(boolean budget) {
        mBudget = budget;
    }

    /**
     * Replaces all rows and refreshes the count, so each row's isSelect value in the new list
     * decides what counts as selected.
     */
    public void setData(List<PassengerListModel> list) {
        mAdapter.setNewData(list);
        calQuantity();
    }

    public void setGov(boolean gov) {
        mGov = gov;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Caps the value at 9, so setMaxNum(12) stores 9; values below 9, including 0 or negatives,
     * are kept as given.
     */
    public void setMaxNum(int maxNum) {
        if (maxNum > 9) {
            maxNum = 9;
        }
        mMaxNum = maxNum;
    }

    /**
     * Shows the "余票仅剩" notice only for quantities below 9, e.g. 4 shows "余票仅剩4张" and 9 or more
     * hides it.
     */
    public void setRemainQuantity(int quantity) {
        if (quantity < 9) {
            tv_remain_quantity.setVisibility(VISIBLE);
            tv_remain_quantity.setText("余票仅剩" + quantity + "张");
        } else {
            tv_remain_quantity.setVisibility(GONE);
        }
    }

    public void showBtnAdd(boolean isShow) {
        tv_add.setVisibility(isShow ? VISIBLE : GONE);
    }

    public interface IListener {
        /**
         * Is called when tv_add is tapped, so the host can start adding a passenger.
         */
        void onAdd();

        // maxNum 最多还能填加 数目
        // quantity 预定乘客 数目
        void onPassengerChange(int maxNum, int quantity);
    }

}
