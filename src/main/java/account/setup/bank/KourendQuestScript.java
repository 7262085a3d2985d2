/*
 * Runs the automation for one quest as a Task, one short pass per call to execute. runScript first
 * handles a purchase phase: while running is set it passes pendingBankItems to GrandExchangeBot
 * and clears the flag once the list is empty. Otherwise it reads the quest varbits and the
 * inventory again on every pass and takes the actions that fit the current state: banking, eating,
 * drinking a stamina potion, walking to a fixed tile and talking to an NPC, or advancing dialogue.
 * State carries between passes only through static fields: the running flag and item list, five
 * latched stop flags, the stage counter and the dialogue-close counter. Every method reads its
 * numbers and text from the two constant tables, so the static initializer must fill them before
 * anything else runs.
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

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class KourendQuestScript implements Task
{
    /**
     * Integer table filled by initIntConstants. Every array size, index, item id, varbit id, tile
     * coordinate, distance threshold and sleep length in this class is read from here. Reading it
     * before the static block has run would throw a NullPointerException. Editing one entry
     * changes every place that reads that index, so search for the index before changing a value.
     */
    private static int[] intConstants;
    /**
     * Text table sized by intConstants[125] and filled by initStringConstants. It holds status and
     * action labels, item and NPC names, dialogue option text and log lines. Slots are chosen
     * through intConstants, so a slot's number is the value stored at the given index, not the
     * index itself.
     */
    private static String[] stringConstants;
    
    /**
     * Option texts handed to every NpcDialogHelper call in this class. The static block builds
     * this array from stringConstants, so it depends on both tables already being filled.
     */
    private static String[] dialogChoices;
    /**
     * Set to false at the same moment the completion is recorded and stage is advanced. Nothing in
     * this class reads it back.
     */
    static boolean resetFlag;
    /**
     * Guards the completion record. Each pass that sees the quest varbit at one resets it to zero,
     * and the completion branch runs its recording only while it is below one before raising it.
     * So each run through the quest records completion once, unless the varbit returns to one.
     */
    static int stage;

    /**
     * Starts false, as a static boolean default. The bank check sets it when items are missing,
     * and the top of runScript clears it once pendingBankItems has fewer than one entry. While it
     * is true, every pass does only the purchase step.
     */
    public static boolean running;
    /**
     * Queue of IntTriple purchase entries appended by addBankTargets and passed to
     * GrandExchangeBot.processOffers on each pass while running is set. The purchase phase ends
     * only when its size drops below one, so anything that leaves entries in it keeps the script
     * in that phase.
     */
    public static List<IntTriple> pendingBankItems;
    /**
     * Latched true when the varbit at intConstants[19] reads one. No code in this class sets it
     * back to false, so once set it stays set for the life of the class. Stops two to five each
     * require it.
     */
    public static boolean stageOneDone;
    /**
     * Latched from the varbit at intConstants[20]. Stop two runs only while this is false and
     * stageOneDone is true.
     */
    public static boolean stageTwoDone;
    /**
     * Latched from the varbit at intConstants[21]. Stop three needs it false and both earlier
     * flags true.
     */
    public static boolean stageThreeDone;
    /**
     * Latched from the varbit at intConstants[22]. Stop four needs it false and the three earlier
     * flags true.
     */
    public static boolean stageFourDone;
    /**
     * Latched from the varbit at intConstants[23]. Stop five needs it false and all four earlier
     * flags true.
     */
    public static boolean stageFiveDone;

    /**
     * Tile of the NPC used to start the quest and at quest states 2 and 5. The start step compares
     * the player's position to this tile with equals, so it needs the exact tile. The later visits
     * accept any distance up to intConstants[5] (two) tiles.
     */
    private static WorldPoint homeTile;
    /**
     * Stop one's tile. The player walks until within intConstants[2] tiles of it, and then the NPC
     * is approached from there.
     */
    private static WorldPoint firstTile;
    /**
     * Stop two's tile. Stops two to five all use the larger radius intConstants[18] to decide
     * between walking and talking.
     */
    private static WorldPoint secondTile;
    /**
     * Stop three's tile, handled with the same walk-then-talk pattern and radius as stop two.
     */
    private static WorldPoint thirdTile;
    /**
     * Stop four's tile, with the same radius as stops two and three.
     */
    private static WorldPoint fourthTile;
    /**
     * Stop five's tile. It is reached only after the first four flags have latched.
     */
    private static WorldPoint fifthTile;
    /**
     * Tile used at quest state 4. The player walks until within intConstants[6] tiles of it, and
     * then the item there is used.
     */
    private static WorldPoint rewardTile;

    /**
     * Counts how often an open dialogue was closed while heading to homeTile to start the quest.
     * After intConstants[5] (two) closes, open dialogues are left open on that walk. This class
     * never resets it.
     */
    static int dialogCloseCount;

    @Override
    public String getStatus()
    {
        // Returns the same table entry on every call; nothing in the class changes the text with
        // progress.
        return stringConstants[intConstants[78]];
    }

    @Override
    public boolean isFinished()
    {
        // intConstants[1] is zero, so this comparison is false on every call and the task never
        // reports itself finished through this method.
        return intConstants[1] != 0;
    }

    @Override
    public boolean isReady()
    {
        // Holds 1 or 0 and is turned into the boolean by its low bit.
        int flag;
        // The task is ready only when the Client of Kourend varbit is at least intConstants[24]
        // and the inventory lacks the item named by stringConstants[intConstants[79]]. If either
        // test fails, control falls through to the zero result below.
        if (isAtLeast(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[24]))
        {
            // intConstants[0] is one and intConstants[1] is zero, so this is a one-element array
            // with the name in slot 0. The same pattern builds every single-name and single-id
            // lookup in the class.
            String[] names = new String[intConstants[0]];
            names[intConstants[1]] = stringConstants[intConstants[79]];
            if (isZero(Inventory.contains(names) ? 1 : 0))
            {
                // Readiness case: flag becomes one, and the low-bit test below turns it into true.
                flag = intConstants[0];
                "".length();
                if (" ".length() <= ((143 + 23 - 160 + 193 ^ 85 + 114 - 194 + 189) & (0x75 ^ 0x5d ^ (0x72 ^ 0x5f) ^ -" ".length())))
                    return ((0x39 ^ 0x14 ^ (0x8b ^ 0xa2)) & (0x4b ^ 0x58 ^ (0x5c ^ 0x4b) ^ -" ".length()) & 1) != 0;
                return (flag & 1) != 0;
            }
        }
        // Every path that does not return earlier ends here with zero, which gives false.
        flag = intConstants[1];
        return (flag & 1) != 0;
    }

    /**
     * Runs one pass of runScript and returns the value from intConstants[77], whether or not the
     * pass completed.
     */
    @Override
    public int execute()
    {
        try
        {
            // All quest logic runs in this call. Because state lives in static fields, an
            // interrupted pass resumes from the varbits and inventory on the next call.
            runScript();
        }
        catch (Exception e)
        {
            // A failure such as a null item lookup inside runScript is printed and swallowed here,
            // so one bad pass does not stop the task. The next execute call simply tries again.
            e.printStackTrace();
            // Same return value as the normal path, so the caller cannot tell a failed pass from a
            // successful one by the result.
            return intConstants[77];
        }
        "".length();
        if ("  ".length() < 0)
            return (0x9b ^ 0xb5) & ~(0x59 ^ 0x77);
        // Normal return after a pass that completed without throwing.
        return intConstants[77];
    }

    /**
     * Comparison wrappers used in place of operators throughout the class. Boolean conditions are
     * turned into 1 or 0 with ?: and then tested with isZero or isNonZero, so isZero(x ? 1 : 0)
     * reads as not x.
     */
    private static boolean isNotNull(final Object value)
    {
        return value != null;
    }

    private static boolean isGreaterThan(final int left, final int right)
    {
        return left > right;
    }

    /**
     * Used with ?: as a logical not: isZero(flag ? 1 : 0) is true exactly when flag is false.
     */
    private static boolean isZero(final int left)
    {
        return left == 0;
    }

    private static boolean isAtMost(final int left, final int right)
    {
        return left <= right;
    }

    private static boolean isLessThan(final int left, final int right)
    {
        return left < right;
    }

    private static boolean isEqual(final int left, final int right)
    {
        return left == right;
    }

    private static boolean isAtLeast(final int left, final int right)
    {
        return left >= right;
    }

    /**
     * Used with ?: to test a boolean for true: isNonZero(flag ? 1 : 0) equals flag.
     */
    private static boolean isNonZero(final int left)
    {
        return left != 0;
    }

    private static boolean isPositive(final int left)
    {
        return left > 0;
    }

    /**
     * The callers write !isNotEqual(a, b), which is the same as a == b.
     */
    private static boolean isNotEqual(final int left, final int right)
    {
        return left != right;
    }

    /**
     * Fills all 126 slots with constant expressions. Only slots 0 to 125 exist, so any index above
     * 125 anywhere in the class would throw. This must run before initStringConstants, which sizes
     * its array from intConstants[125] and picks every slot through this table.
     */
    private static void initIntConstants()
    {
        (KourendQuestScript.intConstants = new int[126])[0] = " ".length();
        // 0x19 ^ 0x3d is 0x24 and 0x13 ^ 0x37 is also 0x24, so 0x24 & ~0x24 gives zero. Index 1 is
        // the class's zero: the start index, the plane of every tile and the value for false.
        KourendQuestScript.intConstants[1] = (0x19 ^ 0x3d) & ~(0x13 ^ 0x37);
        KourendQuestScript.intConstants[2] = 0x2c ^ 0x24;
        KourendQuestScript.intConstants[3] = -(~0x322 & 0x27b6) & (~0x4c & 0x7eff);
        KourendQuestScript.intConstants[4] = ~0x2000 & 0x3388;
        // Two, the length of a two-space string. It is used as a quest state, a two-tick sleep,
        // the radius around homeTile, the dialogue-close limit and the cipher mode.
        KourendQuestScript.intConstants[5] = "  ".length();
        KourendQuestScript.intConstants[6] = 0x81 ^ 0x85;
        KourendQuestScript.intConstants[7] = -(80 + 138 - 63 + 22) & (~0x4000 & 0x5ff7);
        KourendQuestScript.intConstants[8] = -(0x59 ^ 0x4e) & (~0x80 & 0x1fdf);
        KourendQuestScript.intConstants[9] = ~0x80 & 0x1ba;
        // Three, the length of a three-space string. It is used as a quest state, a dialogChoices
        // slot and a three-tick sleep after the state-4 item use.
        KourendQuestScript.intConstants[10] = "   ".length();
        KourendQuestScript.intConstants[11] = -(~0x1018 & 0x183d) & (~0x4488 & 0x7dfd);
        KourendQuestScript.intConstants[12] = 13 + 131 - 8 + 5 ^ 18 + 89 - 4 + 32;
        KourendQuestScript.intConstants[13] = 0x8e ^ 0x8b;
        KourendQuestScript.intConstants[14] = -(~0x22 & 0x16a7) & (~0x2800 & 0x3fff);
        KourendQuestScript.intConstants[15] = 138 + 111 - 224 + 158 ^ 15 + 88 - -41 + 43;
        KourendQuestScript.intConstants[16] = 0xc4 ^ 0x85;
        KourendQuestScript.intConstants[17] = 147 + 142 - 287 + 148 ^ 60 + 16 - 50 + 118;
        KourendQuestScript.intConstants[18] = 6 + 14 - -59 + 79 ^ 147 + 28 - 146 + 124;
        KourendQuestScript.intConstants[19] = -(~0x1590 & 0x3f9b) & (~0 & 0x3ffe);
        KourendQuestScript.intConstants[20] = -(~0x10b4 & 0x70bf) & (~0xa00 & 0x7fff);
        KourendQuestScript.intConstants[21] = ~0x808 & 0x1dfe;
        KourendQuestScript.intConstants[22] = ~0x6800 & 0x7df7;
        KourendQuestScript.intConstants[23] = -(~0x1468 & 0x5c6d) & (~0x2201 & 0x7ffd);
        KourendQuestScript.intConstants[24] = 0x68 ^ 0x61;
        KourendQuestScript.intConstants[25] = 0xb8 ^ 0xb3;
        KourendQuestScript.intConstants[26] = 0x61 ^ 0x6c;
        KourendQuestScript.intConstants[27] = 0xbf ^ 0xb1;
        KourendQuestScript.intConstants[28] = 0x10 ^ 0x1f;
        KourendQuestScript.intConstants[29] = 0xcc ^ 0xc2 ^ (0x82 ^ 0x9c);
        KourendQuestScript.intConstants[30] = 108 + 88 - 189 + 131 ^ 98 + 84 - 137 + 110;
        KourendQuestScript.intConstants[31] = 0xa2 ^ 0xb0;
        KourendQuestScript.intConstants[32] = 0x73 ^ 0x60;
        KourendQuestScript.intConstants[33] = 122 + 95 - 89 + 87 ^ 106 + 76 - 37 + 50;
        KourendQuestScript.intConstants[34] = 48 + 121 - 106 + 64 ^ (0x7f ^ 0x15);
        KourendQuestScript.intConstants[35] = 0xeb ^ 0xad ^ (0x2a ^ 0x7a);
        KourendQuestScript.intConstants[36] = 0xb6 ^ 0xa1;
        KourendQuestScript.intConstants[37] = 0x3f ^ 0x17 ^ (0x7d ^ 0x4d);
        KourendQuestScript.intConstants[38] = 0x17 ^ 0xe;
        KourendQuestScript.intConstants[39] = 0x9e ^ 0x84;
        KourendQuestScript.intConstants[40] = 0x31 ^ 0x2a;
        KourendQuestScript.intConstants[41] = 1 ^ 0x1d;
        KourendQuestScript.intConstants[42] = 0x5e ^ 0x16 ^ (0x51 ^ 4);
        KourendQuestScript.intConstants[43] = 0x6b ^ 0x75 ^ (0xd4 ^ 0x98) & ~(0xe9 ^ 0xa5);
        KourendQuestScript.intConstants[44] = 43 + 95 - 1 + 8 ^ 110 + 101 - 78 + 9;
        KourendQuestScript.intConstants[45] = 0x42 ^ 0x25 ^ (0x43 ^ 4);
        KourendQuestScript.intConstants[46] = 0xa ^ 0x2b;
        KourendQuestScript.intConstants[47] = 0x7a ^ 0x58;
        KourendQuestScript.intConstants[48] = 0x65 ^ 6 ^ (0x7a ^ 0x3a);
        KourendQuestScript.intConstants[49] = 134 + 67 - 103 + 84 ^ 119 + 53 - 76 + 50;
        KourendQuestScript.intConstants[50] = 0x4b ^ 0x29 ^ (0x3e ^ 0x79);
        KourendQuestScript.intConstants[51] = 0x6e ^ 0x48;
        KourendQuestScript.intConstants[52] = 0x86 ^ 0xa1;
        KourendQuestScript.intConstants[53] = 0xe ^ 0x26;
        KourendQuestScript.intConstants[54] = 0x59 ^ 0xb ^ (0xfb ^ 0x80);
        KourendQuestScript.intConstants[55] = 0x15 ^ 0xa ^ (0x62 ^ 0x57);
        KourendQuestScript.intConstants[56] = 0x77 ^ 0x5c;
        KourendQuestScript.intConstants[57] = 144 + 92 - 228 + 137 ^ 41 + 12 - 42 + 178;
        KourendQuestScript.intConstants[58] = 0x71 ^ 0x5c;
        KourendQuestScript.intConstants[59] = 55 + 121 - 18 + 82;
        KourendQuestScript.intConstants[60] = 0x37 ^ 0xb ^ (0xd7 ^ 0xc5);
        KourendQuestScript.intConstants[61] = 8 ^ 0x2c ^ (0xb7 ^ 0xbc);
        KourendQuestScript.intConstants[62] = 0x70 ^ 0x40;
        KourendQuestScript.intConstants[63] = 0x63 ^ 0x52;
        KourendQuestScript.intConstants[64] = 0x41 ^ 4 ^ (0x79 ^ 0xe);
        KourendQuestScript.intConstants[65] = 0x15 ^ 0x26;
        KourendQuestScript.intConstants[66] = 104 + 66 - 77 + 46 ^ 131 + 158 - 164 + 66;
        KourendQuestScript.intConstants[67] = 0x16 ^ 0x19 ^ (0x2a ^ 0x10);
        KourendQuestScript.intConstants[68] = 0x52 ^ 6 ^ (0x66 ^ 4);
        KourendQuestScript.intConstants[69] = 21 + 26 - -3 + 84 ^ 134 + 123 - 146 + 66;
        KourendQuestScript.intConstants[70] = 9 ^ 0x39 ^ (0x85 ^ 0x8d);
        KourendQuestScript.intConstants[71] = 0x55 ^ 0x6c;
        KourendQuestScript.intConstants[72] = 0x86 ^ 0xbc;
        KourendQuestScript.intConstants[73] = 0x68 ^ 0x53;
        KourendQuestScript.intConstants[74] = ~0x4021 & 0x43a5;
        KourendQuestScript.intConstants[75] = ~0x101 & 0x2fcd;
        KourendQuestScript.intConstants[76] = -(~0x88a & 0xa9e) & (~0x1004 & 0x73bf);
        KourendQuestScript.intConstants[77] = 0xfb ^ 0x9f;
        KourendQuestScript.intConstants[78] = 0xff ^ 0xc3;
        KourendQuestScript.intConstants[79] = 0x5e ^ 0x63;
        KourendQuestScript.intConstants[80] = 36 + 2 - -47 + 74 ^ 53 + 83 - -18 + 7;
        KourendQuestScript.intConstants[81] = 44 + 34 - 48 + 98 ^ 159 + 50 - 108 + 90;
        KourendQuestScript.intConstants[82] = 0xdb ^ 0x9b;
        KourendQuestScript.intConstants[83] = 0xea ^ 0xa8;
        KourendQuestScript.intConstants[84] = 111 + 0 - 89 + 172 ^ 8 + 71 - 45 + 95;
        KourendQuestScript.intConstants[85] = 0x24 ^ 0x60;
        KourendQuestScript.intConstants[86] = 0x37 ^ 0x72;
        KourendQuestScript.intConstants[87] = 0x4b ^ 0x32 ^ (0x63 ^ 0x5c);
        KourendQuestScript.intConstants[88] = 41 + 107 - 134 + 178 ^ 80 + 88 - 145 + 112;
        KourendQuestScript.intConstants[89] = 0x43 ^ 0xb;
        KourendQuestScript.intConstants[90] = 0xf4 ^ 0x94 ^ (0x95 ^ 0xbc);
        KourendQuestScript.intConstants[91] = ~0x46 & 0x767;
        KourendQuestScript.intConstants[92] = -(~0x21a2 & 0x61b3) & (~0x1180 & 0x5ffa);
        KourendQuestScript.intConstants[93] = -(~0x214c & 0x69fd) & (~0x1000 & 0x5fbf);
        KourendQuestScript.intConstants[94] = -(~0x5e59 & 0x5f7b) & (~0x3050 & 0x3fff);
        KourendQuestScript.intConstants[95] = -(0x36 ^ 0x77) & (~0x2808 & 0x2eff);
        KourendQuestScript.intConstants[96] = -(~0x6c8a & 0x7cfb) & (~0x102 & 0x1fff);
        KourendQuestScript.intConstants[97] = ~0x3140 & 0x374f;
        KourendQuestScript.intConstants[98] = ~0x5042 & 0x5ee7;
        KourendQuestScript.intConstants[99] = -(~0 & 0x5a0f) & (~0 & 0x5ffe);
        KourendQuestScript.intConstants[100] = ~0x3158 & 0x3f5f;
        KourendQuestScript.intConstants[101] = -(~0x120d & 0x3b1f) & (~0x4000 & 0x6fff);
        KourendQuestScript.intConstants[102] = -(~0xe00 & 0x7efb) & (~1 & 0x7eff);
        KourendQuestScript.intConstants[103] = ~0x114d & 0x17fd;
        KourendQuestScript.intConstants[104] = ~0x60d0 & 0x6ffb;
        KourendQuestScript.intConstants[105] = 0xc6 ^ 0x8c;
        KourendQuestScript.intConstants[106] = 181 + 158 - 199 + 101 ^ 89 + 103 - 103 + 97;
        KourendQuestScript.intConstants[107] = 0x76 ^ 0x3a;
        KourendQuestScript.intConstants[108] = 0xd5 ^ 0x98;
        KourendQuestScript.intConstants[109] = 0xe8 ^ 0xa6;
        KourendQuestScript.intConstants[110] = 0xce ^ 0x81;
        KourendQuestScript.intConstants[111] = 0x13 ^ 0x43;
        KourendQuestScript.intConstants[112] = 0x73 ^ 0x4b ^ (0xf1 ^ 0x98);
        KourendQuestScript.intConstants[113] = 0xcf ^ 0xa7 ^ (0x18 ^ 0x22);
        KourendQuestScript.intConstants[114] = 0x61 ^ 0x74 ^ (0x6a ^ 0x2c);
        KourendQuestScript.intConstants[115] = 0x20 ^ 0x3b ^ (0x89 ^ 0xc6);
        KourendQuestScript.intConstants[116] = 0x11 ^ 0x44;
        KourendQuestScript.intConstants[117] = 72 + 68 - 115 + 169 ^ 65 + 21 - 82 + 144;
        KourendQuestScript.intConstants[118] = 238 + 227 - 306 + 87 ^ 104 + 2 - -44 + 11;
        KourendQuestScript.intConstants[119] = 0xf2 ^ 0xaa;
        KourendQuestScript.intConstants[120] = 0x66 ^ 0x3f;
        KourendQuestScript.intConstants[121] = 147 + 44 - 82 + 133 ^ 155 + 19 - 96 + 90;
        KourendQuestScript.intConstants[122] = 2 ^ 0x59;
        KourendQuestScript.intConstants[123] = 0x1a ^ 3 ^ (0x24 ^ 0x61);
        KourendQuestScript.intConstants[124] = 92 + 124 - 123 + 65 ^ 72 + 13 - 76 + 186;
        KourendQuestScript.intConstants[125] = 0x72 ^ 0x2c;
    }

    /**
     * Each slot receives the output of one of three decoders. The two cipher decoders print a
     * stack trace and return null on any exception, so a failed entry surfaces later as a null
     * where that text is used, for example in Inventory.contains or println. If two lines resolve
     * to the same slot value, the later one wins.
     */
    private static void initStringConstants()
    {
        (KourendQuestScript.stringConstants = new String[KourendQuestScript.intConstants[125]])[KourendQuestScript.intConstants[1]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[0]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[5]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[10]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[6]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[13]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[17]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[18]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[2]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[24]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[12]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[25]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[15]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[26]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[27]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[28]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[29]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[30]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[31]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[32]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[33]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[34]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[35]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[36]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[37]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[38]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[39]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[40]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[41]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[42]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[43]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[44]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[45]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[46]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[47]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[48]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[49]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[50]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[51]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[52]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[53]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[54]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[55]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[56]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[57]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[58]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[60]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[61]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[62]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[63]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[64]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[65]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[66]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[67]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[68]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[69]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[70]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[71]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[72]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[73]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[78]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[79]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[80]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[81]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[82]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[16]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[83]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[84]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[85]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[86]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[87]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[88]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[89]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[90]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[105]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[106]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[107]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[108]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[109]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[110]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[111]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[112]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[113]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[114]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[115]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[116]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[117]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[118]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[119]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[120]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[121]] = decryptDigest("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[122]] = decodeBase64Xor("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[123]] = decryptDes("", "");
        KourendQuestScript.stringConstants[KourendQuestScript.intConstants[124]] = decryptDigest("", "");
    }

    static {
        // Must come first: every following line, including the string table, indexes intConstants.
        initIntConstants();
        // Must follow initIntConstants, since the array length and each slot index come from
        // intConstants. It must run before dialogChoices is built below.
        initStringConstants();
        // Starts empty; only addBankTargets appends to it.
        KourendQuestScript.pendingBankItems = new ArrayList<IntTriple>();
        // Starts at intConstants[1], zero, so two closes are allowed on the first walk to
        // homeTile.
        KourendQuestScript.dialogCloseCount = KourendQuestScript.intConstants[1];
        // All seven tiles are built on plane intConstants[1], zero, with x and y taken from
        // consecutive intConstants entries between indexes 91 and 104.
        KourendQuestScript.homeTile = new WorldPoint(KourendQuestScript.intConstants[91], KourendQuestScript.intConstants[92], KourendQuestScript.intConstants[1]);
        KourendQuestScript.firstTile = new WorldPoint(KourendQuestScript.intConstants[93], KourendQuestScript.intConstants[94], KourendQuestScript.intConstants[1]);
        KourendQuestScript.secondTile = new WorldPoint(KourendQuestScript.intConstants[95], KourendQuestScript.intConstants[96], KourendQuestScript.intConstants[1]);
        KourendQuestScript.thirdTile = new WorldPoint(KourendQuestScript.intConstants[97], KourendQuestScript.intConstants[98], KourendQuestScript.intConstants[1]);
        KourendQuestScript.fourthTile = new WorldPoint(KourendQuestScript.intConstants[99], KourendQuestScript.intConstants[100], KourendQuestScript.intConstants[1]);
        KourendQuestScript.fifthTile = new WorldPoint(KourendQuestScript.intConstants[101], KourendQuestScript.intConstants[102], KourendQuestScript.intConstants[1]);
        KourendQuestScript.rewardTile = new WorldPoint(KourendQuestScript.intConstants[103], KourendQuestScript.intConstants[104], KourendQuestScript.intConstants[1]);
        (KourendQuestScript.dialogChoices = new String[KourendQuestScript.intConstants[33]])[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[105]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[0]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[106]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[5]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[107]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[10]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[108]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[6]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[109]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[13]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[110]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[17]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[111]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[18]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[112]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[2]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[113]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[24]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[114]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[12]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[115]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[25]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[116]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[15]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[117]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[26]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[118]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[27]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[119]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[28]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[120]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[29]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[121]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[30]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[122]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[31]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[123]];
        KourendQuestScript.dialogChoices[KourendQuestScript.intConstants[32]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[124]];
    }

    /**
     * One pass, built from independent if blocks rather than an else chain. The quest varbit is
     * read again in each condition, so a pass can finish one step and, if the varbit changes
     * meanwhile, begin the next step in the same call. The order is: purchase phase, the X Marks
     * the Spot step, banking, eating, stamina, starting the quest, varbit logging, the five stops,
     * then the later quest states.
     */
    public static void runScript()
    {
        // Purchase phase: while running is true, only the offer handling below runs and the quest
        // logic that follows is skipped.
        if (isNonZero(KourendQuestScript.running ? 1 : 0))
        {
            // The list is handed over each pass, and its size is checked only after this call
            // returns.
            GrandExchangeBot.processOffers(KourendQuestScript.pendingBankItems);
            // intConstants[0] is one, so this fires when the list is empty.
            if (isLessThan(KourendQuestScript.pendingBankItems.size(), KourendQuestScript.intConstants[0]))
            {
                System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[1]]);
                // intConstants[1] is zero, so this stores false.
                KourendQuestScript.running = (KourendQuestScript.intConstants[1] != 0);
            }
        }
        // Reads running again, so a pass that just emptied the list goes straight on into the
        // quest logic.
        if (isZero(KourendQuestScript.running ? 1 : 0))
        {
            // Once the X Marks the Spot varbit is at least intConstants[2], its step runs only
            // while the item with id intConstants[3] is held. Below that value, the else branch
            // runs the step on every pass.
            if (isAtLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), KourendQuestScript.intConstants[2]))
            {
                final int[] xMarksItemIds = new int[KourendQuestScript.intConstants[0]];
                xMarksItemIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[3];
                if (isNonZero(Inventory.contains(xMarksItemIds) ? 1 : 0))
                {
                    // Continues the X Marks the Spot helper while that item is still carried, even
                    // after the varbit has reached its threshold.
                    XMarksTheSpotTask.runQuestStep();
                }
            }
            else
            {
                // The varbit is still below the threshold, so the X Marks the Spot helper is
                // driven before anything else on this pass.
                XMarksTheSpotTask.runQuestStep();
            }
            // Banking gate: all four conditions must hold. The required items are missing, Client
            // of Kourend is below one (not started), and X Marks the Spot equals intConstants[2]
            // exactly. The start step at the later block uses the opposite hasRequiredItems
            // result, so on a given pass at most one of the two acts.
            if (isZero(hasRequiredItems() ? 1 : 0) && isLessThan(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[0]) && isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), KourendQuestScript.intConstants[2]))
            {
                final int[] xMarksItemIds = new int[KourendQuestScript.intConstants[0]];
                xMarksItemIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[3];
                // If the item with id intConstants[3] is still carried, banking is skipped and the
                // X Marks the Spot helper above keeps running.
                if (isZero(Inventory.contains(xMarksItemIds) ? 1 : 0))
                {
                    // If no nearest bank is found, both branches below are skipped, and nothing is
                    // banked this pass.
                    final BankLocation nearestBank = BankLocation.getNearest();
                    // Walks only while the player is outside the bank's area.
                    if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[0]];
                        BankNavigator.walkToBank(nearestBank);
                    }
                    // Position is read again after walkToBank, so a walk that ends inside the area
                    // can open the bank on the same pass.
                    if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        if (isZero(Bank.isOpen() ? 1 : 0))
                        {
                            BankNavigator.openNearestBank();
                            // Waits until the bank is open, with intConstants[4] as the sleepUntil
                            // timeout. The check below decides whether to continue if it timed
                            // out.
                            Time.sleepUntil(() -> Bank.isOpen(), KourendQuestScript.intConstants[4]);
                            "".length();
                        }
                        // If opening failed or timed out, nothing more happens here and the next
                        // pass retries from walking.
                        if (isNonZero(Bank.isOpen() ? 1 : 0))
                        {
                            AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[5]];
                            // Inventory is emptied so that the withdrawals below start from a
                            // known state. The wait of intConstants[6] ticks gives the deposit
                            // time to apply.
                            if (isPositive(Inventory.getAll().size()))
                            {
                                Bank.depositInventory();
                                Time.sleepTicks(KourendQuestScript.intConstants[6]);
                                "".length();
                            }
                            // Equipment is deposited too, with a two-tick wait, so worn items do
                            // not stay equipped.
                            if (isPositive(Equipment.getAll().size()))
                            {
                                Bank.depositEquipment();
                                Time.sleepTicks(KourendQuestScript.intConstants[5]);
                                "".length();
                            }
                            // If the bank lacks any one of the four ids, the missing ones are
                            // queued for purchase and running is set. Returning here ends the
                            // pass, so the next call starts in the purchase phase at the top.
                            if (isZero(BankingScript.bankContainsAll(new int[] { KourendQuestScript.intConstants[7], KourendQuestScript.intConstants[8], KourendQuestScript.intConstants[9], KourendQuestScript.intConstants[11] }) ? 1 : 0))
                            {
                                addBankTargets();
                                System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[10]]);
                                // intConstants[0] is one, so this stores true.
                                KourendQuestScript.running = (KourendQuestScript.intConstants[0] != 0);
                                return;
                            }
                            // Repeats the same four-id check; reaching it means the check above
                            // found all four present.
                            if (isNonZero(BankingScript.bankContainsAll(new int[] { KourendQuestScript.intConstants[7], KourendQuestScript.intConstants[8], KourendQuestScript.intConstants[9], KourendQuestScript.intConstants[11] }) ? 1 : 0))
                            {
                                // Withdraws the four checked ids with quantities from
                                // intConstants[12], [12], [0] and [13]. It also withdraws food id
                                // intConstants[14] at quantity intConstants[13]; that id is not
                                // part of the contains check above.
                                BankNavigator.withdrawItem(KourendQuestScript.intConstants[7], KourendQuestScript.intConstants[12]);
                                BankNavigator.withdrawItem(KourendQuestScript.intConstants[8], KourendQuestScript.intConstants[12]);
                                BankNavigator.withdrawItem(KourendQuestScript.intConstants[9], KourendQuestScript.intConstants[0]);
                                BankNavigator.withdrawItem(KourendQuestScript.intConstants[11], KourendQuestScript.intConstants[13]);
                                BankNavigator.withdrawItem(KourendQuestScript.intConstants[14], KourendQuestScript.intConstants[13]);
                            }
                        }
                    }
                }
            }
            // Eating runs on every non-purchase pass, whatever the quest state, as long as the
            // food id intConstants[14] is held.
            final int[] foodIds = new int[KourendQuestScript.intConstants[0]];
            foodIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[14];
            // Eats only when missing health is at least intConstants[15], using the action text
            // stringConstants[intConstants[6]], then waits two ticks.
            if (isNonZero(Inventory.contains(foodIds) ? 1 : 0) && isAtLeast(Combat.getMissingHealth(), KourendQuestScript.intConstants[15]))
            {
                final int[] foodToEatIds = new int[KourendQuestScript.intConstants[0]];
                foodToEatIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[14];
                Inventory.getFirst(foodToEatIds).interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[6]]);
                Time.sleepTicks(KourendQuestScript.intConstants[5]);
                "".length();
            }
            // Drinks the first stamina potion from ConstantTables.staminaPotions when run energy
            // is below intConstants[16]. It then waits one tick.
            if (isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), KourendQuestScript.intConstants[16]))
            {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[13]]);
                Time.sleepTicks(KourendQuestScript.intConstants[0]);
                "".length();
            }
            // Start step: the quest is below one, the required items are held, X Marks the Spot
            // equals intConstants[2], and the item with id intConstants[3] is not carried. This is
            // the counterpart of the banking gate on the hasRequiredItems result.
            if (isLessThan(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[0]) && isNonZero(hasRequiredItems() ? 1 : 0) && isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), KourendQuestScript.intConstants[2]))
            {
                final int[] xMarksItemIds = new int[KourendQuestScript.intConstants[0]];
                xMarksItemIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[3];
                if (isZero(Inventory.contains(xMarksItemIds) ? 1 : 0))
                {
                    // Walks only while the player is not standing exactly on homeTile.
                    if (isZero(Players.getLocal().getWorldLocation().equals(KourendQuestScript.homeTile) ? 1 : 0))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[17]];
                        // Closes an open dialogue at most twice across all passes, as counted by
                        // dialogCloseCount. After that the route call is made with the dialogue
                        // left open.
                        if (isNonZero(Dialog.isOpen() ? 1 : 0) && isLessThan(KourendQuestScript.dialogCloseCount, KourendQuestScript.intConstants[5]))
                        {
                            Dialog.close();
                            ++KourendQuestScript.dialogCloseCount;
                        }
                        BankingScript.routeAndInteractNpc(KourendQuestScript.homeTile);
                    }
                    // Position is checked again after routing, so reaching the tile this pass
                    // leads straight into the conversation.
                    if (isNonZero(Players.getLocal().getWorldLocation().equals(KourendQuestScript.homeTile) ? 1 : 0))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[18]];
                        // Talks to the NPC named by stringConstants[intConstants[2]], answering
                        // with the shared dialogChoices.
                        NpcDialogHelper.interactAndContinue(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[2]], KourendQuestScript.dialogChoices);
                    }
                }
            }
            // Prints the five stop varbits on every non-purchase pass, in the same order as the
            // flags below.
            System.out.println(new StringBuilder().append(Vars.getBit(KourendQuestScript.intConstants[19])).toString());
            System.out.println(new StringBuilder().append(Vars.getBit(KourendQuestScript.intConstants[20])).toString());
            System.out.println(new StringBuilder().append(Vars.getBit(KourendQuestScript.intConstants[21])).toString());
            System.out.println(new StringBuilder().append(Vars.getBit(KourendQuestScript.intConstants[22])).toString());
            System.out.println(new StringBuilder().append(Vars.getBit(KourendQuestScript.intConstants[23])).toString());
            // Each flag is set only when its varbit equals one. A varbit that later changes does
            // not clear the flag, because it is never assigned false.
            if (isEqual(Vars.getBit(KourendQuestScript.intConstants[19]), KourendQuestScript.intConstants[0]))
            {
                KourendQuestScript.stageOneDone = (KourendQuestScript.intConstants[0] != 0);
            }
            if (isEqual(Vars.getBit(KourendQuestScript.intConstants[20]), KourendQuestScript.intConstants[0]))
            {
                KourendQuestScript.stageTwoDone = (KourendQuestScript.intConstants[0] != 0);
            }
            if (isEqual(Vars.getBit(KourendQuestScript.intConstants[21]), KourendQuestScript.intConstants[0]))
            {
                KourendQuestScript.stageThreeDone = (KourendQuestScript.intConstants[0] != 0);
            }
            if (isEqual(Vars.getBit(KourendQuestScript.intConstants[22]), KourendQuestScript.intConstants[0]))
            {
                KourendQuestScript.stageFourDone = (KourendQuestScript.intConstants[0] != 0);
            }
            if (isEqual(Vars.getBit(KourendQuestScript.intConstants[23]), KourendQuestScript.intConstants[0]))
            {
                KourendQuestScript.stageFiveDone = (KourendQuestScript.intConstants[0] != 0);
            }
            // Quest state one: the five stops are handled in order. Each block below requires its
            // own flag false and all earlier flags true, so at most one stop acts per pass unless
            // a flag latches mid-pass.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[0]))
            {
                // Resetting stage here lets the completion branch record once after this state has
                // been seen.
                KourendQuestScript.stage = KourendQuestScript.intConstants[1];
                // Stop one, which also prepares an item before the visit.
                if (isZero(KourendQuestScript.stageOneDone ? 1 : 0))
                {
                    final String[] firstHeldNames = new String[KourendQuestScript.intConstants[0]];
                    firstHeldNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[24]];
                    // Prepares an item: requires items named by [24] and [12], and skips if the
                    // product named by [25] is already held.
                    if (isNonZero(Inventory.contains(firstHeldNames) ? 1 : 0))
                    {
                        final String[] secondHeldNames = new String[KourendQuestScript.intConstants[0]];
                        secondHeldNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[12]];
                        if (isNonZero(Inventory.contains(secondHeldNames) ? 1 : 0))
                        {
                            final String[] productNames = new String[KourendQuestScript.intConstants[0]];
                            productNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[25]];
                            if (isZero(Inventory.contains(productNames) ? 1 : 0))
                            {
                                final String[] usedNames = new String[KourendQuestScript.intConstants[0]];
                                usedNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[15]];
                                // The item named by [15] is used on the one named by [26],
                                // followed by a two-tick wait. If either lookup returns null, the
                                // call throws and execute catches it.
                                final Item usedItem = Inventory.getFirst(usedNames);
                                final String[] targetNames = new String[KourendQuestScript.intConstants[0]];
                                targetNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[26]];
                                usedItem.useOn(Inventory.getFirst(targetNames));
                                Time.sleepTicks(KourendQuestScript.intConstants[5]);
                                "".length();
                            }
                        }
                    }
                    final String[] heldNames = new String[KourendQuestScript.intConstants[0]];
                    heldNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[27]];
                    // The visit needs the item named by [27]. Without it, nothing else happens for
                    // stop one on this pass.
                    if (isNonZero(Inventory.contains(heldNames) ? 1 : 0))
                    {
                        // Stop one alone uses the radius intConstants[2]. Farther than that, it
                        // walks and waits one tick; the distance is then checked again below.
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.firstTile), KourendQuestScript.intConstants[2]))
                        {
                            AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[28]];
                            Movement.walkTo(KourendQuestScript.firstTile);
                            "".length();
                            Time.sleepTicks(KourendQuestScript.intConstants[0]);
                            "".length();
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.firstTile), KourendQuestScript.intConstants[2]))
                        {
                            AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[29]];
                            // The trailing argument is intConstants[0] != 0, which is true. The
                            // shared option list answers any choices that appear.
                            NpcDialogHelper.walkAndInteractNpc(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[30]], KourendQuestScript.dialogChoices, KourendQuestScript.intConstants[0] != 0);
                            Time.sleepTicks(KourendQuestScript.intConstants[0]);
                            "".length();
                            // Collect the texts of the open dialogue options
                            final List<Widget> options = Dialog.getOptions();
                            // Copy of the option texts, used for the case-insensitive checks
                            // below.
                            final List<String> list = new ArrayList<String>();
                            if (isZero(options.isEmpty() ? 1 : 0))
                            {
                                // Starts at intConstants[1], zero, and copies each option's text
                                // in order.
                                for (int i = KourendQuestScript.intConstants[1]; isLessThan(i, options.size()); ++i)
                                {
                                    list.add(options.get(i).getText());
                                    "".length();
                                    "".length();
                                    if ("   ".length() <= -" ".length())
                                        return;
                                }
                                // The log line is printed only when one option equals the text at
                                // [90] and no option equals the text at [89]. The print has no
                                // other effect, since progress is read from varbits.
                                final boolean arePriorsDone = list.stream().anyMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[90]]));
                                final boolean noneBlocked = list.stream().noneMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[89]]));
                                if (isNonZero(arePriorsDone ? 1 : 0) && isNonZero(noneBlocked ? 1 : 0))
                                {
                                    System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[31]]);
                                }
                            }
                        }
                    }
                }
                // Stop two acts only after stop one's flag has latched and while its own flag is
                // still false.
                if (isZero(KourendQuestScript.stageTwoDone ? 1 : 0) && isNonZero(KourendQuestScript.stageOneDone ? 1 : 0))
                {
                    // From stop two on, the walk-or-talk split uses intConstants[18], and each
                    // walk is followed by a one-tick wait.
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.secondTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[32]];
                        Movement.walkTo(KourendQuestScript.secondTile);
                        "".length();
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.secondTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[33]];
                        // Talks to the NPC named by [34] with the shared option list; the
                        // following one-tick wait lets any options appear before they are read.
                        NpcDialogHelper.walkAndInteractNpc(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[34]], KourendQuestScript.dialogChoices, KourendQuestScript.intConstants[0] != 0);
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                        // If no options are showing, the log check below is skipped.
                        final List<Widget> options = Dialog.getOptions();
                        final List<String> list = new ArrayList<String>();
                        if (isZero(options.isEmpty() ? 1 : 0))
                        {
                            for (int i = KourendQuestScript.intConstants[1]; isLessThan(i, options.size()); ++i)
                            {
                                list.add(options.get(i).getText());
                                "".length();
                                "".length();
                                if (((0 + 142 - 82 + 93 ^ 87 + 143 - 193 + 129) & (0x53 ^ 5 ^ (0xd9 ^ 0xb0) ^ -" ".length())) != 0)
                                    return;
                            }
                            // The log line is printed only if an option equals [88] ignoring case
                            // and none equals [87].
                            final boolean arePriorsDone = list.stream().anyMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[88]]));
                            final boolean noneBlocked = list.stream().noneMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[87]]));
                            if (isNonZero(arePriorsDone ? 1 : 0) && isNonZero(noneBlocked ? 1 : 0))
                            {
                                System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[35]]);
                            }
                        }
                    }
                }
                // Stop three needs flags one and two latched and its own flag clear.
                if (isZero(KourendQuestScript.stageThreeDone ? 1 : 0) && isNonZero(KourendQuestScript.stageTwoDone ? 1 : 0) && isNonZero(KourendQuestScript.stageOneDone ? 1 : 0))
                {
                    // Farther than intConstants[18] tiles, it walks toward thirdTile; the distance
                    // test is repeated after the one-tick wait.
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.thirdTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[36]];
                        Movement.walkTo(KourendQuestScript.thirdTile);
                        "".length();
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.thirdTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[37]];
                        // Talks to the NPC named by [38].
                        NpcDialogHelper.walkAndInteractNpc(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[38]], KourendQuestScript.dialogChoices, KourendQuestScript.intConstants[0] != 0);
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                        final List<Widget> options = Dialog.getOptions();
                        final List<String> list = new ArrayList<String>();
                        if (isZero(options.isEmpty() ? 1 : 0))
                        {
                            for (int i = KourendQuestScript.intConstants[1]; isLessThan(i, options.size()); ++i)
                            {
                                list.add(options.get(i).getText());
                                "".length();
                                "".length();
                                if ("  ".length() <= " ".length())
                                    return;
                            }
                            // The log condition uses the texts [86] (must be present) and [85]
                            // (must be absent).
                            final boolean arePriorsDone = list.stream().anyMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[86]]));
                            final boolean noneBlocked = list.stream().noneMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[85]]));
                            if (isNonZero(arePriorsDone ? 1 : 0) && isNonZero(noneBlocked ? 1 : 0))
                            {
                                System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[39]]);
                            }
                        }
                    }
                }
                // Stop four needs the first three flags latched and its own flag clear.
                if (isZero(KourendQuestScript.stageFourDone ? 1 : 0) && isNonZero(KourendQuestScript.stageThreeDone ? 1 : 0) && isNonZero(KourendQuestScript.stageTwoDone ? 1 : 0) && isNonZero(KourendQuestScript.stageOneDone ? 1 : 0))
                {
                    // Walks to fourthTile until within intConstants[18] tiles.
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.fourthTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[40]];
                        Movement.walkTo(KourendQuestScript.fourthTile);
                        "".length();
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.fourthTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[41]];
                        // Talks to the NPC named by [42].
                        NpcDialogHelper.walkAndInteractNpc(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[42]], KourendQuestScript.dialogChoices, KourendQuestScript.intConstants[0] != 0);
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                        final List<Widget> options = Dialog.getOptions();
                        final List<String> list = new ArrayList<String>();
                        if (isZero(options.isEmpty() ? 1 : 0))
                        {
                            for (int i = KourendQuestScript.intConstants[1]; isLessThan(i, options.size()); ++i)
                            {
                                list.add(options.get(i).getText());
                                "".length();
                                "".length();
                                if ("  ".length() != "  ".length())
                                    return;
                            }
                            // The log condition uses [84] (present) and [83] (absent), compared
                            // ignoring case.
                            final boolean arePriorsDone = list.stream().anyMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[84]]));
                            final boolean noneBlocked = list.stream().noneMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[83]]));
                            if (isNonZero(arePriorsDone ? 1 : 0) && isNonZero(noneBlocked ? 1 : 0))
                            {
                                System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[43]]);
                            }
                        }
                    }
                }
                // Stop five, the last stop, needs all four earlier flags latched.
                if (isZero(KourendQuestScript.stageFiveDone ? 1 : 0) && isNonZero(KourendQuestScript.stageFourDone ? 1 : 0) && isNonZero(KourendQuestScript.stageThreeDone ? 1 : 0) && isNonZero(KourendQuestScript.stageTwoDone ? 1 : 0) && isNonZero(KourendQuestScript.stageOneDone ? 1 : 0))
                {
                    // Walks to fifthTile until within intConstants[18] tiles.
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.fifthTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[44]];
                        Movement.walkTo(KourendQuestScript.fifthTile);
                        "".length();
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.fifthTile), KourendQuestScript.intConstants[18]))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[45]];
                        // Talks to the NPC named by [46] with the shared option list.
                        NpcDialogHelper.walkAndInteractNpc(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[46]], KourendQuestScript.dialogChoices, KourendQuestScript.intConstants[0] != 0);
                        Time.sleepTicks(KourendQuestScript.intConstants[0]);
                        "".length();
                        final List<Widget> options = Dialog.getOptions();
                        final List<String> list = new ArrayList<String>();
                        if (isZero(options.isEmpty() ? 1 : 0))
                        {
                            for (int i = KourendQuestScript.intConstants[1]; isLessThan(i, options.size()); ++i)
                            {
                                list.add(options.get(i).getText());
                                "".length();
                                "".length();
                                if ((0x30 ^ 0x34) <= -" ".length())
                                    return;
                            }
                            // Unlike the other stops, an option that merely contains the text at
                            // [82], case-sensitive, also counts.
                            final boolean arePriorsDone = list.stream().anyMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[16]]));
                            final boolean hasPartialMatch = list.stream().anyMatch(opt -> opt.contains(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[82]]));
                            final boolean noneBlocked = list.stream().noneMatch(opt -> opt.equalsIgnoreCase(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[81]]));
                            // Prints when either the exact match or the partial match holds, and
                            // no option equals [81].
                            if ((!isZero(arePriorsDone ? 1 : 0) || isNonZero(hasPartialMatch ? 1 : 0)) && isNonZero(noneBlocked ? 1 : 0))
                            {
                                System.out.println(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[47]]);
                            }
                        }
                    }
                }
            }
            // Quest state two: return to homeTile, accepting any distance up to two tiles rather
            // than the exact tile.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[5]))
            {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.homeTile), KourendQuestScript.intConstants[5]))
                {
                    AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[48]];
                    // Any open dialogue is closed on every pass of this walk, without the counter
                    // used by the start step.
                    if (isNonZero(Dialog.isOpen() ? 1 : 0))
                    {
                        Dialog.close();
                    }
                    BankingScript.routeAndInteractNpc(KourendQuestScript.homeTile);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.homeTile), KourendQuestScript.intConstants[5]))
                {
                    AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[49]];
                    // Within two tiles of homeTile, talks to the NPC named by [50].
                    NpcDialogHelper.interactAndContinue(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[50]], KourendQuestScript.dialogChoices);
                }
            }
            // States three and intConstants[17] need no movement; the shared options are chosen or
            // the dialogue is continued.
            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[10]) || isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[17]))
            {
                NpcDialogHelper.chooseOptionOrContinue(KourendQuestScript.dialogChoices);
            }
            // Quest state four: walk to rewardTile, then use an item there.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[6]))
            {
                // The radius here is intConstants[6], and each walk waits one tick.
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.rewardTile), KourendQuestScript.intConstants[6]))
                {
                    AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[51]];
                    Movement.walkTo(KourendQuestScript.rewardTile);
                    "".length();
                    Time.sleepTicks(KourendQuestScript.intConstants[0]);
                    "".length();
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.rewardTile), KourendQuestScript.intConstants[6]))
                {
                    final String[] heldNames = new String[KourendQuestScript.intConstants[0]];
                    heldNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[52]];
                    // Acts only if the item named by [52] is held. It then interacts with the item
                    // named by [53] using action [54] and waits intConstants[10], three, ticks.
                    if (isNonZero(Inventory.contains(heldNames) ? 1 : 0))
                    {
                        final String[] usedNames = new String[KourendQuestScript.intConstants[0]];
                        usedNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[53]];
                        Inventory.getFirst(usedNames).interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[54]]);
                        Time.sleepTicks(KourendQuestScript.intConstants[10]);
                        "".length();
                    }
                }
            }
            // Quest state five: the same return to homeTile as state two, with its own labels and
            // NPC name [57], but without closing dialogues.
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[13]))
            {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.homeTile), KourendQuestScript.intConstants[5]))
                {
                    AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[55]];
                    BankingScript.routeAndInteractNpc(KourendQuestScript.homeTile);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(KourendQuestScript.homeTile), KourendQuestScript.intConstants[5]))
                {
                    AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[56]];
                    NpcDialogHelper.interactAndContinue(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[57]], KourendQuestScript.dialogChoices);
                }
            }
            // Final states intConstants[18] or intConstants[2]: completion is recorded once and
            // the supply widget is then handled on every pass.
            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[18]) || isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), KourendQuestScript.intConstants[2]))
            {
                // Because stage becomes one right after, the record runs once per visit to quest
                // state one. Re-entering these final states later does not record again.
                if (isLessThan(KourendQuestScript.stage, KourendQuestScript.intConstants[0]))
                {
                    // Tracker.pending is raised by one before the record call and reset to zero
                    // right after.
                    Tracker.pending += KourendQuestScript.intConstants[0];
                    Tracker.record(AccBuilderRogues.discordId);
                    KourendQuestScript.stage += KourendQuestScript.intConstants[0];
                    Tracker.pending = KourendQuestScript.intConstants[1];
                    KourendQuestScript.resetFlag = (KourendQuestScript.intConstants[1] != 0);
                }
                // From here on, the steps repeat on every pass in the final states while the item
                // named by [58] is held.
                final String[] heldNames = new String[KourendQuestScript.intConstants[0]];
                heldNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[58]];
                if (isNonZero(Inventory.contains(heldNames) ? 1 : 0))
                {
                    // Widget group intConstants[59] must be loaded. Otherwise only the one-tick
                    // wait at the end runs.
                    if (isNotNull(Widgets.get(KourendQuestScript.intConstants[59])))
                    {
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[60]];
                        final String[] usedNames = new String[KourendQuestScript.intConstants[0]];
                        usedNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[61]];
                        // Interacts with the item named by [61] using action [62], then waits
                        // intConstants[6] ticks for the interface to respond.
                        Inventory.getFirst(usedNames).interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[62]]);
                        Time.sleepTicks(KourendQuestScript.intConstants[6]);
                        "".length();
                        AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[63]];
                        // Child intConstants[27] of the group is clicked first with action [64]
                        // and a one-tick wait. Child intConstants[39] follows with action [65] and
                        // a two-tick wait. Either click is skipped if its widget is null.
                        final Widget supplyWidget = Widgets.get(KourendQuestScript.intConstants[59], KourendQuestScript.intConstants[27]);
                        if (isNotNull(supplyWidget))
                        {
                            supplyWidget.interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[64]]);
                            Time.sleepTicks(KourendQuestScript.intConstants[0]);
                            "".length();
                        }
                        final Widget replenishWidget = Widgets.get(KourendQuestScript.intConstants[59], KourendQuestScript.intConstants[39]);
                        if (isNotNull(replenishWidget))
                        {
                            replenishWidget.interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[65]]);
                            Time.sleepTicks(KourendQuestScript.intConstants[5]);
                            "".length();
                        }
                    }
                    Time.sleepTicks(KourendQuestScript.intConstants[0]);
                    "".length();
                }
            }
        }
    }

    /**
     * Carries out the same item-and-widget sequence as the end of runScript, using the texts at
     * indexes 66 to 72. It uses the same widget group and children, and the same waits.
     */
    public static void handleSupplyWidgets()
    {
        final String[] names = new String[KourendQuestScript.intConstants[0]];
        names[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[66]];
        // Does nothing unless the item named by [66] is held.
        if (isNonZero(Inventory.contains(names) ? 1 : 0))
        {
            // Without the widget group, only the one-tick wait at the end runs.
            if (isNotNull(Widgets.get(KourendQuestScript.intConstants[59])))
            {
                AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[67]];
                final String[] usedNames = new String[KourendQuestScript.intConstants[0]];
                usedNames[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[68]];
                Inventory.getFirst(usedNames).interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[69]]);
                Time.sleepTicks(KourendQuestScript.intConstants[6]);
                "".length();
                AccBuilderRogues.currentAction = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[70]];
                // Child [27] is clicked first, then child [39]. A null child is skipped instead of
                // throwing.
                final Widget supplyWidget = Widgets.get(KourendQuestScript.intConstants[59], KourendQuestScript.intConstants[27]);
                if (isNotNull(supplyWidget))
                {
                    supplyWidget.interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[71]]);
                    Time.sleepTicks(KourendQuestScript.intConstants[0]);
                    "".length();
                }
                final Widget replenishWidget = Widgets.get(KourendQuestScript.intConstants[59], KourendQuestScript.intConstants[39]);
                if (isNotNull(replenishWidget))
                {
                    replenishWidget.interact(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[72]]);
                    Time.sleepTicks(KourendQuestScript.intConstants[5]);
                    "".length();
                }
            }
            Time.sleepTicks(KourendQuestScript.intConstants[0]);
            "".length();
        }
    }

    /**
     * Returns true only when all four counts are positive: the item named by [73], id
     * intConstants[7], any stamina potion, and id intConstants[8]. The checks run in that order
     * and stop at the first zero.
     */
    private static boolean hasRequiredItems()
    {
        String[] names = new String[KourendQuestScript.intConstants[0]];
        names[KourendQuestScript.intConstants[1]] = KourendQuestScript.stringConstants[KourendQuestScript.intConstants[73]];
        int result;
        // getCount is used instead of contains; any positive count passes.
        if (isPositive(Inventory.getCount(names)))
        {
            final int[] supplyIds = new int[KourendQuestScript.intConstants[0]];
            supplyIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[7];
            if (isPositive(Inventory.getCount(supplyIds)) && isPositive(Inventory.getCount(ConstantTables.staminaPotions)))
            {
                final int[] otherSupplyIds = new int[KourendQuestScript.intConstants[0]];
                otherSupplyIds[KourendQuestScript.intConstants[1]] = KourendQuestScript.intConstants[8];
                if (isPositive(Inventory.getCount(otherSupplyIds)))
                {
                    // One, so the low-bit test below returns true.
                    result = KourendQuestScript.intConstants[0];
                    "".length();
                    if (-" ".length() >= 0)
                        return ((0xdd ^ 0x84) & ~(0x61 ^ 0x38) & 1) != 0;
                    return (result & 0x1) != 0x0;
                }
            }
        }
        // Any failed count reaches here: zero gives false.
        result = KourendQuestScript.intConstants[1];
        return (result & 0x1) != 0x0;
    }

    /**
     * Called with the bank open, from the banking step only. For each missing item it appends an
     * IntTriple built from an item id, a quantity index value and a price. Items already in the
     * bank are not queued. Entries are appended without checking the list, but this is reached
     * only while running is false, which happens only after the list has emptied.
     */
    private static void addBankTargets()
    {
        if (isZero(Bank.contains(KourendQuestScript.intConstants[9]) ? 1 : 0))
        {
            // id intConstants[9], quantity intConstants[12], price intConstants[74].
            KourendQuestScript.pendingBankItems.add(new IntTriple(KourendQuestScript.intConstants[9], KourendQuestScript.intConstants[12], KourendQuestScript.intConstants[74]));
            "".length();
        }
        if (isZero(Bank.contains(KourendQuestScript.intConstants[11]) ? 1 : 0))
        {
            // The price for id intConstants[11] comes from Constants.offerPrice rather than the
            // table.
            KourendQuestScript.pendingBankItems.add(new IntTriple(KourendQuestScript.intConstants[11], KourendQuestScript.intConstants[13], Constants.offerPrice));
            "".length();
        }
        // This check matches by lowercase name containing the text at [80]. The queued entry,
        // however, uses the fixed id intConstants[75] with price intConstants[76].
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(KourendQuestScript.stringConstants[KourendQuestScript.intConstants[80]])) ? 1 : 0))
        {
            KourendQuestScript.pendingBankItems.add(new IntTriple(KourendQuestScript.intConstants[75], KourendQuestScript.intConstants[13], KourendQuestScript.intConstants[76]));
            "".length();
        }
        if (isZero(Bank.contains(KourendQuestScript.intConstants[7]) ? 1 : 0))
        {
            // The quantity for id intConstants[7] is intConstants[53]; the price is shared with
            // the other ids, intConstants[74].
            KourendQuestScript.pendingBankItems.add(new IntTriple(KourendQuestScript.intConstants[7], KourendQuestScript.intConstants[53], KourendQuestScript.intConstants[74]));
            "".length();
        }
        if (isZero(Bank.contains(KourendQuestScript.intConstants[8]) ? 1 : 0))
        {
            // id intConstants[8] is queued with the same quantity as id [9], intConstants[12].
            KourendQuestScript.pendingBankItems.add(new IntTriple(KourendQuestScript.intConstants[8], KourendQuestScript.intConstants[12], KourendQuestScript.intConstants[74]));
            "".length();
        }
    }

    // Base64-decodes the data, then XORs it with the repeating key
    private static String decodeBase64Xor(String data, final String xorKey)
    {
        // The decoded bytes become a UTF-8 string before the XOR, so the key is applied per char
        // rather than per byte.
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = xorKey.toCharArray();
        // The key position advances once per data char and wraps by modulo. With a three-char key,
        // for example, the fourth data char is XORed with the first key char again.
        int keyIndex = KourendQuestScript.intConstants[1];
        final char[] dataChars;
        for (int length = (dataChars = data.toCharArray()).length, i = KourendQuestScript.intConstants[1]; isLessThan(i, length); ++i)
        {
            final char character = dataChars[i];
            builder.append((char)(character ^ keyChars[keyIndex % keyChars.length]));
            "".length();
            ++keyIndex;
            "".length();
            if ("  ".length() == 0)
                return null;
        }
        // Returns the XORed chars as a new String.
        return String.valueOf(builder);
    }

    // The DES key is the first 8 bytes of the password digest
    private static String decryptDes(final String data, final String password)
    {
        // Any failure, such as bad Base64, a wrong key or bad padding, is printed and turned into
        // null. That null is then stored in the string table.
        try
        {
            // The password's UTF-8 bytes are digested, and the digest is cut by Arrays.copyOf to
            // intConstants[2] bytes to form the DES key.
            final SecretKeySpec des_key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), KourendQuestScript.intConstants[2]), "DES");
            // A bare "DES" transformation takes the provider's default mode and padding.
            final Cipher cipher = Cipher.getInstance("DES");
            // intConstants[5] is two, the value of Cipher.DECRYPT_MODE.
            cipher.init(KourendQuestScript.intConstants[5], des_key);
            // The input is Base64 text; the decrypted bytes are read back as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as decryptDes, except that the full digest is used as the key with no truncation.
     * The algorithm and transformation names come from this method's literals, not from DES.
     */
    private static String decryptDigest(final String data, final String password)
    {
        try
        {
            final SecretKeySpec des_key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // Also mode two, decrypt, from intConstants[5].
            cipher.init(KourendQuestScript.intConstants[5], des_key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            // As in decryptDes, failures are printed and null is returned, so the table slot ends
            // up null.
            e.printStackTrace();
            return null;
        }
    }
}
