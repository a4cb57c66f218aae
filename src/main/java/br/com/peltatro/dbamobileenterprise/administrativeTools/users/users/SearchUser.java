/*
 * Serializable search criteria handed between screens as an Intent extra: three mode flags plus
 * the username text and the status text that the search form held when the search was run.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import java.io.Serializable;

public class SearchUser implements Serializable {

    /**
     * Intent extra key under which SearchUserActivity stores these criteria and UsersActivity
     * reads them back.
     */
    public static String SEARCH_USER = "searchUser";

    /**
     * SearchUserHelper copies the three flags from the radio buttons; this class does not enforce
     * that only one of them is true.
     */
    private boolean allUser;
    private boolean byUsername;
    private boolean byStatus;
    /**
     * Both values are always filled in. When the username mode is not chosen, the username is the
     * empty text left by the form.
     */
    private String username;
    private String status;

    public boolean isAllUser() {
        return allUser;
    }

    public void setAllUser(boolean allUser) {
        this.allUser = allUser;
    }

    public boolean isByUsername() {
        return byUsername;
    }

    public void setByUsername(boolean byUsername) {
        this.byUsername = byUsername;
    }

    public boolean isByStatus() {
        return byStatus;
    }

    public void setByStatus(boolean byStatus) {
        this.byStatus = byStatus;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
