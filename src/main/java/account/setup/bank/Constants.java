/*
 * Holds three fixed integers that the static block copies once from a private array: offerPrice is
 * 14000, secondValue is 125000 and thirdValue is 10000000.
 */
package account.setup.bank;

public class Constants {
    public static int thirdValue;
    private static int[] constantValues;
    public static int secondValue;
    public static int offerPrice;

    static {
        initValues();
        offerPrice = constantValues[0];
        secondValue = constantValues[1];
        thirdValue = constantValues[2];
    }

    private static void initValues() {
        constantValues = new int[3];
        constantValues[0] = 14000;
        constantValues[1] = 125000;
        constantValues[2] = 10000000;
    }
}
