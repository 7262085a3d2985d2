package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BonesBankerScript implements Task {
    private final int baseIndex = ints[0];
    private static String[] strings;
    private static int[] ints;

    // The lookup tables must be filled before any other static field is initialised
    static {
        initInts();
        initStrings();
    }

    private static void initStrings() {
        strings = new String[ints[86]];
        strings[ints[1]] = decryptWithDigestKey("", "");
        strings[ints[2]] = decryptWithDigestKey("", "");
        strings[ints[4]] = decodeXor("", "");
        strings[ints[5]] = decodeXor("", "");
        strings[ints[7]] = decryptWithDigestKey("", "");
        strings[ints[14]] = decryptDes("", "");
        strings[ints[16]] = decryptWithDigestKey("", "");
        strings[ints[18]] = decryptWithDigestKey("", "");
        strings[ints[19]] = decryptWithDigestKey("", "");
        strings[ints[20]] = decodeXor("", "");
        strings[ints[22]] = decryptDes("", "");
        strings[ints[42]] = decryptWithDigestKey("", "");
        strings[ints[45]] = decryptDes("", "");
        strings[ints[21]] = decryptWithDigestKey("", "");
        strings[ints[47]] = decryptWithDigestKey("", "");
        strings[ints[48]] = decodeXor("", "");
        strings[ints[49]] = decryptWithDigestKey("", "");
        strings[ints[50]] = decryptWithDigestKey("", "");
        strings[ints[52]] = decodeXor("", "");
        strings[ints[53]] = decryptDes("", "");
        strings[ints[15]] = decodeXor("", "");
        strings[ints[54]] = decodeXor("", "");
        strings[ints[55]] = decodeXor("", "");
        strings[ints[56]] = decryptWithDigestKey("", "");
        strings[ints[57]] = decryptDes("", "");
        strings[ints[58]] = decryptWithDigestKey("", "");
        strings[ints[59]] = decodeXor("", "");
        strings[ints[60]] = decodeXor("", "");
        strings[ints[61]] = decryptDes("", "");
        strings[ints[62]] = decryptWithDigestKey("", "");
        strings[ints[63]] = decodeXor("", "");
        strings[ints[75]] = decryptDes("", "");
        strings[ints[76]] = decodeXor("", "");
    }

    @Override
    public String getStatus() {
        return strings[ints[75]];
    }

    static final WorldPoint originA = new WorldPoint(ints[1], ints[1], ints[1]);
    public static final WorldPoint midPoint = new WorldPoint(ints[79], ints[80], ints[1]);
    public static final WorldPoint altarPoint = new WorldPoint(ints[81], ints[82], ints[1]);
    public static final WorldPoint startPoint = new WorldPoint(ints[77], ints[78], ints[1]);
    static final WorldPoint originB = new WorldPoint(ints[1], ints[1], ints[1]);
    public static final WorldPoint endPoint = new WorldPoint(ints[83], ints[44], ints[1]);
    static final WorldPoint lastPoint = new WorldPoint(ints[84], ints[85], ints[1]);

    @Override
    public boolean isFinished() {
        return ints[1] != 0;
    }

    private static int calcBonesNeeded() {
        int xpCap = ints[70];
        if (isLessThan(Skills.getLevel(Skill.PRAYER), ints[71]) &&
                isAtLeast(Skills.getLevel(Skill.PRAYER), ints[3])) {
            return (xpCap - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[22];
        }
        return (ints[73] - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[63];
    }

    private static String decodeXor(String encoded, String key) {
        byte[] bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        String decoded = new String(bytes, StandardCharsets.UTF_8);

        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = ints[1];

        for (char c : decoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return sb.toString();
    }

    private static boolean isEqual(int i1, int i2) {
        return i1 == i2;
    }

    private static boolean isAtLeast(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean isAtMost(int i1, int i2) {
        return i1 <= i2;
    }

    private static String decryptWithDigestKey(String encryptedData, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[4], keySpec);
            byte[] decoded = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int i1) {
        return i1 == 0;
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }

    private static boolean isLessThan(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static String decryptDes(String encryptedData, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(secret.getBytes(StandardCharsets.UTF_8)), ints[19]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[4], keySpec);
            byte[] decoded = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int execute() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return ints[74];
        }
        return ints[74];
    }

    private static boolean hasTripSupplies() {
        if (isNonZero(Inventory.contains(ints[10]) ? ints[2] : ints[1]) &&
                isAtLeast(Inventory.getFirst(ints[10]).getQuantity(), ints[13])) {
            if (isZero(Inventory.contains(ConstantTables.burningAmulets) ? ints[2] : ints[1])) {
                if (isZero(Equipment.contains(ConstantTables.burningAmulets) ? ints[2] : ints[1])) {
                    return ints[1] != 0;
                }
                if (isZero(Inventory.contains(ints[0]) ? ints[2] : ints[1]) &&
                        isZero(Inventory.contains(ints[51]) ? ints[2] : ints[1])) {
                    return ints[1] != 0;
                }
            }
            return ints[2] != 0;
        }
        return ints[1] != 0;
    }

    private static boolean isGreaterThan(int i1, int i2) {
        return i1 > i2;
    }

    @Override
    public boolean isReady() {
        return isAtLeast(Skills.getLevel(Skill.PRAYER), ints[3]) ? (ints[2] != 0) : (ints[1] != 0);
    }

    public static List<IntTriple> entries = new ArrayList<>();
    private static boolean isPositive(int i1) {
        return i1 > 0;
    }

    public static boolean buyingSupplies;

    public static void runCycle() {
        if (isNonZero(buyingSupplies ? ints[2] : ints[1])) {
            AccBuilderRogues.currentAction = strings[ints[1]];
            GrandExchangeBot.processOffers(entries);
            if (isLessThan(entries.size(), ints[2])) {
                System.out.println(strings[ints[2]]);
                buyingSupplies = ints[1] != 0;
            }
        }
        if (isZero(buyingSupplies ? ints[2] : ints[1]) &&
                isLessThan(Skills.getLevel(Skill.PRAYER), ints[3])) {
            if (isZero(hasTripSupplies() ? ints[2] : ints[1]) &&
                    isLessThan(Game.getWildyLevel(), ints[2])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) &&
                        isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? ints[2] : ints[1])) {
                    AccBuilderRogues.currentAction = strings[ints[4]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) &&
                        isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? ints[2] : ints[1])) {
                    AccBuilderRogues.currentAction = strings[ints[5]];
                    if (isZero(Bank.isOpen() ? ints[2] : ints[1])) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, ints[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? ints[2] : ints[1])) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[7]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[4]);
                        }
                        if (isZero(BankingScript.bankContainsAll(new int[]{ints[8], ints[0], ints[9]}) ? ints[2] : ints[1])) {
                            buildPlan();
                            System.out.println(strings[ints[7]]);
                            buyingSupplies = ints[2] != 0;
                            return;
                        }
                        if (isNonZero(BankingScript.bankContainsAll(new int[]{ints[8], ints[0], ints[9]}) ? ints[2] : ints[1])) {
                            if (isZero(Equipment.contains(ConstantTables.burningAmulets) ? ints[2] : ints[1])) {
                                BankNavigator.withdrawUntilMissing(ConstantTables.burningAmulets, ints[2]);
                            }
                            BankNavigator.withdrawUntilMissing(ConstantTables.staminaPotions, ints[2]);
                            BankNavigator.withdrawItem(ints[10], ints[11]);
                            BankNavigator.withdrawNoted(ints[0], ints[12]);
                        }
                    }
                }
            }
            if (isNonZero(hasTripSupplies() ? ints[2] : ints[1])) {
                if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? ints[2] : ints[1]) &&
                        isLessThan(Movement.getRunEnergy(), ints[13])) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[ints[14]]);
                    Time.sleepTicks(ints[2]);
                }
                if (isZero(Movement.isRunEnabled() ? ints[2] : ints[1]) &&
                        isGreaterThan(Movement.getRunEnergy(), ints[15])) {
                    Movement.toggleRun();
                    Time.sleepTicks(ints[14]);
                }
                if (isLessThan(Game.getWildyLevel(), ints[2])) {
                    AccBuilderRogues.currentAction = strings[ints[16]];
                    if (isNonZero(Dialog.isOpen() ? ints[2] : ints[1])) {
                        Dialog.close();
                    }
                    if (isZero(Dialog.isOpen() ? ints[2] : ints[1]) &&
                            isNonZero(Inventory.contains(ConstantTables.burningAmulets) ? ints[2] : ints[1]) &&
                            isEqual(Players.getLocal().getAnimation(), ints[17])) {
                        Inventory.getFirst(ConstantTables.burningAmulets).interact(strings[ints[18]]);
                        Time.sleepTicks(ints[4]);
                    }
                    NpcDialogHelper.chooseOptionOrContinue(new String[]{strings[ints[19]], strings[ints[20]]});
                }
                if (isPositive(Game.getWildyLevel())) {
                    if (isNonZero(Inventory.contains(ints[0]) ? ints[2] : ints[1])) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[21])) {
                            AccBuilderRogues.currentAction = strings[ints[22]];
                            WorldPoint[] path = new WorldPoint[ints[21]];
                            path[ints[1]] = new WorldPoint(ints[23], ints[24], ints[1]);
                            path[ints[2]] = new WorldPoint(ints[25], ints[26], ints[1]);
                            path[ints[4]] = new WorldPoint(ints[27], ints[28], ints[1]);
                            path[ints[5]] = new WorldPoint(ints[29], ints[30], ints[1]);
                            path[ints[7]] = new WorldPoint(ints[31], ints[32], ints[1]);
                            path[ints[14]] = new WorldPoint(ints[33], ints[34], ints[1]);
                            path[ints[16]] = new WorldPoint(ints[35], ints[36], ints[1]);
                            path[ints[18]] = new WorldPoint(ints[37], ints[38], ints[1]);
                            path[ints[19]] = new WorldPoint(ints[39], ints[38], ints[1]);
                            path[ints[20]] = new WorldPoint(ints[40], ints[38], ints[1]);
                            path[ints[22]] = new WorldPoint(ints[41], ints[38], ints[1]);
                            path[ints[42]] = new WorldPoint(ints[43], ints[44], ints[1]);
                            path[ints[45]] = new WorldPoint(ints[46], ints[44], ints[1]);
                            Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                            Time.sleepTicks(ints[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[21])) {
                            AccBuilderRogues.currentAction = strings[ints[42]];
                            TileObject altar = TileObjects.getNearest(strings[ints[45]]);
                            TileObject door = TileObjects.getNearest(strings[ints[21]]);

                            if (isNotNull(door) && isNonZero(door.hasAction(strings[ints[47]]) ? ints[2] : ints[1])) {
                                door.interact(strings[ints[48]]);
                            }
                            if (isNotNull(altar) && isNotNull(door) &&
                                    isZero(door.hasAction(strings[ints[49]]) ? ints[2] : ints[1])) {
                                Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(ints[0]).useOn(TileObjects.getNearest(strings[ints[50]]));
                                Time.sleepTicks(ints[2]);
                            }
                        }
                    }
                    if (isZero(Inventory.contains(ints[0]) ? ints[2] : ints[1])) {
                        if (isNonZero(Inventory.contains(ints[51]) ? ints[2] : ints[1])) {
                            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[21])) {
                                AccBuilderRogues.currentAction = strings[ints[52]];
                                WorldPoint[] path = new WorldPoint[ints[21]];
                                path[ints[1]] = new WorldPoint(ints[23], ints[24], ints[1]);
                                path[ints[2]] = new WorldPoint(ints[25], ints[26], ints[1]);
                                path[ints[4]] = new WorldPoint(ints[27], ints[28], ints[1]);
                                path[ints[5]] = new WorldPoint(ints[29], ints[30], ints[1]);
                                path[ints[7]] = new WorldPoint(ints[31], ints[32], ints[1]);
                                path[ints[14]] = new WorldPoint(ints[33], ints[34], ints[1]);
                                path[ints[16]] = new WorldPoint(ints[35], ints[36], ints[1]);
                                path[ints[18]] = new WorldPoint(ints[37], ints[38], ints[1]);
                                path[ints[19]] = new WorldPoint(ints[39], ints[38], ints[1]);
                                path[ints[20]] = new WorldPoint(ints[40], ints[38], ints[1]);
                                path[ints[22]] = new WorldPoint(ints[41], ints[38], ints[1]);
                                path[ints[42]] = new WorldPoint(ints[43], ints[44], ints[1]);
                                path[ints[45]] = new WorldPoint(ints[46], ints[44], ints[1]);
                                Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                                Time.sleepTicks(ints[2]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[21])) {
                                AccBuilderRogues.currentAction = strings[ints[53]];
                                if (!isZero(Dialog.canLevelUpContinue() ? ints[2] : ints[1]) ||
                                        isNonZero(Dialog.isOpen() ? ints[2] : ints[1])) {
                                    Dialog.close();
                                }
                                NPC mage = NPCs.getNearest(strings[ints[15]]);
                                TileObject door = TileObjects.getNearest(strings[ints[54]]);

                                if (isNotNull(door) && isNonZero(door.hasAction(strings[ints[55]]) ? ints[2] : ints[1])) {
                                    door.interact(strings[ints[56]]);
                                }
                                if (isNotNull(mage) && isNotNull(door) &&
                                        isZero(door.hasAction(strings[ints[57]]) ? ints[2] : ints[1])) {
                                    if (isZero(Dialog.isOpen() ? ints[2] : ints[1])) {
                                        Inventory.getFirst(ints[51]).useOn(mage);
                                        Time.sleepTicks(ints[4]);
                                    }
                                    if (isNonZero(Dialog.isOpen() ? ints[2] : ints[1])) {
                                        final List<Widget> options = Dialog.getOptions();
                                        if (isZero(options.isEmpty() ? ints[2] : ints[1])) {
                                            for (int optionIndex = ints[1]; optionIndex < options.size(); optionIndex++) {
                                                if (isEqual(Inventory.getAll(ints[51]).get(ints[1]).getQuantity(), ints[2]) &&
                                                        isNonZero(options.get(optionIndex).getText().contains(strings[ints[58]]) ? ints[2] : ints[1])) {
                                                    Mouse.click(options.get(optionIndex).getClickPoint().getX(), options.get(optionIndex).getClickPoint().getY(), ints[2] != 0);
                                                    Time.sleepTicks(ints[4]);
                                                }
                                                if (isEqual(Inventory.getAll(ints[51]).get(ints[1]).getQuantity(), ints[14]) &&
                                                        isNonZero(options.get(optionIndex).getText().contains(strings[ints[59]]) ? ints[2] : ints[1])) {
                                                    Mouse.click(options.get(optionIndex).getClickPoint().getX(), options.get(optionIndex).getClickPoint().getY(), ints[2] != 0);
                                                    Time.sleepTicks(ints[4]);
                                                }
                                                if (isNonZero(options.get(optionIndex).getText().contains(strings[ints[60]]) ? ints[2] : ints[1])) {
                                                    Mouse.click(options.get(optionIndex).getClickPoint().getX(), options.get(optionIndex).getClickPoint().getY(), ints[2] != 0);
                                                    Time.sleepTicks(ints[4]);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ints[10]) ? ints[2] : ints[1])) {
                if (!isZero(Inventory.contains(ints[0]) ? ints[2] : ints[1])) {
                    return;
                }
                if (!isZero(Inventory.contains(ints[51]) ? ints[2] : ints[1])) {
                    return;
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), ints[21])) {
                AccBuilderRogues.currentAction = strings[ints[61]];
                TileItem coins = TileItems.getNearest(strings[ints[62]]);
                if (isNotNull(coins)) {
                    coins.interact(strings[ints[63]]);
                }
            }
        }
    }

    private static void buildPlan() {
        if (isZero(Bank.contains(ints[9]) ? ints[2] : ints[1])) {
            entries.add(new IntTriple(ints[9], ints[14], Constants.offerPrice));
        }
        if (isZero(Bank.contains(ints[0]) ? ints[2] : ints[1])) {
            entries.add(new IntTriple(ints[0], calcBonesNeeded(), ints[64]));
        }
        if (isZero(Bank.contains(ints[8]) ? ints[2] : ints[1])) {
            entries.add(new IntTriple(ints[8], ints[4], ints[6]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[76]])) ? ints[2] : ints[1])) {
            entries.add(new IntTriple(ints[65], ints[14], ints[66]));
        }
        if (isZero(Bank.contains(ints[67]) ? ints[2] : ints[1])) {
            entries.add(new IntTriple(ints[67], ints[68], ints[69]));
        }
    }

    private static void initInts() {
        ints = new int[87];
        ints[0] = 536;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 45;
        ints[4] = 2;
        ints[5] = 3;
        ints[6] = 5000;
        ints[7] = 4;
        ints[8] = 21166;
        ints[9] = 12625;
        ints[10] = 995;
        ints[11] = 10500;
        ints[12] = 200;
        ints[13] = 50;
        ints[14] = 5;
        ints[15] = 20;
        ints[16] = 6;
        ints[17] = -1;
        ints[18] = 7;
        ints[19] = 8;
        ints[20] = 9;
        ints[21] = 13;
        ints[22] = 10;
        ints[23] = 3028;
        ints[24] = 3842;
        ints[25] = 3026;
        ints[26] = 3835;
        ints[27] = 3019;
        ints[28] = 3832;
        ints[29] = 3015;
        ints[30] = 3829;
        ints[31] = 3010;
        ints[32] = 3825;
        ints[33] = 3005;
        ints[34] = 3822;
        ints[35] = 2999;
        ints[36] = 3818;
        ints[37] = 2991;
        ints[38] = 3819;
        ints[39] = 2983;
        ints[40] = 2976;
        ints[41] = 2970;
        ints[42] = 11;
        ints[43] = 2963;
        ints[44] = 3820;
        ints[45] = 12;
        ints[46] = 2959;
        ints[47] = 14;
        ints[48] = 15;
        ints[49] = 16;
        ints[50] = 17;
        ints[51] = 537;
        ints[52] = 18;
        ints[53] = 19;
        ints[54] = 21;
        ints[55] = 22;
        ints[56] = 23;
        ints[57] = 24;
        ints[58] = 25;
        ints[59] = 26;
        ints[60] = 27;
        ints[61] = 28;
        ints[62] = 29;
        ints[63] = 30;
        ints[64] = 2800;
        ints[65] = 11980;
        ints[66] = 25000;
        ints[67] = 8007;
        ints[68] = 40;
        ints[69] = 900;
        ints[70] = 273742;
        ints[71] = 60;
        ints[72] = 450;
        ints[73] = 61512;
        ints[74] = 100;
        ints[75] = 31;
        ints[76] = 32;
        ints[77] = 3029;
        ints[78] = 3844;
        ints[79] = 2994;
        ints[80] = 3817;
        ints[81] = 2950;
        ints[82] = 3821;
        ints[83] = 2948;
        ints[84] = 3094;
        ints[85] = 3491;
        ints[86] = 33;
    }
}
