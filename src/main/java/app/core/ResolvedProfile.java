/*
 * Copies eleven values from an OptionsBundle into final fields once, at construction, so
 * reassigning a bundle field afterwards does not change this object. Field names differ from the
 * bundle's: host becomes name, user becomes street, password becomes city, and so on.
 */
package app.core;

public final class ResolvedProfile {
    public final String name;
    public final String street;
    public final String city;
    public final String region;
    public final AbstractImmutableList country;
    public final String postalCode;
    public final Boolean verified;
    public final Boolean active;
    public final Boolean premium;
    public final Integer score;
    public final Integer level;

    public ResolvedProfile(OptionsBundle bundle) {
        this.name = bundle.host;
        this.street = bundle.user;
        this.city = bundle.password;
        this.region = bundle.path;
        this.country = bundle.target;
        this.postalCode = bundle.query;
        this.verified = bundle.secure;
        this.active = bundle.debug;
        this.premium = bundle.cache;
        this.score = bundle.timeout;
        this.level = bundle.retries;
    }
}
