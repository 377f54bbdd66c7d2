/*
 * Lists a company's employees page by page, lets the user tick any number of them, and moves the
 * ticked ones into the department passed in the intent. refreshData starts a load from page 1 on
 * open, on pull-to-refresh and on every edit of the search box, while load-more asks for the next
 * page. getEmployeeData replaces the list on page 1 and appends otherwise. Ticks are kept on the
 * row objects held by the adapter, and getSelectEmployeeList gathers them for the counter, the
 * detail dialog and the confirm button. Confirm sends their ids through submitEdit and, on
 * success, ends with RESULT_OK.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.sysafen.line.dialogs.business.SelectDeptEmployeeDetailDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 描述：部门选择人员页面
 **/
public class BDeptSelectEmployeeActivity extends BaseActivity{
	@BindView(R.id.title_bar_value)
	TextView title_bar_value;
	@BindView(R.id.back_image_value)
	ImageView back_image_value;
	@BindView(R.id.et_search)
	EditText et_search;
	@BindView(R.id.rv_list)
	RecyclerView mRvList;
	@BindView(R.id.srl_list)
	SmartRefreshLayout mSrlList;
	@BindView(R.id.tv_select_hint)
	TextView tv_select_hint;
	@BindView(R.id.tv_select_detail)
	TextView tv_select_detail;
	@BindView(R.id.btn_confirm)
	Button btn_confirm;

	private String mKeyword;
	/**
	 * Page requested by the next getEmployeeData call; refreshData resets it to 1 and load-more
	 * raises it.
	 */
	private int mPageNo = 1;
	/**
	 * Incremented on every reload from page 1, so responses from an earlier load are ignored.
	 */
	private int mLoadSeq;
	private BaseQuickAdapter mAdapter;
	private String mDeptName;
	/**
	 * Target department id from the intent; when it is empty, submitEdit sends no departId.
	 */
	private String mDeptId;


	/**
	 * 功能：请求人员列表数据
	 **/
	private void getEmployeeData() {

		try{
			// Page and sequence are captured now, so the callback judges the response by the
			// request it answers, not by fields changed since.
			final int pageNo = mPageNo;
			final int loadSeq = mLoadSeq;
			Map<String, Object> map = new HashMap<>();
			// Pages hold 15 rows and only employees with status NORMAL are requested; a name
			// filter is added only when the search text is non-empty.
			map.put("current", mPageNo);
			map.put("size", 15);
			map.put("status", "NORMAL");
			if (!TextUtils.isEmpty(mKeyword)){

				map.put("name", mKeyword);
			}

			showLoading("加载中...");
			NetManager.getBNet().requestEmployeeList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
				@Override
				public void _onError(int code, String message) {
					super._onError(code, message);
					onErrorStr(message);
				}

				@Override
				public void onComplete() {
					super.onComplete();
					hideLoading();
					// Both spinners are stopped, whichever gesture started the load.
					mSrlList.finishLoadMore();
					mSrlList.finishRefresh();
				}

				@Override
				public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> response) {
					super._onSuccess(response);
					// Drops responses from loads superseded by a later refresh. For example,
					// typing two letters quickly sends seq 1 and then seq 2; if the seq 1 answer
					// arrives last, 1 != 2 and it is ignored. Load-more keeps the sequence, so its
					// pages still pass.
					if (mContext != null && loadSeq == mLoadSeq){

						BaseListEntity<EmployeeInfoModel> data = response.getData();
						List<EmployeeInfoModel> records = data.getRecords();
						if (pageNo == 1){

							mAdapter.setNewData(records);
						}else {

							mAdapter.addData(records);
						}
						//若总页数==当前页面，则为最后一页
						if (data.getCurrent() == data.getPages()){

							// Once the current page equals the page count, further load-more is
							// stopped until refreshData clears the flag.
							mSrlList.setNoMoreData(true);
						}
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
			onErrorStr(e.getMessage());
		}
	}


	/**
	 * 功能：取已选择员工
	 **/
	private List<EmployeeInfoModel> getSelectEmployeeList(){

		List<EmployeeInfoModel> list = new ArrayList<>();
		// Only rows in the adapter's current data are scanned, so ticks exist only on rows loaded
		// so far.
		List<EmployeeInfoModel> lists = mAdapter.getData();
		if (CollectionUtils.isNotEmpty(lists)){

			for (EmployeeInfoModel employee:lists) {

				if (employee.isSelect()){

					list.add(employee);
				}
			}
		}
		return list;
	}

	/**
	 * 功能：刷新部门员工数据
	 **/
	private void refreshData() {

		// The flag is cleared and the sequence raised before the page resets, so any answer still
		// in flight for the old query is discarded.
		mSrlList.setNoMoreData(false);
		mLoadSeq++;
		mPageNo = 1;
		getEmployeeData();
	}

	/**
	 * 功能：提交修改部门
	 **/
	private void submitEdit(List<String> employeeIdList){

		try{
			Map<String, Object> map = new HashMap<>();
			// All chosen ids go in one request under userId.
			map.put("userId", employeeIdList);
			if (!TextUtils.isEmpty(mDeptId)){
				map.put("departId", mDeptId);
			}

			showLoading("加载中...");
			NetManager.getBNet().requestDeptChange(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
				@Override
				public void _onError(int code, String message) {
					super._onError(code, message);
					onErrorStr(message);
				}

				@Override
				public void onComplete() {
					super.onComplete();
					hideLoading();
				}

				@Override
				public void _onSuccess(BaseApiEntity response) {
					super._onSuccess(response);
					if (mContext != null){

						// The caller learns only that the change succeeded; no extras are
						// attached.
						setResult(RESULT_OK);
						finish();
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
			onErrorStr(e.getMessage());
		}
	}


	@Override
	public int setContentViewResId() {
		return R.layout.activity_b_dept_select_employee;
	}

	@Override
	public void initData() {
		super.initData();

		mDeptName = getIntent().getStringExtra("dept_name");
		mDeptId = getIntent().getStringExtra("dept_id");
	}

	@Override
	public void initListener() {
		super.initListener();

		back_image_value.setOnClickListener(mCustomClickListener);
		tv_select_detail.setOnClickListener(mCustomClickListener);
		btn_confirm.setOnClickListener(mCustomClickListener);
		mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refreshData();
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Loads the next page under the current sequence and keyword and appends it to the
				// list.
				mPageNo ++;
				getEmployeeData();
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
				// Every edit, including clearing the box, reloads from page 1; an empty keyword
				// drops the name filter.
				mKeyword = s.toString();
				refreshData();
			}
		});
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				EmployeeInfoModel employee = (EmployeeInfoModel) adapter.getItem(position);
				// The tick is stored on the model itself, which convert reads to choose the check
				// icon.
				employee.setSelect(!employee.isSelect());
				adapter.notifyDataSetChanged();
				// The count is recomputed over all loaded rows after each tap; the number is
				// wrapped in a coloured font tag for Html.fromHtml.
				String hint = "已选<font color=\"#0b52d1\">" + getSelectEmployeeList().size() + "</font>人员";
				tv_select_hint.setText(Html.fromHtml(hint));
			}
		});
	}

	@Override
	public void initView() {
		title_bar_value.setText("编辑部门人员");

		mRvList.setLayoutManager(new LinearLayoutManager(mContext));
		mRvList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
		mAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_employee_list_select_for_dept) {
			@Override
			public void convert(BaseViewHolder helper, EmployeeInfoModel item) {
				helper.setText(R.id.tv_name, item.getName());
				helper.setText(R.id.tv_dept, String.format("(%s)", item.getDepartName()));
				helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
			}
		};
		// Shown whenever the adapter has no rows, e.g. a search with no matches.
		View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
		mAdapter.setEmptyView(emptyView);
		mRvList.setAdapter(mAdapter);

		// The first load runs only after the adapter exists, since its callback fills it.
		refreshData();
	}

	@Override
	public void onClickListener(View view) {
		super.onClickListener(view);

		switch(view.getId()){
		case R.id.back_image_value:
			finish();
			break;
		case R.id.tv_select_detail:

			SelectDeptEmployeeDetailDialog selectEmployeeDialog = new SelectDeptEmployeeDetailDialog();
			selectEmployeeDialog.setEmployeeList(getSelectEmployeeList());
			selectEmployeeDialog.showWRDialog(getSupportFragmentManager(), selectEmployeeDialog);
			break;
		case R.id.btn_confirm:

			List<EmployeeInfoModel> list = getSelectEmployeeList();
			// Nothing is sent without at least one ticked employee; a toast asks for a choice
			// instead.
			if (CollectionUtils.isEmpty(list)){

				ToastUtil.showShortToast("请选择人员");
			}else {

				List<String> ids = new ArrayList<>();
				for (EmployeeInfoModel model:list) {
					ids.add(model.getId());
				}
				submitEdit(ids);
			}
			break;
		}
	}
}
