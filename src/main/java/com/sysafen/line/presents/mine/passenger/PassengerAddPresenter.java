/*
 * Loads the bank list bundled in the app's assets and hands it to the view. getBankDatas reads the
 * asset file on an I/O thread and turns its JSON array of objects with "name" and "code" keys into
 * BankEntity objects. It then delivers the list on the main thread to mView.onBankSuc. It relies
 * on mContext and mView inherited from BasePresenter, and the view hears only about a successful
 * parse that yields at least one entry.
 */
package com.sysafen.line.presents.mine.passenger;

import com.sysafen.line.contracts.mine.passenger.PassengerAddContract;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.mvp.BasePresenter;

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

public class PassengerAddPresenter extends BasePresenter<PassengerAddContract.View> {




    /**
     * The returned Disposable is not kept, so this read cannot be cancelled from here. Every
     * failure inside the emitter reaches the empty onError, and the view then gets no callback at
     * all: a missing asset, invalid JSON, or an object lacking "name" or "code" (getString
     * throws).
     */
    public void getBankDatas(){
        try {
            Observable.create(new ObservableOnSubscribe<List<BankEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BankEntity>> emitter) throws Exception {
                    InputStream inputStream = mContext.getAssets().open("bank.txt");
                    if(inputStream != null){
                        // available() sizes the buffer and a single read() fills it, so the whole
                        // file is expected to arrive in one read. The bytes are then decoded with
                        // the platform default charset.
                        int size = inputStream.available();
                        byte[] buffer = new byte[size];
                        inputStream.read(buffer);
                        inputStream.close();
                        String json = new String(buffer);
                        JSONArray jsonArray = new JSONArray(json);
                        // An empty array emits nothing, so onBankSuc is not called, while
                        // onComplete still follows below.
                        if(jsonArray.length() > 0){
                            List<BankEntity> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                if(obj != null){
                                    String name = obj.getString("name");
                                    String code = obj.getString("code");
                                    BankEntity entity = new BankEntity();
                                    entity.setCode(code);
                                    entity.setName(name);
                                    list.add(entity);
                                }
                            }
                            emitter.onNext(list);
                        }




                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<BankEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<BankEntity> list) {
                            // This runs on the main thread because of observeOn. mView is
                            // rechecked because the file is parsed later and the view may be null
                            // by then.
                            if(mView != null){
                                mView.onBankSuc(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }





}
