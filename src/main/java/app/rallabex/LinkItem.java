package app.rallabex;

/**
 * One row of LINKS_TABLE. Every field is kept as a string, including id.
 */
public final class LinkItem {
    public String id;
    public String link;
    public String seconds;
}
