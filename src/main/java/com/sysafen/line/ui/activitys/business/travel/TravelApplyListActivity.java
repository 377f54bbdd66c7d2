/*
 * Shows a list of travel applications for the user to pick one, and returns the choice to the
 * calling screen through setResult. initView asks the presenter for page 1 with 50 rows and two
 * filter values. The presenter answers through the TravelApplyContract.View callbacks, and here
 * only the list-load success and failure callbacks do anything. On success the list is rebuilt
 * with a placeholder emergency entry at row 0 followed by the loaded records. Tapping any row, the
 * placeholder included, records its position, puts the item and position in the result Intent and
 * finishes the activity.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.entitys.TravelApplyPlanVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.TravelApplyPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelApplyListActivity extends BaseMvpActivity<TravelApplyPresenter> implements TravelApplyContract.View {

    /**
     * Extra keys and result code read by the caller; RESULT_SELECT_OK is the only result this
     * screen sets, so backing out leaves Android's default cancelled result.
     */
    public static final String KEY_SELECT_APPLY = "selectTravelApply";
    public static final String KEY_SELECT_POSITION = "selectPosition";
    public static final int RESULT_SELECT_OK = 2001;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    TextView right_title_value;

    @BindView(R.id.recycler_apply)
    RecyclerView recyclerApply;

    private BaseQuickAdapter<TravelApplyVO, BaseViewHolder> mAdapter;
    /**
     * The adapter is built over this same list instance, and onLoadApplyListSuccess refills it in
     * place.
     */
    private List<TravelApplyVO> mDataList = new ArrayList<>();
    /**
     * -1 matches no adapter position, so no row is drawn as selected until the user taps one.
     */
    private int mSelectPosition = -1;

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        hideTitle();

        titleBarValue.setText("选择出差申请单");
        right_title_value.setText("新增");

        initRecycler();

        // The filter values are sent as given; the list is requested once here, and each success
        // replaces the rows shown.
        Map<String, Object> params = new HashMap<>();
        params.put("applyType", 1);
        params.put("status", 2);
        mPresenter.requestApplyList(1, 50, params);

    }

    private void initRecycler() {
        recyclerApply.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<TravelApplyVO, BaseViewHolder>(R.layout.item_travel_apply_select, mDataList) {
            @Override
            public void convert(BaseViewHolder holder, TravelApplyVO item) {
                // The bound position is compared with mSelectPosition to draw the root and the
                // radio button as checked or unchecked.
                int position = holder.getAdapterPosition();

                holder.getView(R.id.ll_root).setSelected(mSelectPosition == position);
                holder.setChecked(R.id.rb_select, mSelectPosition == position);

                // The emergency placeholder has no application data, so fixed text is shown and
                // the detail block is hidden; rows are recycled, so the else branch must make the
                // block visible again.
                if (item.isEmergency()) {
                    holder.setText(R.id.tv_apply_no, "紧急预订");
                    holder.setText(R.id.tv_reason, "订单暂不关联申请单");
                    holder.getView(R.id.ll_detail).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_apply_no, "出差申请单 " + item.getApplyNo());
                    holder.setText(R.id.tv_reason, "出差事由：" + (TextUtils.isEmpty(item.getReason()) ? "" : item.getReason()));
                    holder.getView(R.id.ll_detail).setVisibility(View.VISIBLE);

                    // Traveler names are joined with commas and no spaces, so users A and B give
                    // "A,B"; a null or empty list gives an empty string.
                    StringBuilder travelUserBuilder = new StringBuilder();
                    if (item.getUserList() != null && !item.getUserList().isEmpty()) {
                        for (int i = 0; i < item.getUserList().size(); i++) {
                            if (i > 0) {
                                travelUserBuilder.append(",");
                            }
                            travelUserBuilder.append(item.getUserList().get(i).getUserName());
                        }
                    }
                    holder.setText(R.id.tv_travel_user, travelUserBuilder.toString());

                    String typeText = "";
                    String cityText = "";
                    if (item.getPlanList() != null && !item.getPlanList().isEmpty()) {
                        // Only the first plan decides the trip type and cities shown.
                        TravelApplyPlanVO plan = item.getPlanList().get(0);
                        // Comparing through Integer.valueOf(1).equals treats a null roundTrip as
                        // one-way instead of throwing on unboxing.
                        if (Integer.valueOf(1).equals(plan.getRoundTrip())) {
                            typeText = "往返";
                            cityText = plan.getDepartCity() + " ⇋ " + plan.getArriveCity();
                        } else {
                            typeText = "单程";
                            cityText = plan.getDepartCity() + " → " + plan.getArriveCity();
                        }
                    }
                    holder.setText(R.id.tv_travel_type, typeText);
                    holder.setText(R.id.tv_city, cityText);

                    String dateText = "";
                    // With only a start date the range repeats it, so start S gives "S - S"; with
                    // no start date the field is blank even if an end date exists.
                    if (!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getEndDate())) {
                        dateText = item.getStartDate() + " - " + item.getEndDate();
                    } else if (!TextUtils.isEmpty(item.getStartDate())) {
                        dateText = item.getStartDate() + " - " + item.getStartDate();
                    }
                    holder.setText(R.id.tv_date, dateText);
                    holder.setText(R.id.tv_remark, TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());
                }

                // The listener is set again on every bind; it reads the position at click time
                // because the one captured during binding can be stale.
                holder.getView(R.id.ll_root).setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the row is being removed or the data changed without a
                    // layout pass, so the tap is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    TravelApplyVO selectedItem = mAdapter.getItem(adapterPosition);
                    if (selectedItem == null) {
                        return;
                    }
                    // Refreshing all rows moves the highlight, although finish follows at once.
                    mSelectPosition = adapterPosition;
                    mAdapter.notifyDataSetChanged();

                    Intent intent = new Intent();
                    // putExtra takes the item itself, so TravelApplyVO must be Serializable or
                    // Parcelable; the placeholder is returned too, with isEmergency true and
                    // position 0.
                    intent.putExtra(KEY_SELECT_APPLY, selectedItem);
                    intent.putExtra(KEY_SELECT_POSITION, mSelectPosition);
                    setResult(RESULT_SELECT_OK, intent);
                    finish();
                });
            }
        };
        recyclerApply.setAdapter(mAdapter);
    }

    @OnClick({R.id.back_image_value, R.id.right_title_value})
    public void onClick(View v) {
        if (v.getId() == R.id.back_image_value) {
            finish();
        } else if (v.getId() == R.id.right_title_value) {
            startActivity(new Intent(this, TravelApplyActivity.class));
        }
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bars are styled here, before the layout id is handed back to
        // the base activity.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_travel_apply_list;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Asks for a window with no title bar; Android requires window features to be requested
        // before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TravelApplyPresenter bindPresenter() {
        return new TravelApplyPresenter();
    }

    @Override
    public void onLoadApplyListSuccess(List<TravelApplyVO> records, long total, int pageNum) {
        hideLoading();
        // The list is cleared first, so every load replaces what was shown rather than appending
        // to it.
        mDataList.clear();

        // The first entry lets the user book without linking an application
        TravelApplyVO emergency = new TravelApplyVO();
        emergency.setEmergency(true);
        mDataList.add(emergency);

        // A null or empty result still leaves the emergency row, so the user can always go on
        // without an application.
        if (records != null && !records.isEmpty()) {
            mDataList.addAll(records);
        }

        // setNewData receives the same list instance the adapter already holds.
        mAdapter.setNewData(mDataList);
    }

    @Override
    public void onLoadApplyListFail(String msg) {
        hideLoading();
        // The presenter's message is shown as given, and the list keeps its previous rows.
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onLoadDetailSuccess(TravelApplyVO detail) {
    }

    @Override
    public void onLoadDetailFail(String msg) {
    }

    @Override
    public void onSaveSuccess(String applyNo) {
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onRevokeApplySuc() {
    }

    @Override
    public void onRevokeApplyFail(String msg) {
    }

    @Override
    public void onCloseApplySuc() {
    }

    @Override
    public void onCloseApplyFail(String msg) {
    }

    @Override
    public void onDeleteApplySuccess() {
    }

    @Override
    public void onDeleteApplyFail(String msg) {
    }

    @Override
    public void onAuditRecordSuc(List<TravelAuditRecordVO> records) {
    }

    @Override
    public void onApprovalOperateSuccess() {
    }

    @Override
    public void onAuditRuleSuc(TravelAuditRuleVO rule) {
    }

    @Override
    public void onAuditRuleFail(String msg) {
    }
}
