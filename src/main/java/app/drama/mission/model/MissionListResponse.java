/*
 * Holds the mission rows from the list request in a single field.
 */
package app.drama.mission.model;

import java.util.List;

/**
 * application/mission-list 的返回
 */
public class MissionListResponse {
    public List<MissionItem> items;
}
