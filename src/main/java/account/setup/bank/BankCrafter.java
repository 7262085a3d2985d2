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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BankCrafter implements Task
{
    private static String[] stringConstants;
    private static int[] intConstants;

    static
    {
        initIntConstants();
        initStringConstants();
    }

    public static final int glassblowingPipeId = intConstants[8];
    public static final int moltenGlassId = intConstants[7];

    public static List<IntTriple> shoppingList = new ArrayList<>();
    public static boolean running = false;

    @Override
    public String getStatus()
    {
        return stringConstants[intConstants[43]];
    }

    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIdx = intConstants[0];
        for (char c : data.toCharArray()) {
            sb.append((char) (c ^ keyChars[keyIdx % keyChars.length]));
            keyIdx++;
        }
        return String.valueOf(sb);
    }

    public static void fillShoppingList()
    {
        if (!Bank.contains(moltenGlassId))
        {
            System.out.println(stringConstants[intConstants[32]]);
            shoppingList.add(new IntTriple(intConstants[7], intConstants[33], intConstants[34]));
        }

        if (!Bank.contains(glassblowingPipeId))
        {
            System.out.println(stringConstants[intConstants[35]]);
            shoppingList.add(new IntTriple(intConstants[8], intConstants[1], intConstants[36]));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[45]])))
        {
            shoppingList.add(new IntTriple(intConstants[37], intConstants[9], intConstants[38]));
        }

        if (!Bank.contains(intConstants[39]))
        {
            shoppingList.add(new IntTriple(intConstants[39], intConstants[40], intConstants[41]));
        }
    }

    public static boolean hasBothIngredients()
    {
        return Inventory.getCount(moltenGlassId) > intConstants[0] && Inventory.getCount(glassblowingPipeId) > intConstants[0];
    }

    @Override
    public boolean isReady()
    {
        return Skills.getLevel(Skill.CRAFTING) >= intConstants[44];
    }

    @Override
    public boolean isFinished()
    {
        return intConstants[0] != intConstants[0];
    }

    private static String desDecrypt(String message, String password) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8));
            byte[] desKeyBytes = Arrays.copyOf(keyBytes, intConstants[12]);
            SecretKeySpec desKeySpec = new SecretKeySpec(desKeyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], desKeySpec);

            byte[] decoded = Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String desDecryptDefault(String message, String password) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], keySpec);
            byte[] decoded = Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void runCycle()
    {
        if (running)
        {
            AccBuilderRogues.currentAction = stringConstants[intConstants[0]];

            GrandExchangeBot.processOffers(shoppingList);

            if (shoppingList.size() < intConstants[1])
            {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }

        if (!running)
        {
            // Bank unless both materials are held and no item intConstants[2] is carried
            if (!hasBothIngredients() || Inventory.getCount(intConstants[2]) > intConstants[0])
            {
                // Banking block
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null
                        && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[3]];
                    BankNavigator.walkToBank(nearest);
                }

                if (nearest != null
                        && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[4]];
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[5]);
                    }

                    if (Bank.isOpen())
                    {
                        AccBuilderRogues.currentAction = stringConstants[intConstants[6]];
                        if (Inventory.getAll().size() > intConstants[0])
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (Equipment.getAll().size() > intConstants[0])
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }

                        if (!Bank.contains(moltenGlassId) && Inventory.getCount(intConstants[7]) < intConstants[1])
                        {
                            fillShoppingList();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[1] == intConstants[1];
                            return;
                        }

                        if (!Bank.contains(glassblowingPipeId) && Inventory.getCount(intConstants[8]) < intConstants[1])
                        {
                            fillShoppingList();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[1] == intConstants[1];
                            return;
                        }

                        if (Bank.contains(glassblowingPipeId) && Inventory.getCount(intConstants[8]) < intConstants[1])
                        {
                            Bank.withdraw(intConstants[8], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[8]) > intConstants[0], intConstants[5]);
                        }

                        if (Bank.contains(moltenGlassId) && Inventory.getCount(intConstants[7]) < intConstants[1])
                        {
                            if (Inventory.getCount(intConstants[8]) > intConstants[0])
                            {
                                Bank.withdrawAll(intConstants[7], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) > intConstants[0], intConstants[5]);
                            }
                        }
                    }
                }
            }

            // Crafting block
            if (hasBothIngredients())
            {
                if (Bank.isOpen())
                {
                    Bank.close();
                }

                if (!Bank.isOpen() && !Players.getLocal().isAnimating())
                {
                    AccBuilderRogues.currentAction = stringConstants[intConstants[10]];

                    if (Dialog.isOpen())
                    {
                        Dialog.close();
                    }

                    if (!Production.isOpen())
                    {
                        Time.sleepTicks(intConstants[3]);
                        Item pipe = Inventory.getFirst(intConstants[8]);
                        Item moltenGlass = Inventory.getFirst(intConstants[7]);
                        if (pipe != null && moltenGlass != null)
                        {
                            pipe.useOn(moltenGlass);
                            Time.sleepUntil(() -> Production.isOpen(), intConstants[5]);
                        }
                    }

                    if (Production.isOpen())
                    {
                        if (Skills.getLevel(Skill.CRAFTING) < intConstants[6])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[11]];
                            Production.chooseOption(stringConstants[intConstants[12]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[6] && Skills.getLevel(Skill.CRAFTING) < intConstants[14])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[15]];
                            Production.chooseOption(intConstants[3]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[14] && Skills.getLevel(Skill.CRAFTING) < intConstants[16])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[17]];
                            Production.chooseOption(stringConstants[intConstants[18]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[16] && Skills.getLevel(Skill.CRAFTING) < intConstants[19])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[14]];
                            Production.chooseOption(stringConstants[intConstants[20]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[19] && Skills.getLevel(Skill.CRAFTING) < intConstants[21])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[22]];
                            Production.chooseOption(stringConstants[intConstants[23]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[21] && Skills.getLevel(Skill.CRAFTING) < intConstants[24])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[25]];
                            Production.chooseOption(stringConstants[intConstants[26]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[24] && Skills.getLevel(Skill.CRAFTING) < intConstants[27])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[28]];
                            Production.chooseOption(stringConstants[intConstants[29]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }

                        if (Skills.getLevel(Skill.CRAFTING) >= intConstants[27])
                        {
                            AccBuilderRogues.currentAction = stringConstants[intConstants[30]];
                            Production.chooseOption(stringConstants[intConstants[31]]);
                            Time.sleepTicks(intConstants[10]);
                            Time.sleepUntil(() -> Inventory.getCount(intConstants[7]) < intConstants[1] || Dialog.isOpen(), intConstants[13]);
                        }
                    }
                }
            }
        }
    }

    private static void initIntConstants() {
        intConstants = new int[47];
        intConstants[0] = (0x5d ^ 0x7f) & ~(0x5b ^ 0x79);
        intConstants[1] = " ".length();
        intConstants[2] = -(~0x1352 & 0x375f) & (~0x5010 & 0x77ff);
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = -(~0x188 & 0x65ce) & (~0x800 & 0x7fcd);
        intConstants[6] = 1 ^ 5;  // 4
        intConstants[7] = ~0x6800 & 0x6eef;
        intConstants[8] = ~0x1104 & 0x17fd;
        intConstants[9] = 0x8d ^ 0x88;
        intConstants[10] = 0xff ^ 0xa2 ^ (0x33 ^ 0x68);
        intConstants[11] = 0x53 ^ 0x54;
        intConstants[12] = 0x69 ^ 0x61;
        intConstants[13] = ~0x46d & 0xe6fd;
        intConstants[14] = 0xcb ^ 0xc7;
        intConstants[15] = 112 + 82 - 82 + 52 ^ 64 + 64 - 6 + 51;
        intConstants[16] = 0xe3 ^ 0x98 ^ (0xa ^ 0x50);
        intConstants[17] = 14 + 58 - -71 + 17 ^ 8 + 47 - -44 + 71;
        intConstants[18] = 0x67 ^ 0x32 ^ (0xeb ^ 0xb5);
        intConstants[19] = 0x88 ^ 0xa2;
        intConstants[20] = 0xbe ^ 0xb3;
        intConstants[21] = 0x59 ^ 0x77;
        intConstants[22] = 0x7e ^ 0x70;
        intConstants[23] = 0x22 ^ 0x64 ^ (0x67 ^ 0x2e);
        intConstants[24] = 72 + 4 - 11 + 87 ^ 125 + 128 - 96 + 12;
        intConstants[25] = 0x82 ^ 0x92;
        intConstants[26] = 0x89 ^ 0xc3 ^ (0x9b ^ 0xc0);
        intConstants[27] = 0x49 ^ 0x1e;
        intConstants[28] = 0x5b ^ 0x49;
        intConstants[29] = 0xd2 ^ 0xc1;
        intConstants[30] = 4 + 125 - 103 + 147 ^ 160 + 26 - 63 + 62;
        intConstants[31] = 0xa7 ^ 0xb2;
        intConstants[32] = 0x53 ^ 0x45;
        intConstants[33] = -(~0x4630 & 0x6635) & (~0x41 & 0x277f);
        intConstants[34] = 0x38 ^ 0x56;
        intConstants[35] = 0xa2 ^ 0xb5;
        intConstants[36] = ~0x2014 & 0x35fe;
        intConstants[37] = ~0x1000 & 0x3ecc;
        intConstants[38] = ~0x1441 & 0x75e9;
        intConstants[39] = -(19 + 9 - 24 + 125) & (~0x6010 & 0x7fd7);
        intConstants[40] = 0xe ^ 0x26;
        intConstants[41] = ~0x5022 & 0x53a6;
        intConstants[42] = 0x6c ^ 8;
        intConstants[43] = 0x4a ^ 0x52;
        intConstants[44] = 0x14 ^ 0x70 ^ (0x8c ^ 0x8b);
        intConstants[45] = 0x68 ^ 0x71;
        intConstants[46] = 0xfd ^ 0x87 ^ (0x59 ^ 0x39);
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[46]];
        stringConstants[intConstants[0]] = desDecryptDefault("", "");
        stringConstants[intConstants[1]] = desDecrypt("", "");
        stringConstants[intConstants[3]] = desDecrypt("", "");
        stringConstants[intConstants[4]] = desDecryptDefault("", "");
        stringConstants[intConstants[6]] = desDecryptDefault("", "");
        stringConstants[intConstants[9]] = desDecrypt("", "");
        stringConstants[intConstants[10]] = desDecrypt("", "");
        stringConstants[intConstants[11]] = desDecrypt("", "");
        stringConstants[intConstants[12]] = xorDecode("", "");
        stringConstants[intConstants[15]] = xorDecode("", "");
        stringConstants[intConstants[17]] = desDecryptDefault("", "");
        stringConstants[intConstants[18]] = desDecrypt("", "");
        stringConstants[intConstants[14]] = xorDecode("", "");
        stringConstants[intConstants[20]] = xorDecode("", "");
        stringConstants[intConstants[22]] = xorDecode("", "");
        stringConstants[intConstants[23]] = desDecryptDefault("", "");
        stringConstants[intConstants[25]] = xorDecode("", "");
        stringConstants[intConstants[26]] = desDecryptDefault("", "");
        stringConstants[intConstants[28]] = desDecryptDefault("", "");
        stringConstants[intConstants[29]] = xorDecode("", "");
        stringConstants[intConstants[30]] = desDecryptDefault("", "");
        stringConstants[intConstants[31]] = xorDecode("", "");
        stringConstants[intConstants[32]] = desDecryptDefault("", "");
        stringConstants[intConstants[35]] = desDecrypt("", "");
        stringConstants[intConstants[43]] = xorDecode("", "");
        stringConstants[intConstants[45]] = xorDecode("", "");
    }

    @Override
    public int execute()
    {
        runCycle();
        return intConstants[42];
    }
}
