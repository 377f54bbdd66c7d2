/*
 * Shows a bottom sheet summarizing the selected departments and people, with a header count and
 * two tabs that switch one list between department names and person names. The caller fills the
 * three lists with the setters before the view is created; initView then computes the header once
 * and shows the department tab first. Tapping a tab recolours the tabs, swaps the underline views
 * and rebuilds the adapter data from the stored lists. Confirm and close both just dismiss the
 * dialog.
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
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:   已选(几个)部门（几个）人员
 *
 */
public class SelectDeptDetailDialog extends BaseDialogFragment {

    private Button btn_confirm;
    private ImageView iv_close;
    private TextView tv_select_hint;
    private RecyclerView rv_list;
    private TextView tv_dept;
    private TextView tv_personal;
    private View view_line_1;
    private View view_line_2;


    /**
     * Private copies filled by the setters, so later changes to the caller's lists do not affect
     * what the dialog shows; they start empty, which gives zero counts and empty tabs.
     */
    private List<DeptListModel> mSelectDeptList = new ArrayList<>();
    private List<EmployeeInfoModel> mSelectEmployeeList = new ArrayList<>();
    private List<BOutsidePersonModel> mSelectOutList = new ArrayList<>();
    /**
     * One adapter shared by both tabs; setDeptData and setPersonalData each replace its whole data
     * set instead of keeping two adapters.
     */
    private BaseQuickAdapter mAdapter;
    private SelectDeptDetailDialog.CallBackListener mListener;


    public void setListener(final SelectDeptDetailDialog.CallBackListener listener) {
        mListener = listener;
    }

    private void initListener() {
        btn_confirm.setOnClickListener(mCustomClickListener);
        iv_close.setOnClickListener(mCustomClickListener);
        tv_dept.setOnClickListener(mCustomClickListener);
        tv_personal.setOnClickListener(mCustomClickListener);
    }

    /**
     * Binds the views, writes the header count, sets up the list and loads the department tab,
     * which is the tab selected when the dialog opens.
     */
    private void initView(View view) {
        tv_select_hint = (TextView) view.findViewById(R.id.tv_select_hint);
        tv_dept = (TextView) view.findViewById(R.id.tv_dept);
        tv_personal = (TextView) view.findViewById(R.id.tv_personal);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        view_line_1 = view.findViewById(R.id.view_line_1);
        view_line_2 = view.findViewById(R.id.view_line_2);


        // People count is employees plus outside persons; for example, 2 departments, 3 employees
        // and 1 outside person read as 2 departments and 4 people.
        final String content = "已选<font color=\"#0b52d1\">" + mSelectDeptList.size() + "</font>个部门<font color=\"#0b52d1\">" + (mSelectEmployeeList.size() + mSelectOutList.size()) + "</font>人员";
        tv_select_hint.setText(Html.fromHtml(content));

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every row gets the checked icon as the background of iv_check_expand, so each entry
        // appears as selected; rows show only the title copied from the model.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_dept_content) {
            @Override
            public void convert(final BaseViewHolder holder, final CustomModel item) {
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setGone(R.id.iv_arrow, false);
                holder.setBackgroundRes(R.id.iv_check_expand, R.drawable.icon_check_select);
            }
        };
        rv_list.setAdapter(mAdapter);

        setDeptData();
    }

    /**
     * Maps each department to a CustomModel whose title is the department name, keeping the order
     * of the list.
     */
    private void setDeptData() {
        final List<CustomModel> list = new ArrayList<>();
        for (DeptListModel deptListModel : mSelectDeptList) {
            CustomModel data = new CustomModel();
            data.setTitle(deptListModel.getDepartName());
            list.add(data);
        }
        mAdapter.setNewData(list);
    }

    /**
     * Builds one list with employees first, then outside persons, each titled by name; with 3
     * employees and 1 outside person the tab shows 4 rows.
     */
    private void setPersonalData() {
        final List<CustomModel> list = new ArrayList<>();
        for (EmployeeInfoModel entity : mSelectEmployeeList) {
            CustomModel data = new CustomModel();
            data.setTitle(entity.getName());
            list.add(data);
        }
        for (BOutsidePersonModel model : mSelectOutList) {
            CustomModel data = new CustomModel();
            data.setTitle(model.getName());
            list.add(data);
        }
        mAdapter.setNewData(list);
    }


    /**
     * Tab clicks change only colours, underline visibility and list content; the header count
     * stays as it was computed in initView.
     */
    @Override
    public void onClickListener(final View v) {
        switch (v.getId()) {
            // Both ids fall through to the same dismiss, so confirm does nothing more than close.
            case R.id.btn_confirm:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // The department tab turns blue and shows view_line_1 while the person tab goes back
            // to the normal text colour and hides view_line_2.
            case R.id.tv_dept:
                tv_personal.setTextColor(getResources().getColor(R.color.color_text));
                tv_dept.setTextColor(getResources().getColor(R.color.color_blue_b));
                view_line_1.setVisibility(View.VISIBLE);
                view_line_2.setVisibility(View.GONE);

                setDeptData();
                break;
            // Mirror of the department case: highlights the person tab, shows view_line_2 and
            // loads employees followed by outside persons.
            case R.id.tv_personal:
                tv_personal.setTextColor(getResources().getColor(R.color.color_blue_b));
                tv_dept.setTextColor(getResources().getColor(R.color.color_text));
                view_line_1.setVisibility(View.GONE);
                view_line_2.setVisibility(View.VISIBLE);
                setPersonalData();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Full width of ScreenUtils.getAppScreenWidth(), anchored to the bottom with the popup animation.
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        final View view = inflater.inflate(R.layout.dialog_b_select_dept_detail, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * Clears and refills the internal list, so calling it twice keeps only the second list; it
     * must run before the view is created for the count and first tab to reflect it.
     */
    public void setDeptList(List<DeptListModel> list) {
        this.mSelectDeptList.clear();
        this.mSelectDeptList.addAll(list);
    }

    public void setEmployeeList(List<EmployeeInfoModel> list) {
        this.mSelectEmployeeList.clear();
        this.mSelectEmployeeList.addAll(list);
    }

    public void setOutsideList(List<BOutsidePersonModel> list) {
        this.mSelectOutList.clear();
        this.mSelectOutList.addAll(list);
    }

    /**
     * Callback carrying a map keyed by string; a caller can register it through setListener.
     */
    public interface CallBackListener {
        void onConfirm(Map<String, Object> companyMap);
    }

}
