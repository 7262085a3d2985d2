package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class RangedBankTask implements Task
{
    // Constant tables, filled once when the class is loaded.
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.RANGED) >= intConstants[39];
    }
    
    @Override
    public boolean isFinished() {
        return intConstants[1] != 0;
    }
    
    @Override
    public int execute() {
        try {
            bankItems();
        }
        catch (Exception e) {
            e.printStackTrace();
            return intConstants[38];
        }
        return intConstants[38];
    }
    
    @Override
    public String getStatus() {
        return stringConstants[intConstants[14]];
    }
    
    public static void bankItems() {
        if (!Inventory.contains(intConstants[2])) {
            final BankLocation bankLocation = BankLocation.getNearest();
            if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[1]];
                BankNavigator.walkToBank(bankLocation);
            }
            if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[0]];
                if (!Bank.isOpen()) {
                    BankNavigator.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(), intConstants[3]);
                }
                if (Bank.isOpen()) {
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(intConstants[0]);
                    }
                    BankNavigator.withdrawItem(intConstants[2], intConstants[4]);
                    BankNavigator.withdrawItem(intConstants[5], intConstants[0]);
                    BankNavigator.withdrawItem(intConstants[6], intConstants[7]);
                }
            }
        }
        if (Inventory.contains(intConstants[2])) {
            handleRoguesDen();
        }
    }
    
    private static void handleRoguesDen() {
        final WorldPoint worldPoint = new WorldPoint(intConstants[8], intConstants[9], intConstants[10]);
        final WorldPoint worldPoint2 = new WorldPoint(intConstants[8], intConstants[9], intConstants[0]);
        final WorldArea combatArea = new WorldArea(intConstants[11], intConstants[12], intConstants[13], intConstants[14], intConstants[0]);
        final WorldArea worldArea2 = new WorldArea(intConstants[11], intConstants[12], intConstants[13], intConstants[14], intConstants[0]);
        final WorldArea groundFloorArea = new WorldArea(intConstants[15], intConstants[16], intConstants[17], intConstants[18], intConstants[1]);
        final WorldPoint groundFloorEntry = new WorldPoint(intConstants[8], intConstants[19], intConstants[1]);
        if (BankingScript.getHitpointsPercent() < 45.0) {
            if (Inventory.contains(intConstants[2])) {
                Inventory.getFirst(intConstants[2]).interact(stringConstants[intConstants[10]]);
                Time.sleepTicks(intConstants[0]);
            }
        }
        if (!combatArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderRogues.currentAction = stringConstants[intConstants[20]];
            final WorldArea arrivalArea = new WorldArea(intConstants[21], intConstants[22], intConstants[23], intConstants[24], intConstants[1]);
            if (!arrivalArea.contains(Players.getLocal().getWorldLocation())) {
                final WorldPoint departurePoint = new WorldPoint(intConstants[25], intConstants[26], intConstants[1]);
                if (Players.getLocal().getWorldLocation().distanceTo(departurePoint) > intConstants[27]) {
                    Movement.walkTo(departurePoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(departurePoint) <= intConstants[27]) {
                    TileObjects.getNearest(stringConstants[intConstants[28]]).interact(stringConstants[intConstants[29]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
            if (arrivalArea.contains(Players.getLocal().getWorldLocation()) && !groundFloorArea.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(groundFloorEntry);
                Time.sleepTicks(intConstants[0]);
            }
            if (groundFloorArea.contains(Players.getLocal().getWorldLocation())) {
                final TileObject nearest = TileObjects.getNearest(tileObject -> {
                    if (tileObject.getName().contains(stringConstants[intConstants[44]]) && groundFloorArea.contains(tileObject.getWorldLocation())) {
                        return intConstants[0] != 0;
                    }
                    else {
                        return intConstants[1] != 0;
                    }
                });
                if (nearest == null) {
                    Walker.walkAlong(Arrays.asList(new WorldPoint(intConstants[8], intConstants[19], intConstants[1]), new WorldPoint(intConstants[30], intConstants[31], intConstants[1]), new WorldPoint(intConstants[30], intConstants[32], intConstants[1]), new WorldPoint(intConstants[30], intConstants[33], intConstants[1])), new HashMap<>());
                }
                if (nearest != null) {
                    nearest.interact(stringConstants[intConstants[27]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
        }
        if (combatArea.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getInteracting() == null) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[34]];
                final NPC freeTarget = NPCs.getNearest(npc -> {
                    if (npc.getName().contains(stringConstants[intConstants[42]]) && npc.hasAction(stringConstants[intConstants[43]]) && !npc.isDead() && npc.getInteracting() == null) {
                        return intConstants[0] != 0;
                    }
                    else {
                        return intConstants[1] != 0;
                    }
                });
                final NPC attacker = NPCs.getNearest(npc -> {
                    if (npc.getName().contains(stringConstants[intConstants[40]]) && !npc.isDead() && npc.hasAction(stringConstants[intConstants[41]]) && npc.getInteracting() == Players.getLocal()) {
                        return intConstants[0] != 0;
                    }
                    else {
                        return intConstants[1] != 0;
                    }
                });
                if (freeTarget != null && attacker == null) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[35]];
                    freeTarget.interact(stringConstants[intConstants[36]]);
                    Time.sleepTicks(intConstants[10]);
                }
                if (attacker != null) {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[7]];
                    attacker.interact(stringConstants[intConstants[13]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
            if (Players.getLocal().getInteracting() != null) {
                AccBuilderRogues.currentAction = stringConstants[intConstants[37]];
                Time.sleepTicks(intConstants[0]);
            }
        }
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[45]];
        stringConstants[intConstants[1]] = decodeXor("", "");
        stringConstants[intConstants[0]] = decryptDes("", "");
        stringConstants[intConstants[10]] = decryptDes("", "");
        stringConstants[intConstants[20]] = decodeXor("", "");
        stringConstants[intConstants[28]] = decodeXor("", "");
        stringConstants[intConstants[29]] = decryptDefault("", "");
        stringConstants[intConstants[27]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptDefault("", "");
        stringConstants[intConstants[35]] = decryptDefault("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[7]] = decryptDefault("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[37]] = decryptDes("", "");
        stringConstants[intConstants[14]] = decryptDes("", "");
        stringConstants[intConstants[40]] = decodeXor("", "");
        stringConstants[intConstants[41]] = decodeXor("", "");
        stringConstants[intConstants[42]] = decryptDefault("", "");
        stringConstants[intConstants[43]] = decryptDes("", "");
        stringConstants[intConstants[44]] = decryptDefault("", "");
    }
    
    private static void initIntConstants() {
        intConstants = new int[46];
        intConstants[0] = " ".length();
        intConstants[1] = (0x89 ^ 0xb0) & ~(0x8f ^ 0xb6);
        intConstants[2] = ~0x5a00 & 0x5b7b;
        intConstants[3] = -(~0x18c & 0x25df) & (~0x4000 & 0x77da);
        intConstants[4] = 3 ^ 0x59 ^ (0x63 ^ 0x21);
        intConstants[5] = -(~0x5b48 & 0x5fed) & (~0x480a & 0x7dff);
        intConstants[6] = ~0x10 & 0x1f59;
        intConstants[7] = 0xe5 ^ 0x89 ^ (0xea ^ 0x8c);
        intConstants[8] = ~0x32a0 & 0x3af7;
        intConstants[9] = ~0x7440 & 0x7ff5;
        intConstants[10] = "  ".length();
        intConstants[11] = -(~0x6440 & 0x66e7) & (~0x5400 & 0x5ef6);
        intConstants[12] = -(~0x435d & 0x575f) & (~0x6040 & 0x7fef);
        intConstants[13] = 23 + 82 - 41 + 114 ^ 143 + 16 - -13 + 13;
        intConstants[14] = 16 + 42 - -75 + 0 ^ 3 + 122 - 122 + 133;
        intConstants[15] = ~0x76a6 & 0x7eef;
        intConstants[16] = -(~0x50ac & 0x74ed) & (~0x5024 & 0x7ffe);
        intConstants[17] = 0x17 ^ 8;
        intConstants[18] = 0x7f ^ 0x5c;
        intConstants[19] = -(~0x4a10 & 0x7a51) & (~0x4022 & 0x7bff);
        intConstants[20] = "   ".length();
        intConstants[21] = ~0x6500 & 0x6d1b;
        intConstants[22] = -(~0x8bc & 0x68bd) & (~0x118 & 0x6bde);
        intConstants[23] = -(~0x100 & 0x7fe5) & (~0 & 0x7ff7);
        intConstants[24] = (0x52 ^ 0x18) + (0x5c ^ 0x70) - -(0xd6 ^ 0xa6) + (0xd0 ^ 0xc6);
        intConstants[25] = ~0x1f4 & 0xdfd;
        intConstants[26] = ~0x3068 & 0x3dfb;
        intConstants[27] = 0xa9 ^ 0xaf;
        intConstants[28] = 0x20 ^ 0x24;
        intConstants[29] = 0x30 ^ 0x35;
        intConstants[30] = ~0x4488 & 0x4cde;
        intConstants[31] = -(0x1f ^ 0x44) & (~0x7400 & 0x7ffb);
        intConstants[32] = -(~0x18c0 & 0x5cc1) & (~0x1058 & 0x5fff);
        intConstants[33] = ~0x540e & 0x5fbf;
        intConstants[34] = 0x8a ^ 0xb4 ^ (0x7c ^ 0x45);
        intConstants[35] = 0xc ^ 2 ^ (0x7c ^ 0x7a);
        intConstants[36] = 0x73 ^ 0x30 ^ (0x13 ^ 0x59);
        intConstants[37] = 0x6e ^ 0x62;
        intConstants[38] = 0x40 ^ 0x24;
        intConstants[39] = 177 + 121 - 274 + 229 ^ 22 + 63 - 68 + 141;
        intConstants[40] = 0x3e ^ 0x30;
        intConstants[41] = 0x23 ^ 0x2c;
        intConstants[42] = 0x51 ^ 0x41;
        intConstants[43] = 85 + 22 - -78 + 0 ^ 163 + 65 - 91 + 31;
        intConstants[44] = 0xb6 ^ 0xa4;
        intConstants[45] = 0x8a ^ 0x99;
    }
    
    // Decrypts a Base64 DES ciphertext with a key derived from the digest of the second argument.
    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), intConstants[35]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(intConstants[10], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDefault(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(intConstants[10], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    // Base64-decodes the first argument and XORs it with the repeated characters of the second.
    private static String decodeXor(final String s, final String s2) {
        final String text = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = intConstants[1];
        final char[] charArray2 = text.toCharArray();
        final int length = charArray2.length;
        int i = intConstants[1];
        while (i < length) {
            final char c = charArray2[i];
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
            ++i;
        }
        return String.valueOf(sb);
    }
}
