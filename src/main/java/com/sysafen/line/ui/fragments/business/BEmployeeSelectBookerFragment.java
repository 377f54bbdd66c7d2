/*
 * Lets the user pick bookers from two lists, company employees and outside persons, each
 * filterable by a search keyword. initView builds both adapters and loads both lists; initListener
 * then wires the section headers, the search box and row taps, so it needs the adapters that
 * initView creates. Typing only stores the keyword in mKeyword, and the search action on the
 * keyboard reloads both lists with it. Each row tap toggles that row's selection and posts the
 * full current selection for its list as JSON through EventBusUtils, under one key for employees
 * and another for outside persons.
 */
package com.sysafen.line.ui.fragments.business;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeSelectBookerFragment extends BaseFragment {


    @BindView(R.id.rv_employee)
    RecyclerView rv_employee;
    @BindView(R.id.rv_out)
    RecyclerView rv_out;
    @BindView(R.id.ll_outside)
    LinearLayout ll_outside;
    @BindView(R.id.iv_arrow_out)
    ImageView iv_arrow_out;
    @BindView(R.id.ll_employee)
    LinearLayout ll_employee;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Created in initView; initListener registers click handlers on both adapters, so it fails on
     * a null adapter if it runs first.
     */
    private BaseQuickAdapter mEmployeeAdapter;
    private BaseQuickAdapter mOutAdapter;
    /**
     * Latest text of the search box, updated on every edit but used only when a list is reloaded;
     * it is null until the user types.
     */
    private String mKeyword;

    @Override
    public void initListener() {
        super.initListener();
        ll_outside.setOnClickListener(mCustomClickListener);
        ll_employee.setOnClickListener(mCustomClickListener);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action triggers a reload, and both lists are fetched again
                // with the current mKeyword. Returning false leaves the event unconsumed, so the
                // editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getEmployeeData();
                    getOutData();
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored without a reload, so requests are made only on the explicit
                // search action.
                mKeyword = s.toString();
            }
        });

        mEmployeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped employee in place, redraws only that row, then rebuilds the
                // selection from every row in the adapter. For example, with rows A, B and C where
                // A is already selected, tapping C sends a list holding A and C; tapping A again
                // then sends only C.
                EmployeeInfoModel model = (EmployeeInfoModel) adapter.getItem(position);
                model.setSelect(!model.isSelect());
                adapter.notifyItemChanged(position);
                List<EmployeeInfoModel> listSelect = new ArrayList<>();
                for (EmployeeInfoModel employeeInfoModel : (List<EmployeeInfoModel>)adapter.getData()) {
                    if (employeeInfoModel.isSelect()){
                        listSelect.add(employeeInfoModel);
                    }
                }
                // Listeners receive the whole selection each time, as a JSON string, not just the
                // change.
                EventBusUtils.sendMessage("refresh_b_select_employee", GsonUtil.objectToString(listSelect));
            }
        });

        mOutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggling as for employees, but the outside-person selection is posted under
                // its own key so the two lists are tracked separately.
                BOutsidePersonModel model = (BOutsidePersonModel) adapter.getItem(position);
                model.setSelect(!model.isSelect());
                adapter.notifyItemChanged(position);
                List<BOutsidePersonModel> listSelect = new ArrayList<>();
                for (BOutsidePersonModel outsidePersonModel : (List<BOutsidePersonModel>)adapter.getData()) {
                    if (outsidePersonModel.isSelect()){
                        listSelect.add(outsidePersonModel);
                    }
                }
                EventBusUtils.sendMessage("refresh_b_select_outside", GsonUtil.objectToString(listSelect));
            }
        });
    }

    @Override
    public void initView() {
        rv_employee.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters share one row layout, and the check icon is chosen from each model's
        // selected flag, so notifyItemChanged after a toggle is enough to swap the icon.
        mEmployeeAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_select_booker) {
            @Override
            public void convert(BaseViewHolder helper, EmployeeInfoModel item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setBackgroundRes(R.id.iv_check,item.isSelect()?R.drawable.icon_check_select:R.drawable.icon_check_normal);
            }
        };
        rv_employee.setAdapter(mEmployeeAdapter);

        rv_out.setLayoutManager(new LinearLayoutManager(mContext));
        mOutAdapter = new BaseQuickAdapter<BOutsidePersonModel, BaseViewHolder>(R.layout.item_b_select_booker) {
            @Override
            public void convert(BaseViewHolder helper, BOutsidePersonModel item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setBackgroundRes(R.id.iv_check,item.isSelect()?R.drawable.icon_check_select:R.drawable.icon_check_normal);
            }
        };
        rv_out.setAdapter(mOutAdapter);

        // The first load runs with mKeyword still null, so the employee request carries no name
        // filter.
        getEmployeeData();
        getOutData();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.ll_employee:
                // The arrow is picked after the visibility flips: a list that was visible becomes
                // GONE and shows the down arrow, and a hidden one becomes VISIBLE and shows the up
                // arrow.
                rv_employee.setVisibility(rv_employee.getVisibility() == View.VISIBLE?View.GONE:View.VISIBLE);
                iv_arrow.setBackgroundResource(rv_employee.getVisibility() == View.VISIBLE?R.drawable.icon_arrow_up_gray_v2:R.drawable.icon_arrow_down_gray);
                break;
            case R.id.ll_outside:
                rv_out.setVisibility(rv_out.getVisibility() == View.VISIBLE? View.GONE:View.VISIBLE);
                iv_arrow_out.setBackgroundResource(rv_out.getVisibility() == View.VISIBLE?R.drawable.icon_arrow_up_gray_v2:R.drawable.icon_arrow_down_gray);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_select_booker;
    }

    /**
     * Requests employees with status NORMAL and travelAuth BOOKER in one page of up to 999 rows
     * starting at index 0, adding a name filter only when the keyword is non-empty. The loading
     * indicator shown before the call is hidden in onComplete.
     */
    private void getEmployeeData(){
        try {
            Map<String,Object> mapParams = new HashMap<>();
            mapParams.put("current", 0);
            mapParams.put("size", 999);
            mapParams.put("status", "NORMAL");
            mapParams.put("travelAuth", "BOOKER");
            mapParams.put("isBooker", 0);
            if (!TextUtils.isEmpty(mKeyword))mapParams.put("name",mKeyword);

            showLoading("加载中...");
            NetManager.getBNet().requestEmployeeList(mapParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            BEmployeeSelectBookerFragment.this.onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            BEmployeeSelectBookerFragment.this.hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // The result replaces the whole list, and an empty selection is posted
                            // so listeners drop choices made from the previous rows.
                            List<EmployeeInfoModel> dataList = baseApiEntity.getData().getRecords();
                            mEmployeeAdapter.setNewData(dataList);
                            EventBusUtils.sendMessage("refresh_b_select_employee", GsonUtil.objectToString(new ArrayList<>()));
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing to the request are printed and
            // passed to onErrorStr with their message.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void getOutData(){
        try {
            Map<String,Object> mapParams = new HashMap<>();
            // Asks for the first page of up to 200 outside persons. Unlike the employee request,
            // the name is always put, even when mKeyword is null or empty, and no loading
            // indicator is shown.
            mapParams.put("pageNo", 1);
            mapParams.put("pageSize", 200);
            Map<String,Object> mapParams2 = new HashMap<>();
            mapParams2.put("name", mKeyword);
            NetManager.getBNet().requestOutSideList(mapParams,mapParams2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<BOutsidePersonModel>>>() {

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            BEmployeeSelectBookerFragment.this.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<BOutsidePersonModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            List<BOutsidePersonModel> dataList = baseApiEntity.getData().getRecords();
                            // As with employees, new results replace the list and an empty outside
                            // selection is posted to reset listeners.
                            mOutAdapter.setNewData(dataList);
                            EventBusUtils.sendMessage("refresh_b_select_outside", GsonUtil.objectToString(new ArrayList<>()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
