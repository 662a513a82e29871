/*
 * Generic interface with no members, used by creating anonymous subclasses such as
 * TypeReference<HttpResponse>.
 */
package app.report;

public interface TypeReference<T> {

}
