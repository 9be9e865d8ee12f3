/*
 * Points the shared drama home at the KS source. Every loader and launcher in DramaHomeV3Fragment
 * asks getSourceType, so this one override changes the whole screen.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSourceTypes;

/**
 * The KS drama home: DramaHomeV3Fragment for the KS source.
 */
public class KsDramaHomeV2Fragment extends DramaHomeV3Fragment {

    /**
     * Sets an empty argument Bundle, the same as the base factory.
     */
    public static KsDramaHomeV2Fragment newInstance() {
        KsDramaHomeV2Fragment fragment = new KsDramaHomeV2Fragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }
}
