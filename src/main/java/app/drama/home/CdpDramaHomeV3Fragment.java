/*
 * Points the shared drama home at the CDP source. Every loader and launcher in DramaHomeV3Fragment
 * asks getSourceType, so this one override changes the whole screen.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSourceTypes;

/**
 * The CDP drama home: DramaHomeV3Fragment for the CDP source.
 */
public class CdpDramaHomeV3Fragment extends DramaHomeV3Fragment {

    /**
     * Sets an empty argument Bundle, the same as the base factory.
     */
    public static CdpDramaHomeV3Fragment newInstance() {
        CdpDramaHomeV3Fragment fragment = new CdpDramaHomeV3Fragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }
}
