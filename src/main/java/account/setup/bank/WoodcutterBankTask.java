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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcutterBankTask implements Task {
    public static final int bronzeAxeId, steelAxeId, mithrilAxeId, adamantAxeId, runeAxeId;
    private static String[] messages;
    private static int[] constants;
    public static boolean needsRestock;
    public static List<IntTriple> bankRequests;
    public static final WorldArea areaOne, areaTwo;
    public static final WorldPoint areaTwoPoint;
    public static int[] treeIds;
    public static int[] areaTwoTreeIds;
    public static int[] junkItemIds;

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.WOODCUTTING) >= constants[35];
    }

    // The set of items that must be carried depends on the current woodcutting level.
    public static boolean hasRequiredAxes() {
        if (Skills.getLevel(Skill.WOODCUTTING) >= constants[23]) {
            return Inventory.getCount(runeAxeId) > 0;
        } else if (Skills.getLevel(Skill.WOODCUTTING) >= constants[24] && Skills.getLevel(Skill.WOODCUTTING) < constants[23]) {
            return Inventory.getCount(runeAxeId) > 0 && Inventory.getCount(adamantAxeId) > 0;
        } else if (Skills.getLevel(Skill.WOODCUTTING) >= constants[25] && Skills.getLevel(Skill.WOODCUTTING) < constants[24]) {
            return Inventory.getCount(runeAxeId) > 0 && Inventory.getCount(adamantAxeId) > 0 && Inventory.getCount(mithrilAxeId) > 0;
        } else if (Skills.getLevel(Skill.WOODCUTTING) >= constants[13] && Skills.getLevel(Skill.WOODCUTTING) < constants[25]) {
            return Inventory.getCount(runeAxeId) > 0 && Inventory.getCount(adamantAxeId) > 0 && Inventory.getCount(mithrilAxeId) > 0 && Inventory.getCount(steelAxeId) > 0;
        } else {
            return Inventory.getCount(runeAxeId) > 0 && Inventory.getCount(adamantAxeId) > 0 && Inventory.getCount(mithrilAxeId) > 0 && Inventory.getCount(steelAxeId) > 0 && Inventory.getCount(bronzeAxeId) > 0;
        }
    }
    @Override
    public int execute() {
        run();
        return constants[33];
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    @Override
    public String getStatus() {
        return messages[constants[34]];
    }
    public static void buildWithdrawList() {
        if (!Bank.contains(bronzeAxeId)) {
            bankRequests.add(new IntTriple(bronzeAxeId, constants[1], constants[5]));
        }
        if (!Bank.contains(steelAxeId)) {
            bankRequests.add(new IntTriple(steelAxeId, constants[1], constants[5]));
        }
        if (!Bank.contains(mithrilAxeId)) {
            bankRequests.add(new IntTriple(mithrilAxeId, constants[1], constants[26]));
        }
        if (!Bank.contains(adamantAxeId)) {
            bankRequests.add(new IntTriple(adamantAxeId, constants[1], constants[27]));
        }
        if (!Bank.contains(runeAxeId)) {
            bankRequests.add(new IntTriple(runeAxeId, constants[1], constants[28]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(messages[constants[36]]))) {
            bankRequests.add(new IntTriple(constants[29], constants[12], constants[28]));
        }
        if (!Bank.contains(constants[30])) {
            bankRequests.add(new IntTriple(constants[30], constants[31], constants[32]));
        }
    }
    public static void run() {
        if (needsRestock) {
            AccBuilderRogues.currentAction = messages[constants[0]];
            GrandExchangeBot.processOffers(bankRequests);
            if (bankRequests.size() < constants[1]) {
                System.out.println(messages[constants[1]]);
                needsRestock = constants[0] != 0;
            }
        }
        if (!needsRestock) {
            if (!hasRequiredAxes() || Inventory.getCount(constants[2]) > 0) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = messages[constants[3]];
                    BankNavigator.walkToBank(bankLocation);
                }
                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderRogues.currentAction = messages[constants[4]];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderRogues.currentAction = messages[constants[6]];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        if (!Bank.contains(bronzeAxeId)) {
                            if (!(Inventory.getCount(bronzeAxeId) >= constants[1])) {
                                buildWithdrawList();
                                System.out.println(messages[constants[12]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(steelAxeId)) {
                            if (!(Inventory.getCount(steelAxeId) >= constants[1])) {
                                buildWithdrawList();
                                System.out.println(messages[constants[12]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(mithrilAxeId)) {
                            if (!(Inventory.getCount(mithrilAxeId) >= constants[1])) {
                                buildWithdrawList();
                                System.out.println(messages[constants[12]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(adamantAxeId)) {
                            if (!(Inventory.getCount(adamantAxeId) >= constants[1])) {
                                buildWithdrawList();
                                System.out.println(messages[constants[12]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }
                        }
                        if (!Bank.contains(runeAxeId)) {
                            if (Inventory.getCount(runeAxeId) < constants[1]) {
                                buildWithdrawList();
                                System.out.println(messages[constants[12]]);
                                needsRestock = constants[1] != 0;
                                return;
                            }
                        }
                        if (Bank.contains(bronzeAxeId)) {
                            Bank.withdraw(bronzeAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(bronzeAxeId) > 0, constants[5]);
                        }
                        if (Bank.contains(steelAxeId)) {
                            Bank.withdraw(steelAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(steelAxeId) > 0, constants[5]);
                        }
                        if (Bank.contains(mithrilAxeId)) {
                            Bank.withdraw(mithrilAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(mithrilAxeId) > 0, constants[5]);
                        }
                        if (Bank.contains(adamantAxeId)) {
                            Bank.withdraw(adamantAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(adamantAxeId) > 0, constants[5]);
                        }
                        if (Bank.contains(runeAxeId)) {
                            Bank.withdraw(runeAxeId, constants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(constants[3]);
                            Time.sleepUntil(() -> Inventory.getCount(runeAxeId) > 0, constants[5]);
                        }
                    }
                }
            }
            if (hasRequiredAxes()) {
                if (Inventory.isFull()) {
                    AccBuilderRogues.currentAction = messages[constants[13]];
                    System.out.println(messages[constants[14]]);
                    Inventory.getAll(junkItemIds).stream().forEach(Item::drop);
                }
                if (!Inventory.isFull()) {
                    if (Skills.getLevel(Skill.WOODCUTTING) < constants[15]) {
                        if (!areaOne.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderRogues.currentAction = messages[constants[16]];
                            Movement.walkTo(areaOne.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }
                        if (areaOne.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderRogues.currentAction = messages[constants[17]];
                            TileObject nearestTarget = TileObjects.getNearest(Players.getLocal().getWorldLocation(), treeIds);
                            if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && nearestTarget != null) {
                                System.out.println(messages[constants[18]]);
                                nearestTarget.interact(messages[constants[19]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                    if (Skills.getLevel(Skill.WOODCUTTING) >= constants[15]) {
                        if (!areaTwo.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderRogues.currentAction = messages[constants[20]];
                            Movement.walkTo(areaTwoPoint);
                            Time.sleepTicks(constants[6]);
                        }
                        if (areaTwo.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderRogues.currentAction = messages[constants[21]];
                            TileObject nearestTarget = TileObjects.getNearest(Players.getLocal().getWorldLocation(), areaTwoTreeIds);
                            if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && nearestTarget != null) {
                                System.out.println(messages[constants[22]]);
                                nearestTarget.interact(messages[constants[15]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }
    private static void initMessages() {
        messages = new String[constants[52]];
        messages[constants[0]] = decryptAes("", "");
        messages[constants[1]] = decryptDes("", "");
        messages[constants[3]] = decodeXorBase64("", "");
        messages[constants[4]] = decodeXorBase64("", "");
        messages[constants[6]] = decryptDes("", "");
        messages[constants[12]] = decryptAes("", "");
        messages[constants[13]] = decodeXorBase64("", "");
        messages[constants[14]] = decryptDes("", "");
        messages[constants[16]] = decodeXorBase64("", "");
        messages[constants[17]] = decryptAes("", "");
        messages[constants[18]] = decryptDes("", "");
        messages[constants[19]] = decodeXorBase64("", "");
        messages[constants[20]] = decryptDes("", "");
        messages[constants[21]] = decryptAes("", "");
        messages[constants[22]] = decodeXorBase64("", "");
        messages[constants[15]] = decryptAes("", "");
        messages[constants[34]] = decryptAes("", "");
        messages[constants[36]] = decryptDes("", "");
    }
    // Table of integer constants computed at class load.
    private static void initIntConstants() {
        constants = new int[53];
        constants[0] = (0x81 ^ 0x95) & ~(0x73 ^ 0x67);
        constants[1] = " ".length();
        constants[2] = -(~0x103a & 0x3c3f) & (~0x4000 & 0x6fe7);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x2844 & 0x3bcc;
        constants[6] = 41 + 70 - 67 + 104 ^ 136 + 21 - 14 + 1;
        constants[7] = -(~0x2938 & 0x79b9) & (~0x228 & 0x57ef);
        constants[8] = -(~0x3020 & 0x3ab7) & (~0x7020 & 0x7fff);
        constants[9] = -(~0x258e & 0x6f9f) & (~0 & 0x4f5b);
        constants[10] = ~0x5812 & 0x5d5f;
        constants[11] = ~0x200 & 0x74f;
        constants[12] = 0x66 ^ 0x63;
        constants[13] = 0x72 ^ 0x28 ^ (0x32 ^ 0x6E);
        constants[14] = 0x57 ^ 0x50;
        constants[15] = 0x4C ^ 0x43;
        constants[16] = 0xB ^ 3;
        constants[17] = 131 + 11 - 66 + 80 ^ 27 + 0 - -42 + 80;
        constants[18] = 0x5E ^ 0x29 ^ (0x1D ^ 0x60);
        constants[19] = 0x41 ^ 0x4A;
        constants[20] = 0x1E ^ 0x3D ^ (0x27 ^ 0x8);
        constants[21] = 0x7F ^ 0x3E ^ (0x23 ^ 0x6F);
        constants[22] = 0x21 ^ 0x2F;
        constants[23] = 0x25 ^ 0xC;
        constants[24] = 105 + 102 - 191 + 112 ^ 0 + 103 - -45 + 11;
        constants[25] = 0x82 ^ 0xB6 ^ (0xF ^ 0x2E);
        constants[26] = ~0x4c7 & 0x27ef;
        constants[27] = -(~0x2ab8 & 0x7bbf) & (~8 & 0x7fee);
        constants[28] = ~0 & 0x61a8;
        constants[29] = -(0xaf ^ 0xbd) & (~0x5000 & 0x7edd);
        constants[30] = -(~0x128 & 0x61b9) & (~0 & 0x7fd7);
        constants[31] = 0x8D ^ 0xA5;
        constants[32] = -(~0x1714 & 0x773d) & (~0x40 & 0x63ec);
        constants[33] = 0xD8 ^ 0xBC;
        constants[34] = 0x99 ^ 0x89;
        constants[35] = 0xf ^ 0x58 ^ (4 ^ 0x30);
        constants[36] = 0x26 ^ 0x37;
        constants[37] = -(~0x5840 & 0x5b4b) & (~0x2020 & 0x2f7f);
        constants[38] = -(~0x4a02 & 0x6a93) & (~0x1201 & 0x3fbf);
        constants[39] = 0x56 ^ 0x7B;
        constants[40] = ~0x1181 & 0x1dff;
        constants[41] = ~0x32c2 & 0x3fe3;
        constants[42] = ~0x324b & 0x3ecf;
        constants[43] = ~0x40 & 0xd65;
        constants[44] = -(~0x2450 & 0x3c54) & (~0x6300 & 0x7fff);
        constants[45] = ~0x4200 & 0x46fe;
        constants[46] = ~0x12a1 & 0x17a3;
        constants[47] = -(~0x200c & 0x788d) & (~0x20 & 0x5da6);
        constants[48] = ~0x4133 & 0x6b77;
        constants[49] = ~0x2018 & 0x25ff;
        constants[50] = -(~0x2040 & 0x784b) & (~0 & 0x5dfb);
        constants[51] = ~0x2010 & 0x25ff;
        constants[52] = (6 ^ 54) ^ (78 ^ 108);
    }

    // Base64-decodes the input, then XORs it with the repeating key.
    private static String decodeXorBase64(String encodedNumbers, String key) {
        encodedNumbers = new String(Base64.getDecoder().decode(encodedNumbers.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char ch : encodedNumbers.toCharArray()) {
            ch = (char) (ch ^ keyChars[index % keyChars.length]);
            result.append(ch);
            index++;
        }
        return String.valueOf(result);
    }


    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    static {
        initIntConstants();
        initMessages();
        bronzeAxeId = constants[7];
        mithrilAxeId = constants[9];
        runeAxeId = constants[11];
        steelAxeId = constants[8];
        adamantAxeId = constants[10];
        areaOne = new WorldArea(constants[37], constants[38], constants[34], constants[39], constants[0]);
        areaTwo = new WorldArea(constants[40], constants[41], constants[22], constants[34], constants[0]);
        areaTwoPoint = new WorldPoint(constants[42], constants[43], constants[0]);
        treeIds = new int[] { constants[44], constants[45], constants[46], constants[47]};
        areaTwoTreeIds = new int[] { constants[48]};
        junkItemIds = new int[] { constants[49], constants[50], constants[51]};
        bankRequests = new ArrayList<>();
    }
}
