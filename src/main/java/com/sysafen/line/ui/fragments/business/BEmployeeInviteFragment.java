/*
 * Lets a business user invite employees by link, by WeChat share or by QR code. initView first
 * reads the company from the application object and fetches a QR image into iv_qrcode. The three
 * clickable rows then route through onClickListener to getLink, which requests an invite URL and
 * either opens a WeChat share prompt or copies the URL. Network calls run on the IO scheduler and
 * deliver results on the main thread, where the views are touched.
 */
package com.sysafen.line.ui.fragments.business;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeInviteFragment extends BaseFragment {
  @BindView(R.id.ll_invite_link)
  LinearLayout ll_invite_link;
  @BindView(R.id.iv_qrcode)
  ImageView iv_qrcode;
  @BindView(R.id.ll_invite_wechat)
  LinearLayout ll_invite_wechat;
  @BindView(R.id.ll_invite_qrcode)
  LinearLayout ll_invite_qrcode;
  /**
   * Set in initView and read later when the WeChat share is confirmed, where it supplies the
   * company name for the share description.
   */
  private CompanyInfoModel mCompanyModel;

  /**
   * Type 1 leads to the WeChat share dialog and type 2 copies the URL to the clipboard with a
   * toast; any other value fetches the link but does nothing with it.
   */
  private void getLink(int type) {
    try {
      // The loading indicator is hidden again in onComplete below.
      showLoading("加载中...");
      NetManager.getBNet().requestEmployeeLink(new HashMap<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
        @Override
        public void onComplete() {
          super.onComplete();
          hideLoading();
        }

        @Override
        public void _onSuccess(BaseApiEntity entity) {
          super._onSuccess(entity);
          // The invite URL arrives in the response's message field, not in its data.
          String url = entity.getMessage();
          // An empty URL ends the flow silently, with neither a dialog nor a toast.
          if (TextUtils.isEmpty(url)) {
            return;
          }
          if (type == 1) {
            showWXDialog(url);
          } else if (type == 2) {
            ClipboardUtils.copyText(url);
            ToastUtil.showShortToast("链接已复制，快去分享给好友吧");
          }
        }
      });
    } catch (Exception e) {
      // Only exceptions thrown while building or subscribing to the request land here; failures
      // delivered later go to the ConsumerMy callbacks.
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  /**
   * Fetches without a loading indicator, so the QR image may appear after the rest of the screen.
   */
  private void getQRCode() {
    try {
      NetManager.getBNet().requestEmployeeQRCode(new HashMap<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {

        @Override
        public void _onSuccess(BaseApiEntity entity) {
          super._onSuccess(entity);
          // The data payload is read as a Base64 string of image bytes; the cast throws if the
          // payload is another type.
          String image = (String) entity.getData();
          if (TextUtils.isEmpty(image)) {
            return;
          }
          // Decoded with the default Base64 flags, then turned into a Bitmap from the whole byte
          // array.
          byte[] bytes = Base64.decode(image, Base64.DEFAULT);
          Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
          iv_qrcode.setImageBitmap(bitmap);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      onErrorStr(e.getMessage());
    }
  }

  /**
   * The prompt text names the app, while the shared message names the company; sharing happens
   * only on confirm, and cancel does nothing.
   */
  private void showWXDialog(String url) {
    String company = AppUtils.getAppName();
    String message = company + "想要打开微信";
    new CommonAlertDialog().setShowTitle(false).setContent(message).setConfirmStr("打开").setListener(new CommonAlertDialog.CallBackListener() {

      @Override
      public void onConfirm() {
        // Relies on initView having loaded mCompanyModel before any click.
        String company = mCompanyModel.getName();
        String title = "员工邀请";
        String desc = company + "邀请您加入";
        WXUtils.shareWebPageMessage(url, title, desc);
      }

      @Override
      public void onCancel() {

      }
    }).showDialog(getChildFragmentManager());
  }

  @Override
  public void initListener() {
    super.initListener();
    // All three rows share mCustomClickListener, which hands clicks to onClickListener.
    ll_invite_link.setOnClickListener(mCustomClickListener);
    ll_invite_wechat.setOnClickListener(mCustomClickListener);
    ll_invite_qrcode.setOnClickListener(mCustomClickListener);
  }

  @Override
  public void initView() {
    mCompanyModel = ((App) getActivity().getApplicationContext()).getCompanyInfo();
    getQRCode();
  }

  @Override
  public void onClickListener(View v) {
    super.onClickListener(v);
    switch (v.getId()) {
      case R.id.ll_invite_link:
        getLink(2);
        break;
      case R.id.ll_invite_wechat:
        getLink(1);
        break;
      // The QR code row also shares the link through WeChat, the same as the WeChat row.
      case R.id.ll_invite_qrcode:
        getLink(1);
        break;
    }
  }

  @Override
  public int setContentViewResId() {
    return R.layout.fragment_b_employee_invite;
  }
}
