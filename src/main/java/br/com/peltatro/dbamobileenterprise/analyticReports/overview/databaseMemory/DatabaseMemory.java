/*
 * Holds one row of the database memory breakdown: a component name and its size as a BigDecimal,
 * which the pie chart turns into a float slice value.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory;

import java.math.BigDecimal;

public class DatabaseMemory {
	
	private String componentName;
	private BigDecimal size;
	
	public String getComponentName() {
		return componentName;
	}
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	public BigDecimal getSize() {
		return size;
	}
	public void setSize(BigDecimal size) {
		this.size = size;
	}
}
