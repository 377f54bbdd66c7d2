/*
 * Hotel invoice request screen. The user picks an invoice header in InvoiceHeaderActivity, whose
 * result fills the title and tax number fields, then submits through a confirmation dialog. The
 * overrides supply BaseMvpActivity with the layout, the window feature, the view setup and the
 * presenter, while the view fields are filled by the matching view binding. Taps on back,
 * select-tax, commit and the no-data layout all arrive at onClick, and the switch state is
 * mirrored into isChecked through onCheckedChanged.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.HotelInvoiceContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelInvoicePresenter;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceHeaderActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

public class HotelInvoiceActivity extends BaseMvpActivity<HotelInvoicePresenter> implements HotelInvoiceContract.View, SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.title_values)
    TextView titleValues;
    @BindView(R.id.tax_value)
    TextView taxValue;
    @BindView(R.id.email_value)
    EditText emailValue;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Mirrors the switch; it stays false until the first onCheckedChanged call.
     */
    private boolean isChecked = false;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_hotel_invoice;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window feature requests only before content is added, so this request
        // must happen before the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // The activity's own title text replaces the base title. Registering the switch listener
        // here keeps isChecked in step from the first toggle.
        hideTitle();
        titleBarValue.setText("酒店发票");
        switchBtn.setOnCheckedChangeListener(this);
    }

    @Override
    public HotelInvoicePresenter bindPresenter() {
        return new HotelInvoicePresenter();
    }

    @OnClick({R.id.back_image_value, R.id.commit_btn_value, R.id.select_tax_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.select_tax_value:
                // The 1001 passed as TYPE is also the request code that onActivityResult matches
                // to read back the chosen header.
                Intent intent = new Intent(this, InvoiceHeaderActivity.class);
                intent.putExtra("TYPE", 1001);
                startActivityForResult(intent, 1001);
                break;
            case R.id.commit_btn_value:
                String title = titleValues.getText().toString();
                // This local String shadows the TextView field of the same name, so the field has
                // to be reached through this.
                String taxValue = this.taxValue.getText().toString();
                String email = emailValue.getText().toString();

                // The title is checked before the tax number, so if both are empty only the header
                // prompt shows. The confirmation dialog opens only when both are non-empty.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showShortToast("请选择抬头名称");
                    return;
                }

                if (TextUtils.isEmpty(taxValue)) {
                    ToastUtil.showShortToast("请选择税号");
                    return;
                }

                AlertIOSDialog alertIOSDialog = new AlertIOSDialog(this).builder();
                alertIOSDialog.setTitle("提交").setMsg("是否提交申请?").setPoBtn("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 is handled; cancelled or other results leave the
        // title and tax fields as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // The chosen header comes back as JSON under the Json key and is parsed into an
                // InvoiceEntity. Its title and tax number then fill the two fields.
                String json = data.getStringExtra("Json");
                InvoiceEntity invoiceEntity = GsonUtil.stringToObject(json, InvoiceEntity.class);

                titleValues.setText(invoiceEntity.getTitle());
                taxValue.setText(invoiceEntity.getTaxNo());
            }
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        this.isChecked = isChecked;
    }
}
