/*
 * Pairs an Environment with a URL string as a value object. equals and hashCode both compare the
 * two fields, so equal instances act as the same set member or map key.
 */
package com.lanlevan.fetchlib.data.model;

public class EnvironmentURL {

    private final Environment environment;
    private final String url;

    public EnvironmentURL(Environment environment, String url) {
        this.environment = environment;
        this.url = url;
    }

    public Environment getEnvName() {
        return environment;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EnvironmentURL that = (EnvironmentURL) o;

        if (environment != that.environment) return false;
        // Null-safe string comparison: two null URLs are equal, while one null and one non-null
        // are different.
        return !(url != null ? !url.equals(that.url) : that.url != null);
    }

    @Override
    public int hashCode() {
        int result = environment != null ? environment.hashCode() : 0;
        // Standard 31-multiplier combination, in which a null field contributes 0, matching the
        // null handling in equals.
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }
}
