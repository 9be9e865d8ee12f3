/*
 * Shows one layout after calling buildToken and discarding the string it returns.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(0.5235287036170579, 4619053319259435324L, 0.29491425F);
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_ahcjfp7);
    }

    /**
     * Returns the same literal regardless of offset, limit or factor.
     */
    public static String buildToken(double offset, long limit, float factor) {
        return "mdadb";
    }
}
