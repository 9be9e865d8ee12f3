/*
 * Process-wide singleton created eagerly; init only stores the Application, and a second call
 * replaces the stored one.
 */
package com.app.ad.sdk.message;

import android.app.Application;

/** The ad SDK's message centre, set up when the device registers. */
public class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    private Application application;

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
