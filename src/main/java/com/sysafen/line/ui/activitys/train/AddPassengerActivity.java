/*
 * Shows the 12306 contacts saved for the cached login, lets the user tick several of them, and
 * hands the chosen contacts back to the calling screen. initView reads the cached credentials,
 * wires the adapter and refresh gesture, and asks the presenter for the contact list.
 * onGetPassengerSuccess wraps each returned ContactQueryItemDto in a SelectPassengerEntity and
 * gives the rebuilt list to the adapter. Every selection change refreshes the confirm bar. Edit
 * and add actions open child screens, and a RESULT_OK from either one triggers a reload with the
 * stored username and password.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.train.PassengerSelectAdapter;
import com.sysafen.line.contracts.train.TrainOrderConfirmContract;
import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactQueryItemDto;
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.SelectPassengerEntity;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.train.TrainOrderConfirmPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增乘机人 - 选择常用乘客列表
 * <p>
 * 支持新增乘客（跳转 AddPassengerFormActivity）
 */
public class AddPassengerActivity extends BaseMvpActivity<TrainOrderConfirmPresenter>
        implements TrainOrderConfirmContract.View {

    /**
     * This is the extra key under which onConfirmClick returns the ArrayList of selected
     * ContactQueryItemDto objects.
     */
    public static final String KEY_RESULT = "selected_passengers";
    public static final int REQ_CODE = 1001;
    /**
     * Request codes tell onActivityResult which child screen returned. Only this code and
     * REQ_ADD_PASSENGER cause a reload.
     */
    private static final int REQ_EDIT_PASSENGER = 1002;
    public static final int REQ_ADD_PASSENGER = 1003;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.rv_passenger)
    RecyclerView rv;

    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;

    @BindView(R.id.tv_confirm_title)
    TextView tvConfirmTitle;

    @BindView(R.id.tv_confirm_subtitle)
    TextView tvConfirmSubtitle;

    private PassengerSelectAdapter adapter;
    /**
     * This list is cleared and refilled on every successful load, so it only ever holds the latest
     * server result.
     */
    private List<SelectPassengerEntity> allList = new ArrayList<>();
    private String mLoginUserName;
    private String mLoginPassword;

    @Override
    public int setContentViewResId() {
        // The status and navigation bars are styled before the layout id is returned for
        // inflation.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_add_passenger;
    }

    @Override
    public TrainOrderConfirmPresenter bindPresenter() {
        return new TrainOrderConfirmPresenter();
    }

    @Override
    public void initView() {
        hideTitle();

        adapter = new PassengerSelectAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // 下拉刷新
        swipeRefresh.setColorSchemeResources(R.color.color_238cfc);
        // The pull distance is given in pixels. The gesture must travel 300 px before it triggers
        // loadPassengerData.
        swipeRefresh.setDistanceToTriggerSync(300);
        swipeRefresh.setOnRefreshListener(() -> loadPassengerData());

        // 读取已保存的登录信息
        initLoginInfo();

        // 加载乘车人列表
        loadPassengerData();

        // 选择变化监听
        adapter.setOnSelectChangeListener(selectedList -> updateConfirmButton());

        // 编辑按钮点击 - 进入编辑页面
        adapter.setOnEditClickListener(model -> {
            Intent intent = new Intent(this, EditPassengerActivity.class);
            intent.putExtra("passenger", model);
            startActivityForResult(intent, REQ_EDIT_PASSENGER);
        });

        // At this point the adapter has no selection, so this shows the disabled state until data
        // and a selection arrive.
        updateConfirmButton();
    }

    /**
     * 读取 SharedPreferences 中的登录信息
     */
    private void initLoginInfo() {
        // Missing keys fall back to false and empty strings, so the credential fields are never
        // null and the isEmpty checks are safe.
        SharedPreferences sp = getSharedPreferences("train_login_cache", MODE_PRIVATE);
        boolean isLogin = sp.getBoolean("is_login", false);

        mLoginUserName = sp.getString("username", "");
        mLoginPassword = sp.getString("password", "");

        if (!isLogin || mLoginUserName.isEmpty() || mLoginPassword.isEmpty()) {
            ToastUtil.showShortToast("请先登录12306账号");
            // finish only schedules closing the screen. initView still goes on to
            // loadPassengerData, which returns early when either credential is empty.
            finish();
        }
    }

    /**
     * 加载乘车人列表
     */
    private void loadPassengerData() {
        // Without both credentials, no request is sent and the spinner is cleared, so a
        // pull-to-refresh does not spin forever.
        if (mLoginUserName.isEmpty() || mLoginPassword.isEmpty()) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        swipeRefresh.setRefreshing(true);
        mPresenter.requestPassengerList(mLoginUserName, mLoginPassword);
    }

    // ========== TrainOrderConfirmContract.View 回调 ==========

    @Override
    public void onGetPassengerSuccess(ContactQueryResultDto data) {
        swipeRefresh.setRefreshing(false);
        allList.clear();
        // A null result or an empty contact list leaves allList empty, so the adapter is given an
        // empty list and the confirm bar goes back to disabled.
        if (data != null && CollectionUtils.isNotEmpty(data.getContactList())) {
            for (ContactQueryItemDto item : data.getContactList()) {
                allList.add(new SelectPassengerEntity(item));
            }
        }
        adapter.setList(allList);
        updateConfirmButton();
    }

    @Override
    public void onGetPassengerFail(String error) {
        // On failure the current list is kept as it is. Only the spinner stops and the error text
        // is shown.
        swipeRefresh.setRefreshing(false);
        ToastUtil.showShortToast(error);
    }

    /**
     * Adding and editing happen in child screens, whose outcome comes back through
     * onActivityResult, so these callbacks do nothing here.
     */
    @Override
    public void onAddPassengerSuccess(ContactUpdateResultDto data) {
    }

    @Override
    public void onAddPassengerFail(String error) {
    }

    // ========== 接口空实现 ==========

    @Override public void onEditPassengerSuccess(ContactUpdateResultDto data) {}
    @Override public void onEditPassengerFail(String error) {}
    @Override public void onDeletePassengerSuccess(ContactDeleteResultDto data) {}
    @Override public void onDeletePassengerFail(String error) {}
    @Override public void onTrainRefreshSuccess(List<TrainEntityV2> list) {}
    @Override public void onPassengerSuc(List<PassengerListModel> list) {}
    @Override public void onInsurancesSuc(List<InsuranceEntity> list) {}
    @Override public void onTrainServiceChargeSuccess(List<TrainServiceChargeDto> list) {}
    @Override public void onOrderSubmitSuccess(String msg) {}
    @Override public void onErrorStr(int code, String message, int requestId) {}
    @Override public void onErrorStr(String message) {}

    /**
     * The subtitle compares the selection with all loaded rows. For example, 2 ticked out of 5
     * gives "已选2/5人". With 0 ticked, the subtitle is hidden and the bar is disabled at 40%
     * opacity.
     */
    private void updateConfirmButton() {
        int selectedCount = adapter.getSelectedList().size();
        int totalCount = adapter.getItemCount();

        if (selectedCount <= 0) {
            tvConfirmTitle.setText("确认");
            tvConfirmSubtitle.setVisibility(View.GONE);
            llConfirm.setEnabled(false);
            llConfirm.setAlpha(0.4f);
        } else {
            tvConfirmTitle.setText("确认");
            tvConfirmSubtitle.setText("已选" + selectedCount + "/" + totalCount + "人");
            tvConfirmSubtitle.setVisibility(View.VISIBLE);
            llConfirm.setEnabled(true);
            llConfirm.setAlpha(1f);
        }
    }

    /**
     * The selected wrappers are unwrapped back to their ContactQueryItemDto, keeping the order of
     * the adapter's selected list. They are returned with RESULT_OK before the screen closes.
     */
    public void onConfirmClick(View view) {
        ArrayList<ContactQueryItemDto> selected = new ArrayList<>();
        for (SelectPassengerEntity entity : adapter.getSelectedList()) {
            selected.add(entity.getContact());
        }
        Intent result = new Intent();
        result.putExtra(KEY_RESULT, selected);
        setResult(RESULT_OK, result);
        finish();
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * 新增乘机人 - 跳转到表单页
     */
    public void onAddPassengerClick(View view) {
        Intent intent = new Intent(this, AddPassengerFormActivity.class);
        startActivityForResult(intent, REQ_ADD_PASSENGER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results other than RESULT_OK, leave the list untouched.
        if ((requestCode == REQ_EDIT_PASSENGER || requestCode == REQ_ADD_PASSENGER) && resultCode == RESULT_OK) {
            // 编辑或新增成功后刷新列表
            loadPassengerData();
        }
    }
}
