package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BankCombatTask implements Task {

    private static int[] intTable;
    private static String[] stringTable;

    static {
        initIntTable();
        initStringTable();
    }

    public static int[] gearItemIds = new int[] {intTable[16],
            intTable[17],
            intTable[42],
            intTable[44],
            intTable[40],
            intTable[45],
            intTable[47],
            intTable[49]};
    public static WorldArea wildernessArea = new WorldArea(intTable[59], intTable[60], intTable[22], intTable[22], intTable[0]);
    public static WorldArea combatArea = new WorldArea(intTable[61], intTable[62], intTable[32], intTable[26], intTable[0]);
    public static WorldArea safeArea = new WorldArea(intTable[63], intTable[64], intTable[65], intTable[34], intTable[0]);
    public static WorldPoint homeTile = new WorldPoint(intTable[66], intTable[67], intTable[0]);
    public static WorldPoint combatTile = new WorldPoint(intTable[68], intTable[60], intTable[0]);
    public static WorldPoint startTile = new WorldPoint(intTable[69], intTable[70], intTable[0]);
    public static List<IntTriple> bankItems = new ArrayList<>();

    public static boolean running;

    @Override
    public boolean isFinished() {
        return (intTable[0] != 0);
    }

    @Override
    public boolean isReady() {
        return ((Skills.getLevel(Skill.DEFENCE) >= intTable[2] ? intTable[1] : intTable[0]) & 0x1) != 0;
    }

    @Override
    public String getStatus() {
        return stringTable[intTable[57]];
    }

    @Override
    public int execute() {
        try {
            runMainLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[0];
        }
        return intTable[0];
    }

    public static void runMainLoop() {
        if ((running ? intTable[1] : intTable[0]) != 0) {
            AccBuilderRogues.currentAction = stringTable[intTable[0]];
            GrandExchangeBot.processOffers(bankItems);
            if (bankItems.size() < intTable[1]) {
                System.out.println(stringTable[intTable[1]]);
                running = ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }
        }

        if ((running ? intTable[1] : intTable[0]) == 0) {
            if (((hasGearAndFood() ? intTable[1] : intTable[0]) == 0) && (Skills.getLevel(Skill.DEFENCE) < intTable[2])) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) == false) {
                    AccBuilderRogues.currentAction = stringTable[intTable[3]];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = stringTable[intTable[4]];
                    if (Bank.isOpen() == false) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[5]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[1]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[3]);
                        }
                        if (isBankStocked() == false) {
                            queueMissingItems();

                            System.out.println(stringTable[intTable[6]]);

                            running = ((intTable[1] != 0) ? intTable[1] : intTable[0]) != 0;
                            return;
                        }

                        BankNavigator.withdrawAllAmount(gearItemIds, intTable[1]);
                        BankNavigator.withdrawItem(intTable[7], intTable[8]);
                        BankNavigator.withdrawUntilMissing(ConstantTables.staminaPotions, intTable[1]);
                        BankNavigator.withdrawItem(intTable[9], intTable[10]);
                        BankNavigator.withdrawItem(intTable[11], intTable[12]);
                    }
                }
            }

            if ((hasGearAndFood() ? intTable[1] : intTable[0]) != 0) {
                useInventoryItems();

                if (Movement.getRunEnergy() >= intTable[13] && ((Movement.isRunEnabled() ? intTable[1] : intTable[0]) == 0)) {
                    Movement.toggleRun();
                }

                if (((Equipment.contains(stringTable[intTable[10]]) ? intTable[1] : intTable[0]) == 0)
                        && ((Equipment.contains(stringTable[intTable[14]]) ? intTable[1] : intTable[0]) == 0)
                        && ((Equipment.contains(stringTable[intTable[15]]) ? intTable[1] : intTable[0]) == 0)
                        && ((Equipment.contains(intTable[16]) ? intTable[1] : intTable[0]) == 0)
                        && ((Equipment.contains(intTable[17]) ? intTable[1] : intTable[0]) != 0))
                {
                    setDefenceStyle();
                } else if (((Equipment.contains(intTable[16]) ? intTable[1] : intTable[0]) != 0)
                        || ((Equipment.contains(stringTable[intTable[10]]) ? intTable[1] : intTable[0]) != 0)
                        || ((Equipment.contains(stringTable[intTable[14]]) ? intTable[1] : intTable[0]) != 0)
                        || ((Equipment.contains(stringTable[intTable[15]]) ? intTable[1] : intTable[0]) != 0))
                {
                    setDefenceStyle();
                }

                if (BankingScript.getHitpointsPercent() < 45.0) {
                    if ((Inventory.contains(intTable[11]) ? intTable[1] : intTable[0]) != 0) {
                        Inventory.getFirst(intTable[11]).interact(stringTable[intTable[18]]);
                        Time.sleepTicks(intTable[1]);
                    }
                }

                if ((Skills.getLevel(Skill.ATTACK) >= intTable[19])
                        && (Skills.getLevel(Skill.STRENGTH) >= intTable[19])) {
                    RangedBankTask.bankItems();
                }
            }
        }
    }

    /**
     * Interacts with inventory items chosen by attack and defence level.
     */
    public static void useInventoryItems() {
        if ((Static.getClient().getVar(intTable[22]) - intTable[1]) == 0) {
            Static.getClient().invokeMenuAction(stringTable[intTable[13]],
                    stringTable[intTable[26]],
                    intTable[1],
                    MenuAction.CC_OP.getId(),
                    intTable[27],
                    intTable[28]);
        }

        if (Skills.getLevel(Skill.ATTACK) < intTable[10]) {
            if (Inventory.contains(stringTable[intTable[29]])) {
                Inventory.getFirst(stringTable[intTable[30]]).interact(stringTable[intTable[31]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= intTable[10]
                && Skills.getLevel(Skill.ATTACK) < intTable[19]) {
            if (Inventory.contains(stringTable[intTable[19]])) {
                Inventory.getFirst(stringTable[intTable[32]]).interact(stringTable[intTable[33]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= intTable[19]
                && Skills.getLevel(Skill.ATTACK) < intTable[34]) {
            if (Inventory.contains(stringTable[intTable[35]])) {
                Inventory.getFirst(stringTable[intTable[36]]).interact(stringTable[intTable[37]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= intTable[34]
                && Skills.getLevel(Skill.ATTACK) < intTable[2]) {
            if (Inventory.contains(intTable[16])) {
                Inventory.getFirst(intTable[16]).interact(stringTable[intTable[38]]);
            }
        }

        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            if (Inventory.contains(intTable[17])) {
                Inventory.getFirst(intTable[17]).interact(stringTable[intTable[39]]);
            }
        }

        if (Skills.getLevel(Skill.DEFENCE) >= intTable[34]) {
            if (Inventory.contains(intTable[40])) {
                Inventory.getFirst(intTable[40]).interact(stringTable[intTable[41]]);
            }

            if (Inventory.contains(intTable[42])) {
                Inventory.getFirst(intTable[42]).interact(stringTable[intTable[43]]);
            }

            if (Inventory.contains(intTable[44])) {
                Inventory.getFirst(intTable[44]).interact(stringTable[intTable[34]]);
            }

            if (Inventory.contains(intTable[45])) {
                Inventory.getFirst(intTable[45]).interact(stringTable[intTable[46]]);
            }
        }

        if (Inventory.contains(intTable[47])) {
            Inventory.getFirst(intTable[47]).interact(stringTable[intTable[48]]);
        }

        if (Inventory.contains(intTable[49])) {
            Inventory.getFirst(intTable[49]).interact(stringTable[intTable[50]]);
        }
    }

    public static void fightNearbyNpc() {
        if ((combatArea.contains(Players.getLocal().getWorldLocation()) ? intTable[1] : intTable[0]) == 0) {
            AccBuilderRogues.currentAction = stringTable[intTable[20]];
            Movement.walkTo(combatTile);
            Time.sleepTicks(intTable[1]);
        }

        if ((combatArea.contains(Players.getLocal().getWorldLocation()) ? intTable[1] : intTable[0]) != 0) {
            AccBuilderRogues.currentAction = stringTable[intTable[21]];

            if (Players.getLocal().getInteracting() == null) {
                // Nearest living NPC with a matching name that is not busy
                NPC npc = NPCs.getNearest(n -> ((n.getName().contains(stringTable[intTable[58]]) ? intTable[1] : intTable[0]) != 0)
                        && (n.getInteracting() == null) && ((n.isDead() ?  intTable[1] : intTable[0]) == 0));

                // NPCs that are already targeting the player
                List<NPC> attackers = NPCs.getAll(stringTable[intTable[22]], stringTable[intTable[23]])
                        .stream().filter(attacker -> attacker.getInteracting() == Players.getLocal()).collect(Collectors.toList());

                if ((attackers.isEmpty() ? intTable[1] : intTable[0]) == 0) {
                    attackers.get(intTable[0]).interact(stringTable[intTable[24]]);
                    Time.sleepTicks(intTable[3]);
                }

                if (npc != null
                        && ((Players.getLocal().isMoving() ? intTable[1] : intTable[0]) == 0)
                        && ((attackers.isEmpty()) ? intTable[1] : intTable[0]) != 0) {
                        npc.interact(stringTable[intTable[25]]);
                        Time.sleepTicks(intTable[3]);
                }
            }

            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(intTable[6]);
            }
        }
    }

    public static void setDefenceStyle() {
        if (Skills.getLevel(Skill.DEFENCE) < intTable[2]) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    public static boolean hasGearAndFood() {
        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            // Combat items
            if (((Equipment.contains(intTable[17])
                    || Inventory.contains(intTable[17])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[42]) || Inventory.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[44]) || Inventory.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[40]) || Inventory.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[45]) || Inventory.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[47]) || Inventory.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[49]) || Inventory.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            // Supplies
            if (((Inventory.contains(intTable[11])) ? intTable[1] : intTable[0]) != 0) {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) == 0;
            }

            return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
        } else {
            // Combat items
            if (((Equipment.contains(intTable[16])
                    || Inventory.contains(intTable[16])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[42]) || Inventory.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[44]) || Inventory.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[40]) || Inventory.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[45]) || Inventory.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[47]) || Inventory.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0
                    || ((Equipment.contains(intTable[49]) || Inventory.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            // Supplies
            if (((Inventory.contains(intTable[11])) ? intTable[1] : intTable[0]) != 0) {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) == 0;
            }

           return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
        }
    }

    public static boolean isBankStocked() {
        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            // Combat items
            if (((Equipment.contains(intTable[17])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[17])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[17])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Inventory.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0
                    && ((Equipment.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Inventory.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0
                    && ((Equipment.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            // Supplies
            if (((Inventory.contains(intTable[11])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[11])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            return ((intTable[0] != 0) ? intTable[1] : intTable[0]) == 0;
        } else {
            // Combat items
            if (((Equipment.contains(intTable[16])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[16])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[16])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[42])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[44])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[40])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Equipment.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0
                    && ((Inventory.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[45])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Inventory.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0
                    && ((Equipment.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[47])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            if (((Inventory.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0
                    && ((Equipment.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[49])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            // Supplies
            if (((Inventory.contains(intTable[11])) ? intTable[1] : intTable[0]) == 0
                    && ((Bank.contains(intTable[11])) ? intTable[1] : intTable[0]) == 0)
            {
                return ((intTable[0] != 0) ? intTable[1] : intTable[0]) != 0;
            }

            return ((intTable[0] != 0) ? intTable[1] : intTable[0]) == 0;
        }
    }

    public static void queueMissingItems() {
        if ((Bank.contains(intTable[9]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[9], intTable[2], intTable[51]));
        }

        if ((Bank.contains(intTable[52]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[52], intTable[10], intTable[51]));
        }

        if ((Bank.contains(intTable[49]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[49], intTable[1], intTable[53]));
        }

        if ((Bank.contains(intTable[47]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[47], intTable[1], intTable[54]));
        }

        if ((Bank.contains(intTable[11]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[11], intTable[12], intTable[55]));
        }

        if ((Bank.contains(intTable[40]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[40], intTable[1], intTable[56]));
        }

        if ((Bank.contains(intTable[44]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[44], intTable[1], intTable[56]));
        }

        if ((Bank.contains(intTable[45]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[45], intTable[1], intTable[56]));
        }

        if ((Bank.contains(intTable[42]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[42], intTable[1], intTable[56]));
        }

        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            if ((Bank.contains(intTable[17]) ? intTable[1] : intTable[0]) == 0) {
                bankItems.add(new IntTriple(intTable[17], intTable[1], intTable[54]));
            }
        }

        if ((Bank.contains(intTable[16]) ? intTable[1] : intTable[0]) == 0) {
            bankItems.add(new IntTriple(intTable[16], intTable[1], intTable[56]));
        }
    }

    // Decodes a string table entry with a cipher keyed by the digest of the given key.
    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes a string table entry with DES, keyed by the truncated digest of the given key.
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intTable[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string table entry and XORs it with the repeating key.
    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    private static void initIntTable() {
        intTable = new int[72];
        intTable[0] = (0x39 ^ 0x21) & ~(0x2d ^ 0x35);
        intTable[1] = " ".length();
        intTable[2] = 0x76 ^ 0x5e;
        intTable[3] = "  ".length();
        intTable[4] = "   ".length();
        intTable[5] = ~0x4403 & 0x578b;
        intTable[6] = 0xe8 ^ 0xa4 ^ (0x54 ^ 0x1c);
        intTable[7] = -(0xbe ^ 0xbb) & (~0x4410 & 0x47f7);
        intTable[8] = ~0x7814 & 0x7bfc;
        intTable[9] = ~0x2098 & 0x3fdf;
        intTable[10] = 0x90 ^ 0x95;
        intTable[11] = -(~0x6150 & 0x7dd1) & (~0x6204 & 0x7fff);
        intTable[12] = 0x9c ^ 0x8b ^ (0xd4 ^ 0xa7);
        intTable[13] = 0x27 ^ 0x1b ^ (0x22 ^ 0x11);
        intTable[14] = 0x7b ^ 0x7d;
        intTable[15] = 0x66 ^ 0x61;
        intTable[16] = ~0x184c & 0x1d7f;
        intTable[17] = -(~0x7398 & 0x7bd9) & (~0x4208 & 0x4f7d);
        intTable[18] = 53 + 142 - 81 + 59 ^ 62 + 92 - -1 + 10;
        intTable[19] = 0x70 ^ 0x74 ^ (0x2d ^ 0x3d);
        intTable[20] = 0x11 ^ 0x34 ^ (0x84 ^ 0xa8);
        intTable[21] = 0x3d ^ 0x37;
        intTable[22] = 0x44 ^ 0x4f;
        intTable[23] = 0x52 ^ 0x5e;
        intTable[24] = 0x52 ^ 0x35 ^ (0x7f ^ 0x15);
        intTable[25] = 116 + 53 - 69 + 65 ^ 156 + 132 - 145 + 28;
        intTable[26] = 0x91 ^ 0x81 ^ (0x94 ^ 0x93) & ~(0xc1 ^ 0xc6);
        intTable[27] = -" ".length();
        intTable[28] = -(~0x18 & 0x3dda) & (~0x220 & 0x2513fff);
        intTable[29] = 0x2e ^ 0x16 ^ (0x99 ^ 0xb0);
        intTable[30] = 0xd ^ 0x3f ^ (0xb ^ 0x2b);
        intTable[31] = 0x6c ^ 0x7f;
        intTable[32] = 0x82 ^ 0x97;
        intTable[33] = 109 + 113 - 179 + 134 ^ 20 + 110 - 18 + 55;
        intTable[34] = 0xd5 ^ 0xbc ^ (0xea ^ 0x9d);
        intTable[35] = 1 ^ 0x2b ^ (0x4a ^ 0x77);
        intTable[36] = 0xe3 ^ 0xc1 ^ (5 ^ 0x3f);
        intTable[37] = 0x56 ^ 0x4f;
        intTable[38] = 0x63 ^ 0x34 ^ (0x1c ^ 0x51);
        intTable[39] = 82 + 87 - 47 + 28 ^ 107 + 30 - 101 + 105;
        intTable[40] = ~0x6804 & 0x6c8d;
        intTable[41] = 69 + 100 - 34 + 34 ^ 131 + 64 - 42 + 28;
        intTable[42] = ~0x290 & 0x6f3;
        intTable[43] = 0x6d ^ 0x70;
        intTable[44] = -(~0x4ab0 & 0x6af7) & (~0x1388 & 0x37ff);
        intTable[45] = -(~0x40e6 & 0x78f7) & (~0x200 & 0x3ebf);
        intTable[46] = 0x44 ^ 0x75 ^ (0x36 ^ 0x18);
        intTable[47] = ~0x6052 & 0x66fa;
        intTable[48] = 0x2e ^ 0xe;
        intTable[49] = -(~0x2214 & 0x721e) & (~0x480 & 0x7fff);
        intTable[50] = 5 + 49 - 31 + 105 ^ 100 + 155 - 150 + 56;
        intTable[51] = -(~0x3004 & 0x7c3e) & (~0x3002 & 0x7fbf);
        intTable[52] = -(~0x2648 & 0x66da) & (~0x22 & 0x5ffb);
        intTable[53] = ~0x6404 & 0xecbc;
        intTable[54] = -(0xb ^ 0x48) & (~0x1c14 & 0x7dfe);
        intTable[55] = ~0x2200 & 0x23f4;
        intTable[56] = ~0x442 & 0x3eda;
        intTable[57] = 95 + 64 - 100 + 77 ^ 19 + 4 - -93 + 54;
        intTable[58] = 19 + 16 - 10 + 132 ^ 136 + 183 - 271 + 142;
        intTable[59] = ~0x1222 & 0x1ebb;
        intTable[60] = ~0x2220 & 0x2efa;
        intTable[61] = -(~0x28cd & 0x79df) & (~0x200 & 0x5fbd);
        intTable[62] = -(~0x3660 & 0x776f) & (~0x1020 & 0x5dfe);
        intTable[63] = -(~0x7d70 & 0x7f7f) & (~0x2180 & 0x2fff);
        intTable[64] = ~0x120 & 0xd7f;
        intTable[65] = 46 + 142 - 12 + 8 ^ 5 + 47 - -26 + 58;
        intTable[66] = -(~0x98 & 0x32fb) & (~0x4010 & 0x7eff);
        intTable[67] = ~0x5112 & 0x5d7f;
        intTable[68] = ~0x1008 & 0x1cbe;
        intTable[69] = ~0x5300 & 0x5f9f;
        intTable[70] = -(~0x1e85 & 0x7e87) & (~0x312 & 0x6ff3);
        intTable[71] = 5 + 61 - -30 + 54 ^ 12 + 32 - -70 + 64;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[71]];
        stringTable[intTable[0]] = decryptWithDigestKey("", "");
        stringTable[intTable[1]] = decryptDes("",
                "");
        stringTable[intTable[3]] = decryptXor("", "");
        stringTable[intTable[4]] = decryptXor("", "");
        stringTable[intTable[6]] = decryptWithDigestKey("",
                "");
        stringTable[intTable[10]] = decryptDes("", "");
        stringTable[intTable[14]] = decryptWithDigestKey("", "");
        stringTable[intTable[15]] = decryptXor("", "");
        stringTable[intTable[18]] = decryptWithDigestKey("", "");
        stringTable[intTable[20]] = decryptWithDigestKey("", "");
        stringTable[intTable[21]] = decryptXor("", "");
        stringTable[intTable[22]] = decryptWithDigestKey("", "");
        stringTable[intTable[23]] = decryptDes("", "");
        stringTable[intTable[24]] = decryptWithDigestKey("", "");
        stringTable[intTable[25]] = decryptXor("", "");
        stringTable[intTable[13]] = decryptDes("", "");
        stringTable[intTable[26]] = decryptDes("", "");
        stringTable[intTable[29]] = decryptXor("", "");
        stringTable[intTable[30]] = decryptWithDigestKey("", "");
        stringTable[intTable[31]] = decryptWithDigestKey("", "");
        stringTable[intTable[19]] = decryptWithDigestKey("", "");
        stringTable[intTable[32]] = decryptDes("", "");
        stringTable[intTable[33]] = decryptDes("", "");
        stringTable[intTable[35]] = decryptWithDigestKey("", "");
        stringTable[intTable[36]] = decryptWithDigestKey("", "");
        stringTable[intTable[37]] = decryptXor("", "");
        stringTable[intTable[38]] = decryptDes("", "");
        stringTable[intTable[39]] = decryptWithDigestKey("", "");
        stringTable[intTable[41]] = decryptXor("", "");
        stringTable[intTable[43]] = decryptDes("", "");
        stringTable[intTable[34]] = decryptDes("", "");
        stringTable[intTable[46]] = decryptWithDigestKey("", "");
        stringTable[intTable[48]] = decryptWithDigestKey("", "");
        stringTable[intTable[50]] = decryptDes("", "");
        stringTable[intTable[57]] = decryptXor("", "");
        stringTable[intTable[58]] = decryptDes("", "");
    }
}
