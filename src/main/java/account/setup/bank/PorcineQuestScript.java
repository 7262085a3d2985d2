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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineQuestScript implements Task {
    public static boolean running = false;

    static int reportCount = 0;
    static boolean finished = false;

    // Waypoints
    public static WorldPoint firstWaypoint;
    public static WorldPoint secondWaypoint;
    public static WorldPoint thirdWaypoint;
    public static WorldPoint fourthWaypoint;
    private static WorldPoint lastPoint;

    // Options for NPC dialog
    private static String[] dialogOptions;

    public static List<IntTriple> bankItems;
    private static int[] intConstants;
    private static String[] stringConstants;

    @Override
    public int execute() {
        try {
            runLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[85];
        }
        return intConstants[85];
    }

    public static void runLoop() {
        if (running) {
            GrandExchangeBot.processOffers(bankItems);
            if (isLess(bankItems.size(), intConstants[0])) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }

        if (!running) {
            // ───── Bank Logic ─────
            if (!hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[0]];
                    BankNavigator.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[2]);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[3]];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }

                        if (!BankingScript.bankContainsAll(new int[]{intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11], intConstants[13]})) {
                            queueMissingItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[0] != 0;
                            return;
                        }

                        if (BankingScript.bankContainsAll(new int[]{intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11], intConstants[13]})) {
                            BankNavigator.withdrawAll(new int[]{intConstants[8], intConstants[10]});
                            BankNavigator.withdrawItem(intConstants[6], intConstants[14]);
                            BankNavigator.withdrawItem(intConstants[7], intConstants[14]);
                            BankNavigator.withdrawItem(intConstants[15], intConstants[14]);
                            BankNavigator.withdrawUntilMissing(ConstantTables.ringsOfWealth, intConstants[0]);
                            BankNavigator.withdrawItem(intConstants[11], intConstants[4]);
                            BankNavigator.withdrawItem(intConstants[13], intConstants[16]);
                        }

                    }
                }

            }
            if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < intConstants[17]) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(stringConstants[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }
            if (hasRequiredItems() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(firstWaypoint) > intConstants[4]) {
                    if (Inventory.contains(ConstantTables.ringsOfWealth) && !Equipment.contains(ConstantTables.ringsOfWealth)) {
                        Inventory.getFirst(ConstantTables.ringsOfWealth).interact(stringConstants[intConstants[12]]);
                    }
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    AccBuilderRogues.currentAction = stringConstants[intConstants[5]];
                    // Walk to the first waypoint
                    Movement.walkTo(firstWaypoint);
                    Time.sleepTicks(intConstants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(firstWaypoint) <= intConstants[4]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[18]];
                    reportCount = intConstants[1];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(stringConstants[intConstants[16]]).interact(stringConstants[intConstants[19]]);
                        Time.sleepTicks(intConstants[3]);
                    }
                    // Handle dialog
                    NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[12]) {
                if (Players.getLocal().getWorldLocation().distanceTo(secondWaypoint) > intConstants[4]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[14]];
                    Movement.walkTo(secondWaypoint);
                    Time.sleepTicks(intConstants[0]);

                    if (Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[20], intConstants[21], intConstants[1]))) {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[22]];
                        BankingScript.walkToTile(new WorldPoint(intConstants[23], intConstants[24], intConstants[1]));
                        Time.sleepTicks(intConstants[5]);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(secondWaypoint) <= intConstants[4]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[25]];
                    NpcDialogHelper.walkAndInteractNpc(stringConstants[intConstants[26]], dialogOptions, true);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[14]) {
                if (Players.getLocal().getWorldLocation().distanceTo(thirdWaypoint) > intConstants[4]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[27]];
                    Movement.walkTo(thirdWaypoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(thirdWaypoint) <= intConstants[4]) {
                    if (Inventory.contains(intConstants[8])) {
                        Inventory.getFirst(intConstants[8]).useOn(TileObjects.getNearest(stringConstants[intConstants[28]]));
                        Time.sleepTicks(intConstants[3]);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[28]) {
                if (Inventory.contains(intConstants[10])) {
                    Inventory.getFirst(intConstants[10]).interact(stringConstants[intConstants[29]]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(thirdWaypoint) <= intConstants[4]) {
                    TileObjects.getNearest(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[31]]);
                    Time.sleepTicks(intConstants[9]);
                }
                // Skip the rest of this step when far from the start point and the object is missing
                if (Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(intConstants[32], intConstants[33])) <= intConstants[34]
                        || TileObjects.getNearest(stringConstants[intConstants[35]]) != null) {
                    if (TileObjects.getNearest(stringConstants[intConstants[36]]) != null) {
                        if (Players.getLocal().getLocalLocation().getY() > intConstants[37] && Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(stringConstants[intConstants[38]]).getWorldLocation()) <= intConstants[14] && NPCs.getNearest(stringConstants[intConstants[39]]) == null) {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[40]];
                            TileObjects.getNearest(stringConstants[intConstants[41]]).interact(stringConstants[intConstants[42]]);
                            Time.sleepTicks(intConstants[14]);
                        }
                        if (NPCs.getNearest(stringConstants[intConstants[43]]) == null && !Dialog.isOpen()) {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[44]];
                            TileObjects.getNearest(stringConstants[intConstants[45]]).interact(stringConstants[intConstants[46]]);
                            Time.sleepTicks(intConstants[12]);
                            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                        }
                        NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[36]) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[47]];
                NpcDialogHelper.interactAndContinue(stringConstants[intConstants[48]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[42]) {
                if (Players.getLocal().getWorldLocation().distanceTo(thirdWaypoint) > intConstants[4]) {
                    if (NPCs.getNearest(stringConstants[intConstants[49]]) == null) {
                        if (!Equipment.contains(stringConstants[intConstants[50]])) {
                            if (Inventory.contains(stringConstants[intConstants[51]])) {
                                Inventory.getFirst(stringConstants[intConstants[52]]).interact(stringConstants[intConstants[53]]);
                            }
                        }
                        AccBuilderRogues.currentAction = stringConstants[intConstants[54]];
                        Movement.walkTo(thirdWaypoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(thirdWaypoint) <= intConstants[4]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[55]];
                    if (TileObjects.getNearest(stringConstants[intConstants[56]]) != null) {
                        TileObjects.getNearest(stringConstants[intConstants[57]]).interact(stringConstants[intConstants[58]]);
                        Time.sleepTicks(intConstants[9]);
                    }
                }
                if (Players.getLocal().getLocalLocation().getY() > intConstants[37] && Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(stringConstants[intConstants[59]]).getWorldLocation()) > intConstants[18]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[60]];
                    TileObjects.getNearest(stringConstants[intConstants[61]]).interact(stringConstants[intConstants[62]]);
                    Time.sleepTicks(intConstants[14]);
                }
                if (Players.getLocal().getInteracting() == null && !Dialog.isOpen()) {
                    if (!Equipment.contains(stringConstants[intConstants[63]])) {
                        if (Inventory.contains(stringConstants[intConstants[64]])) {
                            Inventory.getFirst(stringConstants[intConstants[65]]).interact(stringConstants[intConstants[66]]);
                        }
                    }
                    if (Inventory.contains(intConstants[10])) {
                        if (!Equipment.contains(intConstants[10])) {
                            Inventory.getFirst(intConstants[10]).interact(stringConstants[intConstants[34]]);
                        }
                    }
                    NPCs.getNearest(stringConstants[intConstants[67]]).interact(stringConstants[intConstants[68]]);
                    Time.sleepTicks(intConstants[0]);
                }
                if (BankingScript.getHitpointsPercent() < 60.00d) {
                    if (Inventory.contains(intConstants[13])) {
                        Inventory.getFirst(intConstants[13]).interact(stringConstants[intConstants[69]]);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[47]) {
                if (!Inventory.contains(stringConstants[intConstants[70]])) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[71]];
                    TileObjects.getNearest(stringConstants[intConstants[72]]).interact(stringConstants[intConstants[73]]);
                    Time.sleepTicks(intConstants[4]);
                }
                if (Inventory.contains(stringConstants[intConstants[74]])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(secondWaypoint) > intConstants[4]) {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[75]];
                        Movement.walkTo(secondWaypoint);
                        Time.sleepTicks(intConstants[0]);
                        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[20], intConstants[21], intConstants[1]))) {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[76]];
                            BankingScript.walkToTile(new WorldPoint(intConstants[23], intConstants[24], intConstants[1]));
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(secondWaypoint) <= intConstants[4]) {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[77]];
                        NpcDialogHelper.walkAndInteractNpc(stringConstants[intConstants[78]], dialogOptions, true);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[52]) {
                if (Players.getLocal().getWorldLocation().distanceTo(fourthWaypoint) > intConstants[9]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[79]];
                    Movement.walkTo(fourthWaypoint);
                    Time.sleepTicks(intConstants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(fourthWaypoint) <= intConstants[9]) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[80]];

                    if (reportCount < intConstants[0]) {
                        Tracker.pending += intConstants[0];
                        Tracker.record(AccBuilderRogues.discordId);
                        reportCount += intConstants[0];
                        Tracker.pending = intConstants[1];
                        finished = intConstants[1] != 0;
                    }

                    NpcDialogHelper.interactAndContinue(stringConstants[intConstants[17]], dialogOptions);
                }
            }
        }
    }

    @Override
    public boolean isFinished() {
        return intConstants[1] != 0;
    }

    @Override
    public boolean isReady() {
        return Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) >= intConstants[57];
    }

    @Override
    public String getStatus() {
        return stringConstants[intConstants[86]];
    }

    private static void queueMissingItems() {
        if (!Bank.contains(intConstants[8])) {
            bankItems.add(new IntTriple(intConstants[8], intConstants[0], intConstants[81]));
        }
        if (!Bank.contains(intConstants[10])) {
            bankItems.add(new IntTriple(intConstants[10], intConstants[0], intConstants[81]));
        }
        if (!Bank.contains(intConstants[13])) {
            bankItems.add(new IntTriple(intConstants[13], intConstants[50], intConstants[82]));
        }
        if (!Bank.contains(intConstants[11])) {
            bankItems.add(new IntTriple(intConstants[11], intConstants[12], Constants.offerPrice));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[87]]))) {
            bankItems.add(new IntTriple(intConstants[83], intConstants[12], intConstants[84]));
        }
        if (!Bank.contains(intConstants[7]) || Bank.getFirst(intConstants[7]).getQuantity() < intConstants[12]) {
            bankItems.add(new IntTriple(intConstants[7], intConstants[28], intConstants[82]));
        }
        if (!Bank.contains(intConstants[6])) {
            bankItems.add(new IntTriple(intConstants[6], intConstants[57], intConstants[82]));
        }
    }

    private static void initIntConstants() {
        intConstants = new int[101];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 5000;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 6;
        intConstants[6] = 8007;
        intConstants[7] = 8008;
        intConstants[8] = 954;
        intConstants[9] = 3;
        intConstants[10] = 1331;
        intConstants[11] = 12625;
        intConstants[12] = 5;
        intConstants[13] = 379;
        intConstants[14] = 10;
        intConstants[15] = 8009;
        intConstants[16] = 8;
        intConstants[17] = 65;
        intConstants[18] = 7;
        intConstants[19] = 9;
        intConstants[20] = 3042;
        intConstants[21] = 3305;
        intConstants[22] = 11;
        intConstants[23] = 3039;
        intConstants[24] = 3297;
        intConstants[25] = 12;
        intConstants[26] = 13;
        intConstants[27] = 14;
        intConstants[28] = 15;
        intConstants[29] = 16;
        intConstants[30] = 17;
        intConstants[31] = 18;
        intConstants[32] = 6976;
        intConstants[33] = 6336;
        intConstants[34] = 50;
        intConstants[35] = 19;
        intConstants[36] = 20;
        intConstants[37] = 5056;
        intConstants[38] = 21;
        intConstants[39] = 22;
        intConstants[40] = 23;
        intConstants[41] = 24;
        intConstants[42] = 25;
        intConstants[43] = 26;
        intConstants[44] = 27;
        intConstants[45] = 28;
        intConstants[46] = 29;
        intConstants[47] = 30;
        intConstants[48] = 31;
        intConstants[49] = 32;
        intConstants[50] = 33;
        intConstants[51] = 34;
        intConstants[52] = 35;
        intConstants[53] = 36;
        intConstants[54] = 37;
        intConstants[55] = 38;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 44;
        intConstants[62] = 45;
        intConstants[63] = 46;
        intConstants[64] = 47;
        intConstants[65] = 48;
        intConstants[66] = 49;
        intConstants[67] = 51;
        intConstants[68] = 52;
        intConstants[69] = 53;
        intConstants[70] = 54;
        intConstants[71] = 55;
        intConstants[72] = 56;
        intConstants[73] = 57;
        intConstants[74] = 58;
        intConstants[75] = 59;
        intConstants[76] = 60;
        intConstants[77] = 61;
        intConstants[78] = 62;
        intConstants[79] = 63;
        intConstants[80] = 64;
        intConstants[81] = 9000;
        intConstants[82] = 900;
        intConstants[83] = 11980;
        intConstants[84] = 25000;
        intConstants[85] = 100;
        intConstants[86] = 66;
        intConstants[87] = 67;
        intConstants[88] = 3085;
        intConstants[89] = 3251;
        intConstants[90] = 3036;
        intConstants[91] = 3294;
        intConstants[92] = 3148;
        intConstants[93] = 3347;
        intConstants[94] = 3091;
        intConstants[95] = 3265;
        intConstants[96] = 68;
        intConstants[97] = 69;
        intConstants[98] = 70;
        intConstants[99] = 71;
        intConstants[100] = 72;
    }

    private static void initStrings() {
        stringConstants = new String[intConstants[100]];
        stringConstants[intConstants[1]] = xorDecode("", "");
        stringConstants[intConstants[0]] = decryptFullKey("", "");
        stringConstants[intConstants[3]] = xorDecode("", "");
        stringConstants[intConstants[9]] = decryptDes("", "");
        stringConstants[intConstants[4]] = xorDecode("", "");
        stringConstants[intConstants[12]] = xorDecode("", "");
        stringConstants[intConstants[5]] = decryptDes("", "");
        stringConstants[intConstants[18]] = decryptDes("", "");
        stringConstants[intConstants[16]] = decryptFullKey("", "");
        stringConstants[intConstants[19]] = xorDecode("", "");
        stringConstants[intConstants[14]] = decryptFullKey("", "");
        stringConstants[intConstants[22]] = xorDecode("", "");
        stringConstants[intConstants[25]] = decryptDes("", "");
        stringConstants[intConstants[26]] = xorDecode("", "");
        stringConstants[intConstants[27]] = xorDecode("", "");
        stringConstants[intConstants[28]] = xorDecode("", "");
        stringConstants[intConstants[29]] = decryptFullKey("", "");
        stringConstants[intConstants[30]] = decryptDes("", "");
        stringConstants[intConstants[31]] = xorDecode("", "");
        stringConstants[intConstants[35]] = decryptDes("", "");
        stringConstants[intConstants[36]] = decryptFullKey("", "");
        stringConstants[intConstants[38]] = xorDecode("", "");
        stringConstants[intConstants[39]] = decryptFullKey("", "");
        stringConstants[intConstants[40]] = xorDecode("", "");
        stringConstants[intConstants[41]] = decryptFullKey("", "");
        stringConstants[intConstants[42]] = decryptFullKey("", "");
        stringConstants[intConstants[43]] = decryptFullKey("", "");
        stringConstants[intConstants[44]] = decryptFullKey("", "");
        stringConstants[intConstants[45]] = decryptDes("", "");
        stringConstants[intConstants[46]] = xorDecode("", "");
        stringConstants[intConstants[47]] = decryptDes("", "");
        stringConstants[intConstants[48]] = decryptDes("", "");
        stringConstants[intConstants[49]] = decryptDes("", "");
        stringConstants[intConstants[50]] = decryptDes("", "");
        stringConstants[intConstants[51]] = decryptDes("", "");
        stringConstants[intConstants[52]] = decryptDes("", "");
        stringConstants[intConstants[53]] = decryptFullKey("", "");
        stringConstants[intConstants[54]] = decryptFullKey("", "");
        stringConstants[intConstants[55]] = decryptDes("", "");
        stringConstants[intConstants[56]] = decryptFullKey("", "");
        stringConstants[intConstants[57]] = decryptDes("", "");
        stringConstants[intConstants[58]] = decryptFullKey("", "");
        stringConstants[intConstants[59]] = decryptFullKey("", "");
        stringConstants[intConstants[60]] = decryptFullKey("", "");
        stringConstants[intConstants[61]] = xorDecode("", "");
        stringConstants[intConstants[62]] = decryptDes("", "");
        stringConstants[intConstants[63]] = decryptDes("", "");
        stringConstants[intConstants[64]] = decryptFullKey("", "");
        stringConstants[intConstants[65]] = xorDecode("", "");
        stringConstants[intConstants[66]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptFullKey("", "");
        stringConstants[intConstants[67]] = xorDecode("", "");
        stringConstants[intConstants[68]] = xorDecode("", "");
        stringConstants[intConstants[69]] = xorDecode("", "");
        stringConstants[intConstants[70]] = decryptFullKey("", "");
        stringConstants[intConstants[71]] = xorDecode("", "");
        stringConstants[intConstants[72]] = xorDecode("", "");
        stringConstants[intConstants[73]] = decryptFullKey("", "");
        stringConstants[intConstants[74]] = decryptFullKey("", "");
        stringConstants[intConstants[75]] = decryptFullKey("", "");
        stringConstants[intConstants[76]] = decryptDes("", "");
        stringConstants[intConstants[77]] = xorDecode("", "");
        stringConstants[intConstants[78]] = xorDecode("", "");
        stringConstants[intConstants[79]] = decryptFullKey("", "");
        stringConstants[intConstants[80]] = decryptFullKey("", "");
        stringConstants[intConstants[17]] = xorDecode("", "");
        stringConstants[intConstants[86]] = xorDecode("", "");
        stringConstants[intConstants[87]] = decryptDes("", "");
        stringConstants[intConstants[96]] = decryptFullKey("", "");
        stringConstants[intConstants[97]] = xorDecode("", "");
        stringConstants[intConstants[98]] = xorDecode("", "");
        stringConstants[intConstants[99]] = xorDecode("", "");
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(intConstants[6]) > 0
                && Inventory.getCount(intConstants[8]) > 0
                && (Inventory.getCount(intConstants[10]) > 0 || Equipment.contains(intConstants[10]))
                && Inventory.getCount(intConstants[13]) > 0;
    }

    static {
        initIntConstants();
        initStrings();

        bankItems = new ArrayList<>();
        firstWaypoint = new WorldPoint(intConstants[88], intConstants[89], intConstants[1]);
        secondWaypoint = new WorldPoint(intConstants[90], intConstants[91], intConstants[1]);
        thirdWaypoint = new WorldPoint(intConstants[92], intConstants[93], intConstants[1]);
        fourthWaypoint = new WorldPoint(intConstants[94], intConstants[95], intConstants[1]);
        lastPoint = null;
        String[] options = new String[intConstants[4]];
        options[intConstants[1]] = stringConstants[intConstants[96]];
        options[intConstants[0]] = stringConstants[intConstants[97]];
        options[intConstants[3]] = stringConstants[intConstants[98]];
        options[intConstants[9]] = stringConstants[intConstants[99]];
        dialogOptions = options;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyPos = intConstants[1];
        for (char current : input.toCharArray()) {
            char decValue = (char) (current ^ keyChars[keyPos % keyChars.length]);
            out.append(decValue);
            keyPos++;
        }

        return String.valueOf(out);
    }

    // Uses the whole digest of the passphrase as the key
    private static String decryptFullKey(String input, String passphrase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(passphrase.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(key, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String input, String passphrase) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = Arrays.copyOf(digest.digest(passphrase.getBytes(StandardCharsets.UTF_8)), intConstants[16]);
            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
