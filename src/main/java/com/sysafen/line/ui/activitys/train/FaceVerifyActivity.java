/*
 * Shows the front camera's preview and, on the capture button, sends the photo as Base64 with the
 * account's username and password to the presenter, whose answer arrives in onFaceVerifySuccess or
 * onFaceVerifyFail. Two events can open the camera: the surface becoming ready and the permission
 * being granted. startPreview proceeds only when both hold and no camera is open, so whichever
 * event comes last opens it. Surface destruction and onDestroy release the camera, and mCapturing
 * keeps one photo in flight at a time.
 */
package com.sysafen.line.ui.activitys.train;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sysafen.line.R;
import com.sysafen.line.contracts.train.FaceVerifyContract;
import com.sysafen.line.databinding.ActivityFaceVerifyBinding;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.train.FaceVerifyPresenter;
import com.sysafen.line.utils.ToastUtil;

/**
 * Face check of the 12306 account: the front camera's preview, and a photo taken on 拍照 that
 * the server verifies for the account. The caller gets RESULT_OK when it passes.
 */
public class FaceVerifyActivity extends BaseMvpActivity<FaceVerifyPresenter> implements FaceVerifyContract.View {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;

    private ActivityFaceVerifyBinding binding;
    private Camera mCamera;
    /**
     * Set by the surface callback; startPreview needs it before attaching the camera.
     */
    private boolean mSurfaceReady;
    /**
     * True while takePicture runs; cleared in its callback or when the camera is released.
     */
    private boolean mCapturing;

    /**
     * Callers see RESULT_OK through their requestCode; the username and password extras are sent
     * with each photo.
     */
    public static void start(Activity activity, String username, String password, int requestCode) {
        Intent intent = new Intent(activity, FaceVerifyActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    public FaceVerifyPresenter bindPresenter() {
        return new FaceVerifyPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        binding = ActivityFaceVerifyBinding.bind(((ViewGroup) findViewById(R.id.root_title_contentView)).getChildAt(0));
        binding.tvTitle.setText("人脸核验");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnManualCapture.setOnClickListener(v -> capture());
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceReady = false;
                releaseCamera();
            }
        });
        // If the permission is already granted, the preview waits only for surfaceCreated.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty result, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPreview();
            } else {
                ToastUtil.showShortToast("需要相机权限才能进行人脸核验");
            }
        }
    }

    /**
     * Opens the front camera (else the first one) into the preview surface.
     */
    private void startPreview() {
        if (mCamera != null || !mSurfaceReady
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Falls back to camera 0 when no front camera is found.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    id = i;
                    break;
                }
            }
            mCamera = Camera.open(id);
            // Rotates the on-screen preview a quarter turn for portrait; the captured bytes are
            // not rotated by this call.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(binding.surfaceView.getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            ToastUtil.showShortToast("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            // Reset so a capture cut off by release does not block later ones.
            mCapturing = false;
        }
    }

    private void capture() {
        if (mCamera == null) {
            ToastUtil.showShortToast("相机未就绪");
            return;
        }
        // Ignores taps while a picture is being taken.
        if (mCapturing) {
            return;
        }
        mCapturing = true;
        // Only the JPEG callback is given; its bytes are Base64-encoded without line breaks for
        // the request.
        mCamera.takePicture(null, null, (data, camera) -> {
            // The preview stops after a picture, so it is restarted for the next try.
            camera.startPreview();
            mCapturing = false;
            mPresenter.requestFaceVerify(getIntent().getStringExtra("username"), getIntent().getStringExtra("password"),
                    Base64.encodeToString(data, Base64.NO_WRAP));
        });
    }

    @Override
    public void onFaceVerifySuccess(BaseApiEntity<FaceVerifyResultDto> resp) {
        FaceVerifyResultDto data = resp.getData();
        // A successful call still fails the check unless the result's own code is 200; otherwise
        // the server's message, or a default, is shown.
        if (data != null && data.getCode() == 200) {
            ToastUtil.showShortToast("人脸核验成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast(data != null && data.getMsg() != null ? data.getMsg() : "人脸核验未通过");
        }
    }

    @Override
    public void onFaceVerifyFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        // Releases the camera if the surface callback has not already done so.
        releaseCamera();
        super.onDestroy();
    }
}
