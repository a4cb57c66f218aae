package br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles;

import java.io.Serializable;

/**
 * One resource limit of a profile, as returned by getProfile. Serializable so a tapped row can go
 * to the detail screen as the "profile" extra.
 */
public class Profile implements Serializable {

    private String profile;
    private String resourceName;
    private String resourceType;
    private String limit;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
