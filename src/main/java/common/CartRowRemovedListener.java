/*
 * Bridges CartRowRemoveHandler's invoke to onCartRowRemoved, passing id, position and amount on
 * unchanged, so an implementer writes only that method.
 */
package common;

import listener.CartRowRemoveHandler;

/** A cart screen that hears of a row being removed through onCartRowRemoved. */
public interface CartRowRemovedListener extends CartRowRemoveHandler {
    void onCartRowRemoved(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onCartRowRemoved(id, position, amount);
    }
}
