/*
 * Fee-detail popup that lists FeeItemModel entries, each showing unit price times a head count.
 * onCreate first runs the list through handleFeeList, which keeps every entry whose category is
 * TRAIN_TICKET but only the first entry of each other fee name, in the original order. The
 * filtered list is then bound to item_order_det_v2 rows, where non-ticket fees show passengerCount
 * and ticket fees always show 1.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.model.flight.FeeItemModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * @描述 费用明细弹窗，按乘客人数显示费用
 */
public class CustomPartShadowPopupViewV3 extends PartShadowPopupView {

    private List<FeeItemModel> allFeeItemsBeans;
    private Context context;
    /**
     * Stays 1 when the two-argument constructor is used.
     */
    private int passengerCount = 1;

    public CustomPartShadowPopupViewV3(@NonNull Context context, List<FeeItemModel> allFeeItemsBeans) {
        super(context);
        this.allFeeItemsBeans = allFeeItemsBeans;
        this.context = context;
    }
    
    public CustomPartShadowPopupViewV3(@NonNull Context context, List<FeeItemModel> allFeeItemsBeans, int passengerCount) {
        super(context);
        this.allFeeItemsBeans = allFeeItemsBeans;
        this.context = context;
        this.passengerCount = passengerCount;
    }
    
    /**
     * 处理费用列表：火车票费用全部保留，其他费用按名称去重，保持原有顺序
     */
    private List<FeeItemModel> handleFeeList(List<FeeItemModel> allFeeItemsBeans) {
        List<FeeItemModel> result = new ArrayList<>();
        // Only membership is checked; the order kept on screen comes from result.
        Set<String> addedFeeNames = new LinkedHashSet<>(); // 用于保持顺序并去重
        
        // A null or empty input yields an empty list, so the popup shows no rows.
        if (allFeeItemsBeans == null || allFeeItemsBeans.isEmpty()) {
            return result;
        }
        
        for (FeeItemModel feeItem : allFeeItemsBeans) {
            // Null entries and entries with an empty name are dropped, train tickets included.
            if (feeItem != null && !TextUtils.isEmpty(feeItem.getItemName())) {
                String feeCategory = feeItem.getFeeCategory();
                String feeName = feeItem.getItemName();
                
                // 火车票费用直接添加，不去重
                if ("TRAIN_TICKET".equals(feeCategory)) {
                    result.add(feeItem);
                } else {
                    // 其他费用进行去重处理
                    if (!addedFeeNames.contains(feeName)) {
                        addedFeeNames.add(feeName);
                        result.add(feeItem);
                    }
                }
            }
        }
        
        return result;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_order_det_v2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NOMoveListview listview = findViewById(R.id.listview);
        
        // 处理费用列表：去重
        List<FeeItemModel> processedFeeList = handleFeeList(allFeeItemsBeans);
        
        // The adapter receives the filtered list, not the list passed to the constructor.
        listview.setAdapter(new CommonAdapter<FeeItemModel>(context, processedFeeList, R.layout.item_order_det_v2) {
            @Override
            public void convert(ViewHolder holder, FeeItemModel feeItemModel, int position) {
                // 设置费用名称
                holder.setText(R.id.name, feeItemModel.getItemName());
                
                // 计算费用显示
                double itemPrice = feeItemModel.getItemPrice();
                String feeCategory = feeItemModel.getFeeCategory();
                
                // 根据费用类型显示不同的计算方式
                String displayText;
                // The double is concatenated as is, so a price of 50 shows as ¥50.0; with
                // passengerCount 3 a non-ticket row reads "¥50.0 × 3人" and a ticket row "¥50.0 ×
                // 1人". Nothing is multiplied; only the factor is shown.
                if ("TRAIN_TICKET".equals(feeCategory)) {
                    // 火车票费用：单价 × 1（不受人数影响）
                    displayText = "¥" + itemPrice + " × 1人";
                } else {
                    // 其他费用：单价 × 乘客人数
                    displayText = "¥" + itemPrice + " × " + passengerCount + "人";
                }
                
                holder.setText(R.id.value, displayText);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
