/*
 * Read-only list of orders that cannot be invoiced online. initData parses the JSON string extra
 * "bundle" into an ApplyInvoiceV2Model. initView shows that model's date index as the title and
 * its disabled list in an adapter with the check boxes hidden. Tapping any item only shows a
 * toast, and the back image closes the screen.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ApplyInvoiceItemAdapter;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

public class ApplyInvoiceForUnOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private ApplyInvoiceItemAdapter mAdapter;

    private ApplyInvoiceV2Model mDataModel;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_apply_invoice_for_un_order;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read as a Serializable and cast to String. If it is absent or empty,
        // mDataModel stays null and the list stays empty.
        String json = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(json)) {
            mDataModel = GsonUtil.stringToObject(json, ApplyInvoiceV2Model.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // mAdapter is created in initView, so this depends on initView having run before
        // initListener.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                ToastUtil.showShortToast("此订单暂不支持在线开票");
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApplyInvoiceItemAdapter();
        // Check boxes are hidden because items here cannot be selected.
        mAdapter.showCheck(false);
        rv_list.setAdapter(mAdapter);

        if (mDataModel != null) {
            title_bar_value.setText(mDataModel.getDateIndex());
            mAdapter.setNewData(mDataModel.getDisabledList());
        }
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
        }
    }
}
