/*
 * Shows a Base64 picture code and a field to type it in. It is built from arguments that
 * newInstance sets: the phone and the picture source. A tap on the refresh area asks the listener
 * for a new picture for that phone, and the confirm button passes the phone and the typed code.
 * setImageCode stores a new source in the arguments and shows it while a view exists. The binding
 * lives only between onCreateView and onDestroyView.
 */
package com.sysafen.line.dialogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.databinding.DialogImageCodeBinding;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.ToastUtil;

/**
 * Asks for the picture code that the server sends before an SMS code. The picture comes as
 * Base64 (with or without a "data:image/...;base64," head); tapping it asks for a new one.
 */
public class ImageCodeDialog extends BaseDialogFragment {

    /**
     * Argument keys. Phone and source are kept in the fragment's arguments so that they survive
     * fragment recreation.
     */
    private static final String KEY_PHONE = "phone";
    private static final String KEY_SOURCE = "source";

    private DialogImageCodeBinding binding;
    private CallBackListener mListener;

    /**
     * Create the dialog through this method rather than the constructor, because onCreateView and
     * setImageCode read getArguments(), which is null on a fragment created without arguments.
     */
    public static ImageCodeDialog newInstance(String phone, String source) {
        ImageCodeDialog dialog = new ImageCodeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_PHONE, phone);
        args.putString(KEY_SOURCE, source);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    /**
     * Shows a new picture and clears what was typed for the old one.
     */
    public void setImageCode(String source) {
        // Writing to the arguments means that a view created later, or after recreation, shows
        // this newest picture.
        getArguments().putString(KEY_SOURCE, source);
        // When no view exists, only the argument is updated, and onCreateView will show it.
        if (binding != null) {
            showImage(source);
            binding.etImageCode.setText("");
        }
    }

    private void showImage(String source) {
        // A null or empty source leaves the current picture as it is.
        if (TextUtils.isEmpty(source)) return;
        try {
            // Everything after the first comma is decoded, so both a "data:image/png;base64," head
            // and a bare Base64 string work. With no comma, indexOf returns -1 and substring(0)
            // keeps the whole string.
            byte[] bytes = Base64.decode(source.substring(source.indexOf(',') + 1), Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not an image, and setting that null
            // clears the picture.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.ivVerifyCode.setImageBitmap(bitmap);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mCanceledOnTouchOutside = false;
        binding = DialogImageCodeBinding.inflate(inflater, container, false);
        // The phone is read once here and captured by both click handlers.
        final String phone = getArguments().getString(KEY_PHONE);
        showImage(getArguments().getString(KEY_SOURCE));
        binding.llRefresh.setOnClickListener(v -> {
            if (mListener != null) mListener.onRefresh(phone);
        });
        binding.btnAgree.setOnClickListener(v -> {
            // Spaces around the code are trimmed first. Blank input shows a toast and calls no
            // listener, and a non-empty code with no listener set is ignored.
            String code = binding.etImageCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast("请输入图形验证码");
            } else if (mListener != null) {
                mListener.onAgree(phone, code);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a later setImageCode only updates the arguments and does not touch a
        // view that has been destroyed.
        binding = null;
        super.onDestroyView();
    }

    /**
     * onAgree receives the phone from the arguments and the trimmed code; onRefresh receives only
     * the phone.
     */
    public interface CallBackListener {
        void onAgree(String phone, String imageCode);

        void onRefresh(String phone);
    }
}
