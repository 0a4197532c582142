/*
 * Stores one cart bet as six strings and exposes them under several names for different screens.
 * Several accessors share a field, so a setter under one name changes the others. type backs
 * title, session type and game type; number backs cart id and digit; amount backs points and
 * digits.
 */
package model;

/**
 * One bet in a cart: the game it belongs to (id), the label shown with it, its session type
 * ("Open", "Close" or ""), the number bet on (digit, jodi or pana), the panel and the points.
 */
public final class BetItem {
    private String id;
    private String label;
    private String type;
    private String number;
    private String panel;
    private String amount;

    public BetItem(String id, String label, String type, String number, String panel, String amount) {
        this.id = id;
        this.label = label;
        this.type = type;
        this.number = number;
        this.panel = panel;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPanel() {
        return panel;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /** The cart row shows the session type as its title. */
    public String getTitle() {
        return type;
    }

    /** The cart row shows the number bet on as its subtitle, and its pana where it carries one (sangams). */
    public String getSubtitle() {
        // A null or empty panel gives the number alone. Number "123" with panel "5" reads "123-5",
        // and with panel "" it reads "123".
        return panel == null || panel.isEmpty() ? number : number + "-" + panel;
    }

    public String getPoints() {
        return amount;
    }

    // The single-digit screens name the same fields otherwise: the game code, the number as the
    // cart row's id, the points typed for it and its session.
    public String getCode() {
        return id;
    }

    public String getCartId() {
        return number;
    }

    public void setCartId(String cartId) {
        // Writing the cart id rewrites number, so getDigit and getSubtitle change too.
        this.number = cartId;
    }

    public String getDigit() {
        return number;
    }

    public String getDigits() {
        return amount;
    }

    public void setDigits(String digits) {
        // Writing digits rewrites amount, so getPoints and getAmount change too.
        this.amount = digits;
    }

    public String getSessionType() {
        return type;
    }

    public void setSessionType(String sessionType) {
        // This shares type with getTitle and getGameType.
        this.type = sessionType;
    }

    public String getGameType() {
        return type;
    }

    public String getPana() {
        return panel;
    }
}
