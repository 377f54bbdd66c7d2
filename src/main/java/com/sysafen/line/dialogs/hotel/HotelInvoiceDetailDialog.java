/*
 * Shows a read-only bottom sheet that lists an invoice's details as label/value rows. setData
 * converts the HotelInvoiceDetailModel.ListBean into six CustomModel rows in mDataList, which
 * initView then hands to the adapter. For that reason setData is called before the view is
 * created. The only interaction is the close icon, which dismisses the sheet.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailModel;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class HotelInvoiceDetailDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private RecyclerView rv_list;
    /**
     * The rows the adapter shows; only setData fills this list.
     */
    private List<CustomModel> mDataList = new ArrayList<>();
    /**
     * The object the rows are built from.
     */
    private HotelInvoiceDetailModel.ListBean mDataModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View rootView = inflater.inflate(R.layout.dialog_hotel_invoice_detail, container, false);
        initView(rootView);
        initListener();
        return rootView;
    }

    private void initView(View rootView) {
        iv_close = rootView.findViewById(R.id.iv_close);
        rv_list = rootView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row pairs a fixed label with the matching field value, for example 税号 with
        // getTaxNo().
        BaseQuickAdapter<CustomModel, BaseViewHolder> adapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_hotel_invoice_detail_dialog) {

            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };

        rv_list.setAdapter(adapter);
        adapter.setNewData(mDataList);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }


    /**
     * The close icon is the only view wired to mCustomClickListener here, so this is the sheet's
     * only way out besides the system back action.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * A null model leaves the previous rows in place. Otherwise the list is cleared and rebuilt,
     * so repeated calls don't stack rows. The row order is fixed: invoice title, tax number,
     * address, telephone, deposit bank, then bank account. Field values are added as returned,
     * including nulls.
     */
    public void setData(HotelInvoiceDetailModel.ListBean dataModel) {
        mDataModel = dataModel;
        if (mDataModel != null) {
            mDataList.clear();
            CustomModel model = new CustomModel();
            model.setTitle("发票抬头");
            model.setContent(mDataModel.getTitle());
            mDataList.add(model);

            CustomModel model2 = new CustomModel();
            model2.setTitle("税号");
            model2.setContent(mDataModel.getTaxNo());
            mDataList.add(model2);

            CustomModel model3 = new CustomModel();
            model3.setTitle("地址");
            model3.setContent(mDataModel.getAddress());
            mDataList.add(model3);

            CustomModel model4 = new CustomModel();
            model4.setTitle("电话");
            model4.setContent(mDataModel.getTelephone());
            mDataList.add(model4);

            CustomModel model5 = new CustomModel();
            model5.setTitle("开户行");
            model5.setContent(mDataModel.getDepositBank());
            mDataList.add(model5);

            CustomModel model6 = new CustomModel();
            model6.setTitle("银行账号");
            model6.setContent(mDataModel.getBankAccount());
            mDataList.add(model6);
        }

    }
}
