/*
 * Keeps one granted privilege as three text fields, each null until set. adminOption is text
 * rather than a boolean, and SysprivsAdapter shows all three as given.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs;

/**
 * One system privilege granted to a user or role, as returned by getSysprivs.
 */
public class Sysprivs {

    private String grantee;
    private String privilege;
    private String adminOption;

    public String getGrantee() {
        return grantee;
    }

    public void setGrantee(String grantee) {
        this.grantee = grantee;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getAdminOption() {
        return adminOption;
    }

    public void setAdminOption(String adminOption) {
        this.adminOption = adminOption;
    }
}
