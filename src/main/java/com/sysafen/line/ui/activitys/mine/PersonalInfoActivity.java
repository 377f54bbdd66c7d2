/*
 * Shows the personal profile loaded from the mine request. Tapping the name, ID card, city, bank
 * or company row opens PersonalInfoModifyActivity with that field's type and current text. A
 * RESULT_OK return reloads the whole profile. The mobile row has no handler, so the number can't
 * be changed from here.
 */
package com.sysafen.line.ui.activitys.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The personal user's profile: name, ID card, mobile, city, official-card bank and work unit.
 * A row opens PersonalInfoModifyActivity for that field; the profile reloads after a change.
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_flag)
    ImageView mIvFlag;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.rl_card)
    RelativeLayout rl_card;

    /**
     * Created in initListener; registerForActivityResult has to run before the activity is
     * started, so that call must stay in the creation path.
     */
    private ActivityResultLauncher<Intent> mModifyLauncher;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("个人信息");
        // Loads the profile on entry; the same request runs again after each saved edit.
        requestMine();
    }

    @Override
    public void initListener() {
        super.initListener();
        // All rows share the base click listener, which forwards to onClickListener below.
        mBackImageValue.setOnClickListener(mCustomClickListener);
        rl_name.setOnClickListener(mCustomClickListener);
        rl_card.setOnClickListener(mCustomClickListener);
        rl_city.setOnClickListener(mCustomClickListener);
        rl_bank.setOnClickListener(mCustomClickListener);
        rl_company.setOnClickListener(mCustomClickListener);
        // Only RESULT_OK reloads. A cancelled editor leaves the shown values untouched.
        mModifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                requestMine();
            }
        });
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Dispatch by view id. Each row passes its type constant and the view whose current text
        // seeds the editor.
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.rl_name) {
            modify(PersonalInfoModifyActivity.MODIFY_TYPE_NAME, mTvName);
        } else if (id == R.id.rl_card) {
            modify(PersonalInfoModifyActivity.MODIFY_TYPE_CARD, mTvIdCard);
        } else if (id == R.id.rl_city) {
            modify(PersonalInfoModifyActivity.MODIFY_TYPE_CITY, mTvCity);
        } else if (id == R.id.rl_bank) {
            modify(PersonalInfoModifyActivity.MODIFY_TYPE_BANK, mTvBank);
        } else if (id == R.id.rl_company) {
            modify(PersonalInfoModifyActivity.MODIFY_TYPE_COMPANY, mTvCompany);
        }
    }

    /**
     * Opens the editor for one field with its current text.
     */
    private void modify(int type, TextView current) {
        Intent intent = new Intent(this, PersonalInfoModifyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bundle", current.getText().toString());
        mModifyLauncher.launch(intent);
    }

    /**
     * Shows a loader that is hidden on success and left to onErrorStr on failure.
     */
    private void requestMine() {
        showLoading("加载中...");
        NetManager.getNet().requestMine(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<PersonDetEntity> data) {
                        hideLoading();
                        PersonDetEntity entity = data.getData();
                        // No data leaves the old values. The mTvName check skips updates once
                        // views are no longer bound, as when the reply arrives after the screen
                        // has closed.
                        if (entity != null && mTvName != null) {
                            mTvName.setText(entity.getName());
                            // The flag icon appears only for a credited profile.
                            mIvFlag.setVisibility(entity.isCredited() ? View.VISIBLE : View.GONE);
                            mTvIdCard.setText(entity.getIdcard());
                            mTvMobile.setText(entity.getPhone());
                            mTvCity.setText(entity.getCity());
                            mTvBank.setText(entity.getDepositBank());
                            mTvCompany.setText(entity.getWorkUnit());
                        }
                    }

                    @Override
                    public void _onError(int code, String msg) {
                        onErrorStr(msg);
                    }
                });
    }
}
