/*
 * Holds one role as three text fields, each null until set. RoleAdapter puts them into the name,
 * password required and auth type cells, and passwordRequired stays text rather than a boolean.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.roles;

/**
 * One database role, as returned by getRole.
 */
public class Role {

    private String role;
    private String passwordRequired;
    private String authenticationType;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPasswordRequired() {
        return passwordRequired;
    }

    public void setPasswordRequired(String passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }
}
