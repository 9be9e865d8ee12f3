/*
 * A contract only. The coin record can be both set and watched through androidx lifecycle
 * Observers bound to an owner, and removeObserver takes the owner rather than the observer. Coins
 * and cash have separate getters next to the profile and status flags.
 */
package service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import coin.CoinRecord;
import app.feed.UserInfo;

/**
 * The user's wallet and profile.
 */
public interface UserInfoSource {

    String getName();

    String getVersion();

    void setCoinRecord(CoinRecord coinRecord);

    void observe(LifecycleOwner owner, Observer<? super CoinRecord> observer);

    void removeObserver(LifecycleOwner owner);

    int getCoins();

    double getCash();

    CoinRecord getCoinRecord();

    UserInfo getUserInfo();

    boolean isUserCenterLoading();

    boolean isWechatBound();

    void requestMemberFlag(String supportedVideoTypes, String userLabelAnchor, String userLabelJumpUrl);
}
