/*
 * Shows the company's employees in a paged, searchable list and opens screens to add or edit them.
 * refreshData resets paging and calls getEmployeeData, which fetches page mPageNo and either
 * replaces or appends the adapter data. Pull-to-refresh, search edits and successful returns from
 * the add and edit screens all go through refreshData, while load-more advances the page. mPageNo
 * and mKeyword are the state shared between these entry points. initView must have run before
 * initListener, since the item click listener is set on the adapter created there.
 */
package com.sysafen.line.ui.fragments.business;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeAddActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeListFragment extends BaseFragment {
	@BindView(R.id.et_search)
	EditText et_search;
	@BindView(R.id.rv_list)
	RecyclerView mRvList;
	@BindView(R.id.srl_list)
	SmartRefreshLayout mSrlList;
	@BindView(R.id.btn_add)
	Button btn_add;
	private BaseQuickAdapter mAdapter;
	private String mKeyword;
	/**
	 * One-based page index, advanced by load-more and reset to 1 by refreshData.
	 */
	private int mPageNo = 1;
	private ActivityResultLauncher<Intent> mAddEmployeeLauncher;
	private ActivityResultLauncher<Intent> mEditEmployeeLauncher;

	private void getEmployeeData() {
		try {
			Map<String, Object> params = new HashMap<>();
			// Sends the page number as current with a fixed page size of 15, and requests only
			// employees with status NORMAL.
			params.put("current", mPageNo);
			params.put("size", 15);
			params.put("status", "NORMAL");
			// The name filter is sent only for a non-empty keyword, so clearing the search lists
			// everyone again.
			if (!TextUtils.isEmpty(mKeyword)) {
				params.put("name", mKeyword);
			}
			showLoading("加载中...");
			NetManager.getBNet().requestEmployeeList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
				@Override
				public void _onError(int code, String message) {
					super._onError(code, message);
					// Load-more increments mPageNo before requesting, so a failed page is undone
					// here. For example, a failure on page 3 resets the index to 2, and the next
					// load-more asks for page 3 again. Page 1 is never decremented.
					if (mPageNo > 1) {
						mPageNo--;
					}
					onErrorStr(message);
				}

				@Override
				public void onComplete() {
					super.onComplete();
					hideLoading();
					// Both finish calls run whichever gesture started the request, so either
					// spinner stops.
					mSrlList.finishLoadMore();
					mSrlList.finishRefresh();
				}

				@Override
				public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> entity) {
					super._onSuccess(entity);
					// Skips the update once the fragment has no context, such as after it is
					// detached.
					if (mContext == null) {
						return;
					}
					BaseListEntity<EmployeeInfoModel> data = entity.getData();
					List<EmployeeInfoModel> list = data.getRecords();
					// Page 1 replaces the list, including after a search or refresh; later pages
					// are appended.
					if (mPageNo == 1) {
						mAdapter.setNewData(list);
					} else {
						mAdapter.addData(list);
					}
					// When the returned page equals the page count, load-more is turned off. With
					// 3 pages, the third response sets this, and refreshData turns it back on.
					if (data.getCurrent() == data.getPages()) {
						mSrlList.setNoMoreData(true);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			onErrorStr(e.getMessage());
		}
	}

	private void refreshData() {
		// Re-enables load-more before restarting from page 1, since an earlier search or refresh
		// may have reached the last page.
		mSrlList.setNoMoreData(false);
		mPageNo = 1;
		getEmployeeData();
	}

	@Override
	public void initListener() {
		super.initListener();
		btn_add.setOnClickListener(mCustomClickListener);
		mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Advances the page first, so getEmployeeData reads the new value.
				mPageNo++;
				getEmployeeData();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refreshData();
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
				// Every text change starts a fresh page-1 request with the new keyword, so typing
				// several characters sends several requests.
				mKeyword = s.toString();
				refreshData();
			}
		});
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				EmployeeInfoModel item = (EmployeeInfoModel) adapter.getItem(position);
				Intent intent = new Intent(mContext, BEmployeeInfoActivity.class);
				// Passes the employee's id under the key "code" to the info screen.
				intent.putExtra("code", item.getId());
				mEditEmployeeLauncher.launch(intent);
			}
		});
		// Both launchers refresh only on RESULT_OK, so backing out of the add or edit screen
		// leaves the list as it is.
		mAddEmployeeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
			@Override
			public void onActivityResult(ActivityResult result) {
				if (result.getResultCode() == Activity.RESULT_OK) {
					refreshData();
				}
			}
		});
		mEditEmployeeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
			@Override
			public void onActivityResult(ActivityResult result) {
				if (result.getResultCode() == Activity.RESULT_OK) {
					refreshData();
				}
			}
		});
	}

	@Override
	public void initView() {
		mRvList.setLayoutManager(new LinearLayoutManager(mContext));
		mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
		mAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_employee) {
			@Override
			public void convert(BaseViewHolder holder, EmployeeInfoModel item) {
				holder.setText(R.id.tv_name, item.getName())
						.setText(R.id.tv_mobile, item.getPhone());
			}
		};
		// The adapter shows this view when the list is empty, for example when a search matches no
		// one.
		View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
		mAdapter.setEmptyView(emptyView);
		mRvList.setAdapter(mAdapter);
		// Loads the first page as soon as the list is set up.
		refreshData();
	}

	@Override
	public void onClickListener(View v) {
		super.onClickListener(v);
		switch (v.getId()) {
			case R.id.btn_add:
				Intent intent = new Intent(mContext, BEmployeeAddActivity.class);
				mAddEmployeeLauncher.launch(intent);
				break;
		}
	}

	@Override
	public int setContentViewResId() {
		return R.layout.fragment_b_employee_list;
	}
}
