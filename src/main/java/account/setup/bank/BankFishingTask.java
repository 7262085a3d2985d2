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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankFishingTask implements Task {
    private static int[] ints;
    private static String[] strings;
    public static List<IntTriple> requirements;

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAbove(int a, int b) {
        return a > b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    public static boolean active = false;

    // Fishing area
    public static WorldArea fishingArea;

    private static final WorldPoint fishingSpot;

    private static final WorldPoint secondaryFishSpot;

    @Override
    public boolean isReady() {
        if (isAtLeast(Skills.getLevel(Skill.FISHING), ints[74])) {
            return isNonZero(ints[1]);
        }
        return isNonZero(ints[0]);
    }

    public static boolean hasRequiredItems() {
        if (isNonZero(Inventory.contains(strings[58]) ? 1 : 0) && isNonZero(Inventory.contains(strings[59]) ? 1 : 0)
                && isNonZero(Inventory.contains(strings[60]) ? 1 : 0) && isNonZero(Inventory.contains(strings[61]) ? 1 : 0)
                && isNonZero(Inventory.contains(strings[62]) ? 1 : 0)) {
            if (isZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                if (isNonZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                    return isNonZero(ints[1]);
                }
            }else {
                return isNonZero(ints[1]);
            }
        }
        return isNonZero(ints[0]);
    }
    public static void buildBankRequirements() {
        if (isZero(Bank.contains(ints[6]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[6], ints[1], ints[4]));
        }

        if (isZero(Bank.contains(ints[8]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[8], ints[1], ints[4]));
        }

        if (isZero(Bank.contains(ints[10]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[10], ints[1], ints[63]));
        }

        if (isZero(Bank.contains(ints[14]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[14], ints[64], ints[65]));
        }

        if (isZero(Bank.contains(ints[12]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[12], ints[66], ints[7]));
        }

        if (isZero(Bank.contains(ints[67]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[67], ints[1], ints[4]));
        }

        if (isZero(Bank.contains(ints[24]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[24], ints[16], ints[4]));
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[75])) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[68], ints[7], ints[69]));
        }

        if (isZero(Bank.contains(ints[70]) ? 1 : 0)) {
            requirements.add(new IntTriple(ints[70], ints[54], ints[71]));
        }
    }
    @Override
    public int execute() {
        runMainLoop();
        return ints[72];
    }
    @Override
    public String getStatus() {
        return strings[73];
    }
    @Override
    public boolean isFinished() {
        return isNonZero(ints[0]);
    }
    private static final int[] dropItemIds;

    public static void runMainLoop() {
        if (isNonZero(active ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[0];
            GrandExchangeBot.processOffers(requirements);
            if (isBelow(requirements.size(), ints[1])) {
                System.out.println(strings[1]);
                active = isNonZero(ints[0]);
            }
        }
        if (isZero(active ? 1 : 0)) {
            if (isZero(hasRequiredItems() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = strings[2];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[3];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[5];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[2]);
                        }
                        if (isZero(Bank.contains(ints[6]) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(strings[7]), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[16]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(ints[8]) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(strings[9]), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[16]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(ints[10]) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(strings[11]), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[16]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(ints[12]) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(strings[13]), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[16]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(ints[14]) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(strings[15]), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[16]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(ConstantTables.gamesNecklaces), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[16]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if(isNonZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            buildBankRequirements();
                            System.out.println(strings[16]);
                            active = isNonZero(ints[1]);
                            return;
                        }
                        if (isNonZero(Bank.contains(ints[6]) ? 1 : 0)) {
                            Bank.withdraw(strings[17], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil((() -> isPositive(Inventory.getCount(strings[82]))), ints[4]);
                        }
                        if (isNonZero(Bank.contains(ints[8]) ? 1 : 0)) {
                            Bank.withdraw(strings[18], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil((() -> isPositive(Inventory.getCount(strings[81]))), ints[4]);
                        }
                        if (isNonZero(Bank.contains(ints[10]) ? 1 : 0)) {
                            Bank.withdraw(strings[19], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(strings[80])), ints[4]);
                        }
                        if (isNonZero(Bank.contains(ints[12]) ? 1 : 0)) {
                            Bank.withdraw(strings[20], ints[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil((() -> isPositive(Inventory.getCount(strings[79]))), ints[4]);
                        }
                        if (isNonZero(Bank.contains(ints[14]) ? 1 : 0)) {
                            Bank.withdraw(strings[22], ints[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil((() -> isPositive(Inventory.getCount(strings[78]))), ints[4]);
                        }
                        if (isNonZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, ints[1]);
                        }
                        if (isNonZero(Bank.contains(ints[24]) ? 1 : 0)) {
                            BankNavigator.withdrawItem(ints[24], ints[1]);
                        }
                    }
                }
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                // Inventory check for items to drop
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderRogues.currentAction = strings[25];
                    System.out.println(strings[26]);
                    Inventory.getAll(dropItemIds).forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    if (isBelow(Skills.getLevel(Skill.FISHING), ints[27])) {
                        if (isBelow(Skills.getLevel(Skill.FISHING), ints[7])) {
                            if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isAbove(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), ints[7])) {
                                    AccBuilderRogues.currentAction = strings[28];
                                    if (isNonZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                                        Inventory.getFirst(ConstantTables.gamesNecklaces).interact(strings[29]);
                                    }
                                    Movement.walkTo(fishingSpot);
                                    Time.sleepTicks(ints[1]);
                                }
                            }
                            if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderRogues.currentAction = strings[27];
                                if (isEqual(Players.getLocal().getAnimation(), ints[30])) {
                                    NPC fishingSpot = NPCs.getNearest(ints[31]);
                                    if (isNotNull(fishingSpot)) {
                                        if (fishingArea.contains(fishingSpot)) {
                                            NPCs.getNearest(ints[31]).interact(ints[0]);
                                            Time.sleepTicks(ints[2]);
                                        }
                                    }
                                }
                            }
                        }
                        if (isAtLeast(Skills.getLevel(Skill.FISHING), ints[7])) {
                            if (isBelow(Skills.getLevel(Skill.FISHING), ints[27])) {
                                if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    AccBuilderRogues.currentAction = strings[32];
                                    Movement.walkTo(fishingSpot);
                                    Time.sleepTicks(ints[1]);
                                }
                                if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    AccBuilderRogues.currentAction = strings[33];
                                    if (isEqual(Players.getLocal().getAnimation(), ints[30])) {
                                        NPC fishingSpot = NPCs.getNearest(ints[31]);
                                        if (isNotNull(fishingSpot)) {
                                            if (fishingArea.contains(fishingSpot)) {
                                                NPCs.getNearest(ints[31]).interact(strings[34]);
                                                Time.sleepTicks(ints[2]);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.FISHING), ints[27])) {
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(secondaryFishSpot), ints[22])) {
                            AccBuilderRogues.currentAction = strings[35];
                            Movement.walkTo(secondaryFishSpot);
                            Time.sleepTicks(ints[1]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(secondaryFishSpot), ints[22])) {
                            AccBuilderRogues.currentAction = strings[36];
                            if (isEqual(Players.getLocal().getAnimation(), ints[30])) {
                                if (isNotNull(NPCs.getNearest(npc ->
                                        isEqual(npc.getId(), ints[77]) &&
                                                isAtMost(npc.getWorldLocation().distanceTo(secondaryFishSpot), ints[22])
                                ))) {
                                    NPCs.getNearest(npc ->
                                            isEqual(npc.getId(), ints[77]) &&
                                                    isAtMost(npc.getWorldLocation().distanceTo(secondaryFishSpot), ints[22])
                                    ).interact(strings[37]);
                                    Time.sleepTicks(ints[2]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    public static void handleFullInventory() {
        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[38];
            System.out.println(strings[39]);

            Inventory.getAll(dropItemIds).forEach(Item::drop);
        }
        if (isZero(Inventory.isFull() ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), ints[30])) {
            NPC fishingSpot = NPCs.getNearest(strings[40]);
            if (isNotNull(fishingSpot)) {
                fishingSpot.interact(strings[41]);
            }
            Time.sleepTicks(ints[2]);
        }
    }
    public static void runAltLoop() {
        if (isNonZero(active ? 1 : 0)) {
            AccBuilderRogues.currentAction = strings[42];
            GrandExchangeBot.processOffers(requirements);
            if (isBelow(requirements.size(), ints[1])) {
                System.out.println(strings[43]);
                active = isNonZero(ints[0]);
            }
        }
        if (isZero(active ? 1 : 0)) {
            if (isZero(hasFishingGear() ? 1 : 0)) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = strings[44];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[45];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[46];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }
                        if (isZero(Bank.contains(ints[6]) ? 1 : 0)) {
                            if (!isAtLeast(Inventory.getCount(strings[47]), ints[1])) {
                                buildBankRequirements();
                                System.out.println(strings[48]);
                                active = isNonZero(ints[1]);
                                return;
                            }
                        }
                        if (isZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            if (isZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                                if (isZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                                    buildBankRequirements();
                                    System.out.println(strings[48]);
                                    active = isNonZero(ints[1]);
                                    return;
                                }
                            }
                        }
                        if (isNonZero(Bank.contains(ints[6]) ? 1 : 0)) {
                            Bank.withdraw(strings[49], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil((() -> isPositive(Inventory.getCount(strings[76]))), ints[4]);
                        }
                        if (isNonZero(Bank.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                            BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, ints[1]);
                        }
                    }
                }
            }
            if (isNonZero(hasFishingGear() ? 1 : 0)) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    if (isZero(Inventory.contains(ints[50]) ? 1 : 0)) {
                        final WorldPoint depositLocation = new WorldPoint(
                                ints[51],
                                ints[52],
                                0
                        );
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(depositLocation),ints[9])) {
                            AccBuilderRogues.currentAction = strings[53];
                            Movement.walkTo(depositLocation);
                            Time.sleepTicks(ints[1]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(depositLocation),ints[13])) {
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankNavigator.openNearestBank();
                            }
                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                Time.sleepTicks(ints[2]);
                                Bank.depositInventory();
                                Time.sleepTicks(ints[2]);
                                BankNavigator.withdrawItem(ints[6],ints[1]);
                            }
                        }
                    }
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isAbove(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), ints[7])) {
                            AccBuilderRogues.currentAction = strings[54];
                            if (isNonZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                                Inventory.getFirst(ConstantTables.gamesNecklaces).interact(strings[55]);
                            }
                            Movement.walkTo(fishingSpot);
                            Time.sleepTicks(ints[1]);
                        }
                    }
                    if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[56];
                        if (isEqual(Players.getLocal().getAnimation(), ints[30])) {
                            NPC fishingSpot = NPCs.getNearest(ints[31]);
                            if (isNotNull(fishingSpot)) {
                                NPCs.getNearest(ints[31]).interact(ints[0]);
                                Time.sleepTicks(ints[7]);
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(ints[50]) ? 1 : 0)) {
                        Inventory.getAll(ints[50]).forEach(Item::drop);
                    }
                }
            }
        }
    }
    public static boolean hasFishingGear() {
        if (isNonZero(Inventory.contains(strings[57]) ? 1 : 0)) {
            if (isZero(Inventory.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                if (isNonZero(Equipment.contains(ConstantTables.gamesNecklaces) ? 1 : 0)) {
                    return isNonZero(ints[1]);
                }
            }else {
                return isNonZero(ints[1]);
            }
        }
        return isNonZero(ints[0]);
    }
    private static void initStringConstants() {
        strings[0] = decryptDes("", "");
        strings[1] = decryptCipher(
                "",
                "");
        strings[2] = decodeXor("", "");
        strings[3] = decryptDes("", "");
        strings[5] = decryptCipher(
                "",
                "");
        strings[7] = decryptDes(
                "",
                "");
        strings[9] = decryptDes(
                "", "");
        strings[11] = decodeXor("", "");
        strings[13] = decodeXor("", "");
        strings[15] = decryptDes(
                "", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes(
                "", "");
        strings[18] = decryptCipher(
                "", "");
        strings[19] = decryptCipher("", "");
        strings[20] = decryptDes(
                "", "");
        strings[22] = decryptDes(
                "", "");
        strings[25] = decodeXor("", "");
        strings[26] = decryptDes(
                "", "");
        strings[28] = decryptDes(
                "", "");
        strings[29] = decryptDes(
                "", "");
        strings[27] = decryptCipher("", "");
        strings[32] = decryptCipher("", "");
        strings[33] = decryptCipher("", "");
        strings[34] = decodeXor("", "");
        strings[35] = decryptCipher("", "");
        strings[36] = decryptDes("", "");
        strings[37] = decryptCipher("", "");
        strings[38] = decryptCipher("", "");
        strings[39] = decodeXor("", "");
        strings[40] = decryptCipher("", "");
        strings[41] = decryptCipher("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decryptCipher("", "");
        strings[44] = decodeXor("", "");
        strings[45] = decryptCipher("", "");
        strings[46] = decryptDes("", "");
        strings[47] = decryptDes(
                "", "");
        strings[48] = decodeXor("", "");
        strings[49] = decryptCipher("", "");
        strings[53] = decodeXor("", "");
        strings[54] = decryptCipher("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptCipher("", "");
        strings[57] = decryptCipher("", "");
        strings[58] = decryptDes("", "");
        strings[59] = decryptCipher("", "");
        strings[60] = decryptCipher("", "");
        strings[61] = decryptCipher("", "");
        strings[62] = decryptDes("", "");
        strings[73] = decryptCipher(
                "", "");
        strings[75] = decodeXor("", "");
        strings[76] = decodeXor("", "");
        strings[78] = decryptCipher("", "");
        strings[79] = decodeXor("", "");
        strings[80] = decryptCipher("", "");
        strings[81] = decryptCipher("", "");
        strings[82] = decodeXor("", "");
    }

    private static void initIntConstants() {
        ints = new int[101];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
        ints[3] = 3;
        ints[4] = 5000;
        ints[5] = 4;
        ints[6] = 303;
        ints[7] = 5;
        ints[8] = 307;
        ints[9] = 6;
        ints[10] = 309;
        ints[11] = 7;
        ints[12] = 314;
        ints[13] = 8;
        ints[14] = 313;
        ints[15] = 9;
        ints[16] = 10;
        ints[17] = 11;
        ints[18] = 12;
        ints[19] = 13;
        ints[20] = 14;
        ints[21] = 100000;
        ints[22] = 15;
        ints[23] = 1000;
        ints[24] = 8008;
        ints[25] = 16;
        ints[26] = 17;
        ints[27] = 20;
        ints[28] = 18;
        ints[29] = 19;
        ints[30] = -1;
        ints[31] = 1544;
        ints[32] = 21;
        ints[33] = 22;
        ints[34] = 23;
        ints[35] = 24;
        ints[36] = 25;
        ints[37] = 26;
        ints[38] = 27;
        ints[39] = 28;
        ints[40] = 29;
        ints[41] = 30;
        ints[42] = 31;
        ints[43] = 32;
        ints[44] = 33;
        ints[45] = 34;
        ints[46] = 35;
        ints[47] = 36;
        ints[48] = 37;
        ints[49] = 38;
        ints[50] = 321;
        ints[51] = 2535;
        ints[52] = 3573;
        ints[53] = 39;
        ints[54] = 40;
        ints[55] = 41;
        ints[56] = 42;
        ints[57] = 43;
        ints[58] = 44;
        ints[59] = 45;
        ints[60] = 46;
        ints[61] = 47;
        ints[62] = 48;
        ints[63] = 9000;
        ints[64] = 300;
        ints[65] = 500;
        ints[66] = 13000;
        ints[67] = 3853;
        ints[68] = 11980;
        ints[69] = 25000;
        ints[70] = 8007;
        ints[71] = 900;
        ints[72] = 100;
        ints[73] = 49;
        ints[74] = 99;
        ints[75] = 50;
        ints[76] = 51;
        ints[77] = 1508;
        ints[78] = 52;
        ints[79] = 53;
        ints[80] = 54;
        ints[81] = 55;
        ints[82] = 56;
        ints[83] = 2506;
        ints[84] = 3556;
        ints[85] = 2517;
        ints[86] = 3572;
        ints[87] = 2532;
        ints[88] = 3412;
        ints[89] = 1511;
        ints[90] = 1521;
        ints[91] = 1519;
        ints[92] = 317;
        ints[93] = 327;
        ints[94] = 331;
        ints[95] = 345;
        ints[96] = 335;
        ints[97] = 11330;
        ints[98] = 11332;
        ints[99] = 11328;
        ints[100] = 57;
    }

    static {
        initIntConstants();
        strings = new String[103];
        initStringConstants();
        fishingArea = new WorldArea(ints[83], ints[84], ints[29], ints[39], ints[0]);
        requirements = new ArrayList<>();
        fishingSpot = new WorldPoint(ints[85], ints[86], ints[0]);
        secondaryFishSpot = new WorldPoint(ints[87], ints[88], ints[0]);
        dropItemIds = new int[] {
                ints[89], ints[90], ints[91], ints[92],
                ints[93], ints[94], ints[95], ints[96],
                ints[97], ints[98], ints[99]
        };
    }
    // Decrypts a Base64 string with a key derived from the digest of the given key
    private static String decryptCipher(String encrypted, String key) {
        try {
            final byte[] keyBytes = MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[2], secretKeySpec);
            final byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String encrypted, String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), ints[13]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[2], secretKeySpec);
            final byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted
                    .getBytes(StandardCharsets.UTF_8)));

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decodeXor(String string, String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        final StringBuilder result = new StringBuilder();
        final char[] keyChars = key.toCharArray();

        for (int i = ints[0], keyIndex = ints[0], stringCharsLength = string.toCharArray().length; isBelow(i, stringCharsLength); ++i, ++keyIndex) {
            final char c = string.toCharArray()[i];
            result.append((char) (c ^ (keyChars[keyIndex % keyChars.length])));
        }

        return String.valueOf(result);
    }
}
