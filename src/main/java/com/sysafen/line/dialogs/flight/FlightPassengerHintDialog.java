/*
 * A centered notice for a first flight booking, showing a highlighted warning sentence and a list
 * of title/content items. setDataList must be called before the view is created, because initView
 * hands the list object to the adapter once. Cancel only closes the dialog, while confirm closes
 * it and then reports onConfirm to the listener.
 */
package com.sysafen.line.dialogs.flight;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首次预订机票必读
 */
public class FlightPassengerHintDialog extends BaseDialogFragment {
    private CallBackListener mListener;
    private TextView tv_title;
    private TextView tv_hint;
    private Button btn_confirm;
    private Button btn_cancel;
    /**
     * Kept as a field so the adapter set in initView can be reached after the view is built.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * The adapter receives this exact list instance, so its contents are replaced in place rather
     * than reassigned.
     */
    private List<CustomModel> mDataList = new ArrayList<>();
    private String mTitleStr;

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    private void initView(View v) {
        tv_title = v.findViewById(R.id.tv_title);
        tv_hint = v.findViewById(R.id.tv_hint);
        btn_confirm = v.findViewById(R.id.btn_confirm);
        btn_cancel = v.findViewById(R.id.btn_cancel);

        // Passes the orange color and the bounds 0 and 12 to StringUtils.getSpanText, which builds
        // the styled text for the warning line.
        tv_hint.setText(StringUtils.getSpanText("姓名、证件号下单后无法修改，请你仔细核对，确保与乘机证件一致", getResources().getColor(R.color.color_orange), 0, 12));

        RecyclerView rv_list = v.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row binds the item's title and content into the two text views of
        // item_first_order_hint.
        rv_list.setAdapter(mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_first_order_hint) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper
                        .setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent())
                ;
            }
        });
        mAdapter.setNewData(mDataList);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel only dismisses; the listener is not called on this path.
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                // Dismisses before notifying, so the listener runs after the dialog has begun
                // closing.
                dismissAllowingStateLoss();
                if (mListener != null) mListener.onConfirm();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Width is 80% of ScreenUtils.getAppScreenWidth(): 1080 gives 864.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        // Centered with a scale animation; unlike the other dialogs here, this one leaves
        // mCanceledOnTouchOutside at the base-class value.
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.popupWindow_animation_scale;
        View v = inflater.inflate(R.layout.view_first_order_hint, container, false);
        initView(v);
        initListener();
        return v;
    }

    public void setDataList(List<CustomModel> dataList) {
        // Has effect only before onCreateView, because the adapter is not refreshed here.
        mDataList.clear();
        mDataList.addAll(dataList);
    }

    public void setTitle(String title) {
        mTitleStr = title;
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    public interface CallBackListener {
        /** 取消 */
        void onCancel();

        /** 确定 */
        void onConfirm();
    }
}
