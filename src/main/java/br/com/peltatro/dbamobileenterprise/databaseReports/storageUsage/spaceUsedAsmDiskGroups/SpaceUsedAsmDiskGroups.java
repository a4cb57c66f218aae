/*
 * Holds one ASM disk group's storage figures: name, state, type, sector, block and allocation-unit
 * sizes, total and used MB, and percent used. It is Serializable so that the list screen can pass
 * a whole row to the detail screen as an Intent extra, and every field is a String or a
 * BigDecimal, both of which are Serializable. The getters and setters only read and write the
 * fields, with no checks.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups;

import java.io.Serializable;
import java.math.BigDecimal;

public class SpaceUsedAsmDiskGroups implements Serializable {

    /**
     * Key for the Intent extra, used both by the list screen that sends a row and by the detail
     * screen that reads it.
     */
    public static String SPACE_USED_ASM = "spaceUsedAsmDiskGroups";
    private String groupName;
    /**
     * The sizes are BigDecimal, so the detail screen prints them through toString exactly as
     * stored, with no rounding.
     */
    private BigDecimal sectorSize;
    private BigDecimal blockSize;
    private BigDecimal allocationUnitSize;
    private String state;
    private String type;
    private BigDecimal totalMb;
    private BigDecimal usedMb;
    /**
     * Already a percentage, not a fraction: the detail screen only appends "%" to it.
     */
    private BigDecimal pctUsed;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public BigDecimal getSectorSize() {
        return sectorSize;
    }

    public void setSectorSize(BigDecimal sectorSize) {
        this.sectorSize = sectorSize;
    }

    public BigDecimal getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(BigDecimal blockSize) {
        this.blockSize = blockSize;
    }

    public BigDecimal getAllocationUnitSize() {
        return allocationUnitSize;
    }

    public void setAllocationUnitSize(BigDecimal allocationUnitSize) {
        this.allocationUnitSize = allocationUnitSize;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getTotalMb() {
        return totalMb;
    }

    public void setTotalMb(BigDecimal totalMb) {
        this.totalMb = totalMb;
    }

    public BigDecimal getUsedMb() {
        return usedMb;
    }

    public void setUsedMb(BigDecimal usedMb) {
        this.usedMb = usedMb;
    }

    public BigDecimal getPctUsed() {
        return pctUsed;
    }

    public void setPctUsed(BigDecimal pctUsed) {
        this.pctUsed = pctUsed;
    }
}
