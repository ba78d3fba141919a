/*
 * Mutable record of a title, a url, an int id and a selected flag.
 */
package app.model;

public final class UserRecord {
    public String title;
    public String url;
    public int id;
    public boolean selected;
}
