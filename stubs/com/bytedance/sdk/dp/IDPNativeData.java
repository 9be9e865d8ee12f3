// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
