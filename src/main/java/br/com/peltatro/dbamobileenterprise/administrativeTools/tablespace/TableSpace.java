/*
 * Carries the attributes of one tablespace as returned by the web service: its name, space figures
 * in megabytes, used and free percentages, sizing values and a set of storage properties held as
 * strings. Instances are built from the response body of the list request. They are handed to the
 * list adapter and passed whole to DetalheTableSpaceActivity as a Serializable intent extra, so
 * every field must stay serializable.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import java.io.Serializable;

public class TableSpace implements Serializable {
	/**
	 * Intent extra key under which the list screen passes the tapped tablespace to the detail
	 * screen.
	 */
	public static final String TABLESPACE = "tableSpace";

	private String tablespaceName;
	/**
	 * Boxed types allow null, and a caller that unboxes a null value gets a NullPointerException.
	 */
	private Long mbAllocated;
	private Long mbUsed;
	private Long mbFree;
	/**
	 * The percentages are stored as received; nothing here ties them to the megabyte figures or
	 * checks that pctUsed plus pctFree equals 100.
	 */
	private Double pctUsed;
	private Double pctFree;
	/**
	 * No unit conversion is done here; each sizing value keeps what the service sends.
	 */
	private Long blockSize;
	private Long maxSize;
	private Long initialExtent;
	private Long pctIncrease;
	/**
	 * The remaining properties are kept as raw text, with no validation or mapping to fixed
	 * values.
	 */
	private String status;
	private String contents;
	private String logging;
	private String extentManagement;
	private String allocationType;
	private String pluggedIn;
	private String segmentSpaceManagement;
	private String defTabCompression;
	private String retention;
	private String bigfile;
	private String encrypted;

	public String getTablespaceName() {
		return tablespaceName;
	}

	public void setTablespaceName(String tablespaceName) {
		this.tablespaceName = tablespaceName;
	}

	public Long getMbAllocated() {
		return mbAllocated;
	}

	public void setMbAllocated(Long mbAllocated) {
		this.mbAllocated = mbAllocated;
	}

	public Long getMbUsed() {
		return mbUsed;
	}

	public void setMbUsed(Long mbUsed) {
		this.mbUsed = mbUsed;
	}

	public Long getMbFree() {
		return mbFree;
	}

	public void setMbFree(Long mbFree) {
		this.mbFree = mbFree;
	}

	public Double getPctUsed() {
		return pctUsed;
	}

	public void setPctUsed(Double pctUsed) {
		this.pctUsed = pctUsed;
	}

	public Double getPctFree() {
		return pctFree;
	}

	public void setPctFree(Double pctFree) {
		this.pctFree = pctFree;
	}

	public Long getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(Long blockSize) {
		this.blockSize = blockSize;
	}

	public Long getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(Long maxSize) {
		this.maxSize = maxSize;
	}

	public Long getInitialExtent() {
		return initialExtent;
	}

	public void setInitialExtent(Long initialExtent) {
		this.initialExtent = initialExtent;
	}

	public Long getPctIncrease() {
		return pctIncrease;
	}

	public void setPctIncrease(Long pctIncrease) {
		this.pctIncrease = pctIncrease;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getLogging() {
		return logging;
	}

	public void setLogging(String logging) {
		this.logging = logging;
	}

	public String getExtentManagement() {
		return extentManagement;
	}

	public void setExtentManagement(String extentManagement) {
		this.extentManagement = extentManagement;
	}

	public String getAllocationType() {
		return allocationType;
	}

	public void setAllocationType(String allocationType) {
		this.allocationType = allocationType;
	}

	public String getPluggedIn() {
		return pluggedIn;
	}

	public void setPluggedIn(String pluggedIn) {
		this.pluggedIn = pluggedIn;
	}

	public String getSegmentSpaceManagement() {
		return segmentSpaceManagement;
	}

	public void setSegmentSpaceManagement(String segmentSpaceManagement) {
		this.segmentSpaceManagement = segmentSpaceManagement;
	}

	public String getDefTabCompression() {
		return defTabCompression;
	}

	public void setDefTabCompression(String defTabCompression) {
		this.defTabCompression = defTabCompression;
	}

	public String getRetention() {
		return retention;
	}

	public void setRetention(String retention) {
		this.retention = retention;
	}

	public String getBigfile() {
		return bigfile;
	}

	public void setBigfile(String bigfile) {
		this.bigfile = bigfile;
	}

	public String getEncrypted() {
		return encrypted;
	}

	public void setEncrypted(String encrypted) {
		this.encrypted = encrypted;
	}

}
