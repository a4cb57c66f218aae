/*
 * Holds one ASM file entry as returned by the web-service call in AsmFileTask: its names, type,
 * allocated size, region, stripe type and two IO figures. AsmFileActivity shows a list of these
 * objects, and one of them is passed whole to DetalheAsmFileActivity as a Serializable Intent
 * extra. Every field is a plain getter/setter pair with no checks, so any value may be null.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile;

import java.io.Serializable;
import java.math.BigDecimal;

public class AsmFile implements Serializable {
    /**
     * Intent extra key: AsmFileActivity writes the selected item under it and
     * DetalheAsmFileActivity reads it back, so both sides must use this same constant.
     */
    public static String ASM_FILE = "asmFile";

    /**
     * Shown with the label "Disk Path" on the detail screen.
     */
    private String rootName;
    private String diskGroupName;
    private String fileType;
    private String fileName;
    /**
     * The numeric fields are BigDecimal and are printed with string concatenation, so a null value
     * shows as the text "null".
     */
    private BigDecimal allocatedMb;
    private String primaryRegion;
    private String stripeType;

    private BigDecimal hotIo1k;
    private BigDecimal coldIo1k;

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    public String getDiskGroupName() {
        return diskGroupName;
    }

    public void setDiskGroupName(String diskGroupName) {
        this.diskGroupName = diskGroupName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public BigDecimal getAllocatedMb() {
        return allocatedMb;
    }

    public void setAllocatedMb(BigDecimal allocatedMb) {
        this.allocatedMb = allocatedMb;
    }

    public String getPrimaryRegion() {
        return primaryRegion;
    }

    public void setPrimaryRegion(String primaryRegion) {
        this.primaryRegion = primaryRegion;
    }

    public String getStripeType() {
        return stripeType;
    }

    public void setStripeType(String stripeType) {
        this.stripeType = stripeType;
    }

    public BigDecimal getHotIo1k() {
        return hotIo1k;
    }

    public void setHotIo1k(BigDecimal hotIo1k) {
        this.hotIo1k = hotIo1k;
    }

    public BigDecimal getColdIo1k() {
        return coldIo1k;
    }

    public void setColdIo1k(BigDecimal coldIo1k) {
        this.coldIo1k = coldIo1k;
    }
}
