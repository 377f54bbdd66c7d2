/*
 * Shows the final check screen of a flight refund request: it lists the chosen passengers and
 * flight segments, asks the server for a refund calculation, and submits the refund with the
 * chosen contact, reason and attachment URLs. initData fills the fields from the launching Intent,
 * and initView then reads them to build the two lists and the tip texts before calling
 * getCalcRefund. showCalcResult stores the server's operation and amount in fields that
 * submitRefund later sends. A separate chain, getSts then loopUpload then uploadFile, uploads
 * local photos one at a time and ends in the same refundSuc routing as a successful submit.
 */
package com.sysafen.line.ui.activitys.order;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.flight.SelectContactDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityFileV2;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityV2;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSON;

import io.reactivex.schedulers.Schedulers;

/**
 * Screen state lives in fields shared across the callbacks: initData writes them, showCalcResult
 * overwrites the calculation fields, and submitRefund and refundSuc read them.
 */
public class ApplyRefundFlightConfirmActivityV2 extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_plan_amount)
    TextView tv_plan_amount;
    @BindView(R.id.tv_reduce_amount)
    TextView tv_reduce_amount;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;


    @BindView(R.id.tv_refund_product)
    TextView tv_refund_product;
    @BindView(R.id.tv_tips1)
    TextView tv_tips1;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;

    /**
     * Adapter for the passenger list; it is created in initView and bound to mPassengerList.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Contact picked through the dialog or the system contacts app; while null, submitRefund falls
     * back to the order's own contact name and phone.
     */
    private ContactListModel mContactModel;
    /**
     * Read from the "voluntary" extra; it selects the tip texts in initView and the hint and
     * amount display in showCalcResult.
     */
    private boolean mIsVoluntary;
    private String mReason;
    private String mOrderId;
    /**
     * Passengers chosen for this refund; initData replaces this list with the "passenger" extra,
     * and its size scales the amounts in calcAmount.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Every passenger on the order; refundSuc compares its size with mPassengerList to decide
     * where to go after success.
     */
    private List<PassengersModel> mAllPassengerList = new ArrayList<>();
    private String mPhone;
    /**
     * Amount returned by the refund calculation, before calcAmount scales it by the passenger
     * count; submitRefund sends it unscaled as refundPrice.
     */
    private int mRefundAmount;
    private int mPlanRefundAmount;
    private int mRefundProduct;
    private int mReduceAmount;
    /**
     * Operation string from the calculation result, sent back as "operation" on submit; it stays
     * null if the calculation returned no data.
     */
    private String mResultType;
    private String mRemark;
    /**
     * Reason type from the "reasonType" extra (default 0); values 1 to 4 pick tip texts in
     * initView, and the value is sent as refundType.
     */
    private int mReasonType;
    /**
     * Way type from the "wayType" extra (default 0); it only changes the tips when mReasonType is
     * 4, and it is sent as refundWay.
     */
    private int mWayType;
    /**
     * Local images parsed from the "photoList" JSON extra; getSts turns the entries with a
     * non-empty url into files for the upload chain.
     */
    private List<SelectImageModel> mPhotoList = new ArrayList<>();
    private List<String> mPhotoUrlList;
    private List<String> mCertUrlList;
    private OrderFlightDetailModel mFlightDetailModel;
    private BaseQuickAdapter mFlightAdapter;
    private String mRefundHint;
    /**
     * Plain segments chosen for refund; initView adds its size to chooseConnectFlights' size to
     * pick tips, and submitRefund sends their ids as subOrderIds.
     */
    List<OrderFlightDetailModel> chooseFlights;
    List<ConnectFlightBooking> chooseConnectFlights;

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets a dark status bar font on a white status bar before handing the layout id to the
        // base class.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_apply_refund_flight_confirm_v2;
    }

    /**
     * Uploads the head of the list, and uploadFile calls back here with the rest after each
     * success. For files [a, b, c] it uploads a, then b, then c; the empty list then hides the
     * loading view and calls refundSuc.
     */
    private void loopUpload(String sts, List<File> photoList) {
        if (CollectionUtils.isNotEmpty(photoList)) {
            File file = photoList.get(0);
            uploadFile(sts, file, photoList);
        } else {
            hideLoading();
            refundSuc();
        }
    }

    /**
     * Runs after a successful submit or after the last photo upload; it shows a success toast and
     * asks App to finish the three refund screens by their simple class names.
     */
    private void refundSuc() {
        ToastUtil.showShortToast("退票申请成功");
        App app = (App) getApplicationContext();
        app.finishActivity(ApplyRefundFlightActivityV2.class.getSimpleName(), ApplyRefundFlightActivityFileV2.class.getSimpleName(), ApplyRefundFlightConfirmActivityV2.class.getSimpleName());
        // When every passenger on the order was refunded, it opens the refund detail screen with
        // the order and the passengers. Otherwise, including when mAllPassengerList is null, it
        // goes to MainActivity with the TYPE and POSITION extras.
        if (mAllPassengerList != null && mPassengerList.size() == mAllPassengerList.size()) {
            Intent intent=null;
            intent=new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle", mFlightDetailModel);
            bundle.putSerializable("passenger", (Serializable) mPassengerList);
            intent.putExtras(bundle);
            intent.putExtra("orderId", mFlightDetailModel.getId());
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 1);
            startActivity(intent);
        }


    }

    /**
     * Sums the order's fee items, multiplies both that sum and mRefundAmount by the passenger
     * count, and takes their difference. Example: fees 500 and 100, 2 passengers, mRefundAmount
     * 400 give amount 1200, refund 800 and reduce 400.
     */
    private void calcAmount() {
        int amount = 0;
        int refund = 0;
        int reduce = 0;
        if (mFlightDetailModel != null && CollectionUtils.isNotEmpty(mFlightDetailModel.getFeeItems())) {
            for (FeeItemModel item : mFlightDetailModel.getFeeItems()) {
                amount += item.getItemPrice();
            }

            amount = amount * mPassengerList.size();
            refund = mRefundAmount * mPassengerList.size();
            reduce = amount - refund;
        }
        // The fields are set as shown: mPlanRefundAmount gets the difference (400 in the example),
        // mRefundProduct the fee total (1200), and mReduceAmount the refund total (800).
        // showCalcResult shows them in tv_plan_amount, tv_refund_product and tv_reduce_amount.
        // With no detail model or no fee items, all three become 0.
        mPlanRefundAmount = reduce;
        mRefundProduct = amount;
        mReduceAmount = refund;


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("核对退票信息");

        rv_passenger.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {

            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // The display name depends on the document type. An IDCARD passenger shows the
                // plain name, and any other shows "Last/First". If the chosen form is blank, it
                // falls back to the plain name, so a passport holder with no last name shows
                // getName().
                String passengerName = "";
                String nameCh = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                String nameEn = TextUtils.isEmpty(item.getLastName()) ? "" : (item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName()));

                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    passengerName = nameCh;
                } else {
                    passengerName = nameEn;
                }

                if (TextUtils.isEmpty(passengerName.trim())) {
                    passengerName = nameCh;
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                // Text size is given in pixels from the dimension resource, and the checkbox is
                // hidden because this screen only lists passengers and offers no selection.
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_15));
                CheckBox cb_passenger = helper.getView(R.id.cb_passenger);
                cb_passenger.setVisibility(View.GONE);
                tv_name.setText(passengerName);
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);
        mAdapter.setNewData(mPassengerList);
        if (mFlightDetailModel != null) {
            tv_contact.setText(mPhone);
            if (mIsVoluntary) {
                tv_reason.setText(mReason);
            } else {
                tv_reason.setText(mReason);
            }
            // Both tips start empty, so a non-voluntary mReasonType outside 1 to 4 leaves the two
            // tip views blank.
            SpannableString spannableString1 = new SpannableString("");
            SpannableString spannableString2 = new SpannableString("");

            // For voluntary refunds, the tips depend on the total number of chosen segments:
            // exactly one plain or connecting segment gets one pair of texts, and any other count
            // gets the other pair.
            if (mIsVoluntary) {
                if (1 == (chooseFlights.size() + chooseConnectFlights.size())) {
                    spannableString1 = new SpannableString("*提交后将取消机位无法再使用，请确认电话能联系到您，中途无法撤销退票申请，请谨慎提交");
                    // Span offsets are character positions in these exact literals. Range 0 to 1
                    // colours the leading asterisk, and the other ranges colour and bold a stretch
                    // of the sentence, so editing a literal means recounting its offsets.
                    spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 5, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 5, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString2 = new SpannableString("*若退票申请通过，预计在1小时内为您退款，具体退款时间以实际到账为准");
                    spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString1 = new SpannableString("*提交退票将为您核实退票手续费并联系您，请确认能联系到您，否则可能影响退票");
                    spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 20, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 20, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString2 = new SpannableString("*提交后不会取消机位，若30分钟内无法联系到您将取消退票申请，确认后最晚 1 小时内退款完成");
                    spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                // For non-voluntary refunds, the first tip is the same for types 1 to 4. The
                // second tip follows the reason type, and for type 4 it also follows whether
                // mWayType is 1.
                switch (mReasonType) {
                    case 1:
                        spannableString1 = new SpannableString("*提交后将为您申请全退，若不满足航司全退政策，将按照航司规则转为自愿原因退票");
                        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2 = new SpannableString("*提交后不会取消机位，若30分钟内无法联系到您将取消退票申请，确认后最晚 1 小时内退款完成");
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 2:
                        spannableString1 = new SpannableString("*提交后将为您申请全退，若不满足航司全退政策，将按照航司规则转为自愿原因退票");
                        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2 = new SpannableString("*提交后不会取消机位，若30分钟内无法联系到您将取消退票申请，确认后最晚 1 小时内退款完成");
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 11, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 3:
                        spannableString1 = new SpannableString("*提交后将为您申请全退，若不满足航司全退政策，将按照航司规则转为自愿原因退票");
                        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2 = new SpannableString("*提交后将取消机位无法再使用，请确认电话能联系到您，中途无法撤销退票申请，请谨慎提交");
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 5, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 5, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 4:
                        if (1 == mWayType) {
                            spannableString1 = new SpannableString("*提交后将为您申请全退，若不满足航司全退政策，将按照航司规则转为自愿原因退票");
                            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString2 = new SpannableString("*提交后不会取消机位，中途可联系客服撤销退票申请，如审核通过后最晚 1 小时内退款完成");
                            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 11, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 11, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString1 = new SpannableString("*提交后将为您申请全退，若不满足航司全退政策，将按照航司规则转为自愿原因退票");
                            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString2 = new SpannableString("*提交后将取消机位无法再使用，请确认电话能联系到您，中途无法撤销退票申请，请谨慎提交");
                            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)), 5, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 5, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        break;
                }
            }

            tv_tips1.setText(spannableString1);
            tv_tips2.setText(spannableString2);

            rv_flight_info.setLayoutManager(new LinearLayoutManager(this));
            mFlightAdapter = new BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder>(R.layout.item_apply_refund_flight_info_v2) {

                @Override
                public void convert(BaseViewHolder helper, OrderFlightDetailModel item) {
                    TextView tv_name = helper.getView(R.id.tv_name);
                    TextView tv_name_connect = helper.getView(R.id.tv_name_connect);
                    // Rows with more than one connecting segment show the first two segments, each
                    // only if it is selected. Other rows show the row's own route when the row
                    // itself is selected.
                    if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                        if (item.getConnectFlight().get(0).isSelect()) {
                            // Builds "Dep-Arr date time" plus a departure suffix, converting the
                            // date from yyyy-MM-dd to month/day through DateUtils.
                            String s = item.getConnectFlight().get(0).getDepCityName() + "-" +
                                    item.getConnectFlight().get(0).getArrCityName() + " " +
                                    DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM月dd日") +
                                    " " + item.getConnectFlight().get(0).getDepTime() + "起飞";
                            tv_name.setText(s);
                        } else {
                            tv_name.setVisibility(View.GONE);

                        }
                        if (item.getConnectFlight().get(1).isSelect()) {
                            String s = item.getConnectFlight().get(1).getDepCityName() + "-" +
                                    item.getConnectFlight().get(1).getArrCityName() + " " +
                                    DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM月dd日") +
                                    " " + item.getConnectFlight().get(1).getDepTime() + "起飞";
                            tv_name_connect.setText(s);
                            tv_name_connect.setVisibility(View.VISIBLE);
                        } else {
                            tv_name_connect.setVisibility(View.GONE);
                        }
                    } else {
                        if (item.isSelect()) {
                            String s = item.getDepCity() + "-" +
                                    item.getArrCity() + " " +
                                    DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM月dd日") +
                                    " " + item.getDepTime() + "起飞";
                            tv_name.setText(s);
                        } else {
                            tv_name_connect.setVisibility(View.GONE);
                        }
                    }
                }
            };
            mFlightAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
            rv_flight_info.setAdapter(mFlightAdapter);
            // The flight list uses the order's sub-orders when there are any; otherwise it wraps
            // the order itself in a one-item list, so a single-flight order still shows one row.
            if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                List<OrderFlightDetailModel> orderFlightDetailModels = mFlightDetailModel.getSubList();
                mFlightAdapter.setNewData(orderFlightDetailModels);
            } else {
                List<OrderFlightDetailModel> orderFlightDetailModels = Lists.newArrayList(mFlightDetailModel);
                mFlightAdapter.setNewData(orderFlightDetailModels);
            }
            // The calculation is requested only after the views exist, because its result writes
            // straight into the amount and button views.
            getCalcRefund(mOrderId);
        }
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here and later handed to the contact dialog instead of being
        // registered on click.
        contactLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 处理从系统联系人应用返回的结果
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                Uri contactUri = data.getData();
                                // Reads the display name and the _ID column from the picked row,
                                // then looks up a phone number with that id.
                                String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID};
                                Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);

                                if (cursor != null && cursor.moveToFirst()) {
                                    // 获取联系人姓名和电话号码
                                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                                    String phoneNumber = getPhoneNumber(contactId);
                                    // A contact built here carries only a name and a phone, with
                                    // no id or phone code, so submitRefund sends a null contactId
                                    // for it.
                                    mContactModel = new ContactListModel();
                                    mContactModel.setName(name);
                                    mContactModel.setPhone(phoneNumber);
                                    tv_contact.setText(phoneNumber);
                                }
                                // The cursor is closed whether or not a row was found, but only
                                // when the query returned one.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * 获取联系人电话号码
     */
    private String getPhoneNumber(String contactId) {
        // Looks up the first Phone row whose CONTACT_ID equals the given id and returns its
        // NUMBER, or null when there is no cursor or no row; the cursor is closed on both paths.
        Cursor phoneCursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId},
                null
        );

        if (phoneCursor != null) {
            if (phoneCursor.moveToFirst()) {
                String phoneNumber = phoneCursor.getString(
                        phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                );
                phoneCursor.close();
                return phoneNumber;
            }
            phoneCursor.close();
        }

        return null; // 如果没有找到电话号码
    }

    /**
     * Takes the calculation result, stores its operation and amount, and recomputes the totals
     * before any view uses them. A null model changes nothing, so the amounts stay 0 and
     * mResultType stays null.
     */
    private void showCalcResult(CalcRefundModel model) {
        if (model != null) {
            mResultType = model.getOperation();
            mRefundAmount = model.getAmount();
            calcAmount();
            // The hint starts as the verification text. Voluntary refunds with HAS_CONFIRM switch
            // to the seat-cancel text when there is no change order id. Non-voluntary refunds
            // always get the seat-cancel text plus a note asking for a reachable phone.
            mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font><br>原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
            if (mIsVoluntary) {
                if (TextUtils.equals(mResultType, "HAS_CONFIRM")) {
                    if (mFlightDetailModel.getChangeOrderId() == null || TextUtils.isEmpty(mFlightDetailModel.getChangeOrderId())) {
                        mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。<br>若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                    } else {
                        mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font><br>原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                    }
                }

            } else {
                mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。<br>若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。<br>若审核不通过会有客服联系您，请确保预留联系人手机号能联系到您。";
            }
            mFlightDetailModel.isGlobal();
            // Amount display takes the first matching rule. An order with a change order id shows
            // "to be confirmed" with the call-back button. Otherwise, a voluntary refund whose
            // operation is not WAIT_CONFIRM shows real amounts. Anything else shows "to be
            // confirmed", with the call-back button only for reason type 1.
            if (mFlightDetailModel.getChangeOrderId() != null && !TextUtils.isEmpty(mFlightDetailModel.getChangeOrderId())) {
                btn_next.setText("提交申请，客服将致电确认");
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
            } else if (mIsVoluntary && !TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
                btn_next.setText("我已知晓，确认提交");
                tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
                tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
            } else {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");

                tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
                if (1 == mReasonType) {
                    btn_next.setText("提交申请，客服将致电确认");
                } else {
                    btn_next.setText("我已知晓，确认提交");

                }
            }
            // The fee total is shown in every case, even when the other two amounts read "to be
            // confirmed".
            tv_refund_product.setText(StringUtils.formatRMBSymbol(mRefundProduct));


        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // All four views share mCustomClickListener, which routes clicks to onClickListener by
        // view id.
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        ll_contact.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        mFlightDetailModel = (OrderFlightDetailModel) bundle.getSerializable("bundle");
        mPassengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
        mAllPassengerList = (List<PassengersModel>) bundle.getSerializable("allPassenger");
        chooseFlights = (List<OrderFlightDetailModel>) bundle.getSerializable("chooseFlights");
        chooseConnectFlights = (List<ConnectFlightBooking>) bundle.getSerializable("chooseConnectFlights");
        mPhotoUrlList = (List<String>) bundle.getSerializable("refundUrl");
        mCertUrlList = (List<String>) bundle.getSerializable("certUrl");
        mIsVoluntary = bundle.getBoolean("voluntary");
        mReason = getIntent().getStringExtra("reason");
        mRemark = getIntent().getStringExtra("remark");
        mReasonType = getIntent().getIntExtra("reasonType", 0);
        mWayType = getIntent().getIntExtra("wayType", 0);
        if (mFlightDetailModel != null) {
            mPhone = mFlightDetailModel.getContactPhone();
            mOrderId = mFlightDetailModel.getId();
        }
        // The photo list arrives as a JSON string and is appended to mPhotoList, so an empty or
        // missing extra leaves the list empty.
        String photoListStr = getIntent().getStringExtra("photoList");
        if (!TextUtils.isEmpty(photoListStr)) {
            List<SelectImageModel> selectImageModels = GsonUtil.stringToListObject(photoListStr, SelectImageModel.class);
            mPhotoList.addAll(selectImageModels);
        }

    }

    /**
     * Fetches the upload token, strips every double quote from it, and turns each photo with a
     * non-empty url into a File before starting the upload chain; errors are left to ConsumerMy.
     */
    public void getSts() {
        try {
            NetManager
                    .getNet()
                    .requestSts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int errorCode, String err) {
                            super._onError(errorCode, err);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);
                            String sts = ((String) BaseApiEntity.getData()).replaceAll("\"", "");
                            List<File> files = new ArrayList<>();
                            for (SelectImageModel item : mPhotoList) {
                                if (!TextUtils.isEmpty(item.getUrl())) {
                                    File file = new File(item.getUrl());
                                    files.add(file);
                                }
                            }
                            loopUpload(sts, files);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the international flight info for an order and converts each returned item into an
     * InternationFlightModel.
     */
    public void getGlobalFlightInfo(String orderId) {
        try {
            showLoading("加载中...");
            NetManager
                    .getNet()
                    .requestOrderGlobalFlightInfo(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<Object>>>() {

                        @Override
                        public void _onError(int errorCode, String err) {
                            super._onError(errorCode, err);
                            onErrorStr(err);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<Object>> BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);
                            hideLoading();
                            List<InternationFlightModel> objectList = new ArrayList<>();
                            List<Object> data = BaseApiEntity.getData();
                            if (CollectionUtils.isNotEmpty(data)) {
                                for (Object item : data) {
                                    try {
                                        // Each item is converted to a fastjson object, and its
                                        // nested id object is flattened to its inner id string
                                        // before parsing with Gson, so {"id":{"id":"A1"}} becomes
                                        // {"id":"A1"}. An item that fails to convert is skipped,
                                        // and the rest still load.
                                        JSONObject jsonObjectWrapper = (JSONObject) JSON.toJSON(item);
                                        jsonObjectWrapper.put("id", String.valueOf(jsonObjectWrapper.getJSONObject("id").getString("id")));
                                        InternationFlightModel internationFlightModel = GsonUtil.stringToObject(jsonObjectWrapper.toString(), InternationFlightModel.class);
                                        objectList.add(internationFlightModel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Asks the server to calculate an APPLY_REFUND for the order. On success, the loading view is
     * hidden before showCalcResult fills the amounts; on error, the message is shown and the
     * amounts keep their defaults.
     */
    public void getCalcRefund(String orderId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            params.put("operation", "APPLY_REFUND");
            showLoading("加载中...");
            NetManager
                    .getNet()
                    .requestCalcRefund(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {

                        @Override
                        public void _onError(int errorCode, String err) {
                            super._onError(errorCode, err);
                            onErrorStr(err);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);
                            hideLoading();
                            showCalcResult(BaseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Back closes the screen, the next button submits, the contact row opens the contact
        // dialog, and the right title calls WXUtils.openService.
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_next:
                submitRefund(true);
                break;
            case R.id.ll_contact:
                // The dialog receives the current contact so it can mark it, and it receives the
                // launcher so it can open the system contacts app; only the first contact of a
                // returned selection is used.
                SelectContactDialogV2 selectContactDialog = new SelectContactDialogV2();
                selectContactDialog.setSelectContact(mContactModel);
                selectContactDialog.setContactLauncher(contactLauncher);
                selectContactDialog.setListener(new SelectContactDialogV2.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> selectContact) {
                        if (CollectionUtils.isNotEmpty(selectContact)) {
                            onContactSuc(selectContact.get(0));
                        }
                    }

                });
                selectContactDialog.showWRDialog(getSupportFragmentManager(), selectContactDialog);
                break;
            case R.id.right_title_value:
                WXUtils.openService();
                break;
        }
    }

    /**
     * Ignores null, and otherwise stores the contact and shows "+code phone", so phone code 86 and
     * phone 123 display as "+86 123".
     */
    public void onContactSuc(ContactListModel item) {
        if (item != null) {
            mContactModel = item;
            tv_contact.setText("+" + item.getPhoneCode() + " " + item.getPhone());
        }
    }

    private ActivityResultLauncher<Intent> contactLauncher;

    /**
     * Submits the refund straight away with the stored calculation result. The body carries
     * passenger ids, the chosen sub-order and connecting booking ids, reason, remark, the contact,
     * and any uploaded URLs. Success goes to refundSuc.
     */
    public void submitRefund(boolean isExtra) {
        try {

            List<String> passengerList = new ArrayList<>();
            for (PassengersModel passengersModel : mPassengerList) {
                passengerList.add(passengersModel.getId());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("operation", mResultType);
            params.put("orderId", mOrderId);
            List<String> subOrderIds = chooseFlights.stream()
                    .map(OrderFlightDetailModel::getId)
                    .collect(Collectors.toList());
            params.put("subOrderIds", subOrderIds);

            List<String> connectBookingIds = chooseConnectFlights.stream()
                    .map(ConnectFlightBooking::getId)
                    .collect(Collectors.toList());
            params.put("connectBookingIds", connectBookingIds);
            params.put("refundType", mReasonType);
            params.put("refundWay", mWayType);
            params.put("passengerIds", passengerList);
            params.put("refundReason", mReason);
            params.put("refundPrice", mRefundAmount);
            params.put("mark", mRemark);
            // A contact picked on this screen wins; otherwise the order's contact name and phone
            // are sent, with no contactId.
            if (mContactModel != null) {
                params.put("contactName", mContactModel.getName());
                params.put("contactId", mContactModel.getId());
                params.put("contactPhone", mContactModel.getPhone());
            } else {
                params.put("contactName", mFlightDetailModel.getContactName());
                params.put("contactPhone", mFlightDetailModel.getContactPhone());
            }
            // The URL lists are added only when the launching screen passed them, so absent keys
            // are left out of the body instead of sent as null.
            if (mPhotoUrlList != null) {
                params.put("refundUrl", mPhotoUrlList);
            }
            if (mCertUrlList != null) {
                params.put("certUrl", mCertUrlList);
            }
            showLoading("加载中...");
            NetManager
                    .getNet()
                    .requestSubmitRefundV3(GsonUtil.objectToString(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int errorCode, String err) {
                            super._onError(errorCode, err);
                            onErrorStr(err);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);
                            hideLoading();
                            refundSuc();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Uploads one file as a multipart form tagged with the token, the order id as bizId, and
     * REFUND as bizType. A null file only shows a toast, and the chain does not go on.
     */
    public void uploadFile(String sts, File path, List<File> pathList) {
        if (path == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }
        showLoading("加载中...");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        builder.addFormDataPart("sts", sts);
        builder.addFormDataPart("bizId", String.valueOf(mOrderId));
        builder.addFormDataPart("bizType", "REFUND");
        builder.addFormDataPart("file", path.getName(), requestFile);
        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        try {
            NetManager
                    .getNet()
                    .upLoadFile(parts, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        // A failed upload hides the loading view and shows the error, which stops
                        // the chain, so the remaining files are not sent and refundSuc is not
                        // reached.
                        @Override
                        public void _onError(int errorCode, String err) {
                            super._onError(errorCode, err);
                            hideLoading();
                            ToastUtil.showShortToast(err);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);
                            // Copies every file but the first into a new list, dropping the one
                            // just uploaded, and hands it back to loopUpload; a one-file list
                            // becomes empty and ends the chain.
                            List<File> photoList = new ArrayList<>();
                            for (int i = 0; i < pathList.size(); i++) {
                                if (i != 0) {
                                    File file = pathList.get(i);
                                    photoList.add(file);
                                }
                            }
                            loopUpload(sts, photoList);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
