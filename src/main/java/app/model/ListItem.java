package app.model;

/** One cell of the jodi grid: the jodi ("00" to "99") and the points typed for it. */
public final class ListItem {
    public String digit = "";
    /**
     * "0" marks a cell with no points, and the grid shows it blank.
     */
    public String points = "0";
}
