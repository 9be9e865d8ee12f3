/*
 * Scales the content by the smaller of the width and height ratios, so it fits whole. For example,
 * a 1080x1920 container and 1280x720 content give 1080x608.
 */
package app.call.util;

import android.util.Pair;

/** Largest size of the content's aspect ratio that fits in the container (width, height). */
public class AspectFit {
    public static Pair<Integer, Integer> fit(Pair<Integer, Integer> container, Pair<Integer, Integer> content) {
        float scale = Math.min(container.first / (float) content.first, container.second / (float) content.second);
        return new Pair<>(Math.round(content.first * scale), Math.round(content.second * scale));
    }
}
