/*
 * Runs one step of a bank, travel and Prayer-training loop each time execute is called, choosing
 * the step from the game state and a static active flag. While active is set, runCycle only passes
 * the shared itemTargets list to GrandExchangeBot.processOffers and leaves that mode once the list
 * is small enough. Otherwise it refills supplies at the nearest bank, teleports and walks a fixed
 * waypoint route to altarTile, then uses one carried item on an altar object or another on an NPC,
 * answering its dialog. The static initializer must fill the constants table before the strings
 * and tiles, because every index, id, count and coordinate is read from it.
 */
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

/**
 * Task implementation: isReady gates on Prayer level, execute runs one runCycle and returns the
 * same constant whether or not the step threw, and all working state is static, so every instance
 * shares it.
 */
public class PrayerBoneBurier implements Task {
    /**
     * Integer table filled by initConstants and indexed everywhere else for item ids, counts, tile
     * coordinates, waits and string slots; any use before the static initializer finishes would
     * read null.
     */
    private static int[] constants;
    /**
     * Sized by constants[87] and filled only at the slots initStrings assigns; a slot it does not
     * assign, or one whose decoder returned null, stays null.
     */
    private static String[] decodedStrings;
    private final int baseValue = PrayerBoneBurier.constants[0];

    /**
     * True while the class is buying missing supplies; runCycle sets it when the bank lacks a
     * required item and clears it once itemTargets has fewer than constants[2] entries.
     */
    public static boolean active;
    /**
     * Purchase queue built by loadBankTargets and handed to GrandExchangeBot.processOffers; this
     * class only appends to it, so leaving the buying mode depends on that call shrinking the
     * list.
     */
    public static List<IntTriple> itemTargets;
    public static final WorldPoint startTile;
    public static final WorldPoint wildyBankTile;
    /**
     * Centre of the training area: every "near the altar" test compares the player's distance to
     * this tile with constants[20].
     */
    public static final WorldPoint altarTile;
    public static final WorldPoint dungeonEntranceTile;
    static final WorldPoint targetTile;
    static final WorldPoint placeholderTileA;
    static final WorldPoint placeholderTileB;

    static {
        // Order matters: initStrings indexes its slots through constants, and the tiles below read
        // coordinates from it.
        initConstants();
        initStrings();
        // All tiles share constants[1] as their plane value.
        startTile = new WorldPoint(constants[78], constants[79], constants[1]);
        wildyBankTile = new WorldPoint(constants[80], constants[81], constants[1]);
        altarTile = new WorldPoint(constants[82], constants[83], constants[1]);
        dungeonEntranceTile = new WorldPoint(constants[84], constants[43], constants[1]);
        placeholderTileA = new WorldPoint(constants[1], constants[1], constants[1]);
        placeholderTileB = new WorldPoint(constants[1], constants[1], constants[1]);
        targetTile = new WorldPoint(constants[85], constants[86], constants[1]);
        // Starts empty, so active is false and buying only begins after a bank check finds
        // something missing.
        itemTargets = new ArrayList<>();
    }

    /**
     * Fills all 88 slots from literal arithmetic; several slots serve more than one role, e.g.
     * constants[0] is both an item id and the first triple's id, so changing one value can affect
     * unrelated steps.
     */
    private static void initConstants() {
        constants = new int[88];
        constants[0] = ~0x44e0 & 0x46f8;
        constants[1] = " ".length() & (" ".length() ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -(~0x4f28 & 0x6f2e) & (~0x4042 & 0x73cf);
        constants[6] = 54 + 41 - 33 + 89 ^ 94 + 100 - 66 + 19;
        constants[7] = ~0x2051 & 0x72ff;
        constants[8] = -(~0x4412 & 0x4c9f) & (~0x600 & 0x3fdd);
        constants[9] = -(~0x4c4 & 0x6cdd) & (~0x1400 & 0x7ffb);
        constants[10] = -(~0x112c & 0x57ef) & (~0x1011 & 0x7fd7);
        constants[11] = 146 + 108 - 160 + 106;
        constants[12] = 0x43 ^ 0x71;
        constants[13] = 0x4c ^ 0x26 ^ (0xad ^ 0xc2);
        constants[14] = 0x18 ^ 0x33 ^ (0x15 ^ 0x2a);
        constants[15] = 0x69 ^ 0x6f;
        constants[16] = -" ".length();
        constants[17] = 0x12 ^ 0x46 ^ (0x1c ^ 0x4f);
        constants[18] = 0x4b ^ 0x43;
        constants[19] = 0x54 ^ 0x6d ^ (0xbe ^ 0x8e);
        constants[20] = 176 + 163 - 205 + 71 ^ 29 + 25 - 24 + 162;
        constants[21] = 9 ^ 3;
        constants[22] = -(~0x2b10 & 0x7f3a) & (~0 & 0x5ffd);
        constants[23] = -(~0x325 & 0x236f) & (~0x10b4 & 0x3fff);
        constants[24] = ~0x7008 & 0x7bda;
        constants[25] = -(~0x386 & 0x6387) & (~0x1000 & 0x7efb);
        constants[26] = ~0x5010 & 0x5bdb;
        constants[27] = -(~0x621 & 0x3627) & (~0x4102 & 0x7fff);
        constants[28] = -(0x59 ^ 0x40) & (~0x5420 & 0x5fff);
        constants[29] = ~0x6002 & 0x6ef7;
        constants[30] = ~0x640d & 0x6fcf;
        constants[31] = ~0x610a & 0x6ffb;
        constants[32] = ~0x1440 & 0x1ffd;
        constants[33] = ~0x7010 & 0x7efe;
        constants[34] = -" ".length() & (~0x4048 & 0x4bff);
        constants[35] = ~0x5104 & 0x5fee;
        constants[36] = ~0x6040 & 0x6bef;
        constants[37] = ~0x14 & 0xeff;
        constants[38] = -(~0x48b4 & 0x5cfd) & (~0x6000 & 0x7fef);
        constants[39] = ~0x5444 & 0x5fe4;
        constants[40] = -(0xeb ^ 0x89) & (~0x3004 & 0x3bff);
        constants[41] = 0x78 ^ 0x54 ^ (0x6e ^ 0x49);
        constants[42] = -(~0x62ba & 0x66bb) & (~0x7040 & 0x7fd3);
        constants[43] = ~3 & 0xeef;
        constants[44] = 0x25 ^ 0x29;
        constants[45] = -(~0x800 & 0x6851) & (~0x20 & 0x6bff);
        constants[46] = 0xbc ^ 0xb2;
        constants[47] = 6 ^ 9;
        constants[48] = 5 ^ 0x15;
        constants[49] = 0x40 ^ 0x51;
        constants[50] = ~0x5cc4 & 0x5edd;
        constants[51] = 0x6a ^ 0x78;
        constants[52] = 0xbd ^ 0xae;
        constants[53] = 0x8f ^ 0x9a;
        constants[54] = 0x23 ^ 0x35;
        constants[55] = 0x50 ^ 0x47 ^ (0xf3 ^ 0xb7) & ~(0x26 ^ 0x62);
        constants[56] = 0x25 ^ 0x3d;
        constants[57] = 14 + 139 - 94 + 98 ^ 130 + 87 - 183 + 98;
        constants[58] = 0x40 ^ 0x5a;
        constants[59] = 0x4b ^ 0x50;
        constants[60] = 0x76 ^ 0x6a;
        constants[61] = 0x37 ^ 0x7f ^ (0xe7 ^ 0xb2);
        constants[62] = 0x24 ^ 0x3a;
        constants[63] = -(~0x1af8 & 0x3ffc) & (~0x400c & 0x6fff);
        constants[64] = -(~0x2850 & 0x7972) & (~2 & 0x7fef);
        constants[65] = -(~0x2890 & 0x38d7) & (~0xa11 & 0x7bff);
        constants[66] = -(~0x57b0 & 0x77b9) & (~0x4090 & 0x7fdf);
        constants[67] = 0xe ^ 0x7f ^ (0x73 ^ 0x2a);
        constants[68] = -(~0x67fb & 0x77ff) & (~0xc38 & 0x1fbf);
        constants[69] = -(~0x1540 & 0x1772) & (~0x1000 & 0x43f7f);
        constants[70] = 0xe0 ^ 0x83 ^ (0x3c ^ 0x63);
        constants[71] = 0x2f ^ 2;
        constants[72] = -(~0x1140 & 0x3d76) & (~0x208 & 0x2fff);
        constants[73] = ~0x824 & 0xf86c;
        constants[74] = 111 + 207 - 195 + 107 ^ 47 + 42 - 73 + 114;
        constants[75] = 206 + 141 - 184 + 59 ^ 173 + 185 - 220 + 55;
        constants[76] = 0xc5 ^ 0xa6;
        constants[77] = 0x17 ^ 0x19 ^ (0xac ^ 0x82);
        constants[78] = ~0x3422 & 0x3ff7;
        constants[79] = ~0x6b & 0xf6f;
        constants[80] = -(~0x322 & 0x736b) & (~0x401 & 0x7ffb);
        constants[81] = -(~0xda0 & 0x2da1) & (~0x5002 & 0x7eeb);
        constants[82] = -(0x60 ^ 0x69) & (~0x5470 & 0x5ffe);
        constants[83] = -(~0x900 & 0x5913) & (~0x100 & 0x5fff);
        constants[84] = -(~0x480c & 0x5c7f) & (~0x6000 & 0x7ff6);
        constants[85] = ~0x3a0 & 0xfb6;
        constants[86] = ~0x54 & 0xdf7;
        constants[87] = 0x25 ^ 4;
    }


    // Items needed to reach the next prayer XP goal, plus a small margin.
    private static int estimatePrayerActions() {
        // Goal used in the first branch; the second branch uses constants[73] instead, and the two
        // add different margins.
        final int targetXp = PrayerBoneBurier.constants[69];
        // The branch is picked by the current Prayer level lying in [constants[71],
        // constants[70]); any level outside that range takes the else branch.
        if (isLess(Skills.getLevel(Skill.PRAYER), PrayerBoneBurier.constants[70]) && isAtLeast(Skills.getLevel(Skill.PRAYER), PrayerBoneBurier.constants[71])) {
            // Integer division truncates, so the margin covers the remainder: with a goal of 1000
            // XP, 250 earned and 30 XP per item, 750 / 30 = 25, plus constants[21]. If XP already
            // exceeds the goal, the quotient is negative and the result can fall below the margin.
            return ((targetXp - Skills.getExperience(Skill.PRAYER)) / (PrayerBoneBurier.constants[72])) + (PrayerBoneBurier.constants[21]);
        } else {
            return ((PrayerBoneBurier.constants[73] - Skills.getExperience(Skill.PRAYER)) / (PrayerBoneBurier.constants[72])) + (PrayerBoneBurier.constants[62]);
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    @Override
    public int execute() {
        // Any exception from the cycle is printed and swallowed, so one failed step does not stop
        // the task loop; the next call starts again from the current game state.
        try {
            PrayerBoneBurier.runCycle();
        } catch (Exception ex) {
            ex.printStackTrace();
            return PrayerBoneBurier.constants[74];
        }
        return PrayerBoneBurier.constants[74];
    }

    // True when the inventory holds the supplies for a trip.
    private static boolean hasTripSupplies() {
        // Requires three things: item constants[9] with a stack of at least constants[12]; a
        // burning amulet carried or worn; and either constants[0] or constants[50] in the
        // inventory. The && short-circuit means getFirst is only reached after contains has
        // succeeded.
        return PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[9]) ? 1 : 0) && PrayerBoneBurier.isAtLeast(Inventory.getFirst(PrayerBoneBurier.constants[9]).getQuantity(), PrayerBoneBurier.constants[12]) && (PrayerBoneBurier.isNonZero(Inventory.contains(ConstantTables.burningAmulets) ? 1 : 0) || PrayerBoneBurier.isNonZero(Equipment.contains(ConstantTables.burningAmulets) ? 1 : 0)) && (PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[0]) ? 1 : 0) || PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[50]) ? 1 : 0));
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    @Override
    public boolean isReady() {
        // Ready once the Prayer level reaches constants[76]; nothing here checks an upper level,
        // so training stops only through the estimate targets and supplies.
        return PrayerBoneBurier.isAtLeast(Skills.getLevel(Skill.PRAYER), PrayerBoneBurier.constants[76]);
    }

    /**
     * Hashes the UTF-8 key and uses the whole digest as key bytes, Base64-decodes the input and
     * runs the cipher in the mode given by constants[3]. Any exception prints a trace and yields
     * null, which initStrings stores without checking.
     */
    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(PrayerBoneBurier.constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    @Override
    public boolean isFinished() {
        // The result is fixed by the constant table, not by any game state, so the task's finish
        // is not driven by progress.
        return PrayerBoneBurier.constants[1] != 0;
    }

    /**
     * Same steps as decryptCipher, but the digest is cut or zero-padded by Arrays.copyOf to
     * constants[18] bytes to form the DES key; failures also print and return null.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), PrayerBoneBurier.constants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(PrayerBoneBurier.constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * One pass: the buying phase, then, when not buying, banking, trip preparation, travel, the
     * altar or NPC action, and finally a pickup near the altar. Separate if blocks, not else
     * chains, let several phases run in one call when conditions change mid-pass.
     */
    public static void runCycle() {
        // While buying, every call first pushes the queue to the exchange helper and updates the
        // shown action text.
        if (PrayerBoneBurier.isNonZero(active ? 1 : 0)) {
            AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[1]];
            GrandExchangeBot.processOffers(itemTargets);
            // Leaves buying mode once fewer than constants[2] targets remain; because the next
            // block tests active again, banking can start in this same call.
            if (PrayerBoneBurier.isLess(itemTargets.size(), PrayerBoneBurier.constants[2])) {
                System.out.println(decodedStrings[PrayerBoneBurier.constants[2]]);
                active = PrayerBoneBurier.constants[1] != 0;
            }
        }
        if (PrayerBoneBurier.isZero(active ? 1 : 0)) {
            // Banks only when supplies are missing and the wilderness level is below constants[2],
            // so a player already inside the Wilderness is never sent back to the bank here.
            if (PrayerBoneBurier.isZero(PrayerBoneBurier.hasTripSupplies() ? 1 : 0) && PrayerBoneBurier.isLess(Game.getWildyLevel(), PrayerBoneBurier.constants[2])) {
                // May be null; both of the following checks guard against that before reading its
                // area.
                BankLocation bankLocation = BankLocation.getNearest();
                // Walks when outside the bank area. The next if re-tests the position rather than
                // using else, so if the walk ends inside the area during this call, banking
                // proceeds at once.
                if (PrayerBoneBurier.isNotNull(bankLocation) && PrayerBoneBurier.isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[3]];
                    BankNavigator.walkToBank(bankLocation);
                }
                if (PrayerBoneBurier.isNotNull(bankLocation) && PrayerBoneBurier.isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[4]];
                    // Opens the nearest bank and waits up to constants[5] for it; if it still
                    // isn't open the rest is skipped until a later call.
                    if (PrayerBoneBurier.isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), PrayerBoneBurier.constants[5]);
                    }
                    if (PrayerBoneBurier.isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Deposits everything carried and worn first, so the withdrawals below
                        // start from an empty inventory and the supply check counts only fresh
                        // items.
                        if (PrayerBoneBurier.isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(PrayerBoneBurier.constants[6]);
                        }
                        if (PrayerBoneBurier.isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(PrayerBoneBurier.constants[3]);
                        }
                        // All three of constants[7], constants[0] and constants[8] must be banked.
                        // If any is missing, loadBankTargets queues purchases, buying mode starts
                        // and the return skips the rest of this call.
                        if (PrayerBoneBurier.isZero(BankingScript.bankContainsAll(new int[]{PrayerBoneBurier.constants[7], PrayerBoneBurier.constants[0], PrayerBoneBurier.constants[8]}) ? 1 : 0)) {
                            PrayerBoneBurier.loadBankTargets();
                            System.out.println(decodedStrings[PrayerBoneBurier.constants[6]]);
                            active = PrayerBoneBurier.constants[2] != 0;
                            return;
                        }
                        // The same check again, now true, gates the withdrawals; the amulet is
                        // taken only if none is reported worn.
                        if (PrayerBoneBurier.isNonZero(BankingScript.bankContainsAll(new int[]{PrayerBoneBurier.constants[7], PrayerBoneBurier.constants[0], PrayerBoneBurier.constants[8]}) ? 1 : 0)) {
                            if (PrayerBoneBurier.isZero(Equipment.contains(ConstantTables.burningAmulets) ? 1 : 0)) {
                                BankNavigator.withdrawUntilMissing(ConstantTables.burningAmulets, PrayerBoneBurier.constants[2]);
                            }
                            BankNavigator.withdrawUntilMissing(ConstantTables.staminaPotions, PrayerBoneBurier.constants[2]);
                            // Takes constants[10] of item constants[9], whose stack size
                            // hasTripSupplies later checks against constants[12].
                            BankNavigator.withdrawItem(PrayerBoneBurier.constants[9], PrayerBoneBurier.constants[10]);
                            // Withdrawn noted, so a large count of constants[0] occupies one
                            // inventory slot.
                            BankNavigator.withdrawNoted(PrayerBoneBurier.constants[0], PrayerBoneBurier.constants[11]);
                        }
                    }
                }
            }
            // Trip phase; it runs in the same call right after a successful withdrawal, because
            // hasTripSupplies is evaluated afresh.
            if (PrayerBoneBurier.isNonZero(PrayerBoneBurier.hasTripSupplies() ? 1 : 0)) {
                // Drinks a stamina dose only while run energy is below constants[12], then waits a
                // tick.
                if (PrayerBoneBurier.isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && PrayerBoneBurier.isLess(Movement.getRunEnergy(), PrayerBoneBurier.constants[12])) {
                    Inventory.getFirst(ConstantTables.staminaPotions).interact(decodedStrings[PrayerBoneBurier.constants[13]]);
                    Time.sleepTicks(PrayerBoneBurier.constants[2]);
                }
                // Turns running on only when it is off and energy exceeds constants[14], so a
                // drained player is not toggled repeatedly.
                if (PrayerBoneBurier.isZero(Movement.isRunEnabled() ? 1 : 0) && PrayerBoneBurier.isGreater(Movement.getRunEnergy(), PrayerBoneBurier.constants[14])) {
                    Movement.toggleRun();
                    Time.sleepTicks(PrayerBoneBurier.constants[13]);
                }
                // Outside the Wilderness: closes any open dialog, then rubs the amulet only while
                // no dialog is open and the player's animation equals constants[16].
                if (PrayerBoneBurier.isLess(Game.getWildyLevel(), PrayerBoneBurier.constants[2])) {
                    AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[15]];
                    if (PrayerBoneBurier.isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    if (PrayerBoneBurier.isZero(Dialog.isOpen() ? 1 : 0) && PrayerBoneBurier.isNonZero(Inventory.contains(ConstantTables.burningAmulets) ? 1 : 0) && PrayerBoneBurier.isEqual(Players.getLocal().getAnimation(), PrayerBoneBurier.constants[16])) {
                        Inventory.getFirst(ConstantTables.burningAmulets).interact(decodedStrings[PrayerBoneBurier.constants[17]]);
                        Time.sleepTicks(PrayerBoneBurier.constants[3]);
                    }
                    // Called on every pass outside the Wilderness, so it picks one of the two
                    // given options or continues a dialog opened by the amulet or a prior pass.
                    NpcDialogHelper.chooseOptionOrContinue(new String[]{decodedStrings[PrayerBoneBurier.constants[18]], decodedStrings[PrayerBoneBurier.constants[19]]});
                }
                // Inside the Wilderness the carried item decides the branch: constants[0] takes
                // priority, and the constants[50] branch runs only once no constants[0] remains.
                if (PrayerBoneBurier.isPositive(Game.getWildyLevel())) {
                    if (PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[0]) ? 1 : 0)) {
                        // Beyond constants[20] tiles from altarTile, walks a fixed 13-waypoint
                        // route, the same list the NPC branch uses, so the two branches arrive at
                        // the same place.
                        if (PrayerBoneBurier.isGreater(Players.getLocal().getWorldLocation().distanceTo(altarTile), PrayerBoneBurier.constants[20])) {
                            AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[21]];
                            Walker.walkAlong(Arrays.asList(new WorldPoint(PrayerBoneBurier.constants[22], PrayerBoneBurier.constants[23], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[24], PrayerBoneBurier.constants[25], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[26], PrayerBoneBurier.constants[27], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[28], PrayerBoneBurier.constants[29], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[30], PrayerBoneBurier.constants[31], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[32], PrayerBoneBurier.constants[33], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[34], PrayerBoneBurier.constants[35], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[36], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[38], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[39], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[40], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[42], PrayerBoneBurier.constants[43], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[45], PrayerBoneBurier.constants[43], PrayerBoneBurier.constants[1])), new HashMap<>());
                            Time.sleepTicks(PrayerBoneBurier.constants[2]);
                        }
                        // A separate test, so an arrival within range during the walk lets the
                        // altar action run in the same call.
                        if (PrayerBoneBurier.isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), PrayerBoneBurier.constants[20])) {
                            AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[41]];
                            // Looks up the altar and a door by name; the door is opened via one
                            // action string, and the item is used only once the door no longer
                            // shows the action checked in the next test.
                            TileObject altar = TileObjects.getNearest(decodedStrings[PrayerBoneBurier.constants[44]]);
                            TileObject door = TileObjects.getNearest(decodedStrings[PrayerBoneBurier.constants[20]]);
                            if (PrayerBoneBurier.isNonZero(door.hasAction(decodedStrings[PrayerBoneBurier.constants[46]]) ? 1 : 0)) {
                                door.interact(decodedStrings[PrayerBoneBurier.constants[47]]);
                            }
                            if (PrayerBoneBurier.isNotNull(altar) && PrayerBoneBurier.isZero(door.hasAction(decodedStrings[PrayerBoneBurier.constants[48]]) ? 1 : 0)) {
                                Skills.getExperience(Skill.PRAYER);
                                // Uses the first constants[0] stack on the nearest object named by
                                // slot 49, found again rather than reusing the altar variable,
                                // then waits a tick.
                                Inventory.getFirst(PrayerBoneBurier.constants[0]).useOn(TileObjects.getNearest(decodedStrings[PrayerBoneBurier.constants[49]]));
                                Time.sleepTicks(PrayerBoneBurier.constants[2]);
                            }
                        }
                    }
                    // NPC branch: taken only when constants[0] is gone but constants[50] is still
                    // carried.
                    if (PrayerBoneBurier.isZero(Inventory.contains(PrayerBoneBurier.constants[0]) ? 1 : 0) && PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[50]) ? 1 : 0)) {
                        if (PrayerBoneBurier.isGreater(Players.getLocal().getWorldLocation().distanceTo(altarTile), PrayerBoneBurier.constants[20])) {
                            AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[51]];
                            Walker.walkAlong(Arrays.asList(new WorldPoint(PrayerBoneBurier.constants[22], PrayerBoneBurier.constants[23], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[24], PrayerBoneBurier.constants[25], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[26], PrayerBoneBurier.constants[27], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[28], PrayerBoneBurier.constants[29], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[30], PrayerBoneBurier.constants[31], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[32], PrayerBoneBurier.constants[33], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[34], PrayerBoneBurier.constants[35], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[36], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[38], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[39], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[40], PrayerBoneBurier.constants[37], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[42], PrayerBoneBurier.constants[43], PrayerBoneBurier.constants[1]), new WorldPoint(PrayerBoneBurier.constants[45], PrayerBoneBurier.constants[43], PrayerBoneBurier.constants[1])), new HashMap<>());
                            Time.sleepTicks(PrayerBoneBurier.constants[2]);
                        }
                        if (PrayerBoneBurier.isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), PrayerBoneBurier.constants[20])) {
                            AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[52]];
                            // Clears a level-up message or any open dialog first, so using the
                            // item below starts a new conversation.
                            if (!PrayerBoneBurier.isZero(Dialog.canLevelUpContinue() ? 1 : 0) || PrayerBoneBurier.isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            // NPC and door are looked up by name; as in the altar branch, the door
                            // is opened first and the NPC is approached only when it no longer
                            // shows the checked action.
                            NPC npc = NPCs.getNearest(decodedStrings[PrayerBoneBurier.constants[14]]);
                            TileObject door = TileObjects.getNearest(decodedStrings[PrayerBoneBurier.constants[53]]);
                            if (PrayerBoneBurier.isNonZero(door.hasAction(decodedStrings[PrayerBoneBurier.constants[54]]) ? 1 : 0)) {
                                door.interact(decodedStrings[PrayerBoneBurier.constants[55]]);
                            }
                            if (PrayerBoneBurier.isNotNull(npc) && PrayerBoneBurier.isZero(door.hasAction(decodedStrings[PrayerBoneBurier.constants[56]]) ? 1 : 0)) {
                                if (PrayerBoneBurier.isZero(Dialog.isOpen() ? 1 : 0)) {
                                    // Uses the first constants[50] stack on the NPC, and only when
                                    // no dialog is open, so the same pass doesn't interrupt a
                                    // conversation it already started.
                                    Inventory.getFirst(PrayerBoneBurier.constants[50]).useOn(npc);
                                    Time.sleepTicks(PrayerBoneBurier.constants[3]);
                                }
                                if (PrayerBoneBurier.isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    // Scans the visible options once; the list is not re-read
                                    // after a click, so several clicks can happen in one pass.
                                    List<Widget> list = Dialog.getOptions();
                                    if (PrayerBoneBurier.isZero(list.isEmpty() ? 1 : 0)) {
                                        for (int i = PrayerBoneBurier.constants[1]; PrayerBoneBurier.isLess(i, list.size()); ++i) {
                                            // The option chosen depends on the remaining stack of
                                            // constants[50], read from the first matching
                                            // inventory entry: slot 57's text when it equals
                                            // constants[2], slot 58's when it equals
                                            // constants[13].
                                            if (PrayerBoneBurier.isEqual(Inventory.getAll(PrayerBoneBurier.constants[50]).get(PrayerBoneBurier.constants[1]).getQuantity(), PrayerBoneBurier.constants[2]) && PrayerBoneBurier.isNonZero(list.get(i).getText().contains(decodedStrings[PrayerBoneBurier.constants[57]]) ? 1 : 0)) {
                                                Mouse.click(list.get(i).getClickPoint().getX(), list.get(i).getClickPoint().getY(), PrayerBoneBurier.constants[2] != 0);
                                                Time.sleepTicks(PrayerBoneBurier.constants[3]);
                                            }
                                            if (PrayerBoneBurier.isEqual(Inventory.getAll(PrayerBoneBurier.constants[50]).get(PrayerBoneBurier.constants[1]).getQuantity(), PrayerBoneBurier.constants[13]) && PrayerBoneBurier.isNonZero(list.get(i).getText().contains(decodedStrings[PrayerBoneBurier.constants[58]]) ? 1 : 0)) {
                                                Mouse.click(list.get(i).getClickPoint().getX(), list.get(i).getClickPoint().getY(), PrayerBoneBurier.constants[2] != 0);
                                                Time.sleepTicks(PrayerBoneBurier.constants[3]);
                                            }
                                            // An option containing slot 59's text is clicked
                                            // whatever the stack size; all others are skipped.
                                            if (!PrayerBoneBurier.isNonZero(list.get(i).getText().contains(decodedStrings[PrayerBoneBurier.constants[59]]) ? 1 : 0))
                                                continue;
                                            Mouse.click(list.get(i).getClickPoint().getX(), list.get(i).getClickPoint().getY(), PrayerBoneBurier.constants[2] != 0);
                                            Time.sleepTicks(PrayerBoneBurier.constants[3]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // While item constants[9] and either trip item remain, the pass ends here; only an
            // exhausted trip reaches the pickup below.
            if (PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[9]) ? 1 : 0) && (PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[0]) ? 1 : 0) || PrayerBoneBurier.isNonZero(Inventory.contains(PrayerBoneBurier.constants[50]) ? 1 : 0))) {
                return;
            }
            // Near the altar with supplies used up, picks up the nearest ground item named by slot
            // 61; when none is found nothing happens, and a later call banks again once the player
            // is out of the Wilderness.
            if (PrayerBoneBurier.isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarTile), PrayerBoneBurier.constants[20])) {
                AccBuilderRogues.currentAction = decodedStrings[PrayerBoneBurier.constants[60]];
                TileItem tileItem = TileItems.getNearest(decodedStrings[PrayerBoneBurier.constants[61]]);
                if (PrayerBoneBurier.isNotNull(tileItem)) {
                    tileItem.interact(decodedStrings[PrayerBoneBurier.constants[62]]);
                }
            }
        }
    }

    /**
     * Queues one IntTriple per required item the open bank lacks, each holding the item id, an
     * amount and a third value passed on to the exchange helper; it only appends, so a call while
     * old entries remain adds duplicates.
     */
    private static void loadBankTargets() {
        if (PrayerBoneBurier.isZero(Bank.contains(PrayerBoneBurier.constants[8]) ? 1 : 0)) {
            itemTargets.add(new IntTriple(PrayerBoneBurier.constants[8], PrayerBoneBurier.constants[13], Constants.offerPrice));
        }
        if (PrayerBoneBurier.isZero(Bank.contains(PrayerBoneBurier.constants[0]) ? 1 : 0)) {
            // Its amount comes from estimatePrayerActions, so the purchase grows with the XP still
            // needed.
            itemTargets.add(new IntTriple(PrayerBoneBurier.constants[0], estimatePrayerActions(), PrayerBoneBurier.constants[63]));
        }
        if (PrayerBoneBurier.isZero(Bank.contains(PrayerBoneBurier.constants[7]) ? 1 : 0)) {
            itemTargets.add(new IntTriple(PrayerBoneBurier.constants[7], PrayerBoneBurier.constants[3], PrayerBoneBurier.constants[5]));
        }
        // Matched by a case-insensitive substring of the item name, so any banked variant
        // containing slot 77's text counts, while the id queued is constants[64].
        if (PrayerBoneBurier.isZero(Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[PrayerBoneBurier.constants[77]])) ? 1 : 0)) {
            itemTargets.add(new IntTriple(PrayerBoneBurier.constants[64], PrayerBoneBurier.constants[13], PrayerBoneBurier.constants[65]));
        }
        if (PrayerBoneBurier.isZero(Bank.contains(PrayerBoneBurier.constants[66]) ? 1 : 0)) {
            itemTargets.add(new IntTriple(PrayerBoneBurier.constants[66], PrayerBoneBurier.constants[67], PrayerBoneBurier.constants[68]));
        }
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key character at
     * position index mod key length: with a 3-character key, character 4 uses key character 1.
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = PrayerBoneBurier.constants[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int i = PrayerBoneBurier.constants[1]; PrayerBoneBurier.isLess(i, length); ++i) {
            char c = chars[i];
            stringBuilder.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(stringBuilder);
    }

    @Override
    public String getStatus() {
        return decodedStrings[PrayerBoneBurier.constants[75]];
    }

    /**
     * Comparison helpers like this wrap a single operator; runCycle turns booleans into 1 or 0 so
     * they can pass through isZero and isNonZero.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static void initStrings() {
        // The array length and every slot index come from constants, so initConstants must have
        // run; each slot is set by one of three decoders and a failed decode stores null.
        decodedStrings = new String[PrayerBoneBurier.constants[87]];
        decodedStrings[PrayerBoneBurier.constants[1]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[2]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[3]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[4]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[6]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[13]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[15]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[17]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[18]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[19]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[21]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[41]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[44]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[20]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[46]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[47]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[48]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[49]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[51]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[52]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[14]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[53]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[54]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[55]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[56]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[57]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[58]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[59]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[60]] = PrayerBoneBurier.decryptCipher("", "");
        decodedStrings[PrayerBoneBurier.constants[61]] = PrayerBoneBurier.decodeXor("", "");
        decodedStrings[PrayerBoneBurier.constants[62]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[75]] = PrayerBoneBurier.decryptDes("", "");
        decodedStrings[PrayerBoneBurier.constants[77]] = PrayerBoneBurier.decryptCipher("", "");
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
}
