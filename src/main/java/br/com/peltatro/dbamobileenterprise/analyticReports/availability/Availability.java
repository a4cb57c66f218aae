/*
 * Holds one shutdown and startup record of a database instance and turns its two timestamp strings
 * into a readable downtime. The timestamps stay as text. getIndisponibilidade parses them on each
 * call and returns the gap from shutdown to startup, or an empty string when either one is null or
 * empty.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.availability;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class Availability {
	private BigDecimal instanceId;
	private String dbName;
	private String startupTimeStamp;
	private String shutdownTimeStamp;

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

	public String getShutdownTimeStamp() {
		return shutdownTimeStamp;
	}

	public void setShutdownTimeStamp(String shutdownTimeStamp) {
		this.shutdownTimeStamp = shutdownTimeStamp;
	}

	public String getStartupTimeStamp() {
		return startupTimeStamp;
	}

	public void setStartupTimeStamp(String startupTimeStamp) {
		this.startupTimeStamp = startupTimeStamp;
	}

	/**
	 * Both strings must match dd/MM/yy HH:mm:ss or parsing throws. Example: shutdown 01/03/20
	 * 10:00:00 and startup 02/03/20 12:30:15 give "1d 2h 30m 15s ", with a trailing space.
	 */
	public String getIndisponibilidade() {
		String indisponibilidade;
		if (shutdownTimeStamp != null && !shutdownTimeStamp.equals("") && startupTimeStamp != null && !startupTimeStamp.equals("")) {
			DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yy HH:mm:ss");
			DateTime shutdown = formatter.parseDateTime(shutdownTimeStamp);
			DateTime startup = formatter.parseDateTime(startupTimeStamp);

			PeriodFormatter daysHoursMinutes = new PeriodFormatterBuilder().appendDays().appendSuffix("d ").appendHours()
					.appendSuffix("h ").appendMinutes().appendSuffix("m ").appendSeconds().appendSuffix("s ")
					.toFormatter();
			// dayTime drops years, months and weeks, so a long outage is counted in days. Interval
			// needs startup to be no earlier than shutdown.
			Period period = new Interval(shutdown, startup).toPeriod(PeriodType.dayTime());
			indisponibilidade = daysHoursMinutes.print(period);
		} else {
			indisponibilidade = "";
		}
		return indisponibilidade;
	}

}
