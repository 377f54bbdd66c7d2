/*
 * Shows the insurance policies of one order. newInstance packs a policy list and three strings
 * into Intent extras, and initData reads them back. The screen then fills a summary header and a
 * per-insured RecyclerView from that same list. If the list is absent or empty, the activity shows
 * a toast and finishes before any view is filled. The back arrow and title are looked up by hand
 * inside top_rel, while the content views come through @BindView.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 保险详情页：顶部为该组保单的汇总状态；下面为每个被保人一条保单列表项。
 */
public class BInsuranceDetailActivity extends BaseActivity {

    /**
     * Starts as an empty list so it is never null, even when the extra is not a List. It is
     * replaced by the list read from the Intent.
     */
    private List<InstancesOrderEntity> mList = new ArrayList<>();

    private String mInsuranceStatus;
    private String mOrderNo;
    private String mProductName;

    private BaseQuickAdapter<InstancesOrderEntity, BaseViewHolder> mAdapter;

    // 顶部视图
    private ImageView backImageValue;
    private TextView titleBarValue;

    // 内容区视图
    @BindView(R.id.tv_insurance_status)
    TextView tvInsuranceStatus;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.rv_insurance_list)
    RecyclerView rvInsuranceList;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_insurance_detail;
    }

    @Override
    public void initView() {
        // 顶部导航
        View topRel = findViewById(R.id.top_rel);
        // Each lookup is null-checked, so a layout without top_rel or its children leaves the
        // screen without back handling or title instead of crashing.
        if (topRel != null) {
            backImageValue = (ImageView) topRel.findViewById(R.id.back_image_value);
            titleBarValue = (TextView) topRel.findViewById(R.id.title_bar_value);
            if (backImageValue != null) {
                backImageValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            if (titleBarValue != null) {
                titleBarValue.setText("保单详情");
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        // 接收 Intent 传递的序列化数据
        Serializable o = getIntent().getSerializableExtra("insuranceList");
        // The instanceof check covers an absent or wrongly typed extra. Element types are not
        // checked: the entries are assumed to be InstancesOrderEntity as written by newInstance.
        if (o instanceof List) {
            //noinspection unchecked
            mList = (List<InstancesOrderEntity>) o;
        }
        mInsuranceStatus = getIntent().getStringExtra("insuranceStatus");
        mOrderNo = getIntent().getStringExtra("orderNo");
        mProductName = getIntent().getStringExtra("productName");

        // The return keeps refreshTopViews and initRecyclerView from running on an empty list
        // while the activity is finishing.
        if (CollectionUtils.isEmpty(mList)) {
            ToastUtil.showShortToast("暂无保单信息");
            finish();
            return;
        }

        refreshTopViews();
        initRecyclerView();
    }

    private void refreshTopViews() {
        // A null or empty status falls back to the cancelled label, and the order number and
        // product name fall back to a dash. Both the product and group views show the same product
        // text.
        String status = TextUtils.isEmpty(mInsuranceStatus) ? "已取消" : mInsuranceStatus;
        tvInsuranceStatus.setText(status);

        String orderNo = TextUtils.isEmpty(mOrderNo) ? "-" : mOrderNo;
        tvOrderNo.setText("订单号：" + orderNo);

        String pn = TextUtils.isEmpty(mProductName) ? "-" : mProductName;
        tvProductName.setText(pn);
        tvGroupName.setText(!TextUtils.isEmpty(mProductName) ? mProductName : "-");

        // Null entries are skipped. The double sum is cast to int, so any fraction is dropped:
        // prices 120.5 and 80.0 sum to 200.5 and display as 200.
        double total = 0.0d;
        for (InstancesOrderEntity e : mList) {
            if (e != null) total += e.getInsurancePrice();
        }
        tvTotalAmount.setText(StringUtils.formatRMBSymbol((int) total));
    }

    private void initRecyclerView() {
        rvInsuranceList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<InstancesOrderEntity, BaseViewHolder>(R.layout.item_insurance_detail) {

            @Override
            public void convert(BaseViewHolder helper, InstancesOrderEntity item) {
                // A null item returns before any text is set on the row.
                if (item == null) return;

                helper.setText(R.id.tv_name, safeStr(item.getInsuredName()));

                String statusTxt = safeStr(item.getInsuranceStatusStr());
                // A price of zero or less adds no amount, so the row reads 保单, two spaces and the
                // status. A positive price appends two more spaces and the formatted amount.
                String priceTxt = item.getInsurancePrice() > 0 ? StringUtils.formatRMBSymbol(item.getInsurancePrice()) : "";

                String txt = "保单  " + statusTxt;
                if (!TextUtils.isEmpty(priceTxt)) {
                    txt = txt + "  " + priceTxt;
                }
                helper.setText(R.id.tv_policy_status, txt);

                helper.getView(R.id.tv_check_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 查看保单：点击不做处理
                    }
                });
            }
        };
        rvInsuranceList.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
    }

    private String safeStr(String s) {
        return s == null ? "" : s;
    }

    /**
     * Starts the detail screen; the keys used here must match those read in initData.
     */
    public static void newInstance(Context context, List<InstancesOrderEntity> bean, String insuranceStatus, String orderNo, String productName) {
        Intent intent = new Intent(context, BInsuranceDetailActivity.class);
        // The cast requires the caller's List to be Serializable (ArrayList is). Any other list
        // throws ClassCastException here, before the activity starts.
        intent.putExtra("insuranceList", (Serializable) bean);
        intent.putExtra("insuranceStatus", insuranceStatus);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("productName", productName);
        context.startActivity(intent);
    }
}
