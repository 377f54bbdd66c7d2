/*
 * Lets the user pick a courier company and returns its name to the caller. A fixed list of twelve
 * name and icon pairs is shown. Tapping a row, or confirming a typed name, puts that name in the
 * result Intent under "bundle" with RESULT_OK and finishes. initListener attaches the item
 * listener to mAdapter, which initView creates, so initView must run first.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;//返回
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;//标题
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_company)
    EditText et_company;//输入框
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;//确定
    //适配器
    private BaseQuickAdapter mAdapter;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_logistics_company;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_confirm.setOnClickListener(mCustomClickListener);
        // A tapped row returns that row's title and ignores whatever is typed in the box.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is filled only from getLogisticsData.
                CustomModel item = (CustomModel) adapter.getItem(position);
                toBack(item.getTitle());
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        title_bar_value.setText("选择物流公司");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        //增加分割线
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each row shows the item's icon resource and title.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_logistics_company) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, CustomModel customModel) {
                baseViewHolder.setImageResource(R.id.iv_logistics, customModel.getImgRes());
                baseViewHolder.setText(R.id.tv_logistics, customModel.getTitle());
            }
        };
        rv_list.setAdapter(mAdapter);
        //加载数据
        mAdapter.setNewData(getLogisticsData());
    }

    @Override
    public void onClickListener(View v) {
        int id = v.getId();
        // The back arrow finishes without setResult, so the caller receives the default
        // RESULT_CANCELED and no name.
        if (id == R.id.back_image_value) {//返回
            finish();
        } else if (id == R.id.tv_confirm) {//确定
            // Input is trimmed, so input made only of whitespace counts as empty; it gets a toast
            // and the screen stays open.
            String name = et_company.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("请输入快递公司名称");
                return;
            }
            toBack(name);
        }
    }

    /**
     * This is the only place a result is set; both selection paths pass their name through here.
     */
    private void toBack(String name) {
        Intent mIntent = new Intent();
        mIntent.putExtra("bundle", name);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    /**
     * List order is display order, top to bottom.
     */
    private List<CustomModel> getLogisticsData() {
        List<CustomModel> list = new ArrayList<>();
        list.add(new CustomModel("京东快递", R.drawable.icon_logistics_jd));
        list.add(new CustomModel("顺丰快递", R.drawable.icon_logistics_sf));
        list.add(new CustomModel("邮政EMS", R.drawable.icon_logistics_ems));
        list.add(new CustomModel("中通快递", R.drawable.icon_logistics_zto));
        list.add(new CustomModel("韵达快递", R.drawable.icon_logistics_yd));
        list.add(new CustomModel("圆通快递", R.drawable.icon_logistics_yt));
        list.add(new CustomModel("申通快递", R.drawable.icon_logistics_st));
        list.add(new CustomModel("德邦快递", R.drawable.icon_logistics_db));
        list.add(new CustomModel("邮政快递包裹", R.drawable.icon_logistics_yz));
        list.add(new CustomModel("极兔速递", R.drawable.icon_logistics_jt));
        list.add(new CustomModel("百世快运", R.drawable.icon_logistics_bs));
        list.add(new CustomModel("优速物流", R.drawable.icon_logistics_ys));
        return list;
    }


}
