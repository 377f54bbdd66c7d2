/*
 * Edits one hotel city-level category, which is a name plus a list of city names. With no level
 * type in the intent the screen adds a new category; otherwise it edits an existing one. On start
 * it asks the presenter for all hotel city-level configs, and onLoadHotelCityLevel keeps the ones
 * whose level type matches, filling the name field, currentConfigId and mSelectCityList. The city
 * picker dialog reads and replaces mSelectCityList, and its searches call NetManager directly
 * rather than the presenter. Save and delete go through the presenter, whose success callbacks set
 * RESULT_OK and close the screen.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.business.BTravelStandardContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.common.BCityMultiSelectDialog;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.SearchResult;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.business.BTravelStandardPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BTravelCityLevelEditActivity extends BaseMvpActivity<BTravelStandardPresenter> implements BTravelStandardContract.View {

    /**
     * Intent key for the int level type; when it is absent, initView treats the screen as adding a
     * new category.
     */
    public static final String EXTRA_LEVEL_TYPE = "levelType";

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.et_level_type)
    EditText etLevelType;
    @BindView(R.id.tv_selected_city_value)
    TextView tvSelectedCityValue;
    @BindView(R.id.btn_delete)
    TextView btnDelete;

    /**
     * The open picker; a new instance is made on each open and cleared in onDestroy, and its
     * isAdded state gates both sending searches and applying their results.
     */
    private BCityMultiSelectDialog mCityMultiDialog;
    /**
     * Id of the matched config; stays null in add mode or when no loaded config matches, and
     * delete refuses to run while it is null.
     */
    private String currentConfigId;
    /**
     * Overwritten from the intent in initView before any request, so the 1 is never sent; -1 marks
     * add mode and is sent unchanged on save.
     */
    private int levelType = 1;
    private String levelTypeName = "";
    /**
     * Keyword of the latest search, checked when a response arrives so that older responses are
     * dropped.
     */
    private String mSearchKeyword;

    /**
     * Selected city names shown on screen and sent on save; final, so every update clears and
     * refills this same list.
     */
    private final List<String> mSelectCityList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_city_level_edit;
    }

    @Override
    public BTravelStandardPresenter bindPresenter() {
        return new BTravelStandardPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        levelType = getIntent().getIntExtra(EXTRA_LEVEL_TYPE, -1);
        if (levelType == -1) {
            titleBarValue.setText("新增城市分类");
            btnDelete.setVisibility(View.GONE);
        } else {
            titleBarValue.setText("编辑城市类别");
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        requestCityLevel();
    }

    @OnClick(R.id.back_image_value)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_edit_city)
    public void onEditCityClick(View v) {
        showCityMultiSelectDialog();
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View v) {
        // currentConfigId is only set when a loaded config matches levelType, so add mode or a
        // failed load ends here.
        if (currentConfigId == null) {
            ToastUtil.showShortToast("数据异常，无法删除");
            return;
        }
        CommonAlertDialog dialog = new CommonAlertDialog()
                .setContent("确认删除该城市分类？删除后不可恢复")
                .setCancelStr("取消")
                .setConfirmStr("确认")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Deletion runs only after confirmation; the result comes back through
                        // onDeleteSuccess or onLoadStandardFail.
                        mPresenter.deleteCityLevel(currentConfigId);
                    }
                });
        dialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View v) {
        // Trimming means a name of only spaces counts as empty and is rejected.
        String name = etLevelType.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入类别名称");
            return;
        }
        if (mSelectCityList.isEmpty()) {
            ToastUtil.showShortToast("请选择城市");
            return;
        }
        levelTypeName = name;
        Map<String, Object> params = new HashMap<>();
        params.put("levelType", levelType);
        params.put("levelName", levelTypeName);
        // The selection list itself is put in the map, not a copy.
        params.put("cityList", mSelectCityList);
        mPresenter.saveCityLevel(params);
    }

    @Override
    public void onLoadHotelCityLevel(List<HotelCityLevelConfigVO> configs) {
        // Cleared first so that a repeated load replaces the selection instead of appending to it.
        mSelectCityList.clear();
        if (configs == null || configs.isEmpty()) {
            refreshSelectedCityText();
            return;
        }
        for (HotelCityLevelConfigVO item : configs) {
            // getLevelType returns an object that is unboxed for the comparison, so the null check
            // must come first or a null type would throw NullPointerException.
            if (item.getLevelType() == null || item.getLevelType() != levelType) {
                continue;
            }
            // If several configs match, the last one's id and last non-empty name win while all
            // their city lists are appended; for example two matches with cities [A] and [B] give
            // [A, B] and the second id.
            currentConfigId = item.getId();
            String itemName = item.getLevelName();
            if (!TextUtils.isEmpty(itemName)) {
                levelTypeName = itemName;
                etLevelType.setText(itemName);
                etLevelType.setSelection(itemName.length());
            }
            if (item.getCityList() != null) {
                mSelectCityList.addAll(item.getCityList());
            }
        }
        refreshSelectedCityText();
    }

    @Override
    public void onLoadCommonDetailSuccess(CommonTravelStandardRuleVO vo) {
    }

    @Override
    public void onLoadStandardListHotel(List<HotelTravelStandardRuleVO> list, long total, int page) {
    }

    @Override
    public void onLoadStandardListFlight(List<BTravelFlightStandardVO> list, long total, int page) {
    }

    @Override
    public void onLoadStandardListTrain(List<TrainTravelStandardRuleVO> list, long total, int page) {
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> list, long total, int page) {
    }

    /**
     * Only this failure callback and the save and delete callbacks do work here; the list and
     * detail callbacks above are left empty.
     */
    @Override
    public void onLoadStandardFail(String errorMessage) {
        onErrorStr(errorMessage);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showShortToast("保存成功");
        // RESULT_OK is set before finish so it reaches the screen that started this one for a
        // result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showShortToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    private void requestCityLevel() {
        // The presenter may not be bound yet, in which case no load happens and the city text
        // keeps its layout value.
        if (mPresenter != null) {
            mPresenter.requestHotelCityLevel();
        }
    }

    private void refreshSelectedCityText() {
        if (mSelectCityList.isEmpty()) {
            tvSelectedCityValue.setText("暂无选择");
        } else {
            tvSelectedCityValue.setText(joinStr(mSelectCityList, "、"));
        }
    }

    private void showCityMultiSelectDialog() {
        // A still-showing picker is dismissed so that two are never shown at once.
        if (mCityMultiDialog != null && mCityMultiDialog.isAdded()) {
            mCityMultiDialog.dismiss();
        }
        mCityMultiDialog = new BCityMultiSelectDialog();
        mCityMultiDialog.setmCallBackListener(new BCityMultiSelectDialog.CallBackListener() {
            @Override
            public void onSearch(String keyWord) {
                requestSearchCity(keyWord);
            }

            @Override
            public void onSearchClick(CityModel model) {
            }

            @Override
            public void onConfirm(List<String> list) {
                // Confirm replaces the whole selection instead of merging it with the old one.
                mSelectCityList.clear();
                mSelectCityList.addAll(list);
                refreshSelectedCityText();
            }

            @Override
            public void onShowSelectedDetail(List<String> list) {
                String txt = joinStr(list, "、");
                ToastUtil.showShortToast(TextUtils.isEmpty(txt) ? "暂无选择" : txt);
            }
        });
        // The picker starts from the current selection, so cities chosen earlier or loaded from
        // the server show as already chosen.
        mCityMultiDialog.getSelectedCitySet().clear();
        mCityMultiDialog.getSelectedCitySet().addAll(mSelectCityList);
        mCityMultiDialog.showWRDialog(getSupportFragmentManager(), mCityMultiDialog);
    }

    private void requestSearchCity(String keyword) {
        // Empty keywords are ignored, and so are searches while no picker is showing, because
        // results would have nowhere to go.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (mCityMultiDialog == null || !mCityMultiDialog.isAdded()) {
            return;
        }
        // Stored before the request so each response can be checked against the newest keyword;
        // typing a, then ab, drops a late response for a because mSearchKeyword is then ab.
        mSearchKeyword = keyword;
        // The catch only covers errors thrown while building or subscribing; failures of the
        // request itself arrive in _onError.
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", keyword);
            params.put("isGlobal", 0);
            NetManager.getNet().requestSearchCity(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<SearchResult>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<SearchResult>> response) {
                            super._onSuccess(response);
                            // The picker may have been closed while the request was in flight.
                            if (mCityMultiDialog == null || !mCityMultiDialog.isAdded()) {
                                return;
                            }
                            // ignore results of a search that has since been replaced
                            if (!TextUtils.equals(mSearchKeyword, keyword)) {
                                return;
                            }
                            // A null response hands null to the picker rather than an empty list.
                            mCityMultiDialog.setSearchResult(response == null ? null : response.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Joins items with the separator placed only between them, so [A, B, C] with 、 gives A、B、C and
     * an empty list gives an empty string.
     */
    private String joinStr(List<String> list, String sign) {
        StringBuilder sb = new StringBuilder();
        for (String temp : list) {
            if (sb.length() > 0) {
                sb.append(sign);
            }
            sb.append(temp);
        }
        return sb.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismissAllowingStateLoss is used because by onDestroy the activity state may already be
        // saved, and the reference is dropped so the dialog is not kept alive.
        if (mCityMultiDialog != null) {
            if (mCityMultiDialog.isAdded()) {
                mCityMultiDialog.dismissAllowingStateLoss();
            }
            mCityMultiDialog = null;
        }
    }
}
