/*
 * Splits each API reply by its code: 200 goes to the success hook and any other code to the error
 * hooks. A failed request is mapped to its HTTP status, or to the network error code when it is
 * not an HTTP failure. Every hook defaults to a no-op, so a subclass overrides only the ones it
 * needs; onSubscribe and onComplete do nothing.
 */
package com.sysafen.line.net;

import com.sysafen.line.entitys.BaseApiEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 接口回调。code 为 200 的回复交给 _onSuccess；其余回复先交 _onErrorKey（带回复的 signKey），再交 _onError。
 * 请求本身失败时交 _onError：HTTP 错误带状态码，其他（网络、解析）带 NET_ERROR。
 */
public abstract class ConsumerMy<T extends BaseApiEntity> implements Observer<T> {

    public static final int SUCCESS = 200;
    /**
     * Negative, so it never equals an HTTP status passed on from onError.
     */
    public static final int NET_ERROR = -200;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t.getCode() == SUCCESS) {
            _onSuccess(t);
        } else {
            _onErrorKey(t.getSignKey(), t.getCode(), t.getMessage());
            _onError(t.getCode(), t.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            _onError(((HttpException) e).code(), "服务器异常，请稍后重试");
        } else {
            _onError(NET_ERROR, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    public void _onSuccess(T t) {
    }

    public void _onError(int code, String msg) {
    }

    public void _onErrorKey(String signKey, int code, String msg) {
    }
}
