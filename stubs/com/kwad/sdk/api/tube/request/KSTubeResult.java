// Stand-in for the Kuaishou content SDK (tube / content page) class of the same name; only the members the app calls.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

public class KSTubeResult {
    public List<KSTubeChannelData> tubeList;
    public boolean hasMore;
}
