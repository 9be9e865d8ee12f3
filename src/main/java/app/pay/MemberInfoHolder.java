/*
 * Keeps the latest member info in a LiveData that lifecycle owners can observe, and refetches it
 * from the server when needed. fetchMemberInfo posts to the member-info endpoint and passes the
 * result to updateMemberInfo, which ignores null. For a non-null result it stamps the time and,
 * for VIP members, sets a cache window from expireSeconds. refreshIfNeeded triggers a fetch when
 * forced, or when a VIP entry's window has passed. Non-VIP entries get a zero window and never
 * expire into a refresh.
 */
package app.pay;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util8.ApiRequest;
import app.util8.LazyValue;

import event.LoginEvent;

import api.AdManager2;
import app.service.ApiCallback;

public class MemberInfoHolder {
    /**
     * Lazily creates the shared instance. The constructor is public, so separate instances, each
     * with its own LiveData, remain possible.
     */
    private final static LazyValue<MemberInfoHolder> instanceHolder = new LazyValue<MemberInfoHolder>() {
        @Override
        public MemberInfoHolder create() {
            return new MemberInfoHolder();
        }
    };

    private MutableLiveData<LoginEvent> memberInfoLiveData;
    /**
     * Nothing here clears this flag, so every refreshIfNeeded call fetches until
     * setForceRefresh(false) is called.
     */
    private boolean forceRefresh;
    // 缓存机制相关变量
    private long lastUpdateTime = 0; // 上次更新时间
    /**
     * A zero window makes every cache check fail, since elapsed time since the last update is
     * never below zero.
     */
    private long cacheDurationMs = 0;


    public static MemberInfoHolder getInstance() {
        return instanceHolder.getValue();
    }

    public MemberInfoHolder() {
        memberInfoLiveData = new MutableLiveData<>();
    }

    public void updateMemberInfo(LoginEvent event) {
        if (event == null) {
            return;
        }
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the cache window
        // cannot be skewed by the user changing the clock.
        this.lastUpdateTime = SystemClock.elapsedRealtime();
        // For example, a VIP event with expireSeconds 3600 keeps the cache valid for 3,600,000 ms.
        // The 1000L makes the product long, so large values do not overflow int.
        this.cacheDurationMs = event.vip ? event.expireSeconds * 1000L : 0L;


        // setValue may only be called on the main thread; other threads use postValue, whose value
        // reaches getValue and observers later, on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            memberInfoLiveData.setValue(event);
        } else {
            memberInfoLiveData.postValue(event);
        }
    }

    public void setForceRefresh(boolean b) {
        forceRefresh = b;
    }

    public LoginEvent getMemberInfo() {
        return memberInfoLiveData.getValue();
    }


    /**
     * 检查缓存是否有效
     */
    public boolean isCacheValid() {
        long currentTime = SystemClock.elapsedRealtime();
        return currentTime - lastUpdateTime < cacheDurationMs;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<LoginEvent> observer) {
        memberInfoLiveData.observe(lifecycleOwner, observer);
    }

    public void fetchMemberInfo(DramaManager.ResultCallback<LoginEvent> callback) {
        ApiRequest apiRequest = ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "playlet/member-info");
        apiRequest.execute(new ApiCallback.Callback<LoginEvent>() {
            @Override
            public Class<LoginEvent> getClazz() {
                return LoginEvent.class;
            }

            @Override
            public void onSuccess(LoginEvent result) {
                updateMemberInfo(result);
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    public void removeObservers(LifecycleOwner lifecycleOwner) {
        memberInfoLiveData.removeObservers(lifecycleOwner);
    }

    public void refreshIfNeeded() {
        LoginEvent value = memberInfoLiveData.getValue();
        // Fetches when forced, or when a VIP entry exists and its window has lapsed. With no value
        // yet and no force, nothing is fetched.
        if (forceRefresh || (value != null && value.vip && !isCacheValid())) {
            fetchMemberInfo(null);
        }
    }

}
