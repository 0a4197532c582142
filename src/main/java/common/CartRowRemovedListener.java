package common;

import listener.CartRowRemoveHandler;

/** A cart screen that hears of a row being removed through updateBetAmount. */
public interface CartRowRemovedListener extends CartRowRemoveHandler {
    void updateBetAmount(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        updateBetAmount(id, position, amount);
    }
}
