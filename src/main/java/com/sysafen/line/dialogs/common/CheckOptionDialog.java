/*
 * Bottom dialog that shows a titled list of CustomModel options with check marks and reports which
 * ones are checked. The caller sets the title, data and listener before the view is built, because
 * initView reads mTitleStr and mDataList once. Tapping a row flips isSelect on that CustomModel
 * and redraws the row; confirm dismisses and passes the checked items to onConfirm, while cancel
 * only dismisses.
 */
package com.sysafen.line.dialogs.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckOptionDialog extends BaseDialogFragment {
    private TextView tv_title;
    private Button btn_cancel;
    private Button btn_confirm;
    private RecyclerView rv_list;

    private String mTitleStr;
    private CallBackListener mListener;
    private BaseQuickAdapter mAdapter;

    /**
     * setData refills this list in place instead of replacing the reference that was handed to the
     * adapter.
     */
    private List<CustomModel> mDataList;

    {
        mDataList = new ArrayList<>();
    }

    public interface CallBackListener {
        void onConfirm(List<CustomModel> list);
        void onCancel();
    }

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel customModel = (CustomModel) adapter.getItem(position);
                // The flag lives on the CustomModel object itself, which the caller's list also
                // holds, so toggles are visible to the caller and remain after a cancel.
                customModel.setSelect(!customModel.isSelect());
                // Only the tapped row is rebound; convert picks the text color and check icon from
                // isSelect.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_check_option) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setTextColor(R.id.tv_title, item.isSelect() ? getResources().getColor(R.color.color_blue) : getResources().getColor(R.color.color_text));
                helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };
        rv_list.setAdapter(mAdapter);
        mAdapter.setNewData(mDataList);

        // The title is applied only here, so calling setTitle after the view exists does not
        // change what is shown.
        tv_title.setText(mTitleStr);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Dismisses without calling the listener.
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                // The dialog is dismissed before the listener runs.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    // The predicate passed to CollectionUtils.select is true for selected items. onConfirm is
                    // called even when nothing is selected.
                    List<CustomModel> list = (List<CustomModel>) CollectionUtils.select(mDataList, new CollectionUtils.Predicate<CustomModel>() {
                        @Override
                        public boolean evaluate(CustomModel object) {
                            return object.isSelect();
                        }
                    });
                    mListener.onConfirm(list);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only width, gravity and animation are set here; unlike the city dialogs, no height is
        // assigned.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_check_option, container, false);
        initView(view);
        initListener();
        return view;
    }

    public void setListener(CallBackListener listener) {
        this.mListener = listener;
    }

    public void setData(List<CustomModel> list) {
        // Copies the element references into the existing list; a null argument makes addAll throw
        // a NullPointerException.
        mDataList.clear();
        mDataList.addAll(list);
    }

    public void setTitle(String title) {
        mTitleStr = title;
    }
}
