/*
 * Shows a selectable list of passengers for a booking form, with an add button, a remaining-ticket
 * label and a selected-count label. Each row's select flag lives on its PassengerListModel, and
 * the selected count is recomputed by scanning the adapter data each time it is needed. Changes to
 * rows or selection end in calQuantity, which updates the count label and reports the remaining
 * and selected counts to the IListener. Tapping a row's arrow opens PassengerAddV2Activity through
 * a launcher registered on the host activity, and its result replaces the row with the same id.
 * The host context must be an AppCompatActivity, and setListener, setMaxNum, setGov and setBudget
 * should be called before setData.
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
import java.util.Objects;

public class TrainPassengerView extends FrameLayout implements CustomClickListener.OnClickListener {
    private TextView tv_add;
    private TextView tv_remain_quantity;
    private TextView tv_select_num;
    /**
     * Registered in the constructor against the host activity; its callback handles the result of
     * the edit screen opened from a row.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;
    /**
     * Raw adapter whose items are PassengerListModel objects; the casts in the click handler and
     * the list methods rely on that.
     */
    private BaseQuickAdapter mAdapter;
    private IListener mListener;
    /**
     * Gov mode is passed to the edit screen and read during row binding for the bank line; it is
     * only read when rows are bound or tapped, so set it before setData.
     */
    private boolean mGov;
    /**
     * Selection cap, clamped to at most 9 by setMaxNum; it starts at 0, so until it is set every
     * tick attempt is refused with a toast.
     */
    private int mMaxNum;
    /**
     * Budget mode only changes how a row without a deposit bank is shown.
     */
    private boolean mBudget;

    /**
     * Callbacks for the host: onAdd fires from the add button, and onPassengerChange fires after
     * each change with the remaining slots first and the selected count second.
     */
    public interface IListener {
        void onAdd();
        void onPassengerChange(int quantity, int passengerNum);
    }

    public TrainPassengerView(@NonNull final Context context) {
        this(context, null);
    }

    public TrainPassengerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainPassengerView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first, because initListener uses tv_add and mAdapter, which initView
        // creates.
        initView(context);
        initListener();
    }

    /**
     * Updates the count label and reports counts, but only when a listener is set; with none, even
     * the label stays unchanged. Example: mMaxNum 5 with 2 rows selected puts 2 in the label and
     * reports (3, 2). The remaining value is not clamped, so rows that arrive already selected
     * beyond the cap give a negative number.
     */
    private void calQuantity() {
        if (null != mListener) {
            final int passengerQuantity = getPassengerQuantity();
            if (passengerQuantity > 0) {
                tv_select_num.setText("已选："+ passengerQuantity + "人");
            } else {
                tv_select_num.setText("添加乘机人");
            }

            final int remainQuantity = this.mMaxNum - passengerQuantity;
            mListener.onPassengerChange(remainQuantity,passengerQuantity);
        }
    }

    private void initListener() {
        // A single wrapper listener routes taps back to this view's onClickListener.
        final CustomClickListener listener = new CustomClickListener();
        listener.setOnClickListener(TrainPassengerView.this);
        tv_add.setOnClickListener(listener);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // Position is the row's index in the adapter data at tap time.
                final PassengerListModel item = (PassengerListModel)adapter.getItem(position);
                int id = view.getId();
                // The arrow opens the edit screen with the row serialized as JSON under the bundle
                // key; the edited passenger comes back through mAddLauncher and modifyPassenger.
                if (id == R.id.fl_arrow) {
                    //修改航旅乘机人信息
                    Intent intent = new Intent(getContext(), PassengerAddV2Activity.class);
                    intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                    intent.putExtra("gov", mGov);
                    intent.putExtra("orderFrom", true);
                    intent.putExtra("bundle", GsonUtil.objectToString(item));
                    mAddLauncher.launch(intent);
                } else if (id == R.id.fl_check) {
                    //选择
                    if (item.isSelect()) {
                        // Unticking clears the passenger's select flag and keeps the row in the
                        // list. Position must still be the row's current adapter index.
                        item.setSelect(false);
                        adapter.notifyItemChanged(position);
                        calQuantity();
                    } else {
                        // A tick is allowed only while a slot is free. Example: mMaxNum 3 with 3
                        // already selected leaves 0, so the row stays unticked and a toast names
                        // the cap of 3.
                        final int passengerNum = getPassengerQuantity();
                        final int remainNum = mMaxNum - passengerNum;
                        if (remainNum > 0) {
                            final boolean skipOrderAlert = SPUtils.getInstance().getBoolean("pre_order_alert");
                            if (!mGov && !TextUtils.isEmpty(item.getDepositBank()) && !skipOrderAlert) {
                                item.setSelect(true);
                                adapter.notifyItemChanged(position);
                                calQuantity();
                            } else {
                                item.setSelect(true);
                                adapter.notifyItemChanged(position);
                                calQuantity();
                            }
                        } else {
                            ToastUtil.showShortToast("余票仅剩" + mMaxNum + "张");
                        }
                    }
                }
            }
        });

        // The cast fails unless the context is an AppCompatActivity. AndroidX only allows
        // registration before the activity reaches STARTED, so this view has to be created during
        // the activity's setup, for example when its layout is inflated in onCreate.
        mAddLauncher = ((AppCompatActivity) getContext()).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(final ActivityResult result) {
                        // Only a successful result is handled, and only when it reports a
                        // modification; a missing type defaults to TYPE_ADD and is ignored.
                        if (result.getResultCode() == Activity.RESULT_OK){
                            Intent data = result.getData();
                            int type = data.getIntExtra("type", PassengerAddV2Activity.TYPE_ADD);
                            if (type == PassengerAddV2Activity.TYPE_MODIFY) {
                                String passengerInfo = data.getStringExtra("data");
                                modifyPassenger(passengerInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Inflates the layout and gives its RecyclerView an inline adapter that binds
     * PassengerListModel rows; the inflated tree is attached to this FrameLayout with addView at
     * the end.
     */
    private void initView(final Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_train_passenger, null);
        this.tv_add = (TextView)view.findViewById(R.id.tv_add);
        this.tv_remain_quantity = (TextView)view.findViewById(R.id.tv_remain_quantity);
        this.tv_select_num = (TextView)view.findViewById(R.id.tv_select_num);
        final RecyclerView rv_flight = (RecyclerView)view.findViewById(R.id.rv_list);
        rv_flight.setLayoutManager(new LinearLayoutManager(context));
        rv_flight.setAdapter(mAdapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.view_flight_passenger_pre_order) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, final PassengerListModel model) {
                // Binding reads mGov and mBudget at bind time, so changing them later only affects
                // rows bound afterwards.
                baseViewHolder.setGone(R.id.tv_default, model.isSelf());
                // The card line's visibility is set from false here and from true below, only once
                // a document type is known.
                baseViewHolder.setGone(R.id.tv_card, false);
                String name = model.getName();
                // The bank line's visibility first follows mGov; the branches below then set its
                // text, or, in budget mode with no bank, pass false to setGone.
                baseViewHolder.setGone(R.id.tv_bank,mGov);

                if(TextUtils.isEmpty(model.getDepositBank())){
                    if(mBudget){
                        baseViewHolder.setGone(R.id.tv_bank,false);
                    }else{
                        // With no deposit bank and outside budget mode, the bank line shows a red
                        // prompt asking the user to fix the card.
                        baseViewHolder.setText(R.id.tv_bank, Html.fromHtml("<font style='color: #F85B5B;'>公务卡验证失败，请修改</font>"));
                    }

                }else {
                    baseViewHolder.setText(R.id.tv_bank, "发卡行 "+ model.getDepositBank());


                }


                // Picks the document to show for this passenger; its type decides both the card
                // text and how the name is written.
                final PassengerListModel.CardListBean cardInfo = SelectPassengerAdapter.getCardInfoV2(model);
                String type = "";
                String card = "";
                if(TextUtils.isEmpty(cardInfo.getCardType())) {
                    // With no document type the model gets a tip asking for ticket document
                    // details, and type and card stay empty.
                    model.setTip("* 请补充购票证件信息");
                } else {
                    // Any document other than the ID card shows the name as LAST/FIRST built from
                    // the model's last and first name.
                    if (!TextUtils.equals(cardInfo.getCardType(), Constans.IDType.IDCARD.getType())) {
                        name = model.getLastName() + "/" + model.getFirstName();
                    }
                    type = ValueUtils.getIDTypeStr(cardInfo.getCardType());
                    card = cardInfo.getCard();
                    baseViewHolder.setGone(R.id.tv_card, true);
                }
                // An empty name falls back to a placeholder text.
                baseViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
                baseViewHolder.setText(R.id.tv_card, type + " " + card);

                if (model.isSelect()) {
                    baseViewHolder.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
                }
                // Registers both tap targets so the item-child click listener set in initListener
                // receives them.
                baseViewHolder.addOnClickListener(R.id.fl_check);
                baseViewHolder.addOnClickListener(R.id.fl_arrow);
            }
        });
        addView(view);
    }

    private void showOrderAlertDialog(final PassengerListModel item, final int position) {
        final PreOrderAlertDialog dialog = new PreOrderAlertDialog();
        dialog.setType(3);
        dialog.setListener(new PreOrderAlertDialog.CallBackListener() {
            @Override
            public void onService() {

            }

            @Override
            public void onConfirm(final String agree, final boolean remember) {
                if (TextUtils.equals(agree, "继续预订")) {
                    item.setSelect(true);
                    mAdapter.notifyItemChanged(position);
                    calQuantity();
                    if (remember) {
                        SPUtils.getInstance().put("pre_order_alert", true);
                    }
                }
            }

            @Override
            public void onCancel(final String cancel, final boolean remember) {

            }
        });
        dialog.showWRDialog(((AppCompatActivity) getContext()).getSupportFragmentManager(), dialog);
    }

    /**
     * Removes the first row whose id equals the given one (Objects.equals, so a null id matches a
     * row with a null id), then reports counts; with no match the list is unchanged but counts are
     * still reported.
     */
    public void deletePassenger(final String id) {
        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i ++) {
            final PassengerListModel existingPassenger = (PassengerListModel)mAdapter.getData().get(i);
            if (Objects.equals(id, existingPassenger.getId())) {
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
     * Builds a new list of the selected rows in adapter order; it is empty when nothing is
     * selected.
     */
    public List<PassengerListModel> getPassengerList() {
        final List<PassengerListModel> selectedList = new ArrayList<>();
        for (final PassengerListModel model : (List<PassengerListModel>)mAdapter.getData()) {
            if (model.isSelect()) {
                selectedList.add(model);
            }
        }
        return selectedList;
    }

    /**
     * Counts selected rows by scanning the adapter; 0 when none is selected.
     */
    public int getPassengerQuantity() {
        int quantity = 0;
        if (CollectionUtils.isNotEmpty(getPassengerList())) {
            quantity = getPassengerList().size();
        }
        return quantity;
    }

    /**
     * Replaces a row by id with a passenger parsed from JSON; null or empty input does nothing.
     */
    public void modifyPassenger(final String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        final PassengerListModel item = GsonUtil.stringToObject(data, PassengerListModel.class);
        int index = -1;
        for (int i = 0; i < mAdapter.getData().size(); i ++) {
            final PassengerListModel existingPassenger = (PassengerListModel)mAdapter.getData().get(i);
            if (Objects.equals(item.getId(), existingPassenger.getId())) {
                index = i;
                break;
            }
        }
        // The replacement is appended, so an edited row moves to the end of the list; with no
        // matching id the passenger is simply added as a new row.
        if (index != -1) {
            mAdapter.remove(index);
        }
        mAdapter.addData(item);
        calQuantity();
    }

    @Override
    public void onClickListener(final View v) {
        if (v.getId() == R.id.tv_add) {
            if (null != mListener) {
                mListener.onAdd();
            }
        }
    }

    public void setBudget(final boolean budget) {
        this.mBudget = budget;
    }

    public void setData(final List<PassengerListModel> list) {
        // Replaces the adapter data and reports counts; rows already flagged as selected count at
        // once.
        mAdapter.setNewData(list);
        calQuantity();
    }

    public void setGov(final boolean gov) {
        mGov = gov;
    }

    public void setListener(final IListener listener) {
        mListener = listener;
    }

    /**
     * Caps the limit at 9: 12 becomes 9 and 4 stays 4. There is no lower bound, so 0 or less
     * refuses every tick.
     */
    public void setMaxNum(final int num) {
        if (num > 9) {
            mMaxNum = 9;
        } else {
            mMaxNum = num;
        }
    }

    /**
     * Shows the remaining-ticket label only below 9, e.g. 3 shows it with 3 tickets, while 9 or
     * more hides it; this is independent of mMaxNum.
     */
    public void setRemainQuantity(final int num) {
        if (num < 9) {
            tv_remain_quantity.setVisibility(View.VISIBLE);
            tv_remain_quantity.setText("余票仅剩" + num + "张");
        } else {
            tv_remain_quantity.setVisibility(View.GONE);
        }
    }

    public void showBtnAdd(final boolean show) {
        int visible = View.GONE;
        if (show) {
            visible = View.VISIBLE;
        }
        tv_add.setVisibility(visible);
    }
}
