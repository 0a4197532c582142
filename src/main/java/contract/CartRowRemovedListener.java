/*
 * Maps CartRowRemoveHandler's invoke onto onCartItemRemoved with the same three arguments in the
 * same order, so screens implement just one callback.
 */
package contract;

import listener.CartRowRemoveHandler;

/** A cart screen that hears of a row being removed through onCartItemRemoved. */
public interface CartRowRemovedListener extends CartRowRemoveHandler {
    void onCartItemRemoved(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onCartItemRemoved(id, position, amount);
    }
}
