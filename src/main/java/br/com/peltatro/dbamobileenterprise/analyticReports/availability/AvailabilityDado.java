/*
 * Holds the availability summary for one instance: its id, database name, and availability and
 * unavailability percentages. An empty reply gives an instance with every field null. popularChart
 * skips such an instance, and the summary row shows its fields as null values.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.availability;

import java.math.BigDecimal;

public class AvailabilityDado {
	private BigDecimal instanceId;
	private String dbName;
	private BigDecimal availability;
	private BigDecimal unavailability;

	public BigDecimal getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(BigDecimal instanceId) {
		this.instanceId = instanceId;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public BigDecimal getAvailability() {
		return availability;
	}

	public void setAvailability(BigDecimal availability) {
		this.availability = availability;
	}

	public BigDecimal getUnavailability() {
		return unavailability;
	}

	public void setUnavailability(BigDecimal unavailability) {
		this.unavailability = unavailability;
	}

}
