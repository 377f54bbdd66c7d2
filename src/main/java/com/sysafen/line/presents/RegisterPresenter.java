/*
 * Runs the registration screen's form logic: it sends the registration request and fills the bank
 * and address fields from pickers. The request runs on an IO thread and reports back to the view
 * on the main thread. The bank list is read once from the asset file bank.txt and cached as the
 * tag of the bank row's layout. selectBank shows the dialog when that cache is filled and
 * otherwise calls getBankDatas, which loads the list and calls selectBank again when it completes.
 * An arrow image turns half a turn when a picker opens and turns back when the picker is picked
 * from or dismissed.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.RegisterContract;
import com.sysafen.line.dialogs.RegAddrDialog;
import com.sysafen.line.dialogs.RegBankDialog;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.ui.activitys.RegisterActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private String TAG = getClass().getSimpleName();

    private RegAddrDialog addrDialog;

    /**
     * The open bank dialog, if any. selectBank dismisses and drops it through dismissBankDialog
     * before building a new one, so the presenter holds at most one.
     */
    private RegBankDialog bankDialog;

    public RegisterPresenter() {
    }

    //dismiss dialog
    private void dismissBankDialog() {
        // Clearing the field after dismissing means the next selectBank builds a fresh dialog
        // rather than reusing the old one.
        if (bankDialog != null) {
            if (bankDialog.isShow()) {
                bankDialog.dismiss();
            }
            bankDialog = null;
        }
    }

    private void dismissAddrDialog() {
        if (addrDialog != null) {
            if (addrDialog.isShow()) {
                addrDialog.dismiss();
            }
            addrDialog = null;
        }
    }

    /**
     * 注册
     */
    @Override
    public void requestRegister(String workUnit, String password, String depositBank, String city,
                                String phone, String name, String idcNo) {
        try {
            showLoading("注册中...");
            // The request is built on the caller's thread, subscribed on the IO scheduler and
            // observed on the main thread, so both callbacks below can touch the view directly.
            NetManager.getNet().requestRegister(mContext,workUnit,password,depositBank,city,phone,name,idcNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            // The ConsumerMy handling runs first, then the loading indicator is
                            // hidden before the view is told that registration succeeded.
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            if (mView != null) {
                                mView.regSuccess();
                            }
                        }

                        @Override
                        public void _onError(int code, String cause) {
                            super._onError(code, cause);
                            // Concatenating with an empty string turns a null cause into the text
                            // "null", so showToast always gets a non-null string. onErrorStr also
                            // hides the loading indicator.
                            onErrorStr(cause+"");
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            // This is reached only by a failure while building or subscribing to the request;
            // hiding the loading here keeps the indicator from staying on screen.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
            }
        }
    }
    /**
     * 箭头旋转
     */
    public void rotateArrow(ImageView view, boolean pack) {
        // The pivot is the view's centre, for example (24, 24) for a 48 by 48 pixel arrow. If the
        // view has not been laid out yet, its size is 0 and the pivot falls on the top-left
        // corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        float fromDegrees;
        float toDegrees;
        // pack true turns the arrow from 180 to 360 degrees, back to its resting look. pack false
        // turns it from 0 to 180, flipping it. setFillAfter keeps the final angle after the 500 ms
        // run, so the arrow stays flipped while a picker is open.
        if (pack) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * 获取银行信息
     */
    public void getBankDatas(final RelativeLayout valueRel,
                             final TextView value,
                             final ImageView valueTag) {
        try {
            Observable.create(new ObservableOnSubscribe<List<BankEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BankEntity>> emitter) throws Exception {
                    // The whole asset is read into one buffer sized by available() and decoded
                    // with the platform default charset. The result must be a JSON array of
                    // objects with string fields "name" and "code". A missing key makes getString
                    // throw, which ends the stream through onError.
                    InputStream open = mContext.getAssets().open("bank.txt");
                    if (open != null) {
                        int size = open.available();
                        byte[] buffer = new byte[size];
                        open.read(buffer);
                        open.close();
                        String result = new String(buffer);
                        JSONArray array = new JSONArray(result);
                        // An empty array leaves the tag untouched, so the cache stays unset.
                        if (array.length() > 0) {
                            List<BankEntity> entities = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                if (object != null) {
                                    String name = object.getString("name");
                                    String bank_code = object.getString("code");
                                    BankEntity entity = new BankEntity();
                                    entity.setCode(bank_code);
                                    entity.setName(name);
                                    entities.add(entity);
                                }
                            }
                            // The parsed list is stored on the layout's tag instead of being
                            // emitted; selectBank reads it from there, and later calls skip
                            // reading the file.
                            valueRel.setTag(entities);
                        }
                    }

                    // Completion is the only signal this stream sends, and the observer reacts to
                    // nothing else.
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<BankEntity>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(List<BankEntity> cityEntities) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // This runs on the main thread after the tag has been written, so
                            // selectBank can now find the cached list and show the dialog.
                            selectBank(valueRel, value, valueTag);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择开户行
     */
    @Override
    public void selectBank(final RelativeLayout valueRel,
                           final TextView bankNameValue,
                           final ImageView bankNameTag) {
        try {
            // The tag is the cache written by getBankDatas. A null or empty list means the banks
            // are not loaded yet, so the else branch loads them first.
            List<BankEntity> entities = (List<BankEntity>) valueRel.getTag();
            if (entities != null && entities.size() != 0) {
                dismissBankDialog();
                bankDialog = new RegBankDialog(mContext)
                        .builder()
                        .setBank(entities)
                        .setItemClickListener(new RegBankDialog.ItemClickListener() {

                            @Override
                            public void onItemClickListener(BankEntity entities) {
                                // The bank name is shown as text and its code is kept as the
                                // TextView's tag, so whoever reads this field can get both from
                                // one view.
                                bankNameValue.setText(entities.getName());
                                bankNameValue.setTag(entities.getCode());
                            }
                        })

                        .setOnDismissListener(new RegBankDialog.IOSDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Dismissing the dialog turns the arrow back, pairing with the
                                // flip made right after show().
                                rotateArrow(bankNameTag, true);
                            }
                        });
                bankDialog.show();
                rotateArrow(bankNameTag, false);
            } else {
                getBankDatas(valueRel, bankNameValue, bankNameTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择地址
     */
    @Override
    public void selectAddress(final RelativeLayout addrRel,
                              final TextView value,
                              final ImageView valueTag,
                              final TextView TagName,
                              final int i) {
        try {
            // The arrow is flipped as the picker opens. Both picking an address and dismissing the
            // picker turn it back.
            rotateArrow(valueTag, false);
            AddressPicker picker = new AddressPicker((RegisterActivity) mContext);
            BaseWheelLayout wheelLayout = picker.getWheelLayout();
            // Sizes are given in scaled pixels. For example, with a scaledDensity of 3.0, 15
            // becomes 45 px for normal items and 17 becomes 51 px for the selected item.
            wheelLayout.setTextSize(15 * addrRel.getResources().getDisplayMetrics().scaledDensity);
            wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            wheelLayout.setSelectedTextSize(17 * addrRel.getResources().getDisplayMetrics().scaledDensity);
            wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
            wheelLayout.setSelectedTextBold(true);
            picker.setAddressMode(1);
            String defaultProvince;
            // The picker starts on the province and city already shown in value and TagName,
            // falling back to fixed names when a field is empty. The county default is always the
            // same fixed name.
            if (TextUtils.isEmpty(value.getText().toString())) {
                defaultProvince = "安徽省";
            } else {
                defaultProvince = value.getText().toString();
            }
            String defaultCity;
            if (TextUtils.isEmpty(TagName.getText().toString())) {
                defaultCity = "合肥市";
            } else {
                defaultCity = TagName.getText().toString();
            }
            picker.setDefaultValue(defaultProvince, defaultCity, "蜀山区");
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    rotateArrow(valueTag, true);
                    // i decides which view gets which part. With 1, value gets the province and
                    // TagName gets the city; with any other value the two are swapped. A missing
                    // city falls back to a fixed city name.
                    if (i == 1) {
                        value.setText(String.format("%s", province.getName()));
                        String tagName;
                        if (city == null) {
                            tagName = "合肥";
                        } else {
                            tagName = city.getName();
                        }
                        TagName.setText(String.format("%s", tagName));
                    } else {
                        String tagName;
                        if (city == null) {
                            tagName = "合肥";
                        } else {
                            tagName = city.getName();
                        }
                        TagName.setText(String.format("%s", province.getName()));
                        value.setText(String.format("%s", tagName));
                    }
                }
            });
            picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rotateArrow(valueTag, true);
                }
            });
            picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                @Override
                public void onLinkageSelected(Object first, Object second, Object third) {
                    // While the wheels scroll, the title shows the three current items joined with
                    // no separator.
                    picker.getTitleView().setText(String.format("%s%s%s",
                            picker.getFirstWheelView().formatItem(first),
                            picker.getSecondWheelView().formatItem(second),
                            picker.getThirdWheelView().formatItem(third)));
                }
            });
            picker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show loading pdg
     */
    private void showLoading(String msg) {
        // Every view call in these helpers checks mView for null first, so they do nothing when no
        // view is set.
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    /**
     * hide current loading pdg
     */
    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * error tips
     */
    private void onErrorStr(String str) {
        // The toast is shown only when a view is set, but hideLoading runs either way and makes
        // its own check.
        if (mView != null) {
            mView.showToast(str);
        }
        hideLoading();
    }
}
