package account.setup.bank;

/**
 * One Grand Exchange buy order: the item id, the quantity and the price to offer.
 */
public class IntTriple {
    private final int first;
    private final int second;
    private final int third;

    public IntTriple(int itemId, int quantity, int price) {
        this.first = itemId;
        this.second = quantity;
        this.third = price;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }
}
