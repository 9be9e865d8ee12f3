/*
 * A process-wide singleton. Its post asks EventBus to fetch the account again, and subscribers
 * learn the balance from that fetch.
 */
package app.event;

import app.wallet.EventBus;

/**
 * Tells the yuanbao widgets that the balance changed: the account is fetched again and its
 * subscribers get the new figures.
 */
public class YuanBaoNotifier {

    private static final YuanBaoNotifier instance = new YuanBaoNotifier();

    public static YuanBaoNotifier getInstance() {
        return instance;
    }

    public void post(int yuanBao) {
        EventBus.getInstance().fetchAccount(null);
    }
}
