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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankRoutineScript implements Task {
    private static String[] stringTable;
    private static int[] constants;

    // Lookup table of the numeric values (item ids, coordinates, varbits, indices) used by this class
    private static void initConstants() {
        constants = new int[198];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 5000;
        constants[3] = 2;
        constants[4] = 4;
        constants[5] = 8007;
        constants[6] = 19615;
        constants[7] = 952;
        constants[8] = 3;
        constants[9] = 273;
        constants[10] = 10;
        constants[11] = 272;
        constants[12] = 12625;
        constants[13] = 379;
        constants[14] = 5;
        constants[15] = 50;
        constants[16] = 8;
        constants[17] = 6;
        constants[18] = 7;
        constants[19] = 274;
        constants[20] = 9;
        constants[21] = 3108;
        constants[22] = 3357;
        constants[23] = 11;
        constants[24] = 12;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
        constants[28] = 16;
        constants[29] = 17;
        constants[30] = 18;
        constants[31] = 19;
        constants[32] = 20;
        constants[33] = 21;
        constants[34] = 22;
        constants[35] = 23;
        constants[36] = 24;
        constants[37] = 25;
        constants[38] = 26;
        constants[39] = 27;
        constants[40] = 28;
        constants[41] = 29;
        constants[42] = 30;
        constants[43] = 3107;
        constants[44] = 3367;
        constants[45] = 3366;
        constants[46] = 31;
        constants[47] = 32;
        constants[48] = 33;
        constants[49] = 34;
        constants[50] = 35;
        constants[51] = 36;
        constants[52] = 37;
        constants[53] = 38;
        constants[54] = 3090;
        constants[55] = 3353;
        constants[56] = 39;
        constants[57] = 40;
        constants[58] = 41;
        constants[59] = 42;
        constants[60] = 43;
        constants[61] = 9746;
        constants[62] = 3116;
        constants[63] = 9752;
        constants[64] = 3110;
        constants[65] = 9761;
        constants[66] = 9765;
        constants[67] = 3097;
        constants[68] = 3105;
        constants[69] = 9758;
        constants[70] = 3095;
        constants[71] = 9763;
        constants[72] = 3100;
        constants[73] = 9745;
        constants[74] = 1788;
        constants[75] = 1791;
        constants[76] = 44;
        constants[77] = 45;
        constants[78] = 46;
        constants[79] = 47;
        constants[80] = 1789;
        constants[81] = 48;
        constants[82] = 49;
        constants[83] = 51;
        constants[84] = 9757;
        constants[85] = 52;
        constants[86] = 53;
        constants[87] = 54;
        constants[88] = 55;
        constants[89] = 56;
        constants[90] = 57;
        constants[91] = 9759;
        constants[92] = 58;
        constants[93] = 59;
        constants[94] = 60;
        constants[95] = 61;
        constants[96] = 62;
        constants[97] = 63;
        constants[98] = 64;
        constants[99] = 65;
        constants[100] = 66;
        constants[101] = 67;
        constants[102] = 68;
        constants[103] = 1792;
        constants[104] = 3102;
        constants[105] = 69;
        constants[106] = 70;
        constants[107] = 71;
        constants[108] = 3101;
        constants[109] = 9760;
        constants[110] = 72;
        constants[111] = 73;
        constants[112] = 74;
        constants[113] = 9762;
        constants[114] = 75;
        constants[115] = 76;
        constants[116] = 77;
        constants[117] = 78;
        constants[118] = 79;
        constants[119] = 80;
        constants[120] = 81;
        constants[121] = 1793;
        constants[122] = 82;
        constants[123] = 83;
        constants[124] = 84;
        constants[125] = 85;
        constants[126] = 1790;
        constants[127] = 3099;
        constants[128] = 86;
        constants[129] = 87;
        constants[130] = 88;
        constants[131] = 3104;
        constants[132] = 89;
        constants[133] = 90;
        constants[134] = 91;
        constants[135] = 92;
        constants[136] = 93;
        constants[137] = 94;
        constants[138] = 3106;
        constants[139] = 95;
        constants[140] = 96;
        constants[141] = 97;
        constants[142] = 98;
        constants[143] = 99;
        constants[144] = 100;
        constants[145] = 101;
        constants[146] = 102;
        constants[147] = 103;
        constants[148] = 104;
        constants[149] = 105;
        constants[150] = 106;
        constants[151] = 107;
        constants[152] = 9764;
        constants[153] = 108;
        constants[154] = 109;
        constants[155] = 110;
        constants[156] = 111;
        constants[157] = 145;
        constants[158] = 112;
        constants[159] = 141;
        constants[160] = 113;
        constants[161] = 3089;
        constants[162] = 9753;
        constants[163] = 114;
        constants[164] = 115;
        constants[165] = 116;
        constants[166] = 117;
        constants[167] = 118;
        constants[168] = 119;
        constants[169] = 120;
        constants[170] = 121;
        constants[171] = 122;
        constants[172] = 123;
        constants[173] = 124;
        constants[174] = 125;
        constants[175] = 9220;
        constants[176] = 11980;
        constants[177] = 25000;
        constants[178] = 300;
        constants[179] = 1300;
        constants[180] = 126;
        constants[181] = 127;
        constants[182] = 128;
        constants[183] = 129;
        constants[184] = 3365;
        constants[185] = 130;
        constants[186] = 131;
        constants[187] = 3329;
        constants[188] = 3087;
        constants[189] = 3360;
        constants[190] = 3336;
        constants[191] = 3094;
        constants[192] = 3359;
        constants[193] = 132;
        constants[194] = 133;
        constants[195] = 134;
        constants[196] = 9743;
        constants[197] = 135;
    }

    public static boolean buyingSupplies;
    public static WorldPoint homeTile;
    public static WorldPoint chestTile;
    public static WorldPoint spotTile;
    public static WorldPoint stairTile;
    public static WorldPoint depositTile;
    static int questVarp;
    public static List<IntTriple> requirements;
    static int retryCount;
    static boolean resetPending;
    static String[] dialogOptions;
    static WorldArea ladderArea;

    private static void initStrings() {
        stringTable = new String[constants[197]];
        stringTable[constants[1]] = decryptWithHashedKey("", "");
        stringTable[constants[0]] = xorDecode("", "");
        stringTable[constants[3]] = decryptWithHashedKey("", "");
        stringTable[constants[8]] = decryptDes("", "");
        stringTable[constants[4]] = xorDecode("", "");
        stringTable[constants[14]] = xorDecode("", "");
        stringTable[constants[17]] = decryptWithHashedKey("", "");
        stringTable[constants[18]] = decryptDes("", "");
        stringTable[constants[16]] = decryptDes("", "");
        stringTable[constants[20]] = decryptWithHashedKey("", "");
        stringTable[constants[10]] = decryptWithHashedKey("", "");
        stringTable[constants[23]] = xorDecode("", "");
        stringTable[constants[24]] = decryptWithHashedKey("", "");
        stringTable[constants[25]] = xorDecode("", "");
        stringTable[constants[26]] = xorDecode("", "");
        stringTable[constants[27]] = xorDecode("", "");
        stringTable[constants[28]] = xorDecode("", "");
        stringTable[constants[29]] = decryptDes("", "");
        stringTable[constants[30]] = decryptWithHashedKey("", "");
        stringTable[constants[31]] = xorDecode("", "");
        stringTable[constants[32]] = decryptDes("", "");
        stringTable[constants[33]] = decryptDes("", "");
        stringTable[constants[34]] = decryptDes("", "");
        stringTable[constants[35]] = decryptDes("", "");
        stringTable[constants[36]] = decryptWithHashedKey("", "");
        stringTable[constants[37]] = decryptDes("", "");
        stringTable[constants[38]] = xorDecode("", "");
        stringTable[constants[39]] = decryptDes("", "");
        stringTable[constants[40]] = xorDecode("", "");
        stringTable[constants[41]] = decryptWithHashedKey("", "");
        stringTable[constants[42]] = decryptDes("", "");
        stringTable[constants[46]] = xorDecode("", "");
        stringTable[constants[47]] = xorDecode("", "");
        stringTable[constants[48]] = decryptWithHashedKey("", "");
        stringTable[constants[49]] = decryptWithHashedKey("", "");
        stringTable[constants[50]] = decryptDes("", "");
        stringTable[constants[51]] = xorDecode("", "");
        stringTable[constants[52]] = decryptDes("", "");
        stringTable[constants[53]] = xorDecode("", "");
        stringTable[constants[56]] = decryptWithHashedKey("", "");
        stringTable[constants[57]] = decryptDes("", "");
        stringTable[constants[58]] = decryptDes("", "");
        stringTable[constants[59]] = xorDecode("", "");
        stringTable[constants[60]] = decryptWithHashedKey("", "");
        stringTable[constants[76]] = decryptDes("", "");
        stringTable[constants[77]] = xorDecode("", "");
        stringTable[constants[78]] = decryptDes("", "");
        stringTable[constants[79]] = decryptWithHashedKey("", "");
        stringTable[constants[81]] = decryptWithHashedKey("", "");
        stringTable[constants[82]] = decryptDes("", "");
        stringTable[constants[15]] = xorDecode("", "");
        stringTable[constants[83]] = decryptDes("", "");
        stringTable[constants[85]] = xorDecode("", "");
        stringTable[constants[86]] = decryptDes("", "");
        stringTable[constants[87]] = decryptWithHashedKey("", "");
        stringTable[constants[88]] = xorDecode("", "");
        stringTable[constants[89]] = xorDecode("", "");
        stringTable[constants[90]] = xorDecode("", "");
        stringTable[constants[92]] = xorDecode("", "");
        stringTable[constants[93]] = xorDecode("", "");
        stringTable[constants[94]] = xorDecode("", "");
        stringTable[constants[95]] = decryptDes("", "");
        stringTable[constants[96]] = decryptWithHashedKey("", "");
        stringTable[constants[97]] = xorDecode("", "");
        stringTable[constants[98]] = decryptDes("", "");
        stringTable[constants[99]] = decryptWithHashedKey("", "");
        stringTable[constants[100]] = decryptDes("", "");
        stringTable[constants[101]] = decryptDes("", "");
        stringTable[constants[102]] = xorDecode("", "");
        stringTable[constants[105]] = decryptWithHashedKey("", "");
        stringTable[constants[106]] = decryptDes("", "");
        stringTable[constants[107]] = decryptDes("", "");
        stringTable[constants[110]] = decryptDes("", "");
        stringTable[constants[111]] = xorDecode("", "");
        stringTable[constants[112]] = decryptDes("", "");
        stringTable[constants[114]] = decryptDes("", "");
        stringTable[constants[115]] = decryptWithHashedKey("", "");
        stringTable[constants[116]] = decryptDes("", "");
        stringTable[constants[117]] = decryptWithHashedKey("", "");
        stringTable[constants[118]] = xorDecode("", "");
        stringTable[constants[119]] = decryptWithHashedKey("", "");
        stringTable[constants[120]] = xorDecode("", "");
        stringTable[constants[122]] = decryptDes("", "");
        stringTable[constants[123]] = xorDecode("", "");
        stringTable[constants[124]] = decryptDes("", "");
        stringTable[constants[125]] = xorDecode("", "");
        stringTable[constants[128]] = decryptDes("", "");
        stringTable[constants[129]] = xorDecode("", "");
        stringTable[constants[130]] = decryptWithHashedKey("", "");
        stringTable[constants[132]] = decryptDes("", "");
        stringTable[constants[133]] = decryptWithHashedKey("", "");
        stringTable[constants[134]] = decryptWithHashedKey("", "");
        stringTable[constants[135]] = decryptDes("", "");
        stringTable[constants[136]] = decryptDes("", "");
        stringTable[constants[137]] = decryptWithHashedKey("", "");
        stringTable[constants[139]] = decryptWithHashedKey("", "");
        stringTable[constants[140]] = xorDecode("", "");
        stringTable[constants[141]] = xorDecode("", "");
        stringTable[constants[142]] = decryptWithHashedKey("", "");
        stringTable[constants[143]] = decryptDes("", "");
        stringTable[constants[144]] = decryptDes("", "");
        stringTable[constants[145]] = decryptWithHashedKey("", "");
        stringTable[constants[146]] = decryptWithHashedKey("", "");
        stringTable[constants[147]] = decryptDes("", "");
        stringTable[constants[148]] = decryptDes("", "");
        stringTable[constants[149]] = decryptDes("", "");
        stringTable[constants[150]] = xorDecode("", "");
        stringTable[constants[151]] = decryptDes("", "");
        stringTable[constants[153]] = decryptDes("", "");
        stringTable[constants[154]] = xorDecode("", "");
        stringTable[constants[155]] = xorDecode("", "");
        stringTable[constants[156]] = decryptWithHashedKey("", "");
        stringTable[constants[158]] = decryptDes("", "");
        stringTable[constants[160]] = decryptWithHashedKey("", "");
        stringTable[constants[163]] = xorDecode("", "");
        stringTable[constants[164]] = decryptWithHashedKey("", "");
        stringTable[constants[165]] = decryptDes("", "");
        stringTable[constants[166]] = decryptDes("", "");
        stringTable[constants[167]] = decryptDes("", "");
        stringTable[constants[168]] = decryptWithHashedKey("", "");
        stringTable[constants[169]] = decryptWithHashedKey("", "");
        stringTable[constants[170]] = decryptDes("", "");
        stringTable[constants[171]] = decryptDes("", "");
        stringTable[constants[172]] = xorDecode("", "");
        stringTable[constants[173]] = decryptWithHashedKey("", "");
        stringTable[constants[174]] = decryptDes("", "");
        stringTable[constants[180]] = xorDecode("", "");
        stringTable[constants[181]] = decryptDes("", "");
        stringTable[constants[182]] = xorDecode("", "");
        stringTable[constants[183]] = decryptWithHashedKey("", "");
        stringTable[constants[185]] = decryptWithHashedKey("", "");
        stringTable[constants[186]] = decryptWithHashedKey("", "");
        stringTable[constants[193]] = decryptDes("", "");
        stringTable[constants[194]] = decryptDes("", "");
        stringTable[constants[195]] = decryptWithHashedKey("", "");
    }

    public static void runBankingLoop() {
        if (buyingSupplies) {
            GrandExchangeBot.processOffers(requirements);
            if (requirements.size() < constants[0]) {
                System.out.println(stringTable[constants[1]]);
                buyingSupplies = (constants[1] != 0);
            }
        }
        if (!buyingSupplies) {
            if (!hasRequiredItems() && BankingScript.getVarpValue(questVarp) < constants[0]) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null
                        && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = stringTable[constants[0]];
                    BankNavigator.walkToBank(nearest);
                }
                if (nearest != null
                        && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[2]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderRogues.currentAction = stringTable[constants[3]];
                        if (Inventory.getAll().size() > constants[1]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[4]);
                        }
                        if (Equipment.getAll().size() > constants[1]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        if (!BankingScript.bankContainsAll(constants[5], constants[6],
                                constants[7], constants[9])) {
                            collectMissingItems();
                            System.out.println(stringTable[constants[8]]);
                            buyingSupplies = (constants[0] != 0);
                            return;
                        }
                        if (BankingScript.bankContainsAll(constants[5], constants[6],
                                constants[7], constants[9])) {
                            BankNavigator.withdrawItem(constants[5],     constants[10]);
                            BankNavigator.withdrawItem(constants[6],     constants[10]);
                            BankNavigator.withdrawItem(constants[7],     constants[0]);
                            BankNavigator.withdrawItem(constants[11],  constants[0]);
                            BankNavigator.withdrawItem(constants[9],       constants[0]);
                            BankNavigator.withdrawItem(constants[12], constants[0]);
                            BankNavigator.withdrawItem(constants[13],   constants[14]);
                        }
                    }
                }
            }
            if (Inventory.contains(ConstantTables.staminaPotions) && Movement.getRunEnergy() < constants[15]) {
                Inventory.getFirst(ConstantTables.staminaPotions).interact(stringTable[constants[4]]);
                Time.sleepTicks(constants[0]);
            }
            if (Inventory.contains(constants[13])
                    && BankingScript.getHitpointsPercent() < 50.0) {
                Inventory.getFirst(constants[13]).interact(stringTable[constants[14]]);
                Time.sleepTicks(constants[3]);
            }
            if (hasRequiredItems() && BankingScript.getVarpValue(questVarp) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(homeTile) > constants[16]) {
                    AccBuilderRogues.currentAction = stringTable[constants[17]];
                    Movement.walkTo(homeTile);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(homeTile) <= constants[16]) {
                    AccBuilderRogues.currentAction = stringTable[constants[18]];
                    if (Dialog.isOpen()) Dialog.close();
                    NpcDialogHelper.interactAndContinue(stringTable[constants[16]], dialogOptions);
                }
            }
            if (BankingScript.getVarpValue(questVarp) == constants[0]) {
                retryCount = constants[1];
                if (!Inventory.contains(constants[11])
                        && !Inventory.contains(constants[19])
                        && !Inventory.contains(stringTable[constants[20]])) {
                    WorldPoint fishFoodSpot = new WorldPoint(constants[21],
                                                          constants[22], constants[0]);

                    if (!Inventory.contains(constants[11])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(fishFoodSpot) > constants[14]) {
                            AccBuilderRogues.currentAction = stringTable[constants[10]];
                            Movement.walkTo(fishFoodSpot);
                            Time.sleepTicks(constants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(fishFoodSpot) <= constants[14]) {
                            TileItem fishFood = TileItems.getNearest(constants[11]);
                            if (fishFood != null) {
                                if (!Reachable.isInteractable(fishFood)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[23]];
                                    Movement.walkTo(fishFood.getWorldLocation());
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Reachable.isInteractable(fishFood)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[24]];
                                    fishFood.interact(stringTable[constants[25]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }
                    }
                }

                if (Inventory.contains(constants[11]) || Inventory.contains(constants[19])) {
                    if (!Inventory.contains(constants[19])
                            && Inventory.contains(constants[11])) {
                        AccBuilderRogues.currentAction = stringTable[constants[26]];
                        Inventory.getFirst(constants[11]).useOn(Inventory.getFirst(constants[9]));
                        Time.sleepTicks(constants[0]);
                    }

                    if (Inventory.contains(constants[19])) {
                        if (!Inventory.contains(stringTable[constants[27]])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(chestTile) > constants[4]) {
                                AccBuilderRogues.currentAction = stringTable[constants[28]];
                                Movement.walkTo(chestTile);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(chestTile) <= constants[4]) {
                                AccBuilderRogues.currentAction = stringTable[constants[29]];
                                TileObjects.getNearest(stringTable[constants[30]]).interact(stringTable[constants[31]]);
                                Time.sleepTicks(constants[20]);
                            }
                        }

                        if (Inventory.contains(stringTable[constants[32]])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(spotTile) > constants[8]) {
                                AccBuilderRogues.currentAction = stringTable[constants[33]];
                                Movement.walkTo(spotTile);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(spotTile) <= constants[8]) {
                                Inventory.getFirst(constants[19]).useOn(
                                        TileObjects.getNearest(stringTable[constants[34]]));
                                Time.sleepTicks(constants[0]);
                            }
                        }
                    }
                }

                if (Inventory.contains(stringTable[constants[35]]) && !Inventory.contains(constants[19]) &&   !Inventory.contains(stringTable[constants[36]])) {
                    AccBuilderRogues.currentAction = stringTable[constants[37]];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(stringTable[constants[38]]).interact(stringTable[constants[39]]);
                        Time.sleepTicks(constants[4]);
                    }
                    NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
                }

                if (Inventory.contains(stringTable[constants[40]]) && Inventory.contains(stringTable[constants[41]]) && !Inventory.contains(stringTable[constants[42]])) {
                    WorldPoint millTile = new WorldPoint(constants[43], constants[44], constants[1]);
                    WorldPoint windowTile = new WorldPoint(constants[21], constants[44], constants[1]);
                    WorldArea dropZone = new WorldArea(constants[21], constants[45], constants[14], constants[8], constants[1]);

                    if (!Players.getLocal().getWorldLocation().equals(millTile)
                            && !Players.getLocal().getWorldLocation().equals(windowTile)
                            && !dropZone.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = stringTable[constants[46]];
                        Movement.walkTo(millTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().equals(millTile)) {
                        TileObjects.getNearest(stringTable[constants[47]]).interact(stringTable[constants[48]]);
                        Time.sleepTicks(constants[3]);
                    }
                    if (dropZone.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = stringTable[constants[49]];
                        TileItem groundItem = TileItems.getNearest(stringTable[constants[50]]);
                        if (groundItem != null) {
                            groundItem.interact(stringTable[constants[51]]);
                        }
                        Time.sleepTicks(constants[8]);
                    }
                }

                if (Inventory.contains(stringTable[constants[52]])
                        && !Inventory.contains(stringTable[constants[53]])) {
                    WorldArea mainMill = new WorldArea(constants[21], constants[45], constants[14], constants[8], constants[1]);
                    WorldArea lowerMill = new WorldArea(constants[54], constants[55], constants[18], constants[23], constants[1]);

                    if (mainMill.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(stringTable[constants[56]]).interact(stringTable[constants[57]]);
                        Time.sleepTicks(constants[3]);
                    }
                    if (!lowerMill.contains(Players.getLocal().getWorldLocation())
                            && !ladderArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = stringTable[constants[58]];
                        Movement.walkTo(stairTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if (lowerMill.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(stringTable[constants[59]]).interact(stringTable[constants[60]]);
                        Time.sleepTicks(constants[4]);
                    }
                    if (ladderArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint mill1a = new WorldPoint(constants[21], constants[61], constants[1]);
                        WorldPoint mill1b = new WorldPoint(constants[62], constants[63], constants[1]);
                        WorldPoint mill2 = new WorldPoint(constants[64], constants[65], constants[1]);
                        WorldPoint mill3 = new WorldPoint(constants[43], constants[66], constants[1]);
                        WorldPoint mill4a = new WorldPoint(constants[67], constants[66], constants[1]);
                        WorldPoint mill4b = new WorldPoint(constants[67], constants[66], constants[1]);
                        WorldArea preMill5 = new WorldArea(constants[68], constants[69], constants[20], constants[23], constants[1]);
                        WorldArea mill5 = new WorldArea(constants[70], constants[71], constants[14], constants[17], constants[1]);
                        WorldArea postMill5 = new WorldArea(constants[72], constants[73], constants[32], constants[25], constants[1]);

                        if (Vars.getBit(constants[74]) != constants[0]
                                && Vars.getBit(constants[75]) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(mill1a)) {
                                AccBuilderRogues.currentAction = stringTable[constants[76]];
                                Movement.walkTo(mill1a);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(mill1a)) {
                                AccBuilderRogues.currentAction = stringTable[constants[77]];
                                TileObjects.getNearest(stringTable[constants[78]]).interact(stringTable[constants[79]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }

                        if (Vars.getBit(constants[74]) == constants[0]
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(mill1b)) {
                                AccBuilderRogues.currentAction = stringTable[constants[81]];
                                Movement.walkTo(mill1b);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(mill1b)) {
                                AccBuilderRogues.currentAction = stringTable[constants[82]];
                                TileObjects.getNearest(stringTable[constants[15]]).interact(stringTable[constants[83]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }

                        if (Vars.getBit(constants[74]) == constants[0]
                                && Vars.getBit(constants[80])    == constants[0]
                                && Vars.getBit(constants[75]) == 0) {
                            if (!preMill5.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint preMill5Point = new WorldPoint(constants[21], constants[84], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(preMill5Point)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[85]];
                                    Movement.walkTo(preMill5Point);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(preMill5Point)) {
                                    TileObjects.getNearest(stringTable[constants[86]]).interact(stringTable[constants[87]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (preMill5.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderRogues.currentAction = stringTable[constants[88]];
                                TileObjects.getNearest(stringTable[constants[89]]).interact(stringTable[constants[90]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }

                        if (Vars.getBit(constants[74]) == constants[0]
                                && Vars.getBit(constants[80])    == constants[0]
                                && Vars.getBit(constants[75]) == constants[0]) {
                            if (preMill5.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint preMill5Point = new WorldPoint(constants[21], constants[91], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(preMill5Point)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[92]];
                                    Movement.walkTo(preMill5Point);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(preMill5Point)) {
                                    TileObjects.getNearest(stringTable[constants[93]]).interact(stringTable[constants[94]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                            if (!preMill5.contains(Players.getLocal().getWorldLocation())) {
                                if (!Players.getLocal().getWorldLocation().equals(mill1b)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[95]];
                                    Movement.walkTo(mill1b);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(mill1b)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[96]];
                                    TileObjects.getNearest(stringTable[constants[97]]).interact(stringTable[constants[98]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }

                        if (Vars.getBit(constants[74]) == constants[0]
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == constants[0]) {
                            if (!Players.getLocal().getWorldLocation().equals(mill1a)) {
                                AccBuilderRogues.currentAction = stringTable[constants[99]];
                                Movement.walkTo(mill1a);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(mill1a)) {
                                AccBuilderRogues.currentAction = stringTable[constants[100]];
                                TileObjects.getNearest(stringTable[constants[101]]).interact(stringTable[constants[102]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }

                        if (Vars.getBit(constants[74])   == 0
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == 0
                                && !varbitsSet()) {
                            if (!mill5.contains(Players.getLocal().getWorldLocation())) {
                                if (postMill5.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint postSwing = new WorldPoint(constants[104], constants[84], constants[1]);
                                    if (!Players.getLocal().getWorldLocation().equals(postSwing)) {
                                        AccBuilderRogues.currentAction = stringTable[constants[105]];
                                        Movement.walkTo(postSwing);
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(postSwing)) {
                                        TileObjects.getNearest(stringTable[constants[106]]).interact(stringTable[constants[107]]);
                                        Time.sleepTicks(constants[8]);
                                    }
                                }
                                WorldArea midMill = new WorldArea(constants[72], constants[69], constants[14], constants[14], constants[1]);
                                if (midMill.contains(Players.getLocal().getWorldLocation())
                                        && !varbitsSet()) {
                                    WorldPoint midPoint = new WorldPoint(constants[108], constants[109], constants[1]);
                                    if (!Players.getLocal().getWorldLocation().equals(midPoint)) {
                                        AccBuilderRogues.currentAction = stringTable[constants[110]];
                                        Movement.walkTo(midPoint);
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(midPoint)) {
                                        TileObjects.getNearest(stringTable[constants[111]]).interact(stringTable[constants[112]]);
                                        Time.sleepTicks(constants[8]);
                                    }
                                }
                                WorldArea westMill = new WorldArea(constants[70], constants[69], constants[14], constants[14], constants[1]);
                                if (westMill.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint westPoint = new WorldPoint(constants[67], constants[113], constants[1]);
                                    if (!Players.getLocal().getWorldLocation().equals(westPoint)) {
                                        AccBuilderRogues.currentAction = stringTable[constants[114]];
                                        Movement.walkTo(westPoint);
                                        Time.sleepTicks(constants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(westPoint)) {
                                        TileObjects.getNearest(stringTable[constants[115]]).interact(stringTable[constants[116]]);
                                        Time.sleepTicks(constants[8]);
                                    }
                                }
                            }
                            if (mill5.contains(Players.getLocal().getWorldLocation())
                                    && !varbitsSet()) {
                                if (!Players.getLocal().getWorldLocation().equals(mill4a)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[117]];
                                    Movement.walkTo(mill4a);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(mill4a)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[118]];
                                    TileObjects.getNearest(stringTable[constants[119]]).interact(stringTable[constants[120]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }

                        if (Vars.getBit(constants[74]) == 0
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == constants[0]
                                && Vars.getBit(constants[121]) == 0) {
                            if (!Players.getLocal().getWorldLocation().equals(mill4b)) {
                                AccBuilderRogues.currentAction = stringTable[constants[122]];
                                Movement.walkTo(mill4b);
                                Time.sleepTicks(constants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().equals(mill4b)) {
                                AccBuilderRogues.currentAction = stringTable[constants[123]];
                                TileObjects.getNearest(stringTable[constants[124]]).interact(stringTable[constants[125]]);
                                Time.sleepTicks(constants[8]);
                            }
                        }

                        if (Vars.getBit(constants[74])   == 0
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == constants[0]
                                && Vars.getBit(constants[121]) == constants[0]
                                && Vars.getBit(constants[126]) == 0) {

                            WorldArea midMillArea = new WorldArea(constants[72], constants[71], constants[14], constants[14], constants[1]);

                            if (mill5.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint westMillPoint = new WorldPoint(constants[127], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(westMillPoint)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[128]];
                                    Movement.walkTo(westMillPoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(westMillPoint)) {
                                    TileObjects.getNearest(stringTable[constants[129]]).interact(stringTable[constants[130]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }

                            if (midMillArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint midMillPoint = new WorldPoint(constants[131], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(midMillPoint)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[132]];
                                    Movement.walkTo(midMillPoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(midMillPoint)) {
                                    TileObjects.getNearest(stringTable[constants[133]]).interact(stringTable[constants[134]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }

                            if (preMill5.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderRogues.currentAction = stringTable[constants[135]];
                                TileObjects.getNearest(stringTable[constants[136]]).interact(stringTable[constants[137]]);
                                Time.sleepTicks(constants[16]);
                            }
                        }

                        if (Vars.getBit(constants[74]) == 0
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == constants[0]
                                && Vars.getBit(constants[121]) == constants[0]
                                && Vars.getBit(constants[126]) == constants[0]) {

                            WorldArea midMillArea = new WorldArea(constants[72], constants[71], constants[14], constants[14], constants[1]);

                            if (preMill5.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint preMillPoint = new WorldPoint(constants[138], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(preMillPoint)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[139]];
                                    Movement.walkTo(preMillPoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(preMillPoint)) {
                                    TileObjects.getNearest(stringTable[constants[140]]).interact(stringTable[constants[141]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }

                            if (midMillArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint altMidPoint = new WorldPoint(constants[108], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(altMidPoint)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[142]];
                                    Movement.walkTo(altMidPoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(altMidPoint)) {
                                    TileObjects.getNearest(stringTable[constants[143]]).interact(stringTable[constants[144]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }

                            if (mill5.contains(Players.getLocal().getWorldLocation())) {
                                if (!Players.getLocal().getWorldLocation().equals(mill4a)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[145]];
                                    Movement.walkTo(mill4a);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(mill4a)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[146]];
                                    TileObjects.getNearest(stringTable[constants[147]]).interact(stringTable[constants[148]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }
                        }

                        if (Vars.getBit(constants[74]) == 0
                                && Vars.getBit(constants[80])    == 0
                                && Vars.getBit(constants[75]) == constants[0]
                                && Vars.getBit(constants[103]) == 0
                                && Vars.getBit(constants[121]) == constants[0]
                                && Vars.getBit(constants[126]) == constants[0]) {

                            WorldArea midMillArea = new WorldArea(constants[72], constants[71], constants[14], constants[14], constants[1]);

                            if (mill5.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint westStartPoint = new WorldPoint(constants[127], constants[66], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(westStartPoint)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[149]];
                                    Movement.walkTo(westStartPoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(westStartPoint)) {
                                    TileObjects.getNearest(stringTable[constants[150]]).interact(stringTable[constants[151]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }

                            if (midMillArea.contains(Players.getLocal().getWorldLocation())) {
                                WorldPoint backPoint = new WorldPoint(constants[104], constants[152], constants[1]);
                                if (!Players.getLocal().getWorldLocation().equals(backPoint)) {
                                    AccBuilderRogues.currentAction = stringTable[constants[153]];
                                    Movement.walkTo(backPoint);
                                    Time.sleepTicks(constants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(backPoint)) {
                                    Time.sleepTicks(constants[0]);
                                    TileObjects.getNearest(stringTable[constants[154]]).interact(stringTable[constants[155]]);
                                    Time.sleepTicks(constants[8]);
                                }
                            }

                            if (new WorldArea(constants[72], constants[69], constants[14], constants[14], constants[1])
                                    .contains(Players.getLocal().getWorldLocation()) && !Players.getLocal().isMoving()) {
                                AccBuilderRogues.currentAction = stringTable[constants[156]];
                                Time.sleepTicks(constants[0]);
                                TileObjects.getNearest(constants[157]).interact(stringTable[constants[158]]);
                                Time.sleepTicks(constants[8]);
                            }

                            if (postMill5.contains(Players.getLocal().getWorldLocation())) {
                                TileObjects.getNearest(constants[159]).interact(stringTable[constants[160]]);
                                Time.sleepTicks(constants[8]);
                            }

                            WorldArea finalDrop = new WorldArea(constants[161], constants[162], constants[23], constants[14], constants[1]);
                            if (finalDrop.contains(Players.getLocal().getWorldLocation())
                                    && !Inventory.contains(stringTable[constants[163]])) {
                                TileItems.getNearest(stringTable[constants[164]]).interact(stringTable[constants[165]]);
                                Time.sleepTicks(constants[14]);
                            }
                        }
                    }
                }

                if (Inventory.contains(stringTable[constants[166]])
                        && Inventory.contains(stringTable[constants[167]])) {
                    WorldArea finalDrop = new WorldArea(constants[161], constants[162], constants[23], constants[14], constants[1]);
                    if (finalDrop.contains(Players.getLocal().getWorldLocation())) {
                        TileObjects.getNearest(constants[159]).interact(stringTable[constants[168]]);
                        Time.sleepTicks(constants[14]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(depositTile) > constants[10]) {
                        AccBuilderRogues.currentAction = stringTable[constants[169]];
                        Movement.walkTo(depositTile);
                        Time.sleepTicks(constants[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(depositTile) <= constants[10]) {
                        TileObject chest = TileObjects.getNearest(o ->
                                o.getName().contains(stringTable[constants[185]]) &&
                                o.hasAction(stringTable[constants[186]]) &&
                                o.getWorldLocation().distanceTo(new WorldPoint(constants[21], constants[184], constants[3])) <= constants[3]
                        );

                        if (chest != null) {
                            chest.interact(stringTable[constants[170]]);
                            Time.sleepTicks(constants[8]);
                        }
                        if (chest == null) {
                            NpcDialogHelper.walkAndInteractNpc(stringTable[constants[171]], dialogOptions, constants[0] != 0);
                        }
                    }
                }
            }

            if (BankingScript.getVarpValue(questVarp) == constants[3]) {
                if (Players.getLocal().getWorldLocation().distanceTo(depositTile) > constants[10]) {
                    AccBuilderRogues.currentAction = stringTable[constants[172]];
                    Movement.walkTo(depositTile);
                    Time.sleepTicks(constants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(depositTile) <= constants[10]) {

                    TileObject closeChest = TileObjects.getNearest(o -> o.getName().contains(stringTable[constants[182]]) &&
                            o.hasAction(stringTable[constants[183]]) && o.getWorldLocation().distanceTo(new WorldPoint(constants[21], constants[184], constants[3])) <= constants[3]);
                    if (closeChest != null) {
                        closeChest.interact(stringTable[constants[173]]);
                        Time.sleepTicks(constants[8]);
                    }
                    if (closeChest == null) {
                        if (retryCount < constants[0]) {
                            Tracker.pending += constants[0];
                            Tracker.record(AccBuilderRogues.discordId);
                            retryCount = retryCount + constants[0];
                            Tracker.pending = constants[1];
                            resetPending = (constants[1] != 0);
                        }
                        NpcDialogHelper.walkAndInteractNpc(stringTable[constants[174]], dialogOptions, constants[0] != 0);
                    }
                }
            }
                NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
            }
        }
        @Override
        public int execute() {
            try {
                runBankingLoop();
            } catch (Exception e) {
                e.printStackTrace();
                return constants[144];
            }
            return constants[144];
        }
        @Override
        public boolean isReady() {
            return BankingScript.getVarpValue(
                    constants[47]) >= constants[8];
        }
        @Override
        public boolean isFinished() {
            return constants[1] != 0;
        }
        @Override
        public String getStatus() {
            return stringTable[constants[180]];
        }

         static {
            initConstants();
            initStrings();
            requirements = new ArrayList<>();
            homeTile = new WorldPoint(constants[64], constants[187], constants[1]);
            chestTile = new WorldPoint(constants[188], constants[189], constants[1]);
            spotTile = new WorldPoint(constants[161], constants[190], constants[1]);
            stairTile = new WorldPoint(constants[191], constants[192], constants[1]);
            depositTile = new WorldPoint(constants[64], constants[45], constants[3]);
            questVarp = constants[47];
            dialogOptions = new String[constants[8]];
            dialogOptions[constants[1]] = stringTable[constants[193]];
            dialogOptions[constants[0]] = stringTable[constants[194]];
            dialogOptions[constants[3]] = stringTable[constants[195]];
            ladderArea = new WorldArea(constants[188], constants[196], constants[50], constants[40], constants[1]);
        }

        private static String decryptDes(String enc, String key) {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(
                        Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]), "DES");
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)));
                return new String(decryptedBytes, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        private static String decryptWithHashedKey(String enc, String key) {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(
                        MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
                Cipher cipher = Cipher.getInstance("");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)));
                return new String(decryptedBytes, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        // Base64-decodes the input, then XORs it with the repeating key
        private static String xorDecode(String encoded, String key) {
            encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            StringBuilder result = new StringBuilder();
            char[] keyChars = key.toCharArray();
            int keyIndex = 0;

            for (char c : encoded.toCharArray()) {
                result.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
            }
            return result.toString();
        }

    private static boolean hasRequiredItems() {
        for (int id : new int[] { constants[5], constants[6], constants[7], constants[9] }) {
            if (!Inventory.contains(id)) return false;
        }
        return true;
    }

    // Queues purchases for required items that are missing or low in the bank
    private static void collectMissingItems() {
        if (!Bank.contains(constants[6])) {
            requirements.add(new IntTriple(constants[6], constants[10], constants[175]));
        }
        if (!Bank.contains(constants[7])) {
            requirements.add(new IntTriple(constants[7], constants[0], constants[175]));
        }
        if (!Bank.contains(constants[9])) {
            requirements.add(new IntTriple(constants[9], constants[0], constants[175]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constants[181]]))) {
            requirements.add(new IntTriple(constants[176], constants[14], constants[177]));
        }
        if (!Bank.contains(constants[12])) {
            requirements.add(new IntTriple(constants[12], constants[4], Constants.offerPrice));
        }
        if (!Bank.contains(constants[13]) || (Bank.contains(constants[13])
                && Bank.getFirst(constants[13]).getQuantity() < constants[14])) {
            requirements.add(new IntTriple(constants[13], constants[10], constants[178]));
        }
        if (!Bank.contains(constants[5]) || (Bank.contains(constants[5])
                && Bank.getFirst(constants[5]).getQuantity() < constants[27])) {
            requirements.add(new IntTriple(constants[5], constants[57], constants[179]));
        }
    }

    // True for one specific combination of the puzzle varbits
    static boolean varbitsSet() {
        return Vars.getBit(constants[74]       ) == 0
            && Vars.getBit(constants[80]       ) == 0
            && Vars.getBit(constants[75]    ) == constants[0]
            && Vars.getBit(constants[103]  ) == 0
            && Vars.getBit(constants[121]  ) == constants[0]
            && Vars.getBit(constants[126]  ) == constants[0];
    }

}
