/*
 * Holds one scheduled-job row as returned by the web service call in ViewAllScheduledJobsTask. It
 * is passed between screens as a Serializable intent extra under the SCHEDULED_JOBS key. The two
 * date getters turn a null field into an empty string and store it, so later reads also get an
 * empty string; the other getters return whatever was set.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs;

import java.io.Serializable;
import java.math.BigDecimal;

public class ViewAllScheduledJobs implements Serializable
{
	/**
	 * Intent extra key under which the tapped job is handed to the logs screen.
	 */
	public static final String SCHEDULED_JOBS = "viewAllScheduledJobs";

	private String owner;
	private String jobName;
	private String nextRunDate;
	private String state;
	private String lastStartDate;
	private String enabled;
	/**
	 * The adapter calls toString() on this value for landscape rows.
	 */
	private BigDecimal failureCount;

	public ViewAllScheduledJobs()
	{
	}

	public String getOwner()
	{
		return owner;
	}

	public void setOwner( String owner )
	{
		this.owner = owner;
	}

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName( String jobName )
	{
		this.jobName = jobName;
	}

	public String getNextRunDate()
	{
		if ( nextRunDate == null )
		{
			nextRunDate = "";
		}
		return nextRunDate;
	}

	public void setNextRunDate( String nextRunDate )
	{
		this.nextRunDate = nextRunDate;
	}

	public String getState()
	{
		return state;
	}

	public void setState( String state )
	{
		this.state = state;
	}

	public String getLastStartDate()
	{
		if ( lastStartDate == null )
		{
			lastStartDate = "";
		}
		return lastStartDate;
	}

	public void setLastStartDate( String lastStartDate )
	{
		this.lastStartDate = lastStartDate;
	}

	public String getEnabled()
	{
		return enabled;
	}

	public void setEnabled( String enabled )
	{
		this.enabled = enabled;
	}

	public BigDecimal getFailureCount()
	{
		return failureCount;
	}

	public void setFailureCount( BigDecimal failureCount )
	{
		this.failureCount = failureCount;
	}
}
