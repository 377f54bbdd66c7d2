/*
 * Shows a flight order's chosen passengers in a RecyclerView, limits how many there can be, and
 * reports the counts to a host through IListener. Every row the adapter holds counts as a chosen
 * passenger: getPassengerQuantity returns the adapter's size, and unchecking a row removes it.
 * Tapping a row's arrow opens PassengerAddV2Activity through a launcher registered in initView,
 * and a TYPE_MODIFY result goes to modifyPassenger, which replaces the row with the same id. The
 * host should call setMaxNum before setData or any check, since every limit compares against
 * mMaxNum, which starts at 0.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.ui.activitys.mine.contact.ContactAddActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerAddV2Activity;
import com.sysafen.line.utils.CustomClickListener;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;

import java.util.List;

public class FlightPassengerGlobalView extends FrameLayout implements CustomClickListener.OnClickListener {
    private TextView tv_remain_quantity, tv_select_num;
    private BaseQuickAdapter mAdapter;
    /**
     * Decides whether each row's bank line is shown, and is passed to the edit screen as the "gov"
     * extra.
     */
    private boolean mGov;
    /**
     * Passenger limit, held at 9 or below by setMaxNum; it stays 0 until set, and with 0 any
     * non-empty setData is rejected.
     */
    private int mMaxNum;
    private IListener mListener;
    private View view_line;
    /**
     * Registered once in initView, and reused by every arrow tap.
     */
    private ActivityResultLauncher<Intent> mAddLauncher;

    public FlightPassengerGlobalView(@NonNull Context context) {
        this(context, null);
    }

    public FlightPassengerGlobalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightPassengerGlobalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Recounts the rows, updates the header label and reports remain = mMaxNum - count, e.g. max 5
     * with 2 rows gives "已选：2人" and onPassengerChange(3, 2). With no listener set, the label is
     * not updated either.
     */
    private void calQuantity() {
        if (mListener != null) {
            int selectedQuantity = getPassengerQuantity();
            if (selectedQuantity > 0) {
                tv_select_num.setText("已选：" + selectedQuantity + "人");
            } else {
                tv_select_num.setText("添加乘机人");
            }
            int remain = mMaxNum - selectedQuantity;
            mListener.onPassengerChange(remain, selectedQuantity);
        }
    }

    /**
     * Picks the card shown for a passenger: the first card that is both not hidden and selected.
     * If the list has entries but none matches, a fresh bean comes back. When CollectionUtils.isNotEmpty(cardList)
     * fails, the bean is built from the passenger's own cardType and idcard.
     */
    private PassengerListModel.CardListBean getCardInfo(PassengerListModel passengerListModel) {
        List<PassengerListModel.CardListBean> cardList = passengerListModel.getCardList();
        // When a non-empty list has no card that is both visible and selected, this empty bean is
        // returned, so convert shows a blank card line and the last/first name form.
        PassengerListModel.CardListBean cardListBean = new PassengerListModel.CardListBean();
        if (CollectionUtils.isNotEmpty(cardList)) {
            for (int i = 0; i < cardList.size(); i++) {
                PassengerListModel.CardListBean bean = cardList.get(i);
                if (!bean.isHide() && bean.isSelect()) {
                    return bean;
                }
            }
        } else {
            cardListBean.setCardType(passengerListModel.getCardType());
            cardListBean.setCard(passengerListModel.getIdcard());
        }
        return cardListBean;
    }

    /**
     * The layout is inflated with a null root and then added to this FrameLayout, so the inflated
     * root's own layout_ attributes are not applied.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_flight_passenger_global, null);
        TextView tv_add = view.findViewById(R.id.tv_add);
        tv_remain_quantity = (TextView) view.findViewById(R.id.tv_remain_quantity);
        tv_select_num = (TextView) view.findViewById(R.id.tv_select_num);
        view_line = view.findViewById(R.id.view_line);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.view_flight_passenger_pre_order) {
            @Override
            public void convert(BaseViewHolder helper, PassengerListModel item) {
                PassengerListModel.CardListBean cardInfo = getCardInfo(item);
                helper.setGone(R.id.tv_default, item.isSelf());
                String name = item.getName();
                // Any card type other than the ID card, including a missing one, shows the name as
                // lastName/firstName.
                if (!TextUtils.equals(cardInfo.getCardType(), Constans.IDType.IDCARD.getType())) {
                    name = item.getLastName() + "/" + item.getFirstName();
                }
                // An empty name shows "暂无".
                helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);

                String card_type = "";
                String card = "";
                // Type label and number are filled in only when the card has a type; otherwise the
                // card line is a single space.
                if (!TextUtils.isEmpty(cardInfo.getCardType())) {
                    card_type = ValueUtils.getIDTypeStr(cardInfo.getCardType());
                    card = cardInfo.getCard();
                }
                helper.setText(R.id.tv_card, card_type + " " + card);
                helper.setGone(R.id.tv_bank, mGov);
                // A missing deposit bank shows a red warning asking the user to fix the official
                // card.
                if (TextUtils.isEmpty(item.getDepositBank())) {
                    helper.setText(R.id.tv_bank, Html.fromHtml("<font style='color: #F85B5B;'>公务卡验证失败，请修改</font>"));
                } else {
                    helper.setText(R.id.tv_bank, "发卡行 " + item.getDepositBank());
                }
                if (item.isSelect()) {
                    helper.setImageResource(R.id.iv_check, R.drawable.icon_check_select);
                } else {
                    helper.setImageResource(R.id.iv_check, R.drawable.icon_check_normal);
                }
                // These registrations route taps on the check box and arrow to the child click
                // listener below.
                helper.addOnClickListener(R.id.fl_check);
                helper.addOnClickListener(R.id.fl_arrow);
            }
        };
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerListModel passengerListModel = (PassengerListModel) adapter.getItem(position);
                int i = view.getId();
                if (i == R.id.fl_check) {
                    // A selected row is removed from the list rather than just unchecked, because
                    // every row in the adapter counts as chosen.
                    if (passengerListModel.isSelect()) {
                        mAdapter.remove(position);
                        calQuantity();
                    } else {
                        // The count includes every row, this unselected one too; e.g. max 3 with 3
                        // rows gives remain 0, and the toast reports only 3 tickets left instead.
                        int selectPassengerQuantity = getPassengerQuantity();
                        int remain = mMaxNum - selectPassengerQuantity;
                        if (remain > 0) {
                            passengerListModel.setSelect(true);
                            adapter.notifyItemChanged(position);
                            calQuantity();
                        } else {
                            ToastUtil.showShortToast("余票仅剩" + mMaxNum + "张");
                        }
                    }
                } else if (i == R.id.fl_arrow) {
                    Intent intent = new Intent(getContext(), PassengerAddV2Activity.class);
                    intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                    intent.putExtra("gov", mGov);
                    intent.putExtra("orderFrom", true);
                    // The passenger goes to the edit screen as JSON under "bundle"; the edited
                    // copy comes back as JSON under "data".
                    intent.putExtra("bundle", GsonUtil.objectToString(passengerListModel));
                    mAddLauncher.launch(intent);
                }
            }
        });
        rv_list.setAdapter(mAdapter);
        addView(view);
        CustomClickListener clickListener = new CustomClickListener();
        clickListener.setOnClickListener(this);
        tv_add.setOnClickListener(clickListener);

        // The cast requires the view's context to be an AppCompatActivity, and AndroidX only
        // accepts this registration before the activity is started, so the view must be built
        // while its activity is being created.
        mAddLauncher = ((AppCompatActivity) getContext()).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A result without a "type" extra counts as TYPE_ADD and is ignored; only
                    // TYPE_MODIFY results update the list.
                    final int type = data.getIntExtra("type", PassengerAddV2Activity.TYPE_ADD);
                    if (type == PassengerAddV2Activity.TYPE_MODIFY) {
                        String passenger_data = data.getStringExtra("data");
                        modifyPassenger(passenger_data);
                    }
                }
            }
        });
    }

    /**
     * Removes only the first row whose id matches; an unknown id removes nothing, but the counts
     * are still refreshed.
     */
    public void deletePassenger(String id) {
        int deleteIndex = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            PassengerListModel passengerListModel = (PassengerListModel) mAdapter.getData().get(i);
            if (TextUtils.equals(passengerListModel.getId(), id)) {
                deleteIndex = i;
                break;
            }
        }
        if (deleteIndex != -1) {
            mAdapter.remove(deleteIndex);
        }
        calQuantity();
    }

    public int getMaxNum() {
        return mMaxNum;
    }

    /**
     * Returns the adapter's data, so every row it holds.
     */
    public List<PassengerListModel> getPassengerList() {
        return mAdapter.getData();
    }

    /**
     * Null or empty data gives 0.
     */
    public int getPassengerQuantity() {
        List<PassengerListModel> passengerListModels = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(passengerListModels)) {
            return passengerListModels.size();
        }
        return 0;
    }

    /**
     * The edited passenger is parsed from JSON, any row with the same id is removed, and the
     * parsed one is appended, so an edited row moves to the end: rows A, B, C with A edited become
     * B, C, A. A passenger with no matching id is simply added.
     */
    public void modifyPassenger(String passenger_data) {
        if (!TextUtils.isEmpty(passenger_data)) {
            PassengerListModel passengerListModel = GsonUtil.stringToObject(passenger_data, PassengerListModel.class);
            int deleteIndex = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                PassengerListModel existingPassenger = (PassengerListModel) mAdapter.getData().get(i);
                if (TextUtils.equals(passengerListModel.getId(), existingPassenger.getId())) {
                    deleteIndex = i;
                    break;
                }
            }
            if (deleteIndex != -1) {
                mAdapter.remove(deleteIndex);
            }
            mAdapter.addData(passengerListModel);
            calQuantity();
        }
    }

    /**
     * Only the add button is wired to this listener, through a CustomClickListener; the host
     * decides how to add passengers.
     */
    @Override
    public void onClickListener(View view) {
        if (view.getId() == R.id.tv_add) {
            if (mListener != null) {
                mListener.onAdd();
            }
        }
    }

    /**
     * A non-empty list shows the divider; a list longer than mMaxNum is rejected with a toast,
     * keeping the old rows and skipping the listener, e.g. 3 passengers against a max of 2. A null
     * or empty list skips both checks.
     */
    public void setData(List<PassengerListModel> passengerModels) {
        if (CollectionUtils.isNotEmpty(passengerModels)) {
            view_line.setVisibility(VISIBLE);
            if (passengerModels.size() > mMaxNum) {
                ToastUtil.showShortToast("已到添加乘客人数上限");
                return;
            }
        }
        // This path reports counts to the listener directly and leaves the header label as it was.
        mAdapter.setNewData(passengerModels);
        if (mListener != null) {
            int selectedQuantity = mAdapter.getData().size();
            int remain = mMaxNum - selectedQuantity;
            mListener.onPassengerChange(remain, selectedQuantity);
        }
    }

    public void setGov(boolean mGov) {
        this.mGov = mGov;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Values above 9 are clamped to 9 (12 becomes 9); lower values, negatives included, are kept
     * as given.
     */
    public void setMaxNum(int mMaxNum) {
        if (mMaxNum > 9) {
            mMaxNum = 9;
        }
        this.mMaxNum = mMaxNum;
    }

    /**
     * Under 9 shows "余票仅剩N张"; 9 or more hides the notice. This display is separate from the
     * mMaxNum limit.
     */
    public void setRemainQuantity(int remainQuantity) {
        if (remainQuantity < 9) {
            tv_remain_quantity.setVisibility(VISIBLE);
            tv_remain_quantity.setText("余票仅剩" + remainQuantity + "张");
        } else {
            tv_remain_quantity.setVisibility(GONE);
        }
    }

    /**
     * onAdd fires from the add button; onPassengerChange receives the seats still free under
     * mMaxNum and the current passenger count.
     */
    public interface IListener {
        void onAdd();

        void onPassengerChange(int remainQuantity, int selectedQuantity);
    }
}
