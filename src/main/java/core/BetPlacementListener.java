package core;

import listener.PriceChangeHandler;

/** A cart screen that hears of a row being removed through onItemChanged. */
public interface BetPlacementListener extends PriceChangeHandler {
    void onItemChanged(String cartId, int position, String price);

    @Override
    default void invoke(String id, int position, String amount) {
        onItemChanged(id, position, amount);
    }
}
