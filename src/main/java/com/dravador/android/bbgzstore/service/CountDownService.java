/*
 * Bound service that asks the server how long until the next red-packet rain and turns the answer
 * into broadcasts. Binding registers a receiver and fires the first request, and each later
 * "isAppOnBackground2" broadcast fires another. A reply first drives the home-icon broadcast. It
 * then either starts a one-second countdown whose end sends the rain broadcast, or sends that
 * broadcast at once when no time remains. The shared Disposable limits it to one countdown at a
 * time, and onUnbind undoes the receiver registration made in onBind.
 */
package com.dravador.android.bbgzstore.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.dravador.android.bbgzstore.bean.RedPacketRainRemainTimeBean;
import com.dravador.android.bbgzstore.broadcast.RedPacketRainReceiver;
import com.dravador.android.bbgzstore.net.ApiRetrofit;
import com.dravador.android.bbgzstore.request.bean.MemberIdRequest;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CountDownService extends Service {
    private static final String TAG = "countDown";

    /**
     * Non-null while a countdown runs; countdown ignores new calls until the tick at zero resets
     * it to null.
     */
    Disposable disposable;
    private final IBinder binder = new MyBinder();

    /**
     * Registered in onBind and unregistered in onUnbind, so broadcast-driven refreshes happen only
     * while a client is bound.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MyLogUtil.e("service", "service中接收到广播");
            requestRemainTime();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        MyLogUtil.e(TAG, "执行onBind");
        registerBroadCast();
        requestRemainTime();
        return binder;
    }

    private void registerBroadCast(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("isAppOnBackground2");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Posts a JSON member request on the io scheduler and handles the reply on the main thread,
     * where the countdown and broadcasts run; errors reach the empty onError and are dropped.
     */
    public void requestRemainTime() {
        MemberIdRequest memberId = new MemberIdRequest();
        ApiRetrofit.getApiService().getRedPacketRainRemainTime(createRequestBody(memberId)).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new
                Observer<RedPacketRainRemainTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RedPacketRainRemainTimeBean responseBody) {
                        RedPacketRainRemainTimeBean.DataBean dataBean = responseBody.getData();
                        // No data or an empty activity id hides the home icon and stops; otherwise
                        // the icon is shown before any timing checks.
                        if (dataBean == null) {
                            sendNotifyHomeRedPacketRainIcon(false);
                            return;
                        } else {
                            String activityId = dataBean.getId();
                            if (TextUtils.isEmpty(activityId)){
                                sendNotifyHomeRedPacketRainIcon(false);
                                return;
                            }else {
                                sendNotifyHomeRedPacketRainIcon(true);
                            }
                        }

                        String sec = dataBean.getSec();
                        String id = dataBean.getId();
                        String durationTime = dataBean.getDurationTime();
                        // A missing sec or duration leaves the icon shown but schedules nothing.
                        if (TextUtils.isEmpty(sec) || TextUtils.isEmpty(durationTime)) {
                            return;
                        }
                        // The duration is not used for timing here; it only travels as the
                        // countDownTime extra of the rain broadcast.
                        int time = Integer.valueOf(dataBean.getDurationTime());
                        long remainTime = Long.parseLong(sec);
                        if (remainTime > 0) {
                            // sec is treated as milliseconds, and whole seconds plus one are
                            // passed on: sec "5400" gives 5400/1000 = 5 by integer division, then
                            // 6, so the rain broadcast fires about six seconds later.
                            countdown(Math.round(remainTime / 1000) + 1, id, time);
                        } else {
                            // With no time left, a non-empty type sends the rain broadcast only
                            // when it is "2", while an empty type always sends it.
                            String type = dataBean.getType();
                            if (!TextUtils.isEmpty(type)) {
                                if ("2".equals(type)) {
                                    sendNotifyRedPacketRain(id, time);
                                }
                            } else {
                                sendNotifyRedPacketRain(id, time);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sendNotifyRedPacketRain(String activityId, int countDownTime) {
        MyLogUtil.e("life", "接口数据请求完成，准备发送广播");
        Intent intent = new Intent(this, RedPacketRainReceiver.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("countDownTime", countDownTime);
        intent.setAction("com.dravador.android.bbgzstore.broadcast.RedPacketRainReceiver");
        sendBroadcast(intent);
    }

    private void sendNotifyHomeRedPacketRainIcon(boolean isShowIcon) {
        // Implicit broadcast telling listeners whether to show or hide the home red-packet-rain
        // icon.
        Intent intent2 = new Intent("updateHomeRedPacketRainIcon2");
        intent2.putExtra("isShowIcon", isShowIcon);
        sendBroadcast(intent2);
    }

    /**
     * Serializes any request object with Gson into a UTF-8 JSON body and logs the JSON before it
     * is sent.
     */
    private RequestBody createRequestBody(Object data) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(data);
        MyLogUtil.i("myurl", "RequestBody: " + jsonStr);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

    }

    /**
     * Counts time seconds down to zero and sends the rain broadcast at zero; a call with time <=
     * 0, or while another countdown is active, does nothing.
     */
    public void countdown(final long time, final String activityId, final int countDownTime){
        if (time <= 0) return;
        if (disposable == null) {
            // interval emits 0,1,2,... starting at once, mapped to time, time-1, ...; take(time +
            // 1) stops after the zero value, so time 6 emits 6 down to 0 over six seconds.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return time - aLong;
                        }
                    })
                    .take(time + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                        MyLogUtil.d(TAG, "倒计时===" + aLong);
                        if (0 == aLong) {
                            // Clearing the field before sending lets the next requestRemainTime
                            // start a fresh countdown.
                            disposable = null;
                            sendNotifyRedPacketRain(activityId,countDownTime);
                        }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if(broadcastReceiver != null){
            unregisterReceiver(broadcastReceiver);
        }
        return super.onUnbind(intent);
    }

    /**
     * Lets a bound client get this service instance and call requestRemainTime or countdown
     * directly.
     */
    public class MyBinder extends Binder {
        public CountDownService getService() {
            return CountDownService.this;
        }
    }
}
