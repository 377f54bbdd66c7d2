/*
 * Lets the user tick several employees in a paged, searchable list of NORMAL-status employees and
 * hands their ids and names back to the caller. initData reads the caller's preselected user ids,
 * initView builds the list adapter and loads page one, and initListener wires search,
 * pull-to-refresh, load-more and row taps onto that adapter. Each loaded page is reconciled with
 * mSelectEmployeeList, which keeps the chosen employees across pages and searches so ticks survive
 * a new query. Confirm writes the selected ids and names as JSON into the result intent. The
 * preselection is matched on getUserId(), but the returned "data" list holds getId() values.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeMultiSelectActivity
        extends BaseActivity
{

    /**
     * These view fields are filled in by BEmployeeMultiSelectActivity_ViewBinding from the ids in
     * the annotations, which is why they are package-private and not final.
     */
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    @BindView(R.id.tv_selected_count)
    TextView tv_selected_count;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_detail)
    TextView tv_detail;

    /**
     * Main list adapter. It is created in initView, and initListener registers the row click
     * handler on it, so initView has to run first.
     */
    private BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder> mAdapter;
    /**
     * Page index starting at 1, sent as "current". A load-more raises it before the request, and a
     * failed request lowers it again, so the same page is asked for on the next load-more.
     */
    private int mPageNo = 1;
    /**
     * Current search text. When it is null or empty, no "name" filter is sent.
     */
    private String mKeyword;
    /**
     * User ids preselected by the caller. They are matched against getUserId() of loaded records.
     * An id is removed when its employee is unticked, so a later reload does not tick it again.
     */
    private List<String> mInitUserIdList;//初始选中数据
    /**
     * Last detail dialog built. If it is still added, it is dismissed before a new one is shown.
     */
    private CommonCustomViewDialogV2 mEmployeeDetailDialog;
    /**
     * Selected employees across all pages and searches. Entries are swapped for freshly loaded
     * instances, so a row in the adapter and its entry here are the same object.
     */
    private final List<EmployeeInfoModel> mSelectEmployeeList = new ArrayList<>();

    /**
     * Restarts paging at page one and clears the no-more-data flag, so load-more works again after
     * a new search or a pull-to-refresh.
     */
    private void refreshPageData(){
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestEmployeeList();
    }

    private void refreshSelectCountText(){
        tv_selected_count.setText(String.format("已选 %d 个员工",mSelectEmployeeList.size()));
    }

    /**
     * Requests page mPageNo (15 per page) on the io scheduler and handles the reply on the main
     * thread. Page 1 replaces the list and later pages append. Every page is merged with the
     * current selection before it is shown.
     */
    private void requestEmployeeList(){
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("current", mPageNo);
            params.put("size", 15);
            params.put("status", "NORMAL");
            if (!TextUtils.isEmpty(mKeyword)) {
                params.put("name",mKeyword);
            }
            showLoading("加载中...");
            NetManager.getBNet().requestEmployeeList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>(){

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // Undoes the load-more step so the failed page is retried. Page 1 is
                            // never lowered below 1.
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            // Ends the loading dialog and whichever of refresh or load-more is
                            // running.
                            super.onComplete();
                            hideLoading();
                            srl_list.finishLoadMore();
                            srl_list.finishRefresh();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> result) {
                            super._onSuccess(result);
                            // Ignores the reply if the activity context is already gone.
                            if(mContext==null)return;
                            BaseListEntity<EmployeeInfoModel> data = result.getData();
                            List<EmployeeInfoModel> records = data.getRecords();
                            //同步已选员工为新加载的对象
                            if(records!=null){
                                // Any record whose id is already in the selection is marked
                                // selected, and the stored object is replaced by this new
                                // instance, so tapping the visible row updates the selection too.
                                // Example: id "7" is ticked, the search changes, and "7" comes
                                // back; the new object takes the old one's slot.
                                for (EmployeeInfoModel record : records) {
                                    for (int i = 0; i < mSelectEmployeeList.size(); i++) {
                                        if(TextUtils.equals(mSelectEmployeeList.get(i).getId(),record.getId())){
                                            record.setSelect(true);
                                            mSelectEmployeeList.set(i,record);
                                            break;
                                        }
                                    }
                                }
                            }
                            //标记初始表中选中的
                            if(mInitUserIdList!=null&&mInitUserIdList.size()>0){
                                // Applies the caller's preselection. Records whose userId is in
                                // mInitUserIdList are ticked and added once. Unticking removes the
                                // id from that list, so a cleared employee is not re-added when
                                // its page reloads.
                                for (EmployeeInfoModel record : records) {
                                    if(mInitUserIdList.contains(record.getUserId())){
                                        record.setSelect(true);
                                        if(!mSelectEmployeeList.contains(record)){
                                            mSelectEmployeeList.add(record);
                                        }
                                    }
                                }
                            }
                            // Page 1 means a refresh or a new search, so the adapter data is
                            // replaced. Higher pages are appended.
                            if(mPageNo==1){
                                mAdapter.setNewData(records);
                            }else{
                                mAdapter.addData(records);
                            }
                            // Paging stops once the server's current page reaches its page count.
                            // For example, current 3 of pages 3 turns load-more off.
                            if(data.getCurrent()>=data.getPages()){
                                srl_list.setNoMoreData(true);
                            }
                            // The count is refreshed because the preselection may have added
                            // entries.
                            refreshSelectCountText();
                        }
                    });
        }catch (Exception e){
            // If the request cannot be built or subscribed, the loading dialog is hidden, both
            // indicators end as failed, and the message is shown. mPageNo is left unchanged.
            e.printStackTrace();
            hideLoading();
            srl_list.finishLoadMore(false);
            srl_list.finishRefresh(false);
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Lists the selected employees in a dialog. When CollectionUtils.isEmpty(dataList) holds, only a toast is shown
     * and no dialog opens.
     */
    private void showEmployeeSelectDetailDialog(List<EmployeeInfoModel> dataList){
        if(CollectionUtils.isEmpty(dataList)){
            ToastUtil.showShortToast("暂未选择员工");
            return;
        }
        // Closes a dialog that is still showing, so only one is on screen.
        if(mEmployeeDetailDialog!=null&&mEmployeeDetailDialog.isAdded()){
            mEmployeeDetailDialog.dismiss();
        }
        // Reuses the department detail layout: each row shows one employee name in gray, with the
        // default typeface.
        View viewDetail = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_dept_select_detail, null, false);
        RecyclerView rv_dept_list = viewDetail.findViewById(R.id.rv_dept_list);
        if(dataList!=null&&dataList.size()>0){
            rv_dept_list.setLayoutManager(new LinearLayoutManager(mContext));
            // This local adapter shadows the field mAdapter and is used only inside the dialog.
            BaseQuickAdapter<EmployeeInfoModel,BaseViewHolder> mAdapter = new BaseQuickAdapter<EmployeeInfoModel,BaseViewHolder>(R.layout.item_dept_detail_text) {
                @Override
                public void convert(BaseViewHolder helper, EmployeeInfoModel item) {
                    helper.setText(R.id.tv_dept_name,item.getName());
                    helper.setTextColor(R.id.tv_dept_name,mContext.getResources().getColor(R.color.text_gray));
                    helper.setTypeface(R.id.tv_dept_name, Typeface.DEFAULT);
                }
            };
            rv_dept_list.setAdapter(mAdapter);
            mAdapter.setNewData(dataList);
        }
        mEmployeeDetailDialog = new CommonCustomViewDialogV2();
        mEmployeeDetailDialog.setTitle("已选员工详情");
        mEmployeeDetailDialog.setCustomView(viewDetail);
        // Shows the dialog through the fragment manager under a fixed tag.
        new WeakReference<>(mEmployeeDetailDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    @Override
    public void initData() {
        super.initData();
        title_bar_value.setText("选择员工");
        // The caller may pass a JSON array of user id strings in "data". A missing or empty extra
        // leaves mInitUserIdList null, and nothing is preselected.
        String data = getIntent().getStringExtra("data");
        if(!TextUtils.isEmpty(data)){
            mInitUserIdList = GsonUtil.stringToListObject(data,String.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // Clearing the text fires afterTextChanged, which reloads the list without a keyword.
        iv_clear.setOnClickListener(v -> et_search.setText(""));
        btn_confirm.setOnClickListener(mCustomClickListener);
        tv_detail.setOnClickListener(v -> showEmployeeSelectDetailDialog(mSelectEmployeeList));
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text.
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing, restarts at page one with the current text.
                mKeyword = s.toString();
                refreshPageData();
            }
        });
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPageData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it. The error handler steps it back if
                // the request fails.
                mPageNo++;
                requestEmployeeList();
            }
        });
        // A tap toggles the row. Ticking adds the item if it is absent. Unticking removes it and
        // drops its userId from the preselection, so a reload does not tick it again.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmployeeInfoModel item = mAdapter.getItem(position);
            if(item==null)return;
            item.setSelect(!item.isSelect());
            if(item.isSelect()){
                if(!mSelectEmployeeList.contains(item)){
                    mSelectEmployeeList.add(item);
                }
            }else{
                mSelectEmployeeList.remove(item);
                if(mInitUserIdList!=null){
                    mInitUserIdList.remove(item.getUserId());
                }
            }
            // Redraws only the tapped row so its check icon follows isSelect.
            mAdapter.notifyItemChanged(position);
            refreshSelectCountText();
        });
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_multi_select;
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_confirm:
                // When CollectionUtils.isEmpty(mSelectEmployeeList) holds, the screen stays open and shows a toast.
                if(CollectionUtils.isEmpty(mSelectEmployeeList)){
                    ToastUtil.showShortToast("请选择人员");
                    break;
                }
                // Builds parallel lists in selection order, so position n of "data" is the id of
                // the employee named at position n of "nameList".
                List<String> userIds = new ArrayList<>();
                List<String> userNames = new ArrayList<>();
                for (EmployeeInfoModel item : mSelectEmployeeList) {
                    userIds.add(item.getId());
                    userNames.add(item.getName());
                }
                Intent i = new Intent();
                i.putExtra("data", GsonUtil.objectToString(userIds));
                i.putExtra("nameList", GsonUtil.objectToString(userNames));
                // Returns RESULT_OK together with both JSON strings.
                setResult(RESULT_OK,i);
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext,LinearLayout.VERTICAL));
        mAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(
                R.layout.item_b_employee_multi_select) {
            @Override
            public void convert(BaseViewHolder helper, EmployeeInfoModel item) {
                // The check icon background follows isSelect, which the tap handler and the page
                // merge both set.
                helper.setText(R.id.tv_name,item.getName())
                        .setBackgroundRes(R.id.iv_check,
                                item.isSelect()
                                        ?R.drawable.icon_check_select
                                        :R.drawable.icon_check_normal);
            }
        };
        // The empty view is shown while the adapter has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(emptyView);
        rv_list.setAdapter(mAdapter);
        // Loads page one at once. The count starts at zero because mSelectEmployeeList is still
        // empty here.
        refreshPageData();
        refreshSelectCountText();
    }
}
