/*
 * Lists the tenant's hotel city level categories and opens an edit page to add or change one. The
 * list is requested in initData, and again whenever the edit page returns RESULT_OK or the
 * presenter reports a save or delete. Each load refills mDataList in place and notifies the
 * adapter. A flag records whether any edit succeeded, so finish can report RESULT_OK to the
 * caller.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTravelCityLevelAdapter;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.BTravelStandardPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市类别维护：
 * 1，展示当前商户全部酒店城市类别。
 * 2，支持新增类别并进入编辑页完成设置。
 * 3，支持从列表进入类别编辑，保存或删除成功后刷新列表。
 */
public class BTravelCityLevelActivity extends BaseMvpActivity<BTravelStandardPresenter>
        implements BTravelStandardContract.View {

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.recycler_level)
    RecyclerView recyclerLevel;

    /**
     * Request code that ties onActivityResult back to the edit page; EXTRA_LEVEL_TYPE is the
     * public key for the extra carrying a category's level type.
     */
    private static final int REQUEST_CODE_EDIT = 1001;
    public static final String EXTRA_LEVEL_TYPE = "levelType";
    private final List<HotelCityLevelConfigVO> mDataList = new ArrayList<>();
    private BTravelCityLevelAdapter mAdapter;
    /**
     * Stays true once any edit returns RESULT_OK, even if later edits are cancelled.
     */
    private boolean mHasChanged = false;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .fitsSystemWindows(true).init();
        return R.layout.activity_city_level_maintain;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("城市类别维护");
        initList();
    }

    @Override
    public void initData() {
        requestCityLevel();
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    private void initList() {
        mAdapter = new BTravelCityLevelAdapter(mDataList);
        recyclerLevel.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerLevel.setNestedScrollingEnabled(false);
        // A row's edit action passes that row's levelType, which identifies the category the edit
        // page opens.
        mAdapter.setOnEditClickListener(data -> gotoEdit(data.getLevelType()));
        recyclerLevel.setAdapter(mAdapter);
    }

    @OnClick(R.id.back_image_value)
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void finish() {
        // Runs for the back icon and any other path through finish, so the caller receives
        // RESULT_OK only if at least one edit succeeded during this visit.
        setResult(mHasChanged ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    @OnClick(R.id.btn_add_category)
    public void onAddCategoryClick(View v) {
        // A null level type under EXTRA_LEVEL_TYPE marks a new category.
        gotoEdit(null);
    }

    private void gotoEdit(Integer levelType) {
        Intent intent = new Intent(this, BTravelCityLevelEditActivity.class);
        intent.putExtra(EXTRA_LEVEL_TYPE, levelType);
        startActivityForResult(intent, REQUEST_CODE_EDIT);
    }

    private void requestCityLevel() {
        // Without a presenter no request is made, and the list keeps its current rows.
        if (mPresenter == null) return;
        mPresenter.requestHotelCityLevel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave both the list and the change flag untouched.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
            mHasChanged = true;
            requestCityLevel();
        }
    }

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> data) {
        // The list is cleared before adding, so a null response leaves an empty list rather than
        // stale rows.
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess() {
        requestCityLevel();
    }

    @Override
    public void onDeleteSuccess() {
        requestCityLevel();
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> data, long total, int reqPage) {
    }

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> data, long total, int reqPage) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> data, long total, int reqPage) {
    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> data, long total, int reqPage) {
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO data) {
    }

    @Override
    public void onLoadStandardFail(String errorMsg) {
        // Load failures are shown through the base class's error handler.
        onErrorStr(errorMsg);
    }

}
