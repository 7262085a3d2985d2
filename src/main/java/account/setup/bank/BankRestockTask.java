/*
 * Drives the local player in a loop: restock at the nearest bank, then work a timed shift at a
 * chosen start tile, then walk to a paired exit tile and start a new shift. execute calls
 * bankAndRestock, which refills the inventory when item id intConstants[2] is missing and hands
 * off to runRoutine once it is present. runRoutine picks its phase from how long ago lastResetTime
 * was set, compared with a 600000 ms base plus the random nextResetDelay. The phase ends when the
 * player is near currentExit; selectStartPoint is the only method here that chooses currentStart
 * and currentExit. All numbers and strings come from the two constant tables, which the static
 * block fills before any other static field is initialised.
 */
package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Task whose whole state is static, so every instance shares the current start tile, the shift
 * timer and the dialog counter.
 */
public class BankRestockTask implements Task {

    /**
     * Lookup table for every number in the class; both the world coordinates and the indices into
     * stringConstants are read from it.
     */
    private static int[] intConstants;
    /**
     * Text values for status messages, NPC names, actions and chat options, filled by
     * initStringConstants and addressed through intConstants values.
     */
    private static String[] stringConstants;

    static {
        // Must come before the field initialisers below, since they index both arrays; Java runs
        // static initialisers in source order.
        initIntConstants();
        initStringConstants();
    }

    public static WorldPoint startPointA = new WorldPoint(
            intConstants[37],
            intConstants[38],
            intConstants[1]
    );

    public static WorldPoint startPointAExit = new WorldPoint(
            intConstants[39],
            intConstants[40],
            intConstants[1]
    );

    public static WorldPoint startPointB = new WorldPoint(
    intConstants[41],
    intConstants[42],
    intConstants[1]
    );

    public static WorldPoint startPointC = new WorldPoint(
    intConstants[43],
    intConstants[44],
    intConstants[1]
    );

    public static WorldPoint startPointD = new WorldPoint(
            intConstants[45],
            intConstants[38],
            intConstants[1]
    );

    public static WorldPoint startPointE = new WorldPoint(
            intConstants[46],
            intConstants[47],
            intConstants[1]
    );

    /**
     * Exit paired with currentStart; it starts out matching startPointAExit because currentStart
     * starts at startPointA's coordinates.
     */
    public static WorldPoint currentExit = new WorldPoint(
            intConstants[39],
            intConstants[40],
            intConstants[1]
    );

    public static WorldPoint startPointG = new WorldPoint(
            intConstants[48],
            intConstants[38],
            intConstants[1]
    );

    public static WorldPoint startPointGExit = new WorldPoint(
            intConstants[49],
            intConstants[50],
            intConstants[1]
    );

    public static WorldPoint startPointI = new WorldPoint(
            intConstants[51],
            intConstants[42],
            intConstants[1]
    );

    public static WorldPoint startPointIExit = new WorldPoint(
            intConstants[49],
            intConstants[50],
            intConstants[1]
    );

    public static WorldPoint startPointK = new WorldPoint(
            intConstants[52],
            intConstants[53],
            intConstants[1]
    );

    public static WorldPoint startPointKExit = new WorldPoint(
            intConstants[54],
            intConstants[55],
            intConstants[1]
    );

    public static WorldPoint startPointM = new WorldPoint(
            intConstants[56],
            intConstants[57],
            intConstants[1]
    );

    public static WorldPoint startPointMExit = new WorldPoint(
            intConstants[39],
            intConstants[40],
            intConstants[1]
    );

    public static WorldPoint bankPoint = new WorldPoint(
            intConstants[58],
            intConstants[59],
            intConstants[1]
    );
    /**
     * Tile where the player works; findTargetNpc and hasOtherPlayerNearby measure from here, so
     * changing it moves both searches.
     */
    public static WorldPoint currentStart = new WorldPoint(intConstants[37], intConstants[38], intConstants[1]);
    /**
     * Start of the current shift; runRoutine measures elapsed time from here, and the first
     * bankAndRestock call sets it again.
     */
    public static long lastResetTime = System.currentTimeMillis();
    /**
     * Random extra shift length of 15000 to 30000 ms, added to the 600000 ms base; it is drawn
     * again each time a shift is reset.
     */
    static int nextResetDelay = BankingScript.randomBetween(intConstants[31], intConstants[32]);
    public static String[] chatOptions = new String[] {
           stringConstants[intConstants[60]],
            stringConstants[intConstants[61]],
            stringConstants[intConstants[62]]
    };
    /**
     * Region that runRoutine leaves by walking straight to currentStart instead of going to
     * bankPoint and the NPC dialog.
     */
    public static WorldArea guardArea = new WorldArea(intConstants[63], intConstants[64], intConstants[65], intConstants[66],
            intConstants[1]
    );
    /**
     * Counts calls to closeBankAndDialogs near bankPoint; that call only happens while this is
     * below 1.
     */
    public static int closeAttempts = intConstants[1];
    /**
     * Zero by default; bankAndRestock raises it to 1 on its first call, so its one-time setup runs
     * once per class load.
     */
    public static int startupCount;
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }
    private static boolean isNegative(int n) {
        return n < 0;
    }
    /**
     * The first block runs once: it restarts the shift clock so time spent before the first
     * execute is not counted.
     */
    private static void bankAndRestock() {
        if (isLessThan(startupCount, intConstants[0])) {
            lastResetTime = System.currentTimeMillis();
            System.out.println(stringConstants[intConstants[1]]);
            startupCount += intConstants[0];
        }

        // Restocks only when item id intConstants[2] (379) is absent; while any is held this block
        // is skipped.
        if (isZero(Inventory.contains(intConstants[2]) ? 1 : 0)) {
            BankLocation nearest = BankLocation.getNearest();

            if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[0]];
                BankNavigator.walkToBank(nearest);
            }

            // The area is checked a second time after walkToBank, so arriving within the same call
            // lets banking start straight away.
            if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[3]];
                if(isZero(Bank.isOpen() ? 1 : 0)) {
                    BankNavigator.openNearestBank();
                    // Waits up to 5000 ms for the bank to open; if it does not, the isOpen check
                    // below skips depositing and withdrawing until a later call.
                    Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                }

                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    if (isPositive(Inventory.getAll().size())) {
                        // Depositing first frees slots for the withdrawals: 24 of id 379, 1 of id
                        // 12625 and 10 of id 8009.
                        Bank.depositInventory();
                        Time.sleepTicks(intConstants[0]);
                    }
                    BankNavigator.withdrawItem(intConstants[2], intConstants[5]);

                    BankNavigator.withdrawItem(intConstants[6], intConstants[0]);
                    BankNavigator.withdrawItem(intConstants[7], intConstants[8]);
                }
            }
        }

        // Re-read after banking, so a successful withdrawal leads straight into runRoutine during
        // the same execute.
        if (isNonZero(Inventory.contains(intConstants[2]) ? 1 : 0)) {
            runRoutine();
        }
    }
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
    private static void initIntConstants() {
        intConstants = new int[68];
        // Lengths of strings of spaces give 1, 2 and 3; the XOR expression gives 0 because 0x21
        // and ~0x29 share no set bits.
        intConstants[0] = " ".length();
        intConstants[1] = (0xA9 ^ 0x88) & ~(0xEC ^ 0xC5);
        intConstants[2] = 379;
        intConstants[3] = "  ".length();
        intConstants[4] = 5000;
        intConstants[5] = 24;
        intConstants[6] = 12625;
        intConstants[7] = 8009;
        intConstants[8] = 10;
        intConstants[9] = 600000;
        intConstants[10] = "   ".length();
        intConstants[11] = 70;
        intConstants[12] = 4;
        intConstants[13] = 5;
        intConstants[14] = 6;
        intConstants[15] = 7;
        intConstants[16] = 8;
        intConstants[17] = 9;
        intConstants[18] = 11;
        intConstants[19] = 12;
        intConstants[20] = 13;
        intConstants[21] = 14;
        intConstants[22] = 15;
        intConstants[23] = 16;
        intConstants[24] = 3004;
        intConstants[25] = 3232;
        intConstants[26] = 65;
        intConstants[27] = 39;
        intConstants[28] = 3053;
        intConstants[29] = 3247;
        intConstants[30] = 17;
        intConstants[31] = 15000;
        intConstants[32] = 30000;
        intConstants[33] = 100;
        intConstants[34] = 18;
        intConstants[35] = 99;
        intConstants[36] = 19;
        intConstants[37] = 1776;
        intConstants[38] = 3468;
        intConstants[39] = 1792;
        intConstants[40] = 3508;
        intConstants[41] = 1737;
        intConstants[42] = 3469;
        intConstants[43] = 1732;
        intConstants[44] = 3504;
        intConstants[45] = 1790;
        intConstants[46] = 1786;
        intConstants[47] = 3503;
        intConstants[48] = 1765;
        intConstants[49] = 1766;
        intConstants[50] = 3523;
        intConstants[51] = 1749;
        intConstants[52] = 1675;
        intConstants[53] = 3478;
        intConstants[54] = 1717;
        intConstants[55] = 3467;
        intConstants[56] = 1773;
        intConstants[57] = 3461;
        intConstants[58] = 3054;
        intConstants[59] = 3246;
        intConstants[60] = 20;
        intConstants[61] = 21;
        intConstants[62] = 22;
        intConstants[63] = 1166;
        intConstants[64] = 3384;
        intConstants[65] = 787;
        intConstants[66] = 695;
        intConstants[67] = 23;
    }
    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }
    /**
     * Base64-decodes data and decrypts it with a key made from the digest of key; mode 2 is
     * Cipher.DECRYPT_MODE. Any exception is printed and null is returned, so the table entry is
     * left null.
     */
    private static String unscrambleWithKey(String data, String key) {
        try {
            var sk = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            var cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], sk);

            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws a choice between 1 and 5 and sets currentStart and currentExit as one pair, so the
     * exit always belongs to the chosen start tile.
     */
    public static void selectStartPoint() {
            int choice = BankingScript.randomBetween(intConstants[0], intConstants[13]);
            if (isEqual(choice, intConstants[0])) {
                currentStart = startPointA;
                currentExit = startPointAExit;
            }
            if (isEqual(choice, intConstants[3])) {
                 currentStart = startPointG;
                 currentExit = startPointGExit;
            }
            if (isEqual(choice, intConstants[10])) {
                 currentStart = startPointI;
                 currentExit = startPointIExit;
            }
            if (isEqual(choice, intConstants[12])) {
                 currentStart = startPointK;
                 currentExit = startPointKExit;
            }
            if (isEqual(choice, intConstants[13])) {
                currentStart = startPointM;
                currentExit = startPointMExit;
            }

    }

    private static boolean isNull(Object object) {
        return object == null;
    }
    private static boolean isGreaterThan(int n, int n2) {
        return n > n2;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    @Override
    public String getStatus() {
        return stringConstants[intConstants[34]];
    }
    /**
     * Same flow as unscrambleWithKey, but the digest is cut to its first 8 bytes
     * (intConstants[16]) to form the DES key. On failure it prints the exception and returns null.
     */
    private static String unscrambleDes(String data, String key) {
        try {
            var sk = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            var cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], sk);

            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    @Override
    public int execute() {

        try {
            bankAndRestock();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[33];
        }

        return intConstants[33];
    }
    /**
     * Looks for any player other than the local one inside the 3 by 3 area built from
     * currentStart. The size check above 1 skips the scan when only the local player is listed.
     */
    public static boolean hasOtherPlayerNearby() {
        WorldArea area = new WorldArea(currentStart, intConstants[10], intConstants[10]);

        List<Player> players = Players.getAll();

        if (isZero(players.isEmpty() ? 1 : 0) && isGreaterThan(players.size(), intConstants[0])) {
            int i = intConstants[1];
            while (isLessThan(i, players.size())) {
                // The local player is skipped; otherwise standing on currentStart would count them
                // as the nearby player.
                if (isNonZero(players.get(i).equals(Players.getLocal()) ? 1 : 0)) {
                    ++i;
                    continue;
                }
                if (isNonZero(area.contains(players.get(i).getWorldLocation()) ? 1 : 0)) {
                    return intConstants[0] != 0;
                }
                ++i;
            }
        }
        return intConstants[1] != 0;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private static int compareDoubles(double d, double d2) {
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
    private static boolean isZero(int n) {
        return n == 0;
    }
    /**
     * Returns the first NPC, in the order NPCs.getAll lists them, whose name matches ignoring case
     * and which stands on one of the eight tiles next to currentStart. For a start of (1776, 3468)
     * that ring runs from (1775, 3467) to (1777, 3469); the centre tile itself is not included. It
     * returns null when no match is found.
     */
    static NPC findTargetNpc() {
        // Start tile the target is searched around
        WorldPoint startTile = currentStart;

        // The eight tiles surrounding the start tile
        WorldPoint point1 = new WorldPoint(currentStart.getX() - intConstants[0], currentStart.getWorldY() + intConstants[0], intConstants[1]);
        WorldPoint point2 = new WorldPoint(currentStart.getX(), currentStart.getWorldY() + intConstants[0], intConstants[1]);
        WorldPoint point3 = new WorldPoint(currentStart.getX() + intConstants[0], currentStart.getWorldY() + intConstants[0], intConstants[1]);
        WorldPoint point4 = new WorldPoint(currentStart.getX() + intConstants[0], currentStart.getWorldY(), intConstants[1]);
        WorldPoint point5 = new WorldPoint(currentStart.getX() + intConstants[0], currentStart.getWorldY() - intConstants[0], intConstants[1]);
        WorldPoint point6 = new WorldPoint(currentStart.getX(), currentStart.getWorldY() - intConstants[0], intConstants[1]);
        WorldPoint point7 = new WorldPoint(currentStart.getX() - intConstants[0], currentStart.getWorldY() - intConstants[0], intConstants[1]);
        WorldPoint point8 = new WorldPoint(currentStart.getX() - intConstants[0], currentStart.getWorldY(), intConstants[1]);

        // Fetch NPCs with the target name
        List<NPC> potentialTargets = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(stringConstants[intConstants[36]]));

        if (isNotNull(potentialTargets)) {
            // Filter NPCs that stand on one of the tiles around the start tile
            List<WorldPoint> potentialAreaPoints = List.of(point1, point2, point3, point4, point5, point6, point7, point8);

            int i = intConstants[1];
            while (isLessThan(i, potentialTargets.size())) {
                if (isNonZero(potentialAreaPoints.contains(potentialTargets.get(i).getWorldLocation()) ? 1 : 0)) {
                    return potentialTargets.get(i); // Return the first NPC that meets the criteria
                }
                ++i;
            }
        }
        return null; // Return null if no suitable NPC is found
    }
    private static boolean isPositive(int n) {
        return n > 0;
    }
    /**
     * Base64-decodes str, then XORs each character with the key character at j % key length, so
     * the key repeats. With a 3-character key, data character 4 uses key character 1.
     */
    private static String xorDecode(String str, String key) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();

        char[] keyCh = key.toCharArray();
        int j = intConstants[1];

        char[] data = str.toCharArray();
        for (int i = intConstants[1], len = data.length; isLessThan(i, len); ++i) {
            char c = data[i];
            decoded.append((char)(c ^ keyCh[j % keyCh.length]));
            ++j;
        }

        return String.valueOf(decoded);
    }

    @Override
    public boolean isReady() {
        // Both RANGED and DEFENCE must be at least 99; the ternary and the & 1 turn the boolean
        // into 1 or 0 and back again.
        boolean ready = (isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[35]) &&
                isAtLeast(Skills.getLevel(Skill.DEFENCE), intConstants[35]));
        return ((ready ? intConstants[0] : intConstants[1]) & 1) != 0;
    }

    @Override
    public boolean isFinished() {
        // intConstants[1] is 0, so this always returns false and the task never reports itself
        // finished.
        return intConstants[1] != 0;
    }
    /**
     * A shift lasts 600000 ms plus nextResetDelay; with a delay of 20000 the work branch runs
     * until 620000 ms have passed. Both branches read the clock again, so a call that crosses the
     * limit can work and then head for the exit.
     */
    public static void runRoutine() {

        // Work at the start tile until the reset delay has elapsed
        if (isNegative(compareLongs(BankingScript.elapsedSince(lastResetTime), intConstants[9] + nextResetDelay))) {

            if (isZero(Players.getLocal().getWorldLocation().equals(currentStart) ? 1 : 0)) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[10]];
                // Below 70 run energy it drinks the first stamina potion held, if there is one,
                // before moving on.
                if (isLessThan(Movement.getRunEnergy(), intConstants[11])) {

                    if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0)) {
                        Inventory.getFirst(ConstantTables.staminaPotions).interact(stringConstants[intConstants[12]]);
                        Time.sleepTicks(intConstants[0]);
                    }
                }

                if (isZero(guardArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), intConstants[10])) {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[13]];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(intConstants[0]);
                    }

                    // Distance is checked again after walkTo, so the NPC dialog can start in the
                    // same call once the player is within 3 tiles of bankPoint.
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankPoint), intConstants[10])) {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[14]];

                        if (isLessThan(closeAttempts, intConstants[0])) {
                            BankingScript.closeBankAndDialogs();
                            closeAttempts += intConstants[0];
                        }
                        NPC npc = NPCs.getNearest(stringConstants[intConstants[15]]);
                        if (isNotNull(npc)) {
                            if (isNonZero(npc.hasAction(stringConstants[intConstants[16]]) ? 1 : 0)) {
                                npc.interact(stringConstants[intConstants[17]]);
                                Time.sleepTicks(intConstants[10]);
                            }

                            // When the NPC lacks the action at stringConstants index 8, the dialog
                            // helper works through chatOptions instead.
                            if (isZero(npc.hasAction(stringConstants[intConstants[8]]) ? 1 : 0)) {
                                NpcDialogHelper.talkToNpcUntilDone(stringConstants[intConstants[18]], chatOptions);
                                Time.sleepTicks(intConstants[0]);
                            }
                        }
                    }
                }
                // The location is read again here, after the steps above, so a player who is in
                // guardArea now is sent straight back to currentStart.
                if (isNonZero(guardArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Movement.walkTo(currentStart);
                    Time.sleepTicks(intConstants[0]);
                }
            }

            if (isNonZero(Players.getLocal().getWorldLocation().equals(currentStart) ? 1 : 0)) {

                // Eats item id 379 when hitpoints fall below 45 percent; compareDoubles returns -1
                // only when the value is below 45.0.
                if (isNegative(compareDoubles(BankingScript.getHitpointsPercent(), 45.0))) {
                    // Check if inventory contains the food item
                    if (isNonZero(Inventory.contains(intConstants[2]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[2]).interact(stringConstants[intConstants[19]]);
                        Time.sleepTicks(intConstants[0]);
                    }
                }

                // With no other player in the start area it sleeps 7 ticks; the attack branch
                // below runs only when hasOtherPlayerNearby returns true.
                if (isZero(hasOtherPlayerNearby() ? 1 : 0)) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[20]];
                    Time.sleepTicks(intConstants[15]);
                }

                if (isNonZero(hasOtherPlayerNearby() ? 1 : 0)) {

                    WorldArea area = new WorldArea(currentStart, intConstants[3], intConstants[3]);
                    NPC targetNpc = findTargetNpc();

                    // Performing the activity
                    AccBuilderRogues.currentAction = stringConstants[intConstants[21]];
                    // Check if not interacting with anything
                    // Ensure targetNpc is not null and not dead

                        if (isNull(Players.getLocal().getInteracting()) && isNotNull(targetNpc) && isZero(targetNpc.isDead() ? 1 : 0)) {
                            System.out.println(stringConstants[intConstants[22]]);
                            targetNpc.interact(stringConstants[intConstants[23]]);
                            Time.sleepTicks(intConstants[3]);
                        }

                    Time.sleepTicks(intConstants[12]);
                }
            }
        }

        // Reset delay elapsed: walk to the exit and start a new period there
        if (isNonNegative(compareLongs(BankingScript.elapsedSince(lastResetTime), intConstants[9] + nextResetDelay))) {

            // Inside this fixed region the player first moves to within 5 tiles of notifPoint
            // before walking to currentExit.
            WorldArea notifArea = new WorldArea(intConstants[24], intConstants[25], intConstants[26], intConstants[27], intConstants[1]);
            WorldPoint notifPoint = new WorldPoint(intConstants[28], intConstants[29], intConstants[1]);
            if (isNonZero(notifArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(notifPoint), intConstants[13])) {
                    Movement.walkTo(notifPoint);
                }
            }

            AccBuilderRogues.currentAction = stringConstants[intConstants[30]];

            Movement.walkTo(currentExit);
            Time.sleepTicks(intConstants[0]);
            // The shift resets only within 2 tiles of currentExit. Until then each call walks
            // toward it again, because the elapsed time stays past the limit.
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(currentExit), intConstants[3])) {
                lastResetTime = System.currentTimeMillis();
                nextResetDelay = BankingScript.randomBetween(intConstants[31], intConstants[32]);
            }
        }
    }
    /**
     * The array has 23 slots, but only the indices listed here are filled, each through one of the
     * three decoders; a failed decode leaves null in its slot.
     */
    private static void initStringConstants() {
        stringConstants = new String[intConstants[67]];
        stringConstants[intConstants[1]] = xorDecode("", "");
        stringConstants[intConstants[0]] = unscrambleWithKey("", "");
        stringConstants[intConstants[3]] = unscrambleDes("", "");
        stringConstants[intConstants[10]] = unscrambleWithKey("", "");
        stringConstants[intConstants[12]] = unscrambleDes("", "");
        stringConstants[intConstants[13]] = unscrambleDes("", "");
        stringConstants[intConstants[14]] = unscrambleDes("", "");
        stringConstants[intConstants[15]] = unscrambleWithKey("", "");
        stringConstants[intConstants[16]] = unscrambleDes("", "");
        stringConstants[intConstants[17]] = unscrambleWithKey("", "");
        stringConstants[intConstants[8]] = unscrambleDes("", "");
        stringConstants[intConstants[18]] = unscrambleWithKey("", "");
        stringConstants[intConstants[19]] = unscrambleDes("", "");
        stringConstants[intConstants[20]] = unscrambleWithKey("", "");
        stringConstants[intConstants[21]] = unscrambleWithKey("", "");
        stringConstants[intConstants[22]] = xorDecode("", "");
        stringConstants[intConstants[23]] = unscrambleWithKey("", "");
        stringConstants[intConstants[30]] = unscrambleWithKey("", "");
        stringConstants[intConstants[34]] = unscrambleDes("", "");
        stringConstants[intConstants[36]] = unscrambleWithKey("", "");
        stringConstants[intConstants[60]] = unscrambleWithKey("",
                "");
        stringConstants[intConstants[61]] = xorDecode("", "");
        stringConstants[intConstants[62]] = unscrambleDes("", "");
    }

    /**
     * Wraps Long.compare, so runRoutine's two checks split on negative versus non-negative, and
     * the boundary value counts as elapsed.
     */
    private static int compareLongs(long l, long l2) {
        return Long.compare(l, l2);
    }

}
