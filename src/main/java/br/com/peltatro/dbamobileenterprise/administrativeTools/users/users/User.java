/*
 * Holds one user as mutable fields: userId is BigDecimal, the other twelve account values are
 * text, and all start null until their setters run. USER is the shared key for putting this object
 * into an intent and reading it back, so both sides must use the constant rather than a literal.
 * Every field is a String or BigDecimal, so default serialization carries the whole user between
 * screens.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One database user, as returned by getUser and sent back inside UnlockAccountDO. Serializable so
 * it can be passed between screens under USER.
 */
public class User implements Serializable {

    /**
     * Intent extra key of the selected user.
     */
    public static final String USER = "user";

    private String username;
    /**
     * BigDecimal, so equals also compares scale: 7 and 7.0 are not equal under equals, but
     * compareTo returns 0.
     */
    private BigDecimal userId;
    /**
     * Status as text. Nothing in this class derives lock state from it or from lockDate, so the
     * two can disagree if they are set separately.
     */
    private String accountStatus;
    /**
     * Text and null until set. Nothing here parses or compares it as a date.
     */
    private String lockDate;
    private String expiryDate;
    private String defaultTablespace;
    private String temporaryTablespace;
    private String created;
    /**
     * Profile name as text. No Profile object is linked from here.
     */
    private String profile;
    private String initialRsrcConsumerGroup;
    private String passwordVersions;
    /**
     * Text rather than a boolean, so any check on it compares strings.
     */
    private String editionsEnabled;
    private String authenticationType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public BigDecimal getUserId() {
        return userId;
    }

    public void setUserId(BigDecimal userId) {
        this.userId = userId;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getLockDate() {
        return lockDate;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDefaultTablespace() {
        return defaultTablespace;
    }

    public void setDefaultTablespace(String defaultTablespace) {
        this.defaultTablespace = defaultTablespace;
    }

    public String getTemporaryTablespace() {
        return temporaryTablespace;
    }

    public void setTemporaryTablespace(String temporaryTablespace) {
        this.temporaryTablespace = temporaryTablespace;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getInitialRsrcConsumerGroup() {
        return initialRsrcConsumerGroup;
    }

    public void setInitialRsrcConsumerGroup(String initialRsrcConsumerGroup) {
        this.initialRsrcConsumerGroup = initialRsrcConsumerGroup;
    }

    public String getPasswordVersions() {
        return passwordVersions;
    }

    public void setPasswordVersions(String passwordVersions) {
        this.passwordVersions = passwordVersions;
    }

    public String getEditionsEnabled() {
        return editionsEnabled;
    }

    public void setEditionsEnabled(String editionsEnabled) {
        this.editionsEnabled = editionsEnabled;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }
}
