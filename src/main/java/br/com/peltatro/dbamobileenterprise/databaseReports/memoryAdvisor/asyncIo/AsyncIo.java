/*
 * Holds one row of the async I/O report, a text label and its BigDecimal quantity, as one element
 * of the list the web service returns.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.asyncIo;

import java.math.BigDecimal;

public class AsyncIo {

	private String asyncIo;
	private BigDecimal quantity;

	public String getAsyncIo() {
		return asyncIo;
	}

	public void setAsyncIo(String asyncIo) {
		this.asyncIo = asyncIo;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
}
