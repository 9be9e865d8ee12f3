// Stand-in for the Kuaishou ad SDK: common type of its loaded ads.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
