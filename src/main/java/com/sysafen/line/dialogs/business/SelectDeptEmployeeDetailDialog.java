/*
 * Shows a bottom sheet listing the people selected within a department, with a header giving how
 * many there are. The caller sets the employees with setEmployeeList before the view is created;
 * initView then writes the count once and fills the list with their names. Confirm and close both
 * only dismiss the dialog.
 */
package com.sysafen.line.dialogs.business;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:   部门下已选（几个）人员
 *
 */
public class SelectDeptEmployeeDetailDialog extends BaseDialogFragment {

    private Button btn_confirm;
    private ImageView iv_close;
    private TextView tv_select_hint;
    private RecyclerView rv_list;

    /**
     * Private copy filled by setEmployeeList; an empty list gives a count of 0 and no rows.
     */
    private List<EmployeeInfoModel> mSelectEmployeeList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private SelectDeptEmployeeDetailDialog.CallBackListener mListener;


    public void setListener(final SelectDeptEmployeeDetailDialog.CallBackListener listener) {
        mListener = listener;
    }

    private void initListener() {
        btn_confirm.setOnClickListener(mCustomClickListener);
        iv_close.setOnClickListener(mCustomClickListener);
    }

    /**
     * Binds the views, writes the header count and loads the rows in one pass, so the data must
     * already be set when onCreateView runs.
     */
    private void initView(View view) {
        tv_select_hint = (TextView) view.findViewById(R.id.tv_select_hint);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);


        // The count is the list size inside a font tag that Html.fromHtml renders coloured; for
        // example, 5 employees read as 5 people selected.
        final String content = "已选<font color=\"#0b52d1\">" + mSelectEmployeeList.size() + "</font>人员";
        tv_select_hint.setText(Html.fromHtml(content));

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows the employee name and gets the checked icon as the background of
        // iv_check_expand, marking every entry as selected.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_dept_content) {
            @Override
            public void convert(final BaseViewHolder holder, final CustomModel item) {
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setGone(R.id.iv_arrow, false);
                holder.setBackgroundRes(R.id.iv_check_expand, R.drawable.icon_check_select);
            }
        };
        rv_list.setAdapter(mAdapter);

        setPersonalData();
    }


    /**
     * Turns each employee into a CustomModel titled with the name, in list order, and replaces the
     * adapter data with it.
     */
    private void setPersonalData() {
        final List<CustomModel> list = new ArrayList<>();
        for (EmployeeInfoModel entity : mSelectEmployeeList) {
            CustomModel data = new CustomModel();
            data.setTitle(entity.getName());
            list.add(data);
        }
        mAdapter.setNewData(list);
    }


    /**
     * Confirm and close share one branch that only dismisses the dialog.
     */
    @Override
    public void onClickListener(final View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Full width of ScreenUtils.getAppScreenWidth(), shown at the bottom with the popup animation.
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        final View view = inflater.inflate(R.layout.dialog_b_select_dept_employee_detail, container, false);
        initView(view);
        initListener();
        return view;
    }


    /**
     * Clears before copying, so each call replaces the previous selection rather than appending to
     * it.
     */
    public void setEmployeeList(List<EmployeeInfoModel> list) {
        this.mSelectEmployeeList.clear();
        this.mSelectEmployeeList.addAll(list);
    }

    public interface CallBackListener {
        void onConfirm(Map<String, Object> companyMap);
    }

}
