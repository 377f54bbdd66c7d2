/*
 * Screen for requesting a report export: the user picks a start and end date, optionally a
 * department and a detail type, and a recipient email, then submits. Each picker or dialog writes
 * its choice into a bound view, with the display text set through setText and, where the server
 * needs a code, that code stored with setTag. verifyParams later reads those texts and tags back
 * to build the request map and hands it to submitApply, which closes the screen on success. The
 * department comes back from BDeptSelectActivity through mSelectDeptLauncher, which initListener
 * registers before any click can launch it.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.ui.activitys.business.company.BDeptSelectActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc:报表导出
 */
public class BReportExportActivity extends BaseActivity {
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_dept)
    TextView tv_dept;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_type_detail)
    TextView tv_type_detail;
    @BindView(R.id.tv_type_export)
    TextView tv_type_export;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    /**
     * Opens a date-only wheel picker for the given view and writes the chosen date into both its
     * text and its tag. The start and end fields share this method, so nothing here links the two
     * dates or forces the end to come after the start.
     */
    private void selectDate(TextView textView){
        DatimePicker picker = new DatimePicker(this);
        final DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener((year, month, day, hour, minute, second) -> {
            // The wheel gives unpadded numbers, e.g. year 2024, month 3, day 5 becomes "2024-3-5",
            // so the string is passed through DateUtils.stringToDateFormat with yyyy-MM-dd as both
            // input and output pattern before it is shown.
            String date = String.format("%s-%s-%s",year,month,day);
            date = DateUtils.stringToDateFormat(date,"yyyy-MM-dd","yyyy-MM-dd");
            textView.setText(date);
            // verifyParams reads the view's text, not this tag.
            textView.setTag(date);
        });
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_blue_b));
        wheelLayout.setSelectedTextBold(true);
        // date only, no time wheels
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        // Selectable years run from 50 before to 50 after the current one, and the wheels open on
        // today.
        wheelLayout.setRange(
                DatimeEntity.yearOnFuture(-50),
                DatimeEntity.yearOnFuture(50)
        );

        wheelLayout.setDefaultValue(DatimeEntity.now());
        wheelLayout.setDateLabel("年", "月", "日");

        picker.show();
    }

    @Override
    public void initView() {
        title_bar_value.setText("报表导出");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_type_detail.setOnClickListener(mCustomClickListener);
        tv_type_export.setOnClickListener(mCustomClickListener);
        tv_start_date.setOnClickListener(mCustomClickListener);
        tv_end_date.setOnClickListener(mCustomClickListener);
        tv_dept.setOnClickListener(mCustomClickListener);
        ll_email.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created here rather than inside the tv_dept click. On RESULT_OK the picked
        // department's name becomes the label and its code the tag, which verifyParams sends as
        // departIds. Any other result code leaves the previous choice unchanged.
        mSelectDeptLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                ,new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if(result.getResultCode() == RESULT_OK){
                            Intent intent = result.getData();
                            String name = intent.getStringExtra("name");
                            String code = intent.getStringExtra("code");

                            tv_dept.setText(name);
                            tv_dept.setTag(code);
                        }
                    }
                });
    }
    /**
     *
     * 提交数据
     */
    private void submitApply(HashMap<String, Object> params){
        // Shows a loading indicator, then runs the export request on an io thread and handles the
        // outcome on the main thread. On success it toasts and finishes the screen; on error it
        // passes the server message to onErrorStr. The indicator is hidden in onComplete.
        showLoading("加载中...");
        NetManager.getBNet().requestReportExport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int code, String errorMsg) {
                        super._onError(code, errorMsg);
                        onErrorStr(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity data) {
                        super._onSuccess(data);
                        ToastUtil.showShortToast("提交申请成功");
                        finish();
                    }
                });
    }
    /**
     * 校验字段
     */
    private void verifyParams() {
        // Start and end date are required and checked in that order: the first missing one is
        // toasted and nothing is sent. Both values come from the text shown in the views.
        String startDate = tv_start_date.getText().toString().trim();
        String endDate = tv_end_date.getText().toString().trim();

        if (TextUtils.isEmpty(startDate)) {
            ToastUtil.showShortToast("请选择起始日期");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            ToastUtil.showShortToast("请选择结束日期");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("startDate",startDate);
        params.put("endDate",endDate);
        // Department and detail type are optional, and a tag that is null (never chosen) or empty
        // is left out of the map. The department code is wrapped in a one-element list, e.g. code
        // "D1" becomes departIds ["D1"].
        String dept = (String) tv_dept.getTag();
        if(!TextUtils.isEmpty(dept)) {
            List<String> deps = new ArrayList<>();
            deps.add(dept);
            params.put("departIds", deps);
        }
        // Picking the all-details option sets an empty tag, so it sends no tansType, just as if no
        // option had been chosen.
        String detailType = (String) tv_type_detail.getTag();
        if(!TextUtils.isEmpty(detailType))
            params.put("tansType",detailType);

        // Email is also required, but it is checked only after the map is built; when it is empty
        // the map is discarded and no request is made.
        String email = tv_email.getText().toString().trim();
        if(TextUtils.isEmpty(email)){
            ToastUtil.showShortToast("请选择邮箱");
            return;
        }
        params.put("email", email);

        submitApply(params);
    }


    /**
     * Assigned in initListener. The tv_dept click launches it, so that registration must already
     * have happened.
     */
    private ActivityResultLauncher<Intent> mSelectDeptLauncher;
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Every view given mCustomClickListener in initListener is dispatched here by its id.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_dept:
                Intent deptIntent = new Intent(mContext, BDeptSelectActivity.class);
                mSelectDeptLauncher.launch(deptIntent);
                break;
            case R.id.ll_email:
                // Only the first selected contact is used. A contact without a mail address clears
                // the email text, and the empty email then stops the submit in verifyParams.
                BSelectContactDialog selectContactDialog = new BSelectContactDialog();
                selectContactDialog.setSelectType(2);
                selectContactDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> data) {
                        if(CollectionUtils.isNotEmpty(data)){
                            ContactListModel email = data.get(0);

                            tv_email.setText(TextUtils.isEmpty(email.getMail())?"":email.getMail());
                        }
                    }
                });
                selectContactDialog.showWRDialog(getSupportFragmentManager(),selectContactDialog);
                break;
            case R.id.btn_submit:
                verifyParams();
                break;
            case R.id.tv_start_date:
                selectDate(tv_start_date);
                break;
            case R.id.tv_end_date:
                selectDate(tv_end_date);
                break;
            case R.id.tv_type_detail:
                List<String> items = new ArrayList<>();
                items.add("全部明细");
                items.add("机票");
                items.add("酒店");
                PickerOptionDialog optionDialog = new PickerOptionDialog();
                optionDialog.setTitle("明细类型");
                optionDialog.setData(items);
                optionDialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String text) {
                        tv_type_detail.setText(text);

                        // Maps the picked label to the code sent as tansType: flight becomes
                        // Constans.FLIGHT, hotel becomes Constans.HOTEL, and anything else,
                        // including all details, becomes an empty tag.
                        if(TextUtils.equals("机票",text)){
                            tv_type_detail.setTag(Constans.FLIGHT);
                        }else if(TextUtils.equals("酒店",text)){
                            tv_type_detail.setTag(Constans.HOTEL);
                        }else{
                            tv_type_detail.setTag("");
                        }
                    }
                });
                optionDialog.showWRDialog(getSupportFragmentManager(), optionDialog);
                break;
            // Offers Excel or PDF and only shows the choice as the view's text; no tag is set.
            case R.id.tv_type_export:
                List<String> exportTypes = new ArrayList<>();
                exportTypes.add("Excel");
                exportTypes.add("PDF");
                PickerOptionDialog exportTypeDialog = new PickerOptionDialog();
                exportTypeDialog.setTitle("账单类型");
                exportTypeDialog.setData(exportTypes);
                exportTypeDialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String text) {
                        tv_type_export.setText(text);
                    }
                });
                exportTypeDialog.showWRDialog(getSupportFragmentManager(), exportTypeDialog);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Every @BindView id in this class has to exist in this layout with the matching view
        // type.
        return R.layout.activity_report_export;
    }
}
