/*
 * Reports a drama load result: the dramas plus an extra map on success, or a code and message on
 * failure.
 */
package ucab;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

public interface DramaCallback {

    void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> map);

    void onError(int code, String msg);
}
