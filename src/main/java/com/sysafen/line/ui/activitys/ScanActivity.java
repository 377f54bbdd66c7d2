/*
 * Starts a QR-code scan through ZXing's IntentIntegrator as soon as the activity is created. When
 * the scan returns text, it passes that text to LoginScanActivity under the key "data" and closes
 * itself.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import android.app.Activity;
import com.sysafen.line.ui.activitys.mine.login.LoginScanActivity;

/**
 * <p>描述：扫描界面</p>
 */
public class ScanActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  /**
   * Configures and launches the scanner, whose result comes back through onActivityResult below.
   * setBarcodeImageEnabled(false) returns the result without a saved image of the code.
   */
  public void initView() {
    IntentIntegrator intentIntegrator = new IntentIntegrator(ScanActivity.this);
    intentIntegrator.setDesiredBarcodeFormats("QR_CODE") // 扫描二维码
        .setPrompt("请扫描二维码") // 底部的提示文字
        .setOrientationLocked(true)
        .setCameraId(0) // 前置或者后置摄像头
        .setBeepEnabled(true) // 扫描成功的「哔哔」声
        .setBarcodeImageEnabled(false)
        .initiateScan();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode,
      @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // parseActivityResult returns null for request codes the integrator did not issue. Contents is
    // null when the scan ends without a code, and in that case nothing is started and this
    // activity stays open.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode,
        resultCode, data);
    if (null != result) {
      if (result.getContents() != null) {
        String contents = result.getContents();
        Bundle b = new Bundle();
        b.putString("data", contents);
        Intent i = new Intent(this, LoginScanActivity.class);
        i.putExtras(b);
        startActivity(i);
        finish();
      }
    }
  }
}
