/*
 * Samples a path once, at construction, into parallel x and y arrays. Each query is then answered
 * with a binary search on x and a linear blend between the two neighbouring samples. The
 * four-float constructor builds a cubic from (0,0) to (1,1). The Path constructor accepts any
 * path, but the search relies on its x values never decreasing.
 */
package ui.animation;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * 用于兼容低版本，模拟android5.0及以上的PathInterpolator效果
 */
public class PathEaseInterpolator implements Interpolator {
    private final float[] yValues;
    private final float[] xValues;

    public PathEaseInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(buildCubicPath(controlX1, controlY1, controlX2, controlY2));
    }

    public PathEaseInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        // One sample per 0.002 of path length, plus the end point: a curve of length 1.5 gives 750
        // + 1 = 751 samples.
        int count = ((int) (pathLength / 0.002f)) + 1;
        this.xValues = new float[count];
        this.yValues = new float[count];
        float[] info = new float[2];
        for (int i = 0; i < count; i++) {
            // 沿着path获取坐标点
            float distance = (i * pathLength) / (count - 1);
            pathMeasure.getPosTan(distance, info, null);
            xValues[i] = info[0];
            yValues[i] = info[1];
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside 0..1 are clamped to 0 and 1, which match the end points of the built
        // cubic.
        if (input <= 0) {
            return 0;
        }
        if (input >= 1) {
            return 1;
        }
        // 每个点的x坐标是非递减的，因此这里使用二分查找
        int low = 0;
        int high = xValues.length - 1;
        // Narrows the range until low and high are adjacent samples that bracket input by x.
        while (high - low > 1) {
            int median = (low + high) / 2;
            if (input < xValues[median]) {
                high = median;
            } else {
                low = median;
            }
        }
        float xRange = xValues[high] - xValues[low];
        // When two neighbouring samples share an x, blending would divide by zero, so the lower
        // sample's y is used.
        if (xRange == 0) {
            return yValues[low];
        }
        float offsetInRange = input - xValues[low];
        // Linear blend: with x samples 0.40 and 0.42, y values 0.30 and 0.34, and input 0.41, the
        // result is 0.30 + 0.5 × 0.04 = 0.32.
        return yValues[low] + (offsetInRange / xRange) * (yValues[high] - yValues[low]);
    }

    /**
     * 构建三阶贝塞尔曲线
     *
     * @param controlX1 控制点1的x
     * @param controlY1 控制点1的y
     * @param controlX2 控制点2的x
     * @param controlY2 控制点2的y
     * @return Path
     */
    private static Path buildCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        return path;
    }
}
