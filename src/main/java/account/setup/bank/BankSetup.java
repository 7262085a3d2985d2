package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankSetup {

    private static final int[] itemIds;
    private static final int leatherGlovesId;
    private static final String[] strings;
    private static final int[] constants;
    public static List<IntTriple> bankPlan;
    public static boolean needsRefresh;
    private static final int staffOfAirId;

    static {
        // Numeric lookup table; must be filled before the strings are decoded.
        constants = new int[44];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5000;
        constants[6] = 5;
        constants[7] = 2552;
        constants[8] = 1704;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 8;
        constants[12] = 9;
        constants[13] = 10;
        constants[14] = 11;
        constants[15] = 12;
        constants[16] = 6500;
        constants[17] = 13;
        constants[18] = 14;
        constants[19] = 15;
        constants[20] = 16;
        constants[21] = 8410;
        constants[22] = 1510;
        constants[23] = 28510;
        constants[24] = 5450;
        constants[25] = 558;
        constants[26] = 555;
        constants[27] = 3000;
        constants[28] = 557;
        constants[29] = 4000;
        constants[30] = 554;
        constants[31] = 8000;
        constants[32] = 500;
        constants[33] = 11980;
        constants[34] = 25000;
        constants[35] = 8007;
        constants[36] = 400;
        constants[37] = 900;
        constants[38] = 17;
        constants[39] = 18;
        constants[40] = 19;
        constants[41] = 1381;
        constants[42] = 1059;
        constants[43] = 20;

        strings = new String[constants[43]];
        strings[constants[0]] = decryptCipher("", "");
        strings[constants[1]] = decryptCipher("", "");
        strings[constants[2]] = decodeXor("", "");
        strings[constants[3]] = decodeXor("", "");
        strings[constants[4]] = decryptDes("", "");
        strings[constants[6]] = decodeXor("", "");
        strings[constants[9]] = decodeXor("", "");
        strings[constants[10]] = decodeXor("", "");
        strings[constants[11]] = decryptDes("", "");
        strings[constants[12]] = decryptCipher("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decryptCipher("", "");
        strings[constants[15]] = decryptCipher("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decodeXor("", "");
        strings[constants[19]] = decryptCipher("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptCipher("", "");
        strings[constants[40]] = decryptCipher("", "");

        bankPlan = new ArrayList<>();
        staffOfAirId = constants[41];
        leatherGlovesId = constants[42];

        itemIds = new int[constants[4]];
        BankSetup.itemIds[constants[0]] = staffOfAirId;
        BankSetup.itemIds[constants[1]] = leatherGlovesId;
        BankSetup.itemIds[constants[2]] = constants[8];
        BankSetup.itemIds[constants[3]] = constants[7];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean hasSetupItems() {
        if (isNonZero(Inventory.contains(strings[constants[17]]) ? 1 : 0) && isNonZero(Inventory.contains(constants[8]) ? 1 : 0) && isNonZero(Inventory.contains(strings[constants[18]]) ? 1 : 0) && isNonZero(Inventory.contains(ConstantTables.ringsOfDueling) ? 1 : 0)) {
            return true;
        }

        return false;
    }

    public static void wearSetupItems() {
        if (isNonZero(Inventory.contains(ConstantTables.ringsOfWealth) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.ringsOfWealth) ? 1 : 0)) {
            Inventory.getFirst(ConstantTables.ringsOfWealth)
                    .interact(strings[constants[38]]);
            Time.sleepTicks(constants[1]);
        }

        if (isNonZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
            Inventory.getFirst(ConstantTables.gamesNecklaces)
                    .interact(strings[constants[39]]);
            Time.sleepTicks(constants[1]);
        }

    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void buildBankPlan() {
        if (isZero(Bank.contains(staffOfAirId) ? 1 : 0)) {
            bankPlan.add(new IntTriple(staffOfAirId, constants[1], constants[21]));
        }

        if (isZero(Bank.contains(leatherGlovesId) ? 1 : 0)) {
            bankPlan.add(new IntTriple(leatherGlovesId, constants[1], constants[22]));
        }

        if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[8], constants[1], constants[23]));
        }

        if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[7], constants[1], constants[24]));
        }

        if (isZero(Bank.contains(constants[25]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[25], constants[5], constants[13]));
        }

        if (isZero(Bank.contains(constants[26]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[26], constants[27], constants[13]));
        }

        if (isZero(Bank.contains(constants[28]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[28], constants[29], constants[13]));
        }

        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[30], constants[31], constants[13]));
        }

        // Items that are banked but running low are planned again
        if (isNonZero(Bank.contains(constants[25]) ? 1 : 0)
                && isLessThan(Bank.getFirst(constants[25]).getQuantity(), constants[32])) {
            bankPlan.add(new IntTriple(constants[25], constants[5], constants[13]));
        }

        if (isNonZero(Bank.contains(constants[26]) ? 1 : 0)
                && isLessThan(Bank.getFirst(constants[26]).getQuantity(), constants[32])) {
            bankPlan.add(new IntTriple(constants[26], constants[27], constants[13]));
        }

        if (isNonZero(Bank.contains(constants[28]) ? 1 : 0)
                && isLessThan(Bank.getFirst(constants[28]).getQuantity(), constants[32])) {
            bankPlan.add(new IntTriple(constants[28], constants[29], constants[13]));
        }

        if (isNonZero(Bank.contains(constants[30]) ? 1 : 0)
                && isLessThan(Bank.getFirst(constants[30]).getQuantity(), constants[32])) {
            bankPlan.add(new IntTriple(constants[30], constants[31], constants[13]));
        }

        if (isZero(Bank.contains((item) -> item.getName().toLowerCase().contains(strings[constants[40]])) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[33], constants[6], constants[34]));
        }

        if (isZero(Bank.contains(constants[35]) ? 1 : 0)) {
            bankPlan.add(new IntTriple(constants[35], constants[36], constants[37]));
        }

    }

    private static boolean isAtLeast(int firstInt, int secondInt) {
        return firstInt >= secondInt;
    }

    private static String decryptDes(String encodedData, String keyString) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8)), constants[11]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encodedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encodedString, String keyString) {
        String decodedString = new String(Base64.getDecoder()
                .decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder resultBuilder = new StringBuilder();
        char[] keychars = keyString.toCharArray();
        int keyIndex = constants[0];
        char[] decodedChars = decodedString.toCharArray();
        int length = decodedChars.length;

        for (int i = constants[0]; isLessThan(i, length); ++i) {
            char encodedChar = decodedChars[i];
            resultBuilder.append((char) (encodedChar ^ keychars[keyIndex % keychars.length]));
            ++keyIndex;
        }

        return String.valueOf(resultBuilder);
    }

    public static boolean isEquipmentKitWorn() {
        if (isNonZero(Equipment.contains(strings[constants[19]]) ? 1 : 0) && isNonZero(Equipment.contains(constants[8]) ? 1 : 0) && isNonZero(Equipment.contains(constants[7]) ? 1 : 0) && isNonZero(Equipment.contains(strings[constants[20]]) ? 1 : 0)) {
            return true;
        }

        return false;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static String decryptCipher(String encodedData, String keyString) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encodedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void runSetup() {
        if (isNonZero(needsRefresh ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[constants[0]];
            GrandExchangeBot.processOffers(bankPlan);
            if (isLessThan(bankPlan.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                needsRefresh = constants[0] != 0;
            }
        }

        if (isZero(needsRefresh ? 1 : 0) && isZero(isEquipmentKitWorn() ? 1 : 0)) {
            System.out.println(strings[constants[2]]);
            if (isZero(hasSetupItems() ? 1 : 0)) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal()
                        .getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = strings[constants[3]];
                    BankNavigator.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal()
                        .getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[constants[4]];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[constants[6]];
                        if (isPositive(Inventory.getAll()
                                .size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[3]);
                        }

                        if (isPositive(Equipment.getAll()
                                .size()) && isZero(isEquipmentKitWorn() ? 1 : 0)) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }

                        // A required item is neither banked nor carried: plan purchases instead
                        if (isZero(Bank.contains(leatherGlovesId) ? 1 : 0)
                                && !isAtLeast(Inventory.getCount(leatherGlovesId), constants[1])) {
                            buildBankPlan();
                            System.out.println(strings[constants[9]]);
                            needsRefresh = constants[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(staffOfAirId) ? 1 : 0)
                                && !isNonZero(Inventory.contains(staffOfAirId) ? 1 : 0)) {
                            buildBankPlan();
                            System.out.println(strings[constants[9]]);
                            needsRefresh = constants[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(constants[7]) ? 1 : 0)
                                && !isAtLeast(Inventory.getCount(constants[7]), constants[1])) {
                            buildBankPlan();
                            System.out.println(strings[constants[9]]);
                            needsRefresh = constants[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(constants[8]) ? 1 : 0)
                                && isLessThan(Inventory.getCount(constants[8]), constants[1])) {
                            buildBankPlan();
                            System.out.println(strings[constants[9]]);
                            needsRefresh = constants[1] != 0;
                            return;
                        }

                        if (isNonZero(Bank.contains(staffOfAirId) ? 1 : 0)
                                && isLessThan(Inventory.getCount(staffOfAirId), constants[1])) {
                            Bank.withdraw(staffOfAirId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(staffOfAirId)),
                                    constants[5]);
                        }

                        if (isNonZero(Bank.contains(leatherGlovesId) ? 1 : 0)
                                && isLessThan(Inventory.getCount(leatherGlovesId), constants[1])) {
                            Bank.withdraw(leatherGlovesId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(leatherGlovesId)),
                                    constants[5]);
                        }

                        if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)
                                && isLessThan(Inventory.getCount(constants[7]), constants[1])) {
                            Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])),
                                    constants[5]);
                        }

                        if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)
                                && isLessThan(Inventory.getCount(constants[8]), constants[1])) {
                            Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[8])),
                                    constants[5]);
                        }
                    }
                }
            }

            if (isNonZero(hasSetupItems() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }

                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepTicks(constants[1]);
                    }

                    // Use each kit item through whichever of the three actions it offers
                    for (int i = constants[0]; isLessThan(i, itemIds.length); i++) {
                        Item equipmentItem = Inventory.getFirst(itemIds[i]);
                        if (isNotNull(equipmentItem) && isNonZero(Inventory.contains(equipmentItem.getId()) ? 1 : 0)) {
                            if (isNonZero(equipmentItem.hasAction(strings[constants[10]]) ? 1 : 0)) {
                                equipmentItem.interact(strings[constants[11]]);
                                Time.sleepTicks(constants[1]);
                            }

                            if (isNonZero(equipmentItem.hasAction(strings[constants[12]]) ? 1 : 0)) {
                                equipmentItem.interact(strings[constants[13]]);
                                Time.sleepTicks(constants[1]);
                            }

                            if (isNonZero(equipmentItem.hasAction(strings[constants[14]]) ? 1 : 0)) {
                                equipmentItem.interact(strings[constants[15]]);
                                Time.sleepTicks(constants[1]);
                            }

                            Time.sleepTicks(constants[1]);
                        }
                    }

                    if (isNonZero(isEquipmentKitWorn() ? 1 : 0) && isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[16]);
                    }
                }
            }
        }
    }

}
