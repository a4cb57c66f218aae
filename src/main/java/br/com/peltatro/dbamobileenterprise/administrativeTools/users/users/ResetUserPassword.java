package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

/**
 * The new password of a user, sent inside ResetUserPasswordDO. expire asks for the password to be
 * changed at the next login.
 */
public class ResetUserPassword {

    private String user;
    private String password;
    private boolean expire;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }
}
