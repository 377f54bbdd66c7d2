/*
 * Lets the user drill down through a company's department tree and returns the chosen department
 * to the calling screen. getData loads the top-level departments and wraps them under a root entry
 * named after the company with an empty id. mLooperList holds the path from that root to the level
 * being shown. The horizontal navigator shows that path as breadcrumbs, and the vertical list
 * shows the children of its last entry. Tapping a leaf, or pressing the select button for the
 * current level, ends the screen with RESULT_OK and the department's name and id.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 描述：部门选择页面
 **/
public class BDeptSelectActivity extends BaseActivity {

	@BindView(R.id.title_bar_value)
	TextView title_bar_value;
	@BindView(R.id.back_image_value)
	ImageView back_image_value;
	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.rv_navigator)
	RecyclerView rv_navigator;
	@BindView(R.id.btn_select)
	Button btn_select;

	/**
	 * Read from the App in initData; its name labels the root breadcrumb, so it must be set before
	 * a load succeeds.
	 */
	private CompanyInfoModel mCompanyInfoModel;
	private BaseQuickAdapter mNavigatorAdapter;
	private BaseQuickAdapter mAdapter;
	/**
	 * Breadcrumb path from the root to the department whose children are listed. The last entry is
	 * the current level and is also what the select button returns.
	 */
	private List<DeptListModel> mLooperList = new ArrayList<>();

	/**
	 * 功能：请求部门数据
	 **/
	private void getData() {
		try {
			Map<String, Object> map = new HashMap<>();

			showLoading("加载中...");
			// The request map is sent empty. Navigation below uses only the children carried in
			// this response, with no further requests.
			NetManager.getBNet().requestDeptList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<DeptListModel>>>() {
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
				public void _onSuccess(BaseApiEntity<List<DeptListModel>> response) {
					super._onSuccess(response);

					List<DeptListModel> data = response.getData();
					mLooperList.clear();
					// A synthetic root with an empty id stands for the company itself; the
					// navigator click handler recognises it by that empty id.
					DeptListModel firstDept = new DeptListModel();
					firstDept.setDepartName(mCompanyInfoModel.getName());
					firstDept.setId("");
					firstDept.setChildren(data);
					mLooperList.add(firstDept);
					// Resets the path to just the root and lists the top-level departments under
					// it.
					mNavigatorAdapter.setNewData(mLooperList);
					mAdapter.setNewData(data);
				}
			});

		}catch (Exception e){
			e.printStackTrace();
			onErrorStr(e.getMessage());
		}

	}

	/**
	 * 功能：选择部门
	 * paramName：dept 部门
	 **/
	private void selectDept(DeptListModel dept){
		Intent intent = new Intent();

		// Callers read the result from the extras "name" and "code"; for the root entry, code is
		// the empty id set in getData.
		intent.putExtra("name", dept.getDepartName());
		intent.putExtra("code", dept.getId());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public int setContentViewResId() {
		return R.layout.activity_b_dept_select;
	}

	@Override
	public void initData() {
		super.initData();

		// Must be set before getData's success handler runs, since that handler reads the company
		// name.
		mCompanyInfoModel = ((App)getApplicationContext()).getCompanyInfo();
	}

	@Override
	public void initListener() {
		super.initListener();
		back_image_value.setOnClickListener(mCustomClickListener);
		btn_select.setOnClickListener(mCustomClickListener);

		// Uses the adapters created in initView, so initView has to have run first.
		mNavigatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				DeptListModel dept = (DeptListModel) adapter.getItem(position);
				mAdapter.setNewData(dept.getChildren());
				// Tapping a breadcrumb lists that entry's children and cuts the path back to it.
				// For example, with the path [company, A, B, C], a tap on A at position 1 keeps
				// subList(0, 2), giving [company, A]. A tap on the root, recognised by its empty
				// id, rebuilds the path as just [company].
				if (TextUtils.isEmpty(dept.getId())){
					mLooperList.clear();
					mLooperList.add(dept);
					mNavigatorAdapter.setNewData(mLooperList);
				}else {

					mLooperList = mLooperList.subList(0, position + 1);
					mNavigatorAdapter.setNewData(mLooperList);
				}
			}
		});
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				DeptListModel dept = (DeptListModel) adapter.getItem(position);
				// A department without children is a leaf and is returned at once; otherwise the
				// list descends into it and it is appended to the path.
				if (CollectionUtils.isEmpty(dept.getChildren())){
					selectDept(dept);
				}else {

					mAdapter.setNewData(dept.getChildren());
					mLooperList.add(dept);
					mNavigatorAdapter.setNewData(mLooperList);
				}
			}
		});
	}

	@Override
	public void initView() {
		title_bar_value.setText("部门选择");

		//导航栏顶级列表RecyclerView
		rv_navigator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
		mNavigatorAdapter = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_b_select_dept_navigator) {
			@Override
			public void convert(BaseViewHolder helper, DeptListModel item) {
				helper.setText(R.id.tv_name, item.getDepartName());
				// Entries before the last are drawn in blue and the last one, the current level,
				// in the plain text colour, with the arrow's visibility set the opposite way in
				// each case.
				if (helper.getAdapterPosition() != mLooperList.size() - 1){

					helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.color_blue_b));
					helper.setGone(R.id.iv_arrow, true);
				}else {

					helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.color_text));
					helper.setGone(R.id.iv_arrow, false);
				}
			}
		};
		rv_navigator.setAdapter(mNavigatorAdapter);

		//列表RecyclerView
		rv_list.setLayoutManager(new LinearLayoutManager(mContext));
		rv_list.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
		mAdapter = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_b_select_dept) {
			@Override
			public void convert(BaseViewHolder helper, DeptListModel item) {
				helper.setText(R.id.tv_name, item.getDepartName());
				// The arrow's visibility depends on whether the row has children, i.e. whether a
				// tap opens it rather than selects it.
				helper.setGone(R.id.iv_arrow, CollectionUtils.isNotEmpty(item.getChildren()));
			}
		};
		rv_list.setAdapter(mAdapter);

		// The load starts only after both adapters exist, because the success handler fills them.
		getData();
	}

	@Override
	public void onClickListener(View view) {
		super.onClickListener(view);
		switch(view.getId()){
		case R.id.back_image_value:
			finish();
			break;
		case R.id.btn_select:
			// Returns the department at the current level, which may be the company root.
			if (!mLooperList.isEmpty()) {
				selectDept(mLooperList.get(mLooperList.size() - 1));
			}
			break;
		}
	}
}
