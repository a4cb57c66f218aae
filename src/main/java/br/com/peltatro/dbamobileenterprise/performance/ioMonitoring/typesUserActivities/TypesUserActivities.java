/*
 * Holds one row of the user activity timing list: an activity name, its time in seconds and its
 * share of time as BigDecimal values, filled through setters and passed by the activity to
 * TypesUserActivitiesAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities;

import java.math.BigDecimal;

public class TypesUserActivities {

    private String activityName;
    private BigDecimal timeSecs;
    private BigDecimal pctTime;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public BigDecimal getTimeSecs() {
        return timeSecs;
    }

    public void setTimeSecs(BigDecimal timeSecs) {
        this.timeSecs = timeSecs;
    }

    public BigDecimal getPctTime() {
        return pctTime;
    }

    public void setPctTime(BigDecimal pctTime) {
        this.pctTime = pctTime;
    }
}
