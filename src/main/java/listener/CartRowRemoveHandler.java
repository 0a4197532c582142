/*
 * Callback from a cart list's remove button to its screen, carrying the row's data.
 */
package listener;

/**
 * What a cart list (PriceListAdapter) tells its screen when a row's remove button is tapped: the
 * row's id, its position and its points.
 */
public interface CartRowRemoveHandler {
    void invoke(String id, int position, String amount);
}
