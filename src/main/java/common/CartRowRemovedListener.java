package common;

import listener.PriceChangeHandler;

/** A cart screen that hears of a row being removed through updateBetAmount. */
public interface CartRowRemovedListener extends PriceChangeHandler {
    void updateBetAmount(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        updateBetAmount(id, position, amount);
    }
}
