/*
 * Plain public fields for a parsed check-in list; each day carries only its checked flag.
 */
package drama.checkin.model;

import java.util.List;

/**
 * application/checkin-list 的返回：已签到天数与七天的签到状态
 */
public class CheckInListResponse {
    public int checkedDays;
    public List<CheckInDay> days;

    public static class CheckInDay {
        public boolean checked;
    }
}
