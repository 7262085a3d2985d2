/*
 * Runs a multi-stage in-game task as a state machine that a task runner polls through execute.
 * Each call reads the fishing level, inventory contents and the value at varp index contestVarp,
 * and performs only the steps whose conditions match, so progress spreads over many calls. When
 * the bank lacks any required item ID, collectBankItems fills bankItems and sets running.
 * GrandExchangeBot.processOffers then works on that list until it is empty. All state is static
 * and shared: stringTable must be filled by the static initializer before anything reads it, and
 * dialogSeen and cycleCount carry over between calls.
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

import net.runelite.api.NPC;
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
import net.unethicalite.api.widgets.Dialog;

public class BankingFishTask implements Task {
    /**
     * Option texts passed to every NpcDialogHelper call in runFishingCycle, copied from
     * stringTable entries 47 to 54 in the static block.
     */
    static String[] dialogOptions;
    /**
     * While true, each cycle only hands bankItems to processOffers and skips every banking and
     * stage step; it turns false once that list has no entries.
     */
    public static boolean running;
    /**
     * Index read through BankingScript.getVarpValue; the values 0, 1, 3 and at least 5 select
     * which stage of runFishingCycle acts and whether isReady reports true.
     */
    private static int contestVarp;
    private static WorldPoint questNpcPoint;
    private static WorldPoint dropPoint;
    private static WorldPoint fishingSpot;
    /**
     * Set once dialog text containing stringTable[28] is seen inside contestArea; while set, the
     * NPC conversation in that area is skipped.
     */
    static boolean dialogSeen;
    /**
     * Fixed-position table of 55 decoded strings used as item names, object names, actions and
     * status text; code addresses entries by index, so existing positions must not shift.
     */
    private static String[] stringTable;
    private static WorldPoint altPoint;
    /**
     * Purchase queue of IntTriple entries, each built from an item ID, a count and a price value;
     * collectBankItems appends to it and processOffers receives it each cycle while running is
     * set.
     */
    public static List<IntTriple> bankItems;
    /**
     * Limits the Tracker block at the hand-in to one pass; it is set back to 0 whenever the varp-1
     * stage runs without stringTable[9] in the inventory.
     */
    static int cycleCount;
    /**
     * WorldArea built as (x 2632, y 3434, width 11, height 13, plane 0); whether the player stands
     * inside it decides between walking to areaEntryPoint and acting in the area.
     */
    static WorldArea contestArea;
    static boolean resetPending;
    private static WorldPoint startPoint;
    private static WorldPoint areaEntryPoint;

    static {
        // Must run first, because the dialog options built just below read stringTable entries 47
        // to 54, and the array does not exist until this call creates it.
        initStringTable();
        bankItems = new ArrayList<>();
        contestArea = new WorldArea(2632, 3434, 11, 13, 0);
        String[] opts = new String[8];
        opts[0] = stringTable[47];
        opts[1] = stringTable[48];
        opts[2] = stringTable[49];
        opts[3] = stringTable[50];
        opts[4] = stringTable[51];
        opts[5] = stringTable[52];
        opts[6] = stringTable[53];
        opts[7] = stringTable[54];
        dialogOptions = opts;

        questNpcPoint = new WorldPoint(2819, 3488, 0);
        startPoint = new WorldPoint(2659, 3500, 0);
        fishingSpot = new WorldPoint(2631, 3494, 0);
        dropPoint = new WorldPoint(2644, 3442, 0);
        altPoint = new WorldPoint(2638, 3445, 0);
        areaEntryPoint = new WorldPoint(2641, 3439, 0);
        contestVarp = 11;
    }

    /**
     * Below fishing level 10 the work goes to BankFishingTask.runMainLoop. The level is then read
     * a second time, so if that loop brings it to 10, the rest runs in the same call. The stages
     * below are separate if-blocks checked in order, so one call can pass through several when
     * each condition becomes true in turn.
     */
    public static void runFishingCycle() {
        if (Skills.getLevel(Skill.FISHING) < 10) {
            BankFishingTask.runMainLoop();
        }

        if (Skills.getLevel(Skill.FISHING) >= 10) {
            if (running) {
                GrandExchangeBot.processOffers(bankItems);
                // running only ends when processOffers leaves bankItems empty, so purchasing
                // continues across as many calls as the list needs.
                if (bankItems.size() < 1) {
                    System.out.println(stringTable[0]);
                    running = false;
                }
            }

            if (!running) {
                // Gearing stage: it runs only while some required item is not carried and the varp
                // is still below 1, and it is skipped while stringTable[1] is in the inventory.
                if (!hasRequiredItems() && BankingScript.getVarpValue(contestVarp) < 1) {
                    if (!Inventory.contains(stringTable[1])) {
                        BankLocation nearest = BankLocation.getNearest();
                        // Walking and arrival are two separate checks, so a call that ends inside
                        // the bank area goes straight on to open the bank.
                        if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderRogues.currentAction = stringTable[2];
                            BankNavigator.walkToBank(nearest);
                        }

                        if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                            if (!Bank.isOpen()) {
                                BankNavigator.openNearestBank();
                                // Waits at most 5000 ms for the bank interface; if it is still
                                // closed, the deposit and withdraw steps wait for a later call.
                                Time.sleepUntil(() -> Bank.isOpen(), 5000);
                            }

                            if (Bank.isOpen()) {
                                AccBuilderRogues.currentAction = stringTable[3];
                                // Inventory and equipment are emptied first, so the withdrawals
                                // below start from nothing and every later hasRequiredItems check
                                // sees only the withdrawn set.
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }

                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }

                                int[] allItems = new int[7];
                                allItems[0] = 8007;
                                allItems[1] = 952;
                                allItems[2] = 307;
                                allItems[3] = 313;
                                allItems[4] = 1550;
                                allItems[5] = 8010;
                                allItems[6] = 12625;

                                // If any of the seven IDs is missing, purchases are queued and
                                // running is set. The early return leaves the withdrawals for a
                                // later call. For example, with only 12625 absent, one triple
                                // (12625, 11, Constants.offerPrice) is queued, unless the
                                // name-matched check in collectBankItems also adds 11980.
                                if (!BankingScript.bankContainsAll(allItems)) {
                                    collectBankItems();
                                    System.out.println(stringTable[4]);
                                    running = true;
                                    return;
                                }

                                int[] baseItems = new int[6];
                                baseItems[0] = 8007;
                                baseItems[1] = 952;
                                baseItems[2] = 307;
                                baseItems[3] = 313;
                                baseItems[4] = 1550;
                                baseItems[5] = 8010;

                                // This check omits 12625 and 995, yet both are withdrawn below: 3
                                // of 12625 and 1000 of 995.
                                if (BankingScript.bankContainsAll(baseItems)) {
                                    BankNavigator.withdrawItem(8007, 10);
                                    BankNavigator.withdrawItem(8010, 10);
                                    BankNavigator.withdrawItem(952, 1);
                                    BankNavigator.withdrawItem(307, 1);
                                    BankNavigator.withdrawItem(313, 10);
                                    BankNavigator.withdrawItem(1550, 1);
                                    BankNavigator.withdrawItem(12625, 3);
                                    BankNavigator.withdrawItem(995, 1000);
                                }
                            }
                        }
                    }
                }

                // Restore run energy when it gets low
                if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < 50) {
                    // Below 50 run energy, drinks the first inventory item whose ID appears in
                    // ConstantTables.staminaPotions, in every stage except while purchases are
                    // running.
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(stringTable[5]);
                    Time.sleepTicks(1);
                }

                // Once the withdrawn set is carried and the varp is still below 1, the player
                // walks to questNpcPoint and talks there until item 27 appears in the inventory.
                if (hasRequiredItems() && BankingScript.getVarpValue(contestVarp) < 1) {
                    if (!Inventory.contains(27)) {
                        // It walks when more than 10 tiles away but talks within 12, so at a
                        // distance of 11 or 12 tiles both the walk and the talk happen in the same
                        // call.
                        if (Players.getLocal().getWorldLocation().distanceTo(questNpcPoint) > 10) {
                            AccBuilderRogues.currentAction = stringTable[6];
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            Movement.walkTo(questNpcPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(questNpcPoint) <= 12) {
                            AccBuilderRogues.currentAction = stringTable[7];
                            NpcDialogHelper.interactAndContinue(stringTable[8], dialogOptions);
                        }
                    }
                }

                // Varp value 1 with item 27 held: gather at fishingSpot, then act inside
                // contestArea. This whole stage stops once stringTable[9] is carried.
                if (BankingScript.getVarpValue(contestVarp) == 1) {
                    if (Inventory.contains(27)) {
                        if (!Inventory.contains(stringTable[9])) {
                            // Reset here so the hand-in block below can call Tracker.record again
                            // after this stage.
                            cycleCount = 0;
                            if (!Inventory.contains(stringTable[10])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(fishingSpot) > 4) {
                                    AccBuilderRogues.currentAction = stringTable[11];
                                    Movement.walkTo(fishingSpot);
                                }

                                if (Players.getLocal().getWorldLocation().distanceTo(fishingSpot) <= 4) {
                                    AccBuilderRogues.currentAction = stringTable[12];
                                    if (!Inventory.contains(stringTable[13])) {
                                        // The existence check uses stringTable[14] but the
                                        // interaction fetches stringTable[15], so the two lookups
                                        // are separate getNearest calls.
                                        if (TileObjects.getNearest(stringTable[14]) != null) {
                                            TileObjects.getNearest(stringTable[15]).interact(stringTable[16]);
                                            Time.sleepTicks(2);
                                        }
                                    }
                                }
                            }

                            if (Inventory.contains(stringTable[17])) {
                                // Outside the area it walks to areaEntryPoint only while no dialog
                                // is open, then answers any dialog, so a prompt raised at the
                                // entry is handled in the same call.
                                if (!contestArea.contains(Players.getLocal().getWorldLocation())) {
                                    AccBuilderRogues.currentAction = stringTable[18];
                                    if (!Dialog.isOpen()) {
                                        Movement.walkTo(areaEntryPoint);
                                        Time.sleepTicks(1);
                                    }

                                    NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                                }

                                if (contestArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (Inventory.contains(stringTable[19])) {
                                        AccBuilderRogues.currentAction = stringTable[20];
                                        // It walks when more than 2 tiles from the nearest
                                        // stringTable[21] object. If getNearest returns null,
                                        // getWorldLocation throws, and execute catches and prints
                                        // the exception.
                                        if (Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(stringTable[21]).getWorldLocation()) > 2) {
                                            Movement.walkTo(TileObjects.getNearest(stringTable[22]).getWorldLocation());
                                            Time.sleepTicks(4);
                                        }

                                        if (!Dialog.isOpen()) {
                                            // The stringTable[23] item is used on the object only
                                            // when no dialog is open; otherwise the open dialog is
                                            // answered first on this call.
                                            Inventory.getFirst(stringTable[23]).useOn(TileObjects.getNearest(stringTable[24]));
                                            Time.sleepTicks(2);
                                        }

                                        NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                                    }

                                    // It talks to the stringTable[27] NPC each call until the
                                    // dialog text contains stringTable[28], and dialogSeen then
                                    // stops further talks.
                                    if (!Inventory.contains(stringTable[25]) && !dialogSeen) {
                                        AccBuilderRogues.currentAction = stringTable[26];
                                        NpcDialogHelper.interactAndContinue(stringTable[27], dialogOptions);
                                        if (Dialog.getText().contains(stringTable[28])) {
                                            dialogSeen = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Varp value 3: while neither stringTable[29] nor stringTable[30] is carried, it
                // interacts with the nearest NPC with ID 4080, if one exists, and waits 5 ticks.
                // Once stringTable[33] is carried, it talks to stringTable[35].
                if (BankingScript.getVarpValue(contestVarp) == 3) {
                    if (!Inventory.contains(stringTable[29])) {
                        if (!Inventory.contains(stringTable[30])) {
                            AccBuilderRogues.currentAction = stringTable[31];
                            NPC npc = NPCs.getNearest(4080);
                            if (npc != null) {
                                npc.interact(stringTable[32]);
                            }
                            Time.sleepTicks(5);
                        }
                    }

                    if (Inventory.contains(stringTable[33])) {
                        AccBuilderRogues.currentAction = stringTable[34];
                        NpcDialogHelper.interactAndContinue(stringTable[35], dialogOptions);
                    }
                }

                // The hand-in does not depend on the varp: any call that finds stringTable[36] in
                // the inventory walks to within 5 tiles of questNpcPoint and talks.
                if (Inventory.contains(stringTable[36])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(questNpcPoint) > 5) {
                        AccBuilderRogues.currentAction = stringTable[37];
                        Movement.walkTo(questNpcPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(questNpcPoint) <= 5) {
                        AccBuilderRogues.currentAction = stringTable[38];
                        // With cycleCount at 0, pending goes to 1, Tracker.record runs with
                        // discordId, cycleCount becomes 1 and pending returns to 0. Later calls
                        // skip straight to the dialog until the varp-1 stage resets the count.
                        if (cycleCount < 1) {
                            Tracker.pending += 1;
                            Tracker.record(AccBuilderRogues.discordId);
                            cycleCount += 1;
                            Tracker.pending = 0;
                            resetPending = false;
                        }

                        NpcDialogHelper.interactAndContinue(stringTable[39], dialogOptions);
                    }
                }
            }
        }
    }

    @Override
    public boolean isFinished() {
        // Returns false on every call, so this class never reports completion itself.
        return false;
    }

    @Override
    public int execute() {
        // Any exception from a cycle is printed and swallowed. Both paths return 100, so the
        // runner polls again in the same way after a failure.
        try {
            runFishingCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    @Override
    public String getStatus() {
        // Status text is table entry 45.
        return stringTable[45];
    }

    @Override
    public boolean isReady() {
        // Ready once the varp reaches 5, a value that no stage in runFishingCycle acts on, since
        // the stages handle 0, 1 and 3.
        return BankingScript.getVarpValue(contestVarp) >= 5;
    }

    // Queues every item that is missing from the bank
    private static void collectBankItems() {
        // Each absent item appends one triple. Nothing checks what bankItems already holds, so
        // repeated calls before it is drained append the same entries again.
        if (!Bank.contains(1550)) {
            bankItems.add(new IntTriple(1550, 1, 9000));
        }

        if (!Bank.contains(307)) {
            bankItems.add(new IntTriple(307, 1, 5000));
        }

        if (!Bank.contains(952)) {
            bankItems.add(new IntTriple(952, 1, 5000));
        }

        if (!Bank.contains(8010)) {
            bankItems.add(new IntTriple(8010, 11, 5000));
        }

        if (!Bank.contains(12625)) {
            bankItems.add(new IntTriple(12625, 11, Constants.offerPrice));
        }

        if (!Bank.contains(313)) {
            bankItems.add(new IntTriple(313, 10, 500));
        }

        // This entry is matched by lowercase name containing stringTable[46] rather than by ID, so
        // any banked item with that text in its name satisfies it, while the queued ID is 11980.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[46]))) {
            bankItems.add(new IntTriple(11980, 5, 25000));
        }

        if (!Bank.contains(8007)) {
            bankItems.add(new IntTriple(8007, 40, 900));
        }
    }

    private static boolean hasRequiredItems() {
        // Each count only has to be above 0, so one unit of 8007 and of each of the five named
        // items is enough. Coins 995 and any item from ConstantTables.staminaPotions are then also
        // required.
        if (Inventory.getCount(8007) > 0 &&
                Inventory.getCount(stringTable[40]) > 0 &&
                Inventory.getCount(stringTable[41]) > 0 &&
                Inventory.getCount(stringTable[42]) > 0 &&
                Inventory.getCount(stringTable[43]) > 0 &&
                Inventory.getCount(stringTable[44]) > 0) {

            return Inventory.getCount(995) > 0 && Inventory.contains(ConstantTables.staminaPotions);
        }
        return false;
    }

    /**
     * Hashes the UTF-8 salt, keeps the first 8 digest bytes as a DES key, Base64-decodes the input
     * and decrypts it (mode 2 is Cipher.DECRYPT_MODE). Any exception is printed and null is
     * returned, which leaves a null entry in stringTable.
     */
    private static String decryptDesKeyed(String encryptedData, String salt) {
        try {
            byte[] digest = MessageDigest.getInstance("").digest(salt.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key character at
     * index i modulo the key length. For a 3-character key, the character at position 4 pairs with
     * key index 1, since 4 % 3 = 1.
     */
    private static String decodeXorString(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = data.toCharArray();
        int length = chars.length;
        int i = 0;

        while (i < length) {
            char current = chars[i];
            int keyPos = keyIndex % keyChars.length;
            char keyChar = keyChars[keyPos];
            char decoded = (char) (current ^ keyChar);
            builder.append(decoded);
            ++keyIndex;
            ++i;
        }

        return String.valueOf(builder);
    }

    private static String decryptWithDigest(String encryptedData, String key) {
        try {
            // Unlike decryptDesKeyed, the full digest becomes the key rather than its first 8
            // bytes. Decryption uses mode 2, and any failure prints the exception and returns
            // null.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStringTable() {
        // Fills all 55 positions, each through one of the three decoders. An entry whose decode
        // fails holds null, and later Inventory and TileObjects lookups receive that null value.
        stringTable = new String[55];
        stringTable[0] = decryptWithDigest("", "");
        stringTable[1] = decryptWithDigest("", "");
        stringTable[2] = decryptWithDigest("", "");
        stringTable[3] = decryptDesKeyed("", "");
        stringTable[4] = decodeXorString("", "");
        stringTable[5] = decryptWithDigest("", "");
        stringTable[6] = decryptWithDigest("", "");
        stringTable[7] = decryptDesKeyed("", "");
        stringTable[8] = decryptDesKeyed("", "");
        stringTable[9] = decryptDesKeyed("", "");
        stringTable[10] = decodeXorString("", "");
        stringTable[11] = decryptDesKeyed("", "");
        stringTable[12] = decryptDesKeyed("", "");
        stringTable[13] = decryptWithDigest("", "");
        stringTable[14] = decryptDesKeyed("", "");
        stringTable[15] = decryptDesKeyed("", "");
        stringTable[16] = decryptDesKeyed("", "");
        stringTable[17] = decodeXorString("", "");
        stringTable[18] = decryptWithDigest("", "");
        stringTable[19] = decryptWithDigest("", "");
        stringTable[20] = decryptWithDigest("", "");
        stringTable[21] = decodeXorString("", "");
        stringTable[22] = decryptDesKeyed("", "");
        stringTable[23] = decryptWithDigest("", "");
        stringTable[24] = decryptWithDigest("", "");
        stringTable[25] = decryptWithDigest("", "");
        stringTable[26] = decryptDesKeyed("", "");
        stringTable[27] = decryptWithDigest("", "");
        stringTable[28] = decryptDesKeyed("", "");
        stringTable[29] = decodeXorString("", "");
        stringTable[30] = decodeXorString("", "");
        stringTable[31] = decodeXorString("", "");
        stringTable[32] = decodeXorString("", "");
        stringTable[33] = decryptWithDigest("", "");
        stringTable[34] = decodeXorString("", "");
        stringTable[35] = decryptWithDigest("", "");
        stringTable[36] = decryptWithDigest("", "");
        stringTable[37] = decryptDesKeyed("", "");
        stringTable[38] = decryptDesKeyed("", "");
        stringTable[39] = decryptDesKeyed("", "");
        stringTable[40] = decodeXorString("", "");
        stringTable[41] = decodeXorString("", "");
        stringTable[42] = decryptDesKeyed("", "");
        stringTable[43] = decodeXorString("", "");
        stringTable[44] = decodeXorString("", "");
        stringTable[45] = decryptDesKeyed("", "");
        stringTable[46] = decryptDesKeyed("", "");
        stringTable[47] = decodeXorString("", "");
        stringTable[48] = decryptDesKeyed("", "");
        stringTable[49] = decryptWithDigest("", "");
        stringTable[50] = decryptDesKeyed("", "");
        stringTable[51] = decryptWithDigest("", "");
        stringTable[52] = decodeXorString("", "");
        stringTable[53] = decodeXorString("", "");
        stringTable[54] = decryptDesKeyed("", "");
    }

}
