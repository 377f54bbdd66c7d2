/*
 * Lets the user pick several positions from a paged, searchable server list and returns the chosen
 * IDs and names to the caller. initData reads the IDs passed in through the "data" extra. initView
 * builds the adapter and loads page one. initListener then wires search, paging and item toggles
 * onto that adapter. Every load goes through requestPositionList, which reads the shared mPageNo
 * and mKeyword and reconciles each returned page with mSelectPositionList and mInitPositionIdList
 * before showing it; confirm serializes mSelectPositionList into two extras and finishes with
 * RESULT_OK.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.PositionListVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 职级多选页
 */
public class BPositionMultiSelectActivity extends BaseActivity {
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

    /**
     * Search text sent as the name filter; it is null until the search box is first edited, and an
     * empty string after the box is cleared.
     */
    private String mKeyword;
    /**
     * Page last requested, starting at 1; load-more raises it before the request, and a failed
     * request lowers it again.
     */
    private int mPageNo = 1;
    /**
     * IDs still waiting to be marked as their pages load; deselecting an item removes its ID here
     * so later reloads do not select it again.
     */
    private List<String> mInitPositionIdList;//传入的已选职级ID
    /**
     * Chosen items in the order they were picked; confirm returns this list rather than the
     * adapter data, so selections survive searching and paging.
     */
    private final List<PositionListVO> mSelectPositionList = new ArrayList<>();
    private BaseQuickAdapter<PositionListVO, BaseViewHolder> mAdapter;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_position_multi_select;
    }
    
    @Override
    public void initData() {
        super.initData();
        title_bar_value.setText("选择职级");
        //获取intent传递的数据
        String positionIds = getIntent().getStringExtra("data");
        if(!TextUtils.isEmpty(positionIds)){
            mInitPositionIdList = GsonUtil.stringToListObject(positionIds, String.class);
        }
    } 

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // Clearing the text fires the watcher below, which reloads the list without a filter.
        iv_clear.setOnClickListener(v -> et_search.setText(""));
        btn_confirm.setOnClickListener(mCustomClickListener);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each keystroke and the clear button, restarts loading from
                // page 1 with the new keyword.
                mKeyword = s.toString();
                refreshPageData();//刷新页面数据
            }
        });

        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the callback knows which page it got; if page 3
                // fails, _onError lowers this to 2, and the next load-more asks for page 3 again.
                mPageNo++;
                requestPositionList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPageData();//刷新页面数据
            }
        });

        // mAdapter must already exist, so initView has to run before this method or this line
        // throws a NullPointerException.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PositionListVO item = mAdapter.getItem(position);
            if(item == null) return;

            // The flag is stored on the item object itself, which is what convert reads to choose
            // the check icon.
            item.setSelect(!item.isSelect());
            if (item.isSelect()) {
                if (!mSelectPositionList.contains(item)) {
                    mSelectPositionList.add(item);
                }
            } else {
                // Also dropping the ID from the incoming list stops the next page reload from
                // marking this item as selected again.
                mSelectPositionList.remove(item);
                if (mInitPositionIdList != null) {
                    mInitPositionIdList.remove(item.getId());
                }
            }
            mAdapter.notifyItemChanged(position);
            refreshSelectCountText();//更新已选数量文本
        });
    }

    @Override
    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<PositionListVO, BaseViewHolder>(R.layout.item_b_position_multi_select) {
            @Override
            public void convert(BaseViewHolder holder, PositionListVO item) {
                holder.setText(R.id.tv_name, item.getName());
                // Reads the select flag set by item clicks and by the reconciliation in
                // requestPositionList.
                holder.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };
        // The adapter shows this view whenever its data is empty, for example when a search
        // matches nothing.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(emptyView);
        rv_list.setAdapter(mAdapter);
        
        //刷新页面数据
        refreshPageData();
        // The count can show 0 here even with preselected IDs, because those are only counted once
        // their items have loaded.
        refreshSelectCountText();//更新已选数量文本
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int vid = v.getId();
        if(vid == R.id.back_image_value){
            this.finish();
        }else if(vid == R.id.btn_confirm){
            // With nothing chosen, the screen stays open and the caller gets no result.
            if(CollectionUtils.isEmpty(mSelectPositionList)){
                ToastUtil.showShortToast("请选择职级");
                return;
            }
            List<String> positionIdList = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            // IDs and names are collected in the same order, so index i in both extras refers to
            // the same position.
            for (PositionListVO vo : mSelectPositionList) {
                positionIdList.add(vo.getId());
                nameList.add(vo.getName());
            }
            Intent intent = new Intent();
            intent.putExtra("data", GsonUtil.objectToString(positionIdList));
            intent.putExtra("nameList", GsonUtil.objectToString(nameList));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 刷新页面数据
     */
    private void refreshPageData(){
        // Clears the end-of-list flag left by an earlier search so load-more works again for the
        // new results.
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestPositionList();
    }

    /**
     * 更新已选数量文本
     */
    private void refreshSelectCountText(){
        tv_selected_count.setText(String.format("已选 %d 个职级", mSelectPositionList.size()));
    }

    /**
     * 获取职级列表
     */
    private void requestPositionList(){
        try {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("pageNo", mPageNo);
            // Each page holds 15 items.
            paramMap.put("pageSize", 15);

            Map<String, Object> searchMap = new HashMap<>();
            searchMap.put("name", mKeyword);
            
            showLoading("加载中...");
            NetManager.getBNet().requestPositionList(paramMap, searchMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerMy<BaseApiEntity<PageResult<PositionListVO>>>() {
                @Override
                public void _onError(int code, String errorMsg) {
                    super._onError(code, errorMsg);
                    // Page 1 is never lowered, so after a failed refresh mPageNo stays at 1.
                    if (mPageNo > 1) {
                        mPageNo--;
                    }
                    onErrorStr(errorMsg);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                    // Both spinners are ended because the same request serves both the
                    // pull-to-refresh and the load-more gestures.
                    srl_list.finishLoadMore();
                    srl_list.finishRefresh();
                }

                @Override
                public void _onSuccess(BaseApiEntity<PageResult<PositionListVO>> t) {
                    super._onSuccess(t);
                    // Skips the UI update when the context has already been released.
                    if(mContext == null) return;
                    PageResult<PositionListVO> pageResult = t.getData();
                    List<PositionListVO> list = pageResult.getRecords();

                    //同步已选职级为新加载的对象
                    if (list != null) {
                        // Swaps any stale selected object for the freshly loaded one with the same
                        // ID. The list item then shows as checked, and a later toggle removes the
                        // exact instance held in mSelectPositionList.
                        for (PositionListVO vo : list) {
                            for (int i = 0; i < mSelectPositionList.size(); i++) {
                                if (TextUtils.equals(mSelectPositionList.get(i).getId(), vo.getId())) {
                                    vo.setSelect(true);
                                    mSelectPositionList.set(i, vo);
                                    break;
                                }
                            }
                        }
                    }

                    //标记传入的已选职级
                    if(mInitPositionIdList != null && mInitPositionIdList.size() > 0){
                        // An incoming ID is checked and added only when its page loads, so IDs on
                        // pages that never load are not returned on confirm.
                        for (PositionListVO vo : list) {
                            if(mInitPositionIdList.contains(vo.getId())){
                                vo.setSelect(true);
                                if(!mSelectPositionList.contains(vo)) {
                                    mSelectPositionList.add(vo);
                                }
                            }
                        }
                    }

                    // Page 1, from a refresh or a new search, replaces the adapter data; later
                    // pages are appended.
                    if(mPageNo == 1){
                        mAdapter.setNewData(list);
                    }else{
                        mAdapter.addData(list);
                    }
                    //已到最后一页
                    if(pageResult.getCurrent() >= pageResult.getPages()){
                        // Example: current page 3 of 3 turns load-more off, while page 2 of 3
                        // leaves it on.
                        srl_list.setNoMoreData(true);
                    }
                    
                    //更新已选数量文本
                    refreshSelectCountText();
                }
            });
            
        } catch (Exception e) {
            // Reached only for exceptions thrown while building or subscribing to the request; the
            // false arguments end the spinners in their failed state.
            e.printStackTrace();
            hideLoading();
            srl_list.finishLoadMore(false);
            srl_list.finishRefresh(false);
            onErrorStr(e.getMessage());
        }
    }
}
