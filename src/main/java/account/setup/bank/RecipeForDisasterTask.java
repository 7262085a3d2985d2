/*
 * Automates one in-game quest sequence, one step per call: execute runs runQuestLoop once, which
 * reads two varp values and the Cooking level to pick a branch. The branch is one of: delegate to
 * BankingTask or CookingBankTask, buy supplies through GrandExchangeBot, or bank, walk, talk,
 * shop, combine items and click an object. State that must survive between calls lives in static
 * fields: buyingSupplies, shoppingList and attemptCount. Every number and text comes from the
 * constants and strings tables built in the static initializer, so initConstants must run before
 * initStrings, which indexes through constants.
 */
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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Task run by an outer scheduler; isReady gates it on a quest state, and each execute call
 * advances the quest by at most one branch of runQuestLoop.
 */
public class RecipeForDisasterTask implements Task {
    /**
     * Target tile for the NPC talks, treated as reached within constants[12] (3) tiles; its plane
     * comes from constants[4], the same entry used for the shop tile.
     */
    public static final WorldPoint kitchenTile;
    /**
     * While true, each loop call hands shoppingList to GrandExchangeBot and skips every banking
     * and quest step; it is set only after buildBankList fills the list.
     */
    public static boolean buyingSupplies;

    /**
     * Eight option texts (constants[23] is 8) filled in the static block and passed unchanged to
     * every NpcDialogHelper.interactAndContinue call.
     */
    private static String[] dialogOptions;
    /**
     * Indexed by nearly every line of the class, including the static block and the string table,
     * so it must be filled first.
     */
    private static int[] constants;
    /**
     * Holds 50 slots; slots that initStrings never assigns, or whose decrypt helper failed, stay
     * null.
     */
    private static String[] strings;
    /**
     * Reset at the start of each shop visit; the kitchen step runs the Tracker record only while
     * it is below one and adds one afterwards, so the record fires once per visit.
     */
    static int attemptCount ;
    static  boolean hasRetried;
    /**
     * Purchase entries appended by buildBankList; buying mode ends only once processOffers leaves
     * fewer than one entry in it.
     */
    public static List<IntTriple> shoppingList;
    public static final WorldPoint shopTile;
    static {
        // Order matters: initConstants fills the index table that initStrings and the lines below
        // read.
        initConstants();
        initStrings();
        // WorldPoint takes x, y and plane, all read from the constants table.
        kitchenTile = new WorldPoint(constants[67], constants[68], constants[4]);
        shopTile = new WorldPoint(constants[69], constants[70], constants[4]);
        shoppingList = new ArrayList<>();
        // Array length and every slot index come from constants, giving eight entries each taken
        // from the string table.
        dialogOptions = new String[constants[23]];
        dialogOptions[constants[4]] = strings[constants[71]];
        dialogOptions[constants[3]] = strings[constants[72]];
        dialogOptions[constants[1]] = strings[constants[73]];
        dialogOptions[constants[12]] = strings[constants[74]];
        dialogOptions[constants[7]] = strings[constants[75]];
        dialogOptions[constants[15]] = strings[constants[76]];
        dialogOptions[constants[17]] = strings[constants[77]];
        dialogOptions[constants[8]] = strings[constants[78]];

    }

    @Override
    public int execute() {
        // Any exception from the loop is printed and swallowed, so one failing step does not stop
        // the scheduler; both paths return the same constants[57] (100).
        try {
            // Logs the stage varp on every call; the same varp selects the quest branch below.
            System.out.println(BankingScript.getVarpValue(constants[5]) + "");
            runQuestLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[57];
        }
        return constants[57];
    }

    /**
     * Runs at most one stage per call, chosen by varp constants[0] (29), the Cooking level and
     * varp constants[5]. Later checks re-read live game state, so a stage that finishes mid-call
     * can hand over to the next one in the same call.
     */
    public static void runQuestLoop() {
        // While this varp is below 2 the banking task runs; no branch below fires in that call,
        // since they all require the varp to equal exactly 2.
        if (BankingScript.getVarpValue(constants[0]) < constants[1]) {
            BankingTask.runTask();
        }
        // When the varp reaches 2 but Cooking is under the constants[2] threshold, a cycle of
        // cooking training runs instead of the quest.
        if (Skills.getLevel(Skill.COOKING) < constants[2] && BankingScript.getVarpValue(constants[0]) == constants[1]) {
            CookingBankTask.performCycle();
        }
        if (Skills.getLevel(Skill.COOKING) >= constants[2] && BankingScript.getVarpValue(constants[0]) == constants[1]) {
            if (buyingSupplies) {
                GrandExchangeBot.processOffers(shoppingList);
                // The flag is cleared only once the list is empty (size below constants[3], which
                // is 1), meaning GrandExchangeBot has worked through every entry.
                if (shoppingList.size() < constants[3]) {
                    System.out.println(strings[constants[4]]);
                    buyingSupplies = constants[4] != 0;
                }
            }
            // The stage varp constants[5] then drives the steps: 0 gathers items and starts the
            // first talk, constants[3] (1) shops, combines and talks again, constants[1] (2)
            // clicks a tile object.
            if (!buyingSupplies) {
                if (!hasRequiredItems() && BankingScript.getVarpValue(constants[5]) == 0) {
                    BankLocation nearest = BankLocation.getNearest();
                    // Checked twice rather than with else, so if walkToBank ends inside the bank
                    // area, banking can start in the same call.
                    if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = strings[constants[3]];
                        BankNavigator.walkToBank(nearest);
                    }
                    if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            // Waits until the bank interface reports open, up to the constants[6]
                            // timeout; the next check handles a bank that still did not open.
                            Time.sleepUntil(() ->
                                    Bank.isOpen(), constants[6]);
                        }
                        if (Bank.isOpen()) {
                            AccBuilderRogues.currentAction = strings[constants[1]];
                            // Inventory and equipment are emptied first, so the withdrawals below
                            // start from an empty inventory; the tick sleeps let the client see
                            // the deposits.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[7]);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[1]);
                            }
                            // If any of the seven required ids is absent from the bank, the list
                            // is built, buying mode starts and the call returns; the next call
                            // goes straight to GrandExchangeBot.
                            if (!BankingScript.bankContainsAll(new int[]{constants[9], constants[10], constants[11], constants[13], constants[14], constants[16], constants[18]})) {
                                buildBankList();
                                System.out.println(strings[constants[12]]);
                                buyingSupplies = constants[3] != 0;
                                return;
                            } else if (BankingScript.bankContainsAll(new int[]{constants[9], constants[10], constants[11], constants[13], constants[14], constants[16], constants[18]})) {
                                // Withdraws constants[2] of the first two ids and one of each
                                // other checked id. It also withdraws two of constants[19] and
                                // constants[6] of constants[20], neither of which the check above
                                // requires.
                                BankNavigator.withdrawItem(constants[9], constants[2]);
                                BankNavigator.withdrawItem(constants[10], constants[2]);
                                BankNavigator.withdrawItem(constants[11], constants[3]);
                                BankNavigator.withdrawItem(constants[13], constants[3]);
                                BankNavigator.withdrawItem(constants[14], constants[3]);
                                BankNavigator.withdrawItem(constants[16], constants[3]);
                                BankNavigator.withdrawItem(constants[18], constants[3]);
                                BankNavigator.withdrawItem(constants[19], constants[1]);
                                BankNavigator.withdrawItem(constants[20], constants[6]);
                            }
                        }
                    }
                }
                // Runs at every stage: with run energy below 50, the first matching stamina item
                // is used, whatever else this call does.
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < constants[21]) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(strings[constants[7]]);
                    Time.sleepTicks(constants[3]);
                }
                // Stage 0 with all items in hand: walk within 3 tiles of the kitchen, then talk;
                // the distance is re-read so arrival in this call leads straight to the talk.
                if (BankingScript.getVarpValue(constants[5]) == 0 && hasRequiredItems()) {
                    AccBuilderRogues.currentAction = strings[constants[15]];
                    if (Players.getLocal().getWorldLocation().distanceTo(kitchenTile) > constants[12]) {
                        // Any open dialog is closed before walkTo is issued.
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(kitchenTile);
                        Time.sleepTicks(constants[3]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(kitchenTile) <= constants[12]) {
                        AccBuilderRogues.currentAction = strings[constants[17]];
                        NpcDialogHelper.interactAndContinue(strings[constants[8]], dialogOptions);
                    }
                }
                if (BankingScript.getVarpValue(constants[5]) == constants[3]) {
                    // Shop visit happens only while neither the constants[22] item nor the item
                    // named by strings[constants[23]] is held.
                    if (!Inventory.contains(constants[22]) && !Inventory.contains(strings[constants[23]])) {
                        attemptCount = constants[4];
                        // Farther than constants[7] (4) tiles from the shop, travel is split on
                        // the rectangle below.
                        if (Players.getLocal().getWorldLocation().distanceTo(shopTile) > constants[7]) {
                            AccBuilderRogues.currentAction = strings[constants[24]];
                            // WorldArea args are x, y, width, height and plane: a region 118 tiles
                            // wide and 137 tall, starting at (constants[25], constants[26]).
                            WorldArea shopArea = new WorldArea(constants[25], constants[26], constants[27], constants[28], constants[4]);
                            // Outside that region, a name-matched inventory item is used if no
                            // name-matched item is equipped, then the equipped match is used only
                            // while the animation is -1, which RuneLite reports when no animation
                            // plays.
                            if (!shopArea.contains(Players.getLocal().getWorldLocation())) {
                                if (Inventory.contains(item -> item.getName().contains(strings[constants[66]])) && !Equipment.contains(item -> item.getName().contains(strings[constants[56]]))) {
                                    Inventory.getFirst(item -> item.getName().contains(strings[constants[65]])).interact(strings[constants[2]]);
                                }
                                if (Equipment.contains(item -> item.getName().contains(strings[constants[64]])) && Players.getLocal().getAnimation() == constants[29]) {
                                    Equipment.getFirst(item -> item.getName().contains(strings[constants[63]])).interact(strings[constants[30]]);
                                    Time.sleepTicks(constants[7]);
                                }
                            }
                            // Inside the region, the player walks directly to the shop tile.
                            if (shopArea.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(shopTile);
                                Time.sleepTicks(constants[3]);
                            }
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(shopTile) <= constants[7]) {
                            AccBuilderRogues.currentAction = strings[constants[31]];
                            // An empty widget group constants[32] means the shop interface is
                            // closed, so the nearest named NPC is interacted with to open it.
                            if (Widgets.get(constants[32]).isEmpty()) {
                                NPCs.getNearest(strings[constants[33]]).interact(strings[constants[34]]);
                                Time.sleepTicks(constants[12]);
                            }
                            if (!Widgets.get(constants[32]).isEmpty()) {
                                Widgets.get(constants[32], constants[35], constants[3]).interact(strings[constants[36]]);
                                Time.sleepTicks(constants[1]);
                            }
                            // Once the constants[22] item is in the inventory and the interface is
                            // still open, a second child widget is used.
                            if (Inventory.contains(constants[22]) && !Widgets.get(constants[32]).isEmpty()) {
                                Widgets.get(constants[32], constants[3], constants[30]).interact(strings[constants[35]]);
                                Time.sleepTicks(constants[3]);
                            }
                        }
                    }
                    // Holding the shop item without the strings[constants[37]] item: any open shop
                    // widget is used once more, then item constants[18] is used on the named
                    // inventory item to combine them.
                    if (Inventory.contains(constants[22]) && !Inventory.contains(strings[constants[37]])) {
                        if (Inventory.contains(constants[22]) && !Widgets.get(constants[32]).isEmpty()) {
                            Widgets.get(constants[32], constants[3], constants[30]).interact(strings[constants[38]]);
                            Time.sleepTicks(constants[3]);
                        }
                        Inventory.getFirst(constants[18]).useOn(Inventory.getFirst(strings[constants[39]]));
                        Time.sleepTicks(constants[1]);
                    }
                    // Holding the combined item sends the player back to the kitchen; if needed, a
                    // name-matched item is used first so the walk starts from its effect.
                    if (Inventory.contains(strings[constants[40]])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(kitchenTile) > constants[12]) {
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            if (Inventory.contains(item -> item.getName().contains(strings[constants[62]])) && !Equipment.contains(item -> item.getName().contains(strings[constants[61]]))) {
                                Inventory.getFirst(item -> item.getName().contains(strings[constants[60]])).interact(strings[constants[41]]);
                                Time.sleepTicks(constants[1]);
                            }
                            Movement.walkTo(kitchenTile);
                            Time.sleepTicks(constants[3]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(kitchenTile) <= constants[12]) {
                            AccBuilderRogues.currentAction = strings[constants[42]];
                            // Tracker.pending is raised by one only around the record call and
                            // then set back to constants[4]; attemptCount keeps this from
                            // repeating on every call at the kitchen.
                            if (attemptCount < constants[3]) {
                                Tracker.pending = Tracker.pending + constants[3];
                                Tracker.record(AccBuilderRogues.discordId);
                                attemptCount = attemptCount + constants[3];
                                Tracker.pending = constants[4];
                                hasRetried = constants[4] != 0;
                            }
                            NpcDialogHelper.interactAndContinue(strings[constants[43]], dialogOptions);
                        }
                    }
                }
                // Stage 2 only clicks the nearest tile object named in the table, once per call.
                if (BankingScript.getVarpValue(constants[5]) == constants[1]) {
                    TileObjects.getNearest(strings[constants[44]]).interact(strings[constants[45]]);
                    Time.sleepTicks(constants[1]);
                }
            }
        }
    }

    /**
     * Base64-decodes the text as UTF-8, then XORs each char with the key char at index i modulo
     * key length. For example, with a three-char key, the fourth char (i = 3) reuses key char 0. A
     * key with no chars makes the modulo divide by zero, which throws ArithmeticException once any
     * char is processed.
     */
    private static String decryptXor(String cipherText, String key) {
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[4];
        for (char c : cipherText.toCharArray()) {
            output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(output);
    }

    /**
     * Hashes the password, then copies the first constants[23] (8) bytes of the digest as the DES
     * key; Arrays.copyOf pads with zero bytes if the digest is shorter. Cipher mode constants[1]
     * is 2, the value of Cipher.DECRYPT_MODE. Any failure prints the trace and returns null, which
     * the caller stores as is.
     */
    private static String decryptDes(String encrypted, String password) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), constants[23]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[1], key);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the whole digest as the key bytes, so key length equals digest length; it decrypts in
     * mode 2 like decryptDes and also yields null on any failure.
     */
    private static String decryptWithHashedKey(String encryptedText, String password) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[1], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Table of numeric constants used throughout this task
    private static void initConstants() {
        // 79 slots, each index from 0 to 78 assigned once; entries from string lengths give 2 for
        // constants[1], 1 for constants[3] and 3 for constants[12].
        constants = new int[79];
        constants[0] = 29;
        constants[1] = "  ".length();
        constants[2] = 0x7a ^ 0x70;
        constants[3] = " ".length();
        constants[4] = "".length();
        constants[5] = -(~0x3278 & 0x7f79) & (~0x19 & 0x4fbf);
        constants[6] = -(~0xd88 & 0x6dbd) & (~3 & 0x73bf);
        constants[7] = 4;
        constants[8] = 7;
        constants[9] = -(~0x4940 & 0x69c9) & (~0x4020 & 0x7fef);
        constants[10] = ~0x6012 & 0x7f5a;
        constants[11] = ~0x6405 & 0x6dfd;
        constants[12] = "   ".length();
        constants[13] = 221;
        constants[14] = ~0x6888 & 0x6ffd;
        constants[15] = 5;
        constants[16] = ~0x3692 & 0x3eb6;
        constants[17] = 0x45 ^ 0x43;
        constants[18] = ~0x4927 & 0x4b77;
        constants[19] = ~0x4084 & 0x71d5;
        constants[20] = ~0x10 & 0x3f3;
        constants[21] = 50;
        constants[22] = -(~0xa9 & 0x36ab) & (~0 & 0x3fd7);
        constants[23] = 8;
        constants[24] = 9;
        constants[25] = ~0x7222 & 0x7eff;
        constants[26] = -(~0x1264 & 0x33e6) & (~8 & 0x2dff);
        constants[27] = 118;
        constants[28] = 137;
        constants[29] = -" ".length();
        constants[30] = 11;
        constants[31] = 12;
        constants[32] = -(49 + 129 - 162 + 178) & (~0x4210 & 0x43fd);
        constants[33] = 0x1f ^ 0x12;
        constants[34] = 14;
        constants[35] = 16;
        constants[36] = 15;
        constants[37] = 17;
        constants[38] = 18;
        constants[39] = 19;
        constants[40] = 20;
        constants[41] = 21;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 26;
        constants[47] = 27;
        constants[48] = 28;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = -(~0x2528 & 0x7dfd) & (~0x402 & 0x7ffe);
        constants[52] = -(~0x3a4 & 0x77fe) & (~0x20 & 0x77fd);
        constants[53] = ~0x5801 & 0x5f6d;
        constants[54] = 11980;
        constants[55] = 25000;
        constants[56] = 40;
        constants[57] = 100;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 34;
        constants[61] = 35;
        constants[62] = 36;
        constants[63] = 37;
        constants[64] = 38;
        constants[65] = 39;
        constants[66] = 41;
        constants[67] = -(~0x69c & 0x77fd) & (~0x18 & 0x7dff);
        constants[68] = -(~0x84d & 0x7b6f) & (~0 & 0x7faf);
        constants[69] = -(~0x80c & 0x7a0e) & (~0xc0 & 0x7ff7);
        constants[70] = ~0x2004 & 0x2cc7;
        constants[71] = 42;
        constants[72] = 43;
        constants[73] = 44;
        constants[74] = 45;
        constants[75] = 46;
        constants[76] = 47;
        constants[77] = 48;
        constants[78] = 49;
    }

    // Decodes the string table used by this task
    private static void initStrings() {
        // Table size comes from constants[21] (50); indices are looked up through constants, and
        // this must finish before the static block reads strings for dialogOptions.
        strings = new String[constants[21]];
        strings[constants[4]] = decryptXor("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[1]] = decryptWithHashedKey("", "");
        strings[constants[12]] = decryptDes("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[15]] = decryptXor("", "");
        strings[constants[17]] = decryptWithHashedKey("", "");
        strings[constants[8]] = decryptWithHashedKey("", "");
        strings[constants[23]] = decryptWithHashedKey("", "");
        strings[constants[24]] = decryptWithHashedKey("", "");
        strings[constants[2]] = decryptXor("", "");
        strings[constants[30]] = decryptDes("", "");
        strings[constants[31]] = decryptWithHashedKey("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[34]] = decryptXor("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[35]] = decryptDes("", "");
        strings[constants[37]] = decryptWithHashedKey("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptDes("", "");
        strings[constants[40]] = decryptDes("", "");
        strings[constants[41]] = decryptDes("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[43]] = decryptXor("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[45]] = decryptDes("", "");
        strings[constants[46]] = decryptWithHashedKey("", "");
        strings[constants[47]] = decryptDes("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[0]] = decryptXor("", "");
        strings[constants[49]] = decryptXor("", "");
        strings[constants[50]] = decryptXor("", "");
        strings[constants[58]] = decryptWithHashedKey("", "");
        strings[constants[59]] = decryptWithHashedKey("", "");
        strings[constants[60]] = decryptWithHashedKey("", "");
        strings[constants[61]] = decryptXor("", "");
        strings[constants[62]] = decryptWithHashedKey("", "");
        strings[constants[63]] = decryptXor("", "");
        strings[constants[64]] = decryptXor("", "");
        strings[constants[65]] = decryptDes("", "");
        strings[constants[56]] = decryptDes("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[71]] = decryptXor("", "");
        strings[constants[72]] = decryptWithHashedKey("", "");
        strings[constants[73]] = decryptXor("", "");
        strings[constants[74]] = decryptXor("", "");
        strings[constants[75]] = decryptXor("", "");
        strings[constants[76]] = decryptDes("", "");
        strings[constants[77]] = decryptXor("", "");
        strings[constants[78]] = decryptDes("", "");
    }

    /**
     * Acts only while no NPC named strings[constants[46]] is nearby: it walks within 3 tiles of
     * the kitchen, then clicks the nearest named object.
     */
    public static void interactWithNearbyObject() {
        if (NPCs.getNearest(strings[constants[46]]) == null) {
            if (Players.getLocal().getWorldLocation().distanceTo(kitchenTile) > constants[12]) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                Movement.walkTo(kitchenTile);
                Time.sleepTicks(constants[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(kitchenTile) <= constants[12]) {
                AccBuilderRogues.currentAction = strings[constants[47]];
                TileObjects.getNearest(strings[constants[48]]).interact(strings[constants[0]]);
                Time.sleepTicks(constants[1]);
            }
        }
    }

    private static boolean hasRequiredItems() {
        // All four checks must pass: positive counts for two items and presence of two more; any
        // failure returns false at once.
        if (Inventory.getCount(strings[constants[49]]) <= 0 || Inventory.getCount(constants[14]) <= 0 || !Inventory.contains(strings[constants[50]]) || !Inventory.contains(constants[18])) {
            return false;
        }
        // A fifth item, constants[11], is also required; the return is true because constants[3]
        // is 1.
        if (Inventory.contains(constants[11])) {
            return constants[3] != 0;
        }
        return false;
    }


    @Override
    public String getStatus() {
        // Status text is one fixed table entry, whatever stage is running.
        return strings[constants[58]];
    }

    @Override
    public boolean isFinished() {
        // Completion is a fixed comparison of a table entry, never a read of quest or varp state.
        return constants[4] != 0;
    }

    @Override
    public boolean isReady() {
        // The task becomes eligible only once the game reports that quest as FINISHED.
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST) == QuestState.FINISHED;
    }
    /**
     * Appends one IntTriple per missing supply: the id checked in the bank, a count, and a value
     * from Constants.offerPrice or the table. It never clears the list, and GrandExchangeBot then
     * works through it.
     */
    private static void buildBankList() {
        if (!Bank.contains(constants[19])) {
            IntTriple stamina = new IntTriple(constants[19], constants[2], Constants.offerPrice);
            shoppingList.add(stamina);
        }

        if (!Bank.contains(constants[11])) {
            IntTriple duelingRing = new IntTriple(constants[11], constants[3], constants[51]);
            shoppingList.add(duelingRing);
        }

        if (!Bank.contains(constants[14])) {
            IntTriple greenmansAle = new IntTriple(constants[14], constants[3], constants[51]);
            shoppingList.add(greenmansAle);
        }

        if (!Bank.contains(constants[18])) {
            IntTriple ashes = new IntTriple(constants[18], constants[3], constants[51]);
            shoppingList.add(ashes);
        }

        if (!Bank.contains(constants[16])) {
            IntTriple fruitBlast = new IntTriple(constants[16], constants[3], constants[51]);
            shoppingList.add(fruitBlast);
        }

        if (!Bank.contains(constants[13])) {
            IntTriple eyeOfNewt = new IntTriple(constants[13], constants[3], constants[52]);
            shoppingList.add(eyeOfNewt);
        }

        // Missing or fewer than needed in the bank
        if (!Bank.contains(constants[10]) || (Bank.contains(constants[10]) && Bank.getFirst(constants[10]).getQuantity() < constants[2])) {
            IntTriple lumbridgeTeleport = new IntTriple(constants[10], constants[2], constants[53]);
            shoppingList.add(lumbridgeTeleport);
        }

        // Matched by part of the item name
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[59]]))) {
            IntTriple byName = new IntTriple(constants[54], constants[15], constants[55]);
            shoppingList.add(byName);
        }

        // Same quantity rule as above, but a shortfall queues constants[56] (40) of this id.
        if (!Bank.contains(constants[9]) || (Bank.contains(constants[9]) && Bank.getFirst(constants[9]).getQuantity() < constants[2])) {
            IntTriple varrockTeleport = new IntTriple(constants[9], constants[56], constants[52]);
            shoppingList.add(varrockTeleport);
        }
    }

}
