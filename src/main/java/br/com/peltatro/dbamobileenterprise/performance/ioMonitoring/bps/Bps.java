/*
 * Holds six BigDecimal figures that BpsTask gets from the web service's getBps call and that
 * BpsAdapter reads back, one per list row. Every field starts null. When the response body is
 * empty, BpsTask substitutes a fresh Bps, so every getter then returns null and the adapter shows
 * each label followed by "null". Unlike CurrentSessionWait, this class is not Serializable.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps;

import java.math.BigDecimal;

public class Bps {

    private BigDecimal rkbps;
    private BigDecimal rtkbps;
    private BigDecimal rtops;
    private BigDecimal wbps;
    private BigDecimal wtbps;
    private BigDecimal wtops;

    public BigDecimal getRkbps() {
        return rkbps;
    }

    public void setRkbps(BigDecimal rkbps) {
        this.rkbps = rkbps;
    }

    public BigDecimal getRtkbps() {
        return rtkbps;
    }

    public void setRtkbps(BigDecimal rtkbps) {
        this.rtkbps = rtkbps;
    }

    public BigDecimal getRtops() {
        return rtops;
    }

    public void setRtops(BigDecimal rtops) {
        this.rtops = rtops;
    }

    public BigDecimal getWbps() {
        return wbps;
    }

    public void setWbps(BigDecimal wbps) {
        this.wbps = wbps;
    }

    public BigDecimal getWtbps() {
        return wtbps;
    }

    public void setWtbps(BigDecimal wtbps) {
        this.wtbps = wtbps;
    }

    public BigDecimal getWtops() {
        return wtops;
    }

    public void setWtops(BigDecimal wtops) {
        this.wtops = wtops;
    }
}
