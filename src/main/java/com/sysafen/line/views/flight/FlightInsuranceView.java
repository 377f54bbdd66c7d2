/*
 * Shows a list of insurance products, each row with its name, whole-number price, quantity and a
 * nested list of description lines. Tapping a row or one of its description lines opens a detail
 * dialog, where choosing the product marks it selected and calls the listener's onSelect. The
 * delete button opens a confirmation dialog; its cancel button clears every item's selection and
 * quantity and calls onDelete. Hosts push data with setData, set counts with setQuantity and read
 * the chosen product ids back through getIDList. The adapter's entity objects are the only state,
 * and every method reads or changes them in place.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.InsuranceDetDialog;
import com.sysafen.line.entitys.InsuranceEntity;

import java.util.ArrayList;
import java.util.List;

public class FlightInsuranceView extends FrameLayout {

    /**
     * Holds the InsuranceEntity list. getIDList, getInsuranceList and the quantity methods all
     * work on this same list.
     */
    private BaseQuickAdapter mAdapter;

    public FlightInsuranceView(@NonNull Context context) {
        this(context, null);
    }

    public FlightInsuranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightInsuranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Read each time a detail dialog opens, so a change takes effect on the next dialog only.
     */
    private boolean mShowSelect;

    private void deleteInsurance() {
        // The cancel button ("残忍拒绝") removes insurance and the confirm button leaves everything as
        // is. The context must be an AppCompatActivity, because the dialog is shown through its
        // support fragment manager.
        new CommonAlertDialog().setContent("保险为您提供出行保障您确认不需要吗?")
                .setCancelStr("残忍拒绝")
                .setConfirmStr("给个机会")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                        // Clearing sets both the flag and the quantity, so getIDList returns an
                        // empty list afterwards. onDelete fires even when the list is empty.
                        List<InsuranceEntity> data = getInsuranceList();
                        if (CollectionUtils.isNotEmpty(data)) {
                            for (InsuranceEntity i : data) {
                                i.setSelect(false);
                                i.setQuantity(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mListener != null) mListener.onDelete();
                    }

                    @Override
                    public void onConfirm() {
                    }
                })
                .showDialog(((AppCompatActivity) getContext()).getSupportFragmentManager());
    }

    /**
     * Returns an id only when the item is both selected and has a quantity above 0. A selected
     * item with quantity 0 is left out.
     */
    public List<String> getIDList() {
        List<String> mResult = new ArrayList<>();
        List<InsuranceEntity> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            for (InsuranceEntity i : data) {
                if (i.isSelect() && i.getQuantity() > 0) {
                    mResult.add(i.getId());
                }
            }
        }
        return mResult;
    }

    public List<InsuranceEntity> getInsuranceList() {
        return mAdapter.getData();
    }

    /**
     * Gives every item the same count without doubling.
     */
    public void setQuantity(int quantity) {
        setQuantity(quantity, false);
    }

    /**
     * Sets every item's selection to the given value and zeroes its quantity, so call setQuantity
     * afterwards if ids are to be counted.
     */
    public void refreshSelectStatus(boolean select) {
        List<InsuranceEntity> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            for (InsuranceEntity i : data) {
                i.setSelect(select);
                i.setQuantity(0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showSelectInsurance(boolean show) {
        mShowSelect = show;
    }

    /**
     * Applies to every item, selected or not. For example, quantity 3 with isDouble gives 6 on
     * each item. Unselected rows still display 0.
     */
    public void setQuantity(int quantity, boolean isDouble) {
        List<InsuranceEntity> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            for (InsuranceEntity i : data) {
                if (isDouble) {
                    i.setQuantity(2 * quantity);
                } else {
                    i.setQuantity(quantity);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setData(List<InsuranceEntity> data) {
        setData(data, true);
    }

    /**
     * Changes the select flag on the caller's entities before handing the list to the adapter.
     * Existing quantities are kept.
     */
    public void setData(List<InsuranceEntity> data, boolean defaultSelect) {
        if (CollectionUtils.isNotEmpty(data)) {
            for (InsuranceEntity i : data) {
                i.setSelect(defaultSelect);
            }
        }
        mAdapter.setNewData(data);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_flight_insurance, null);
        FrameLayout mDelete = view.findViewById(R.id.fl_delete);
        RecyclerView mContent = view.findViewById(R.id.rv_list);
        mContent.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<InsuranceEntity, BaseViewHolder>(R.layout.view_flight_insurance_content) {
            @Override
            public void convert(BaseViewHolder helper, InsuranceEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                // The price is cast to int, which truncates it, so a price of 29.9 displays as
                // "29".
                helper.setText(R.id.tv_price, String.valueOf((int) item.getPrice()));
                // An unselected row always displays 0, whatever quantity the entity holds.
                if (item.isSelect()) {
                    helper.setText(R.id.tv_quantity, String.valueOf(item.getQuantity()));
                } else {
                    helper.setText(R.id.tv_quantity, String.valueOf(0));
                }

                // Fallback descriptions when the item has no intro list
                List<String> mDataList = new ArrayList<>();
                if (CollectionUtils.isEmpty(item.getIntroList())) {
                    mDataList.add("含350万意外保障，航班延误赔¥300");
                    mDataList.add("传染病保障¥50万");
                } else {
                    mDataList.addAll(item.getIntroList());
                }
                RecyclerView mList = helper.getView(R.id.rv_content);
                mList.setLayoutManager(new LinearLayoutManager(context));
                // A fresh nested adapter and layout manager are built each time the row is bound,
                // so the description list always matches the bound item.
                BaseQuickAdapter<String, BaseViewHolder> mContentAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_flight_insurance_content_2) {
                    @Override
                    public void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_content, item);
                    }
                };
                mContentAdapter.setNewData(mDataList);
                mList.setAdapter(mContentAdapter);

                // A tap on a description line opens the same detail dialog as a tap on the row
                // itself.
                mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        showDialog(item);
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entity comes from the outer adapter by position.
                InsuranceEntity item = (InsuranceEntity) adapter.getItem(position);
                showDialog(item);
            }
        });
        mContent.setAdapter(mAdapter);
        mDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInsurance();
            }
        });
        addView(view);
    }

    /**
     * The dialog copies mShowSelect, the selection flag and the price at the moment it opens.
     */
    private void showDialog(InsuranceEntity item) {
        new InsuranceDetDialog(getContext())
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle(item.getName())
                .setContentValue(item.getContent())
                .showSelectInsurance(mShowSelect)
                .isSelectInsurance(item.isSelect())
                .setPrice(item.getPrice())
                .setOntemClickListener(new InsuranceDetDialog.OntemClickListener() {
                    @Override
                    public void onClick(int position, Object object, View view) {

                    }

                    @Override
                    public void onSelectInsurance() {
                        item.setSelect(true);
                        if (mListener != null) mListener.onSelect();
                    }
                })
                .show();
    }

    private IListener mListener;

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks to the host. onSelect fires when a product is chosen in the detail dialog, and
     * onDelete fires after the confirmation dialog clears all items.
     */
    public interface IListener {
        void onSelect();

        void onDelete();
    }
}
