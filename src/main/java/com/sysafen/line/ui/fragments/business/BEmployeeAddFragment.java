/*
 * Collects a new employee's details in a form and, after local checks, sends them to the business
 * backend as an add-employee request. Values picked in other screens (department, leader,
 * positions, dialing code, card bank) come back through activity-result launchers. Each is stored
 * as the tag of its text view, while the text shows what the user picked; verifyParams later reads
 * those tags into the request map. Identity documents live in mSelectCardList, which the list
 * adapter also shows, and adding or deleting one reruns setInfo to toggle the English-name rows. A
 * corporate-card radio group shows or hides the bank and document rows, and choosing "no" clears
 * them.
 */
package com.sysafen.line.ui.fragments.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.PassengerIDTypeAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.PassengerIDTypeModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.ui.activitys.business.company.BDeptSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeListSelectActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionMultiSelectActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Views are injected from the layout returned by setContentViewResId. Every view wired to
 * mCustomClickListener in initListener has a matching case in onClickListener.
 */
public class BEmployeeAddFragment extends BaseFragment {
    /**
     * Shows the documents in mSelectCardList through mAdapter; its rows have delete and
     * validity-date children handled in initListener.
     */
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    /**
     * The text is the label the user chose, and the tag is the matching permission code (BOOKER or
     * SEARCH) that verifyParams sends as travelAuth.
     */
    @BindView(R.id.tv_auth_hint)
    TextView tv_auth_hint;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.ll_chinese)
    LinearLayout ll_chinese;
    @BindView(R.id.tv_chinese)
    TextView tv_chinese;
    @BindView(R.id.tv_english)
    TextView tv_english;
    @BindView(R.id.ll_last_name)
    LinearLayout ll_last_name;
    @BindView(R.id.et_english_last_name)
    EditText et_english_last_name;
    @BindView(R.id.ll_first_name)
    LinearLayout ll_first_name;
    @BindView(R.id.et_english_first_name)
    EditText et_english_first_name;
    @BindView(R.id.ll_mobile_code)
    LinearLayout ll_mobile_code;
    /**
     * The tag holds the dialing code without the leading "+" and stays null until a country is
     * picked, so phoneCode may be sent as null.
     */
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_mail)
    EditText et_mail;
    @BindView(R.id.et_employee_number)
    EditText et_employee_number;
    /**
     * The text lists every selected position name, but the tag keeps only the first selected id,
     * which is the single positionId sent.
     */
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_dept)
    TextView tv_dept;
    @BindView(R.id.tv_leader)
    TextView tv_leader;
    @BindView(R.id.rg_gwk)
    RadioGroup rg_gwk;
    @BindView(R.id.rb_gwk_yes)
    RadioButton rb_gwk_yes;
    @BindView(R.id.rb_gwk_no)
    RadioButton rb_gwk_no;
    @BindView(R.id.divider_gwk_bank)
    View dividerGwkBank;
    @BindView(R.id.ll_gwk_bank)
    LinearLayout ll_gwk_bank;
    /**
     * The tag holds the chosen bank code and is reset to null whenever the corporate card is
     * switched off.
     */
    @BindView(R.id.tv_gwk_bank)
    TextView tv_gwk_bank;
    @BindView(R.id.divider_gwk_cert)
    View dividerGwkCert;
    @BindView(R.id.ll_gwk_cert)
    LinearLayout ll_gwk_cert;
    /**
     * The tag holds the card type of the document chosen as the card's opening document; it is
     * reset to null together with the bank.
     */
    @BindView(R.id.tv_gwk_cert)
    TextView tv_gwk_cert;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_add_certificate)
    TextView tv_add_certificate;

    /**
     * Tracks which name tab is active. It is flipped by either tab and only drives the tab styling
     * and row visibility; verifyParams does not read it.
     */
    private boolean mIsChinese = true;

    /**
     * Documents the user has added, kept to one per card type by showLicenceDialog. setInfo hands
     * this same list to mAdapter, so edits made here show after a notify, and the whole list is
     * sent as cardList.
     */
    private List<PassengerIDTypeModel> mSelectCardList = new ArrayList<>();
    /**
     * Shared by showGwkCertDialog and showLicenceDialog, so it always refers to the most recently
     * created of the two; each item click dismisses the dialog through it.
     */
    private CommonCustomViewDialog mLicenceDialog;
    private PassengerIDTypeAdapter mAdapter;

    /**
     * Each launcher is registered once in initListener and launched from onClickListener. AndroidX
     * requires registerForActivityResult before the fragment is started, so these registrations
     * must stay in a setup step that runs that early.
     */
    private ActivityResultLauncher<Intent> mSelectLeaderLauncher;
    private ActivityResultLauncher<Intent> mSelectPositionLauncher;
    private ActivityResultLauncher<Intent> mSelectDeptLauncher;
    private ActivityResultLauncher<Intent> mSelectBankLauncher;
    private ActivityResultLauncher<Intent> mSelectPhoneCodeLauncher;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_employee_add;
    }

    @Override
    public void initView() {

        // The default label and tag match the first option of the permission dialog, so a form
        // left untouched submits BOOKER.
        tv_auth_hint.setText("查看及预订权限");
        tv_auth_hint.setTag("BOOKER");

        // A caller may preset the department through arguments. It is applied only when the id is
        // non-empty; otherwise the view keeps its layout placeholder and no departId is sent
        // unless one is picked.
        String deptName = getArguments().getString("dept_name");
        String deptId = getArguments().getString("dept_id");
        if (!TextUtils.isEmpty(deptId)) {
            tv_dept.setText(deptName);
            tv_dept.setTextColor(getResources().getColor(R.color.color_text));
            tv_dept.setTag(deptId);
        }

        // Starts with the corporate card off and its bank and document rows hidden and reset to
        // their hint text.
        rb_gwk_no.setChecked(true);
        updateGwkDetailVisibility(false);
        rv_license.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PassengerIDTypeAdapter();
        rv_license.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        ll_mobile_code.setOnClickListener(mCustomClickListener);

        tv_english.setOnClickListener(mCustomClickListener);
        tv_chinese.setOnClickListener(mCustomClickListener);

        tv_leader.setOnClickListener(mCustomClickListener);
        tv_dept.setOnClickListener(mCustomClickListener);
        tv_position.setOnClickListener(mCustomClickListener);

        tv_auth_hint.setOnClickListener(mCustomClickListener);

        btn_submit.setOnClickListener(mCustomClickListener);

        tv_gwk_bank.setOnClickListener(mCustomClickListener);
        tv_gwk_cert.setOnClickListener(mCustomClickListener);

        tv_add_certificate.setOnClickListener(mCustomClickListener);

        // Keeps the bank and document rows in step with the radio choice; switching to "no" also
        // clears any bank or document already chosen.
        rg_gwk.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_gwk_yes) {
                updateGwkDetailVisibility(true);
            } else if (checkedId == R.id.rb_gwk_no) {
                updateGwkDetailVisibility(false);
            }
        });

        mSelectBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The bank list returns a BankModel as JSON under "bundle". Its name is
                        // shown and its code becomes the tag that verifyParams sends as
                        // depositBank.
                        String bundle = data.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(bundle)) {
                            BankModel bankModel = GsonUtil.stringToObject(bundle, BankModel.class);

                            tv_gwk_bank.setText(bankModel.getName());
                            tv_gwk_bank.setTextColor(getResources().getColor(R.color.color_text));
                            tv_gwk_bank.setTag(bankModel.getCode());
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The model is the row's own entry in mSelectCardList, because the adapter was
                // given that list in setInfo.
                PassengerIDTypeModel model = (PassengerIDTypeModel) adapter.getItem(position);
                switch (view.getId()) {
                    // Removes every entry with the deleted card's type, not just the tapped row.
                    // The iterator's remove avoids a ConcurrentModificationException while
                    // looping.
                    case R.id.iv_delete:
                        if (CollectionUtils.isNotEmpty(mSelectCardList)) {
                            Iterator selectIt = mSelectCardList.iterator();
                            while (selectIt.hasNext()) {
                                PassengerIDTypeModel selectValue = (PassengerIDTypeModel) selectIt.next();
                                if (TextUtils.equals(selectValue.getCardType(), model.getCardType())) {
                                    selectIt.remove();
                                }
                            }
                        }

                        // When an ID card or passport is deleted while the corporate card is on,
                        // checks whether another ID card or passport remains. If none does, the
                        // corporate card is switched off, since verifyParams requires one of them
                        // for that option.
                        if ((TextUtils.equals(model.getCardType(), ValueUtils.getIDTypeStr(Constans.IDType.IDCARD.getType())) || TextUtils.equals(model.getCardType(), ValueUtils.getIDTypeStr(Constans.IDType.PASSPORT.getType()))) && rb_gwk_yes.isChecked()) {

                            boolean hasIDPassport = false;
                            Iterator selectIt = mSelectCardList.iterator();
                            while (selectIt.hasNext()) {
                                PassengerIDTypeModel selectValue = (PassengerIDTypeModel) selectIt.next();
                                // The remaining cards are compared with the raw IDType values
                                // here, whereas the deleted card above is compared through
                                // ValueUtils.getIDTypeStr.
                                if (TextUtils.equals(selectValue.getCardType(), Constans.IDType.IDCARD.getType()) || TextUtils.equals(selectValue.getCardType(), Constans.IDType.PASSPORT.getType())) {
                                    hasIDPassport = true;
                                }
                            }

                            if (!hasIDPassport) {
                                // Setting the radio also fires the group listener. The explicit
                                // reset that follows makes the outcome independent of that
                                // listener.
                                rb_gwk_no.setChecked(true);
                                updateGwkDetailVisibility(false);
                            }
                        }

                        // Recomputes the English-name row visibility and rebinds the adapter to
                        // the shortened list.
                        setInfo();
                        break;

                    // Tapping a row's date area opens the picker, which writes the validity date
                    // straight into that model.
                    case R.id.ll_date:
                        showDateDialog(model);
                        break;
                }
            }
        });

        mSelectDeptLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Department results carry the display name and the id separately; the id
                    // becomes the tag sent as departId.
                    String name = data.getStringExtra("name");
                    String code = data.getStringExtra("code");
                    tv_dept.setText(name);
                    tv_dept.setTextColor(getResources().getColor(R.color.color_text));
                    tv_dept.setTag(code);
                }
            }
        });

        mSelectLeaderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The employee picker returns one EmployeeInfoModel as JSON under "data". Its
                    // id becomes the tag sent as leaderId, and an empty result leaves the previous
                    // choice untouched.
                    String jsonString = result.getData().getStringExtra("data");

                    if (!TextUtils.isEmpty(jsonString)) {
                        EmployeeInfoModel model = GsonUtil.stringToObject(jsonString, EmployeeInfoModel.class);
                        tv_leader.setText(model.getName());
                        tv_leader.setTextColor(getResources().getColor(R.color.color_text));
                        tv_leader.setTag(model.getId());
                    }
                }
            }
        });


        mSelectPositionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String jsonString = result.getData().getStringExtra("data");
                    String nameStr = result.getData().getStringExtra("nameList");
                    // Ids and names arrive as two JSON string arrays. Both must be non-empty for
                    // the view to change; otherwise the earlier selection stays as it was.
                    List<String> selectPostionList = GsonUtil.stringToListObject(jsonString, String.class);
                    List<String> selectPostionName = GsonUtil.stringToListObject(nameStr, String.class);

                    if (selectPostionList != null && !selectPostionList.isEmpty() && selectPostionName != null && !selectPostionName.isEmpty()) {

                        // The names are joined with a full-width comma; for example, two names A
                        // and B display as "A，B", while the tag keeps only the first id.
                        tv_position.setText(TextUtils.join("，", selectPostionName));
                        tv_position.setTextColor(getResources().getColor(R.color.color_text));
                        tv_position.setTag(selectPostionList.get(0));
                    }
                }
            }
        });

        mSelectPhoneCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String name = data.getStringExtra("name");
                    String code = data.getStringExtra("code");
                    // The "+" is only for display; the tag keeps the bare code that verifyParams
                    // sends as phoneCode.
                    tv_country_code.setText("+" + code);
                    tv_country_code.setTag(code);
                }
            }
        });
    }

    /**
     * Decides whether the English surname and given-name rows are needed. Any card whose type is
     * in the listed non-ID-card set turns them on. With an empty list, or only ID cards, the rows
     * are hidden. This does not change mIsChinese, the tab styling or the Chinese-name row.
     */
    private void setInfo() {
        boolean isChinese = true;
        for (PassengerIDTypeModel cardModel : mSelectCardList) {
            // The first test excludes IDCARD, and the remaining tests name the document types that
            // call for an English name. For example, a list holding an ID card and a passport
            // leaves isChinese false because of the passport.
            if (!TextUtils.equals(cardModel.getCardType(), Constans.IDType.IDCARD.getType()) && (TextUtils.equals(cardModel.getCardType(), Constans.IDType.PASSPORT.getType()) || TextUtils.equals(cardModel.getCardType(), Constans.IDType.HK_MACAU_PERMIT.getType()) || TextUtils.equals(cardModel.getCardType(), Constans.IDType.TAIWAN_PERMIT.getType()) || TextUtils.equals(cardModel.getCardType(), Constans.IDType.HOMETOWN.getType()) || TextUtils.equals(cardModel.getCardType(), Constans.IDType.TAIWAN.getType()) || TextUtils.equals(cardModel.getCardType(), Constans.IDType.HK_MACAU.getType()) || TextUtils.equals(cardModel.getCardType(), Constans.IDType.FOREIGNER.getType()))) {
                isChinese = false;
            }
        }

        ll_last_name.setVisibility(isChinese ? View.GONE : View.VISIBLE);
        ll_first_name.setVisibility(isChinese ? View.GONE : View.VISIBLE);

        // Passes the same list object to the adapter, so later in-place changes to mSelectCardList
        // only need a notifyDataSetChanged.
        mAdapter.setNewData(mSelectCardList);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);

        // Dispatches all clicks registered in initListener; views with no case here fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.btn_submit:
                // Runs local validation and, only if every check passes, builds and submits the
                // request.
                verifyParams();
                break;

            case R.id.ll_mobile_code:
                Intent intent = new Intent(mContext, CountryPickerActivity.class);
                mSelectPhoneCodeLauncher.launch(intent);
                break;

            case R.id.tv_english:
            case R.id.tv_chinese:
                // Either tab flips the mode, so tapping the tab that is already active also
                // switches. The block then swaps the two tab backgrounds and text colours, shows
                // the Chinese-name row in Chinese mode and the two English-name rows otherwise.
                mIsChinese = !mIsChinese;
                tv_chinese.setBackgroundResource(mIsChinese ? R.drawable.shape_corner_blue_4 : R.drawable.shape_corner_transparent_4);
                tv_english.setBackgroundResource(!mIsChinese ? R.drawable.shape_corner_blue_4 : R.drawable.shape_corner_transparent_4);
                tv_chinese.setTextColor(mIsChinese ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
                tv_english.setTextColor(!mIsChinese ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));

                // These visibility settings can later be overridden for the English rows by
                // setInfo, which sets them from the document list alone.
                ll_chinese.setVisibility(mIsChinese ? View.VISIBLE : View.GONE);
                ll_last_name.setVisibility(!mIsChinese ? View.VISIBLE : View.GONE);
                ll_first_name.setVisibility(!mIsChinese ? View.VISIBLE : View.GONE);
                break;

            case R.id.tv_leader:
                Intent leaderIntent = new Intent(mContext, BEmployeeListSelectActivity.class);
                // The picker screen receives its title through the "title" extra; the result
                // arrives in mSelectLeaderLauncher's callback.
                leaderIntent.putExtra("title", "选择直属主管");
                mSelectLeaderLauncher.launch(leaderIntent);
                break;

            case R.id.tv_dept:
                Intent depIntent = new Intent(mContext, BDeptSelectActivity.class);
                mSelectDeptLauncher.launch(depIntent);
                break;

            case R.id.tv_position:

                Intent positionIntent = new Intent(mContext, BPositionMultiSelectActivity.class);
                mSelectPositionLauncher.launch(positionIntent);
                break;

            // Offers the two permission labels. The first maps to BOOKER and any other confirmed
            // label to SEARCH, and that tag becomes travelAuth.
            case R.id.tv_auth_hint:

                List<String> list = new ArrayList<>();
                list.add("查看及预订权限");
                list.add("查看权限");

                PickerOptionDialog dialog = new PickerOptionDialog();
                dialog.setTitle("预订权限");
                dialog.setData(list);
                dialog.setListener(new PickerOptionDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String str) {
                        tv_auth_hint.setText(str);
                        if (TextUtils.equals("查看及预订权限", str)) {
                            tv_auth_hint.setTag("BOOKER");
                        } else {
                            tv_auth_hint.setTag("SEARCH");
                        }
                    }
                });
                // The dialog is shown on the child fragment manager, so it is tied to this
                // fragment rather than to the host activity.
                dialog.showWRDialog(getChildFragmentManager(), dialog);
                break;

            case R.id.tv_gwk_bank:
                Intent bankIntent = new Intent(mContext, BankListActivity.class);
                mSelectBankLauncher.launch(bankIntent);
                break;

            case R.id.tv_gwk_cert:

                // Lets the user pick which document type was used to open the corporate card; it
                // is only reachable while the card rows are visible.
                showGwkCertDialog();
                break;

            case R.id.tv_add_certificate:
                // Lets the user add a document type to mSelectCardList.
                showLicenceDialog();
                break;
        }
    }

    /**
     * True shows the two dividers and the bank and document rows. False hides them and resets both
     * views to hint text, gray colour and a null tag, so stale choices cannot reach verifyParams.
     */
    private void updateGwkDetailVisibility(boolean visibility) {
        dividerGwkBank.setVisibility(visibility ? View.VISIBLE : View.GONE);
        ll_gwk_bank.setVisibility(visibility ? View.VISIBLE : View.GONE);
        dividerGwkCert.setVisibility(visibility ? View.VISIBLE : View.GONE);
        ll_gwk_cert.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (!visibility) {
            tv_gwk_bank.setText("请选择乘机人本人公务卡发卡银行");
            tv_gwk_bank.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_gwk_bank.setTag(null);
            tv_gwk_cert.setText("请选择乘机人本人开卡证件");
            tv_gwk_cert.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_gwk_cert.setTag(null);
        }
    }

    /**
     * Builds a dialog listing every IDType entry. Picking one shows its name and stores its card
     * type as tv_gwk_cert's tag, then dismisses the dialog through mLicenceDialog. It does not
     * require the chosen type to be among the added documents.
     */
    private void showGwkCertDialog() {

        View view = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));

        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder holder, PassengerIDTypeModel item) {
                // The trailing newline adds an empty line under each title in the list row.
                holder.setText(R.id.tv_title, item.getName() + "\n");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter1.getItem(position);
                tv_gwk_cert.setText(item.getName());
                tv_gwk_cert.setTextColor(getResources().getColor(R.color.color_text));
                tv_gwk_cert.setTag(item.getCardType());
                if (mLicenceDialog != null) {
                    mLicenceDialog.dismissAllowingStateLoss();
                }
            }
        });
        rv_list.setAdapter(adapter);

        List<PassengerIDTypeModel> typeList = new ArrayList<>();
        // Builds one fresh model per IDType constant in enum declaration order, with only type and
        // name set.
        for (Constans.IDType value : EnumSet.allOf(Constans.IDType.class)) {
            PassengerIDTypeModel model = new PassengerIDTypeModel();
            model.setCardType(value.getType());
            model.setName(value.getName());
            typeList.add(model);
        }
        adapter.setNewData(typeList);

        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择开卡证件");
        mLicenceDialog.setCustomView(view);

        // The WeakReference is dereferenced at once while mLicenceDialog still holds the dialog,
        // so get() returns that same dialog here.
        CommonCustomViewDialog weakRefMsgDialog = new WeakReference<>(mLicenceDialog).get();
        weakRefMsgDialog.show(getChildFragmentManager(), "GwkCertDialog");
    }

    /**
     * Shows every IDType in a picker. Choosing a type not yet in mSelectCardList appends a new
     * model for it, refreshes the list and name rows, and closes the dialog. Choosing a type that
     * is already present shows a toast and leaves the dialog open.
     */
    private void showLicenceDialog() {


        View view = getLayoutInflater().inflate(R.layout.view_passengers_identity_type, null, false);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));

        BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder> adapter = new BaseQuickAdapter<PassengerIDTypeModel, BaseViewHolder>(R.layout.item_custom) {
            @Override
            public void convert(BaseViewHolder holder, PassengerIDTypeModel item) {
                holder.setText(R.id.tv_title, item.getName() + "\n");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerIDTypeModel item = (PassengerIDTypeModel) adapter.getItem(position);
                // Compares card types only, so each type can appear at most once in
                // mSelectCardList.
                boolean isExist = false;
                for (PassengerIDTypeModel model : mSelectCardList) {
                    if (TextUtils.equals(model.getCardType(), item.getCardType())) {
                        isExist = true;
                    }
                }

                if (isExist) {
                    ToastUtil.showShortToast("证件已添加");
                } else {
                    // The appended model is the picker's own instance, so the card number and date
                    // later entered in the list row are stored on it.
                    mSelectCardList.add(item);
                    mAdapter.notifyDataSetChanged();

                    // Adding a passport or another non-ID document here is what makes the
                    // English-name rows appear.
                    setInfo();

                    if (mLicenceDialog != null) {
                        mLicenceDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });
        rv_list.setAdapter(adapter);

        List<PassengerIDTypeModel> typeList = new ArrayList<>();
        for (Constans.IDType value : EnumSet.allOf(Constans.IDType.class)) {
            PassengerIDTypeModel model = new PassengerIDTypeModel();
            model.setCardType(value.getType());
            model.setName(value.getName());
            typeList.add(model);
        }
        adapter.setNewData(typeList);

        mLicenceDialog = new CommonCustomViewDialog();
        mLicenceDialog.setTitle("选择证件类型");
        mLicenceDialog.setCustomView(view);

        // Uses a different fragment tag from showGwkCertDialog; both dialogs still share
        // mLicenceDialog.
        CommonCustomViewDialog weakRefMsgDialog = new WeakReference<>(mLicenceDialog).get();
        weakRefMsgDialog.show(getChildFragmentManager(), "CommonCustomViewDialog");
    }

    /**
     * Opens a date-only picker limited to dates from now up to fifty years ahead. The picked date
     * is written as the validity time of the given document model, and the list is then refreshed.
     */
    private void showDateDialog(PassengerIDTypeModel item) {
        DatimePicker picker = new DatimePicker(getActivity());
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.getTimeWheelLayout().setVisibility(View.GONE);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // The format string does not zero-pad, so a single-digit month or day produces
                // text such as year-3-7. DateUtils is then given "yyyy-MM-dd" as both the input
                // and the output pattern.
                item.setValidTime(DateUtils.stringToDateFormat(String.format("%s-%s-%s", year, month, day), "yyyy-MM-dd", "yyyy-MM-dd"));
                mAdapter.notifyDataSetChanged();
            }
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
        // Date mode 0 and time mode -1, together with the hidden time wheel, leave only the date
        // wheels active.
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(-1);
        // With no default value, the initial selection is left to the wheel layout, within the
        // range set below.
        wheelLayout.setDefaultValue(null);
        DatimeEntity startValue = DatimeEntity.now();
        DatimeEntity endValue = DatimeEntity.yearOnFuture(50);
        wheelLayout.setRange(startValue, endValue);
        wheelLayout.setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. The order is
     * name, mobile, at least one document, each document's number and required validity date, and
     * then, only with the corporate card on, bank, opening document and an ID card or passport. It
     * then builds the request map.
     */
    private void verifyParams() {

        String name = et_name.getText().toString().trim();
        String lastName = et_english_last_name.getText().toString().trim();
        String firstName = et_english_first_name.getText().toString().trim();
        String mobileStr = et_mobile.getText().toString().trim();


        // The Chinese-name field is required even when the English tab is active; the English
        // names themselves are never checked and are sent even if empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入中文姓名");
            return;
        }


        if (TextUtils.isEmpty(mobileStr)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }

        if (CollectionUtils.isEmpty(mSelectCardList)) {
            ToastUtil.showShortToast("请添加证件信息");
            return;
        }

        boolean hasIdCard = false;
        boolean hasPassport = false;

        String passengersTips = "";
        String validDateTips = "";
        // Stops at the first document missing its number, or missing a validity date where
        // isShowValidDate is true. For example, with an ID card that has a number and a passport
        // that has none, the toast asks for the passport number. A break always leads to a return
        // below, so the ID card and passport flags are complete whenever they are read.
        for (PassengerIDTypeModel value : mSelectCardList) {
            if (TextUtils.isEmpty(value.getCard())) {
                passengersTips = "请输入" + value.getName() + "证件号码";
                break;
            } else if (value.isShowValidDate() && TextUtils.isEmpty(value.getValidTime())) {
                validDateTips = "请选择" + value.getName() + "有效期";
                break;
            } else {
                if (TextUtils.equals(Constans.IDType.IDCARD.getType(), value.getCardType())) {
                    hasIdCard = true;
                }

                if (TextUtils.equals(Constans.IDType.PASSPORT.getType(), value.getCardType())) {
                    hasPassport = true;
                }
            }
        }

        if (!TextUtils.isEmpty(passengersTips)) {
            ToastUtil.showShortToast(passengersTips);
            return;
        }

        if (!TextUtils.isEmpty(validDateTips)) {
            ToastUtil.showShortToast(validDateTips);
            return;
        }

        // Reads the bank tag before the radio check because it is reused for depositBank below;
        // while the card is off the tag is null after updateGwkDetailVisibility(false).
        String code = (String) tv_gwk_bank.getTag();
        if (rb_gwk_yes.isChecked()) {
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast("请选择乘机人本人公务卡发卡银行");
                return;
            }

            String cardType = (String) tv_gwk_cert.getTag();
            if (TextUtils.isEmpty(cardType)) {
                ToastUtil.showShortToast("请选择乘机人本人开卡证件");
                return;
            }

            // With the corporate card on, at least one added document must be an ID card or a
            // passport.
            if (!hasIdCard && !hasPassport) {
                ToastUtil.showShortToast("请添加身份证或护照");
                return;
            }
        }

        // Tag-backed values are sent as stored. phoneCode may be null, travelAuth is BOOKER or
        // SEARCH, and cardList is the live document list with its entered numbers and dates.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("lastName", lastName);
        params.put("firstName", firstName);
        params.put("phone", mobileStr);
        params.put("phoneCode", tv_country_code.getTag());
        params.put("email", et_mail.getText().toString().trim());
        params.put("workNo", et_employee_number.getText().toString().trim());
        params.put("travelAuth", tv_auth_hint.getTag());
        params.put("cardList", mSelectCardList);
        if (rb_gwk_yes.isChecked()) {
            params.put("depositBank", code);
            params.put("cardType", tv_gwk_cert.getTag());
        } else {
            // Without a corporate card, depositBank gets a fixed placeholder string and no
            // cardType key is added.
            params.put("depositBank", "无");
        }


        // Leader, position and department are optional, and each key is added only when a choice
        // exists; for the department an empty id counts as no choice.
        if (tv_leader.getTag() != null) {
            params.put("leaderId", tv_leader.getTag());
        }

        if (tv_position.getTag() != null) {
            params.put("positionId", tv_position.getTag());
        }

        String deptId = (String) tv_dept.getTag();
        if (!TextUtils.isEmpty(deptId)) {
            params.put("departId", deptId);
        }

        submit(params);
    }

    /**
     * Sends the map on the IO scheduler and handles the result on the main thread. A loading
     * indicator is shown before the call and hidden in onComplete, and errors are passed to
     * onErrorStr with the server message.
     */
    private void submit(Map<String, Object> params) {
        showLoading("加载中...");

        NetManager.getBNet().requestEmployeeAdd(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

            @Override
            public void _onError(int errorCode, String message) {
                super._onError(errorCode, message);
                onErrorStr(message);
            }

            @Override
            public void onComplete() {
                super.onComplete();

                hideLoading();
            }

            // On success the host activity returns RESULT_OK to its caller and closes, which also
            // removes this fragment.
            @Override
            public void _onSuccess(BaseApiEntity baseApiEntity) {
                super._onSuccess(baseApiEntity);
                ToastUtil.showShortToast("提交成功");
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }
}
