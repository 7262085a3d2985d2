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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * Magic training task: restocks from the bank, trains with combat spells, teleports and high alchemy.
 * Items missing from the bank are queued in {@link #wantedItems} by
 * {@link MagicAlchBankTask#queueMissingItems()}.
 */
public class MagicAlchBankTask implements Task
{
    public static boolean         hasRuneStaff;
    static WorldPoint             walkTarget;
    private static String[]       strings;
    static WorldArea              spellArea;
    static WorldPoint             alchSpot;
    public static boolean         running;
    public static List<IntTriple> wantedItems;
    private static int[]          constants;
    
    static
    {
        initConstants();
        initStrings();
        hasRuneStaff = (constants[0] != 0);
        wantedItems = new ArrayList<>();
        spellArea = new WorldArea(constants[77], constants[78], constants[52], constants[42], constants[0]);
        walkTarget = new WorldPoint(constants[79], constants[80], constants[0]);
        alchSpot = null;
    }
    
    public static void clickSpellWidgets()
    {
        if (isNotNull(Widgets.get(constants[50], constants[51])))
        {
            AccBuilderRogues.currentAction = strings[constants[52]];
            Widgets.get(constants[50], constants[51]).interact(strings[constants[53]]);
            Time.sleepTicks(constants[6]);
            "".length();
        }
        if (isNull(Widgets.get(constants[50], constants[51]))
                && isZero(Widgets.get(constants[54]).isEmpty() ? 1 : 0))
        {
            Time.sleepTicks(constants[1]);
            "".length();
            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[18]))
            {
                Widgets.get(constants[54], constants[1]).getChild(constants[1]).interact(strings[constants[55]]);
            }
            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[31]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[18]))
            {
                Widgets.get(constants[54], constants[1]).getChild(constants[2]).interact(strings[constants[56]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[38]))
            {
                Widgets.get(constants[54], constants[1]).getChild(constants[3]).interact(strings[constants[57]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31])
                    && isZero(Inventory.contains(constants[13]) ? 1 : 0))
            {
                Widgets.get(constants[54], constants[1]).getChild(constants[3]).interact(strings[constants[20]]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[38])
                    && isNonZero(Inventory.contains(constants[13]) ? 1 : 0))
            {
                Widgets.get(constants[54], constants[1]).getChild(constants[6]).interact(strings[constants[51]]);
            }
            Time.sleepTicks(constants[1]);
            "".length();
        }
    }
    
    private static boolean intEquals(final int left, final int right)
    {
        return left == right;
    }
    
    private static void attackNearestNpc()
    {
        if (isNegative(compareDoubles(BankingScript.getHitpointsPercent(), 30.0))
                && isNonZero(Inventory.contains(constants[19]) ? 1 : 0))
        {
            Inventory.getFirst(constants[19]).interact(strings[constants[44]]);
            Time.sleepTicks(constants[1]);
            "".length();
        }
        if (isNull(Players.getLocal().getInteracting()))
        {
            final NPC nearest = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(strings[constants[76]]) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0));
            final List<NPC> attackers = NPCs.getAll(strings[constants[45]], strings[constants[46]]).stream().filter(npc -> isSameRef(npc.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            if (isNonZero(Equipment.contains(constants[47]) ? 1 : 0) && isZero(isAlchUnlocked() ? 1 : 0))
            {
                clickSpellWidgets();
            }
            if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? 1 : 0))
            {
                nearest.interact(strings[constants[48]]);
                Time.sleepTicks(constants[3]);
                "".length();
            }
        }
    }
    
    private static boolean hasInventorySupplies()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[20]))
        {
            int result;
            if (isNonZero(Inventory.contains(constants[8]) ? 1 : 0) && isNonZero(Inventory.contains(constants[12]) ? 1 : 0) && isNonZero(Inventory.contains(constants[10]) ? 1 : 0) && isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isNonZero(Inventory.contains(constants[19]) ? 1 : 0))
            {
                result = (isNonZero(Inventory.contains(constants[47]) ? 1 : 0) || isNonZero(Equipment.contains(constants[47]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            else
            {
                result = constants[0];
            }
            return (result & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[7]))
        {
            int result;
            if (isNonZero(Inventory.contains(constants[12]) ? 1 : 0) && isNonZero(Inventory.contains(constants[10]) ? 1 : 0) && isNonZero(Inventory.contains(constants[13]) ? 1 : 0) && isNonZero(Inventory.contains(constants[15]) ? 1 : 0))
            {
                result = (isNonZero(Inventory.contains(constants[47]) ? 1 : 0) || isNonZero(Equipment.contains(constants[47]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            else
            {
                result = constants[0];
            }
            return (result & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && isZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
        {
            int result;
            if (isZero(Inventory.contains(constants[21]) ? 1 : 0) && isZero(Equipment.contains(constants[21]) ? 1 : 0))
            {
                result = constants[0];
            }
            else
            {
                result = (isNonZero(Inventory.contains(constants[23]) ? 1 : 0) && isNonZero(Inventory.contains(constants[37]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            return (result & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && isNonZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
        {
            int result;
            if (isZero(Inventory.contains(constants[21]) ? 1 : 0) && isZero(Equipment.contains(constants[21]) ? 1 : 0))
            {
                result = constants[0];
            }
            else if (isNonZero(Inventory.contains(constants[15]) ? 1 : 0) && isNonZero(Inventory.contains(constants[22]) ? 1 : 0) && isAtLeast(Inventory.getFirst(constants[22]).getQuantity(), constants[18]))
            {
                result = (isNonZero(Inventory.contains(constants[23]) ? 1 : 0) && isNonZero(Inventory.contains(constants[37]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            else
            {
                result = constants[0];
            }
            return (result & 1) != 0;
        }
        return constants[0] != 0;
    }
    
    private static int compareDoubles(final double left, final double right)
    {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static void initStrings()
    {
        (MagicAlchBankTask.strings = new String[constants[81]])[constants[0]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[1]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[2]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[3]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[6]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[18]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[5]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[26]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[29]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[31]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[32]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[33]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[36]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[38]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[42]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[43]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[44]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[45]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[46]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[48]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[52]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[53]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[55]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[56]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[57]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[20]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[51]] = decryptDes("", "");
        MagicAlchBankTask.strings[constants[73]] = decryptDesEmptyKey("", "");
        MagicAlchBankTask.strings[constants[75]] = decodeXorBase64("", "");
        MagicAlchBankTask.strings[constants[76]] = decryptDes("", "");
    }
    
    private static String decryptDes(final String s, final String s2)
    {
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), constants[29]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isNull(final Object o)
    {
        return o == null;
    }
    
    public static void runMainLoop()
    {
        if (isNonZero(running ? 1 : 0))
        {
            AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[0]];
            GrandExchangeBot.processOffers(MagicAlchBankTask.wantedItems);
            if (isLessThan(MagicAlchBankTask.wantedItems.size(), constants[1]))
            {
                System.out.println(MagicAlchBankTask.strings[constants[1]]);
                running = (constants[0] != 0);
            }
        }
        if (isZero(running ? 1 : 0))
        {
            if (isZero(hasInventorySupplies() ? 1 : 0))
            {
                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[2]];
                    BankNavigator.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                        "".length();
                        Time.sleepTicks(constants[5]);
                        "".length();
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                            "".length();
                        }
                        while (isLessThan(Skills.getLevel(Skill.MAGIC), constants[7]) && isZero(BankSetup.isEquipmentKitWorn() ? 1 : 0))
                        {
                            BankSetup.runSetup();
                            Time.sleepTicks(constants[1]);
                            "".length();
                            if (-" ".length() >= 0)
                            {
                                return;
                            }
                        }
                        if (isZero(hasBankSupplies() ? 1 : 0))
                        {
                            queueMissingItems();
                            System.out.println(MagicAlchBankTask.strings[constants[6]]);
                            running = (constants[1] != 0);
                            return;
                        }
                        else
                        {
                            if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[7]))
                            {
                                if (isNonZero(Bank.contains(constants[8]) ? 1 : 0) && isLessThan(Inventory.getCount(constants[8]), constants[1]))
                                {
                                    Bank.withdraw(constants[8], constants[9], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[8])), constants[4]);
                                    "".length();
                                }
                                if (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isLessThan(Inventory.getCount(constants[10]), constants[1]))
                                {
                                    Bank.withdraw(constants[10], constants[11], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[10])), constants[4]);
                                    "".length();
                                }
                                if (isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isLessThan(Inventory.getCount(constants[12]), constants[1]))
                                {
                                    Bank.withdraw(constants[12], constants[11], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[12])), constants[4]);
                                    "".length();
                                }
                                if (isNonZero(Bank.contains(constants[13]) ? 1 : 0) && isLessThan(Inventory.getCount(constants[13]), constants[1]))
                                {
                                    Bank.withdraw(constants[13], constants[14], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[13])), constants[4]);
                                    "".length();
                                }
                                if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && isLessThan(Inventory.getCount(constants[15]), constants[1]))
                                {
                                    Bank.withdraw(constants[15], constants[9], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[15])), constants[4]);
                                    "".length();
                                }
                                if (isNonZero(Bank.contains(constants[16]) ? 1 : 0) && isZero(Inventory.contains(constants[16]) ? 1 : 0))
                                {
                                    Bank.withdraw(constants[16], constants[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> Inventory.contains(constants[16]), constants[4]);
                                    "".length();
                                }
                                Bank.withdraw(constants[17], constants[18], Bank.WithdrawMode.DEFAULT);
                                if (isNonZero(Bank.contains(constants[19]) ? 1 : 0) && isLessThan(Inventory.getCount(constants[19]), constants[1]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[20]))
                                {
                                    Bank.withdrawAll(constants[19], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[19])), constants[4]);
                                    "".length();
                                }
                            }
                            if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]))
                            {
                                if (isZero(Equipment.contains(constants[21]) ? 1 : 0))
                                {
                                    Bank.withdraw(constants[21], constants[1], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                }
                                if (isNonZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
                                {
                                    Bank.withdrawAll(constants[22], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                    Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    "".length();
                                }
                                Time.sleepTicks(constants[3]);
                                "".length();
                                Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                "".length();
                                Bank.withdrawAll(constants[24], Bank.WithdrawMode.NOTED);
                                Time.sleepTicks(constants[1]);
                                "".length();
                            }
                        }
                    }
                }
            }
            if (isNonZero(hasInventorySupplies() ? 1 : 0))
            {
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }
                if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[20]))
                {
                    if (isZero(MagicAlchBankTask.spellArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[18]];
                        Movement.walkTo(MagicAlchBankTask.walkTarget);
                        "".length();
                        Time.sleepTicks(constants[1]);
                        "".length();
                    }
                    if (isNonZero(MagicAlchBankTask.spellArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[5]];
                        attackNearestNpc();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[25]))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[26]];
                    if (intEquals(Players.getLocal().getAnimation(), constants[27]))
                    {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[25]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[28]))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[29]];
                    if (intEquals(Players.getLocal().getAnimation(), constants[27]))
                    {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[28]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[30]))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[31]];
                    if (intEquals(Players.getLocal().getAnimation(), constants[27]))
                    {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[30]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[7]))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[32]];
                    if (intEquals(Players.getLocal().getAnimation(), constants[27]))
                    {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                        "".length();
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]))
                {
                    AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[33]];
                    if (isNull(MagicAlchBankTask.alchSpot))
                    {
                        MagicAlchBankTask.alchSpot = new WorldPoint(constants[34] + BankingScript.randomBetween(constants[1], constants[6]), constants[35], constants[0]);
                    }
                    if (isNonZero(Inventory.contains(constants[21]) ? 1 : 0) && isZero(Equipment.contains(constants[21]) ? 1 : 0))
                    {
                        Inventory.getFirst(constants[21]).interact(strings[constants[36]]);
                        Time.sleepTicks(constants[1]);
                        "".length();
                    }
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0))
                    {
                        GrandExchangeBot.interactWidget();
                    }
                    final Item first = Inventory.getFirst(constants[23]);
                    final Item alchItem = Inventory.getFirst(constants[37]);
                    if (isZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0) && isNotNull(MagicAlchBankTask.alchSpot))
                    {
                        if (isZero(Players.getLocal().getWorldLocation().equals(MagicAlchBankTask.alchSpot) ? 1 : 0))
                        {
                            AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[38]];
                            Movement.walkTo(MagicAlchBankTask.alchSpot);
                            "".length();
                            Time.sleepTicks(constants[1]);
                            "".length();
                        }
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(MagicAlchBankTask.alchSpot) ? 1 : 0) && isNotNull(first) && isNotNull(alchItem))
                        {
                            final int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), experience), constants[9]);
                            "".length();
                            Time.sleep(BankingScript.randomBetween(constants[39], constants[40]));
                            "".length();
                        }
                    }
                    if (isNonZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
                    {
                        if (isNotNull(first) && isNotNull(alchItem) && intEquals(Players.getLocal().getAnimation(), constants[27]))
                        {
                            final int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> isGreaterThan(Skills.getExperience(Skill.MAGIC), experience), constants[9]);
                            "".length();
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> intEquals(Players.getLocal().getAnimation(), constants[27]), constants[41]);
                        "".length();
                    }
                }
            }
        }
    }
    
    public static boolean isAlchUnlocked()
    {
        if (intEquals(Vars.getBit(constants[49]), constants[1]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[18]))
        {
            return constants[1] != 0;
        }
        if (intEquals(Vars.getBit(constants[49]), constants[2]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[31]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[18]))
        {
            return constants[1] != 0;
        }
        if (intEquals(Vars.getBit(constants[49]), constants[3]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[38]))
        {
            return constants[1] != 0;
        }
        if (intEquals(Vars.getBit(constants[49]), constants[3]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isZero(Inventory.contains(constants[13]) ? 1 : 0))
        {
            return constants[1] != 0;
        }
        if (intEquals(Vars.getBit(constants[49]), constants[6]) && isAtLeast(Skills.getLevel(Skill.MAGIC), constants[38]) && isNonZero(Inventory.contains(constants[13]) ? 1 : 0))
        {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    private static boolean isSameRef(final Object left, final Object right)
    {
        return left == right;
    }
    
    private static boolean hasBankSupplies()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[20]))
        {
            int result;
            if (isNonZero(Bank.contains(constants[8]) ? 1 : 0) && isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isNonZero(Bank.contains(constants[13]) ? 1 : 0) && isNonZero(Bank.contains(constants[19]) ? 1 : 0))
            {
                result = (isNonZero(Bank.contains(constants[47]) ? 1 : 0) || isNonZero(Equipment.contains(constants[47]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            else
            {
                result = constants[0];
            }
            return (result & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && isLessThan(Skills.getLevel(Skill.MAGIC), constants[7]))
        {
            int result;
            if (isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isNonZero(Bank.contains(constants[13]) ? 1 : 0) && isNonZero(Bank.contains(constants[15]) ? 1 : 0))
            {
                result = (isNonZero(Bank.contains(constants[47]) ? 1 : 0) || isNonZero(Equipment.contains(constants[47]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            else
            {
                result = constants[0];
            }
            return (result & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && isZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
        {
            int result;
            if (isZero(Bank.contains(constants[21]) ? 1 : 0) && isZero(Equipment.contains(constants[21]) ? 1 : 0))
            {
                result = constants[0];
            }
            else
            {
                result = (isNonZero(Bank.contains(constants[23]) ? 1 : 0) && isNonZero(Bank.contains(constants[24]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            return (result & 1) != 0;
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]) && isNonZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
        {
            int result;
            if (isZero(Bank.contains(constants[21]) ? 1 : 0) && isZero(Equipment.contains(constants[21]) ? 1 : 0))
            {
                result = constants[0];
            }
            else if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && isNonZero(Bank.contains(constants[22]) ? 1 : 0) && isAtLeast(Bank.getFirst(constants[22]).getQuantity(), constants[18]))
            {
                result = (isNonZero(Bank.contains(constants[23]) ? 1 : 0) && isNonZero(Bank.contains(constants[24]) ? 1 : 0)) ? constants[1] : constants[0];
            }
            else
            {
                result = constants[0];
            }
            return (result & 1) != 0;
        }
        return constants[0] != 0;
    }
    
    private static boolean isPositive(final int n)
    {
        return n > 0;
    }
    
    private static boolean isLessThan(final int left, final int right)
    {
        return left < right;
    }
    
    private static boolean isNegative(final int n)
    {
        return n < 0;
    }
    
    private static boolean isZero(final int n)
    {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }
    
    private static void queueMissingItems()
    {
        if (isLessThan(Skills.getLevel(Skill.MAGIC), constants[7]))
        {
            if (isZero(Bank.contains(constants[15]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[15], constants[58], constants[59]));
                "".length();
            }
            if (isZero(Bank.contains(constants[8]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[8], constants[60], constants[5]));
                "".length();
            }
            if (isZero(Bank.contains(constants[10]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[10], constants[61], constants[5]));
                "".length();
            }
            if (isZero(Bank.contains(constants[12]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[12], constants[62], constants[5]));
                "".length();
            }
            if (isZero(Bank.contains(constants[13]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[13], constants[4], constants[5]));
                "".length();
            }
            if (isZero(Bank.contains(constants[47]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[47], constants[1], BankingScript.randomBetween(constants[63], constants[64])));
                "".length();
            }
        }
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), constants[7]))
        {
            if (isNonZero(Bank.contains(constants[23]) ? 1 : 0) && isLessThan(Bank.getFirst(constants[23]).getQuantity(), constants[62]))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[23], constants[62] - Bank.getFirst(constants[23]).getQuantity(), constants[65]));
                "".length();
            }
            if (isZero(Bank.contains(constants[23]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[23], constants[62], constants[65]));
                "".length();
            }
            if (isNonZero(Bank.contains(constants[24]) ? 1 : 0) && isLessThan(Bank.getFirst(constants[24]).getQuantity(), constants[62]))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[24], constants[62] - Bank.getFirst(constants[24]).getQuantity(), constants[66]));
                "".length();
            }
            if (isZero(Bank.contains(constants[24]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[24], constants[62], constants[66]));
                "".length();
            }
            if (isZero(Bank.contains(constants[21]) ? 1 : 0) && isZero(Equipment.contains(constants[21]) ? 1 : 0))
            {
                MagicAlchBankTask.wantedItems.add(new IntTriple(constants[21], constants[1], constants[67]));
                "".length();
            }
            if (isNonZero(MagicAlchBankTask.hasRuneStaff ? 1 : 0))
            {
                if (isNonZero(Bank.contains(constants[15]) ? 1 : 0) && isLessThan(Bank.getFirst(constants[15]).getQuantity(), constants[62]))
                {
                    MagicAlchBankTask.wantedItems.add(new IntTriple(constants[15], constants[62] - Bank.getFirst(constants[15]).getQuantity(), constants[59]));
                    "".length();
                }
                if (isZero(Bank.contains(constants[15]) ? 1 : 0))
                {
                    MagicAlchBankTask.wantedItems.add(new IntTriple(constants[15], constants[62], constants[59]));
                    "".length();
                }
                if (isNonZero(Bank.contains(constants[22]) ? 1 : 0) && isLessThan(Bank.getFirst(constants[22]).getQuantity(), constants[67]))
                {
                    MagicAlchBankTask.wantedItems.add(new IntTriple(constants[22], constants[67] - Bank.getFirst(constants[22]).getQuantity(), constants[5]));
                    "".length();
                }
                if (isZero(Bank.contains(constants[22]) ? 1 : 0))
                {
                    MagicAlchBankTask.wantedItems.add(new IntTriple(constants[22], constants[67], constants[5]));
                    "".length();
                }
            }
        }
        if (isZero(Bank.contains(constants[19]) ? 1 : 0))
        {
            MagicAlchBankTask.wantedItems.add(new IntTriple(constants[19], constants[68], constants[39]));
            "".length();
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(MagicAlchBankTask.strings[constants[75]])) ? 1 : 0))
        {
            MagicAlchBankTask.wantedItems.add(new IntTriple(constants[69], constants[18], constants[70]));
            "".length();
        }
        if (isZero(Bank.contains(constants[71]) ? 1 : 0))
        {
            MagicAlchBankTask.wantedItems.add(new IntTriple(constants[71], constants[32], constants[72]));
            "".length();
        }
        if (isZero(Bank.contains(constants[17]) ? 1 : 0))
        {
            MagicAlchBankTask.wantedItems.add(new IntTriple(constants[17], constants[32], constants[72]));
            "".length();
        }
    }
    
    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }
    
    @Override
    public boolean isReady()
    {
        return isAtLeast(Skills.getLevel(Skill.MAGIC), constants[74]);
    }
    
    private static boolean isAtLeast(final int left, final int right)
    {
        return left >= right;
    }
    
    public static void walkToFightArea()
    {
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }
        if (isZero(MagicAlchBankTask.spellArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[42]];
            Movement.walkTo(MagicAlchBankTask.walkTarget);
            "".length();
            Time.sleepTicks(constants[1]);
            "".length();
        }
        if (isNonZero(MagicAlchBankTask.spellArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderRogues.currentAction = MagicAlchBankTask.strings[constants[43]];
            attackNearestNpc();
        }
    }
    
    @Override
    public int execute()
    {
        try
        {
            runMainLoop();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return constants[68];
        }
        return constants[68];
    }
    
    @Override
    public String getStatus()
    {
        return MagicAlchBankTask.strings[constants[73]];
    }
    
    private static String decryptDesEmptyKey(final String s, final String s2)
    {
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isGreaterThan(final int left, final int right)
    {
        return left > right;
    }
    
    @Override
    public boolean isFinished()
    {
        return constants[0] != 0;
    }
    
    private static void initConstants()
    {
        (MagicAlchBankTask.constants = new int[82])[0] = (96 + 170 - 185 + 99 ^ 96 + 95 - 173 + 140) & (0x3b ^ 0x19 ^ (0x86 ^ 0x8e) ^ -" ".length());
        MagicAlchBankTask.constants[1] = " ".length();
        MagicAlchBankTask.constants[2] = "  ".length();
        MagicAlchBankTask.constants[3] = "   ".length();
        MagicAlchBankTask.constants[4] = -(~0x2110 & 0x6d77) & (~0x2010 & 0x7ffe);
        MagicAlchBankTask.constants[5] = 0x49 ^ 0x72 ^ (0xa0 ^ 0x9d);
        MagicAlchBankTask.constants[6] = 0x65 ^ 0x7f ^ (0xa ^ 0x14);
        MagicAlchBankTask.constants[7] = 0xd ^ 0x3a;
        MagicAlchBankTask.constants[8] = -(~0x469 & 0x5dfb) & (~0 & 0x5bbf);
        MagicAlchBankTask.constants[9] = ~0x5022 & 0x55fe;
        MagicAlchBankTask.constants[10] = -(~0x1288 & 0x5bd9) & (~0x1484 & 0x5fff);
        MagicAlchBankTask.constants[11] = ~0x420b & 0x4bcf;
        MagicAlchBankTask.constants[12] = ~0x2042 & 0x226f;
        MagicAlchBankTask.constants[13] = ~0xc04 & 0xe2e;
        MagicAlchBankTask.constants[14] = -(~0x310 & 0xf79) & (~0x200 & 0x1ffc);
        MagicAlchBankTask.constants[15] = ~0x284c & 0x2a7f;
        MagicAlchBankTask.constants[16] = -(~0x3010 & 0x78b7) & (~0x208 & 0x7bff);
        MagicAlchBankTask.constants[17] = -(0x96 ^ 0xb1) & (~0x4000 & 0x5f6f);
        MagicAlchBankTask.constants[18] = 0x73 ^ 0x46 ^ (0x83 ^ 0xb3);
        MagicAlchBankTask.constants[19] = -(~0x4070 & 0x76f5) & (~0 & 0x37ff);
        MagicAlchBankTask.constants[20] = 9 + 69 - -15 + 81 ^ 22 + 69 - 85 + 177;
        MagicAlchBankTask.constants[21] = -(~0x35a2 & 0x7fa7) & (~0x3080 & 0x7fef);
        MagicAlchBankTask.constants[22] = ~0x5902 & 0x5b2e;
        MagicAlchBankTask.constants[23] = -(~0x20d0 & 0x29dd) & (~0x14c0 & 0x1ffd);
        MagicAlchBankTask.constants[24] = 0x1d ^ 0x79 ^ (0x56 ^ 0xc);
        MagicAlchBankTask.constants[25] = 0xef ^ 0xa3 ^ (0x73 ^ 0x20);
        MagicAlchBankTask.constants[26] = 0x42 ^ 0x55 ^ (0x14 ^ 4);
        MagicAlchBankTask.constants[27] = -" ".length();
        MagicAlchBankTask.constants[28] = 0x25 ^ 0x10 ^ (0x39 ^ 0x29);
        MagicAlchBankTask.constants[29] = 0x36 ^ 0x3e;
        MagicAlchBankTask.constants[30] = 70 + 33 - -24 + 58 ^ 19 + 27 - -42 + 60;
        MagicAlchBankTask.constants[31] = 79 + 113 - 121 + 60 ^ 95 + 36 - 130 + 137;
        MagicAlchBankTask.constants[32] = 0xd0 ^ 0xb5 ^ (0xea ^ 0x85);
        MagicAlchBankTask.constants[33] = 5 ^ 0xe;
        MagicAlchBankTask.constants[34] = -(~0x87c & 0x4a7d) & (~0x2024 & 0x6e7e);
        MagicAlchBankTask.constants[35] = -(~0x4804 & 0x7a65) & (~0x4000 & 0x7fff);
        MagicAlchBankTask.constants[36] = 130 + 105 - 84 + 21 ^ 135 + 108 - 136 + 53;
        MagicAlchBankTask.constants[37] = 0x12 ^ 0x2d;
        MagicAlchBankTask.constants[38] = 0x29 ^ 0x27 ^ "   ".length();
        MagicAlchBankTask.constants[39] = ~0x7eb0 & 0x7ff0;
        MagicAlchBankTask.constants[40] = ~0x384c & 0x3a5e;
        MagicAlchBankTask.constants[41] = -(~0x8e8 & 0xaeb) & (~0x1050 & 0x1ffe);
        MagicAlchBankTask.constants[42] = 0x42 ^ 0x4c;
        MagicAlchBankTask.constants[43] = 0xb8 ^ 0x88 ^ (0x8e ^ 0xb1);
        MagicAlchBankTask.constants[44] = 82 + 34 - 16 + 40 ^ 95 + 46 - -10 + 5;
        MagicAlchBankTask.constants[45] = 0x9a ^ 0x8b;
        MagicAlchBankTask.constants[46] = 50 + 155 - 185 + 193 ^ 179 + 145 - 149 + 24;
        MagicAlchBankTask.constants[47] = ~0x3218 & 0x377d;
        MagicAlchBankTask.constants[48] = 0x98 ^ 0x8b;
        MagicAlchBankTask.constants[49] = ~0x8e3 & 0x9f7;
        MagicAlchBankTask.constants[50] = -(~0xa02 & 0x5eab) & (~0x904 & 0x5ffd);
        MagicAlchBankTask.constants[51] = 0xad ^ 0xb7;
        MagicAlchBankTask.constants[52] = 0x2f ^ 0x3b;
        MagicAlchBankTask.constants[53] = (0x7c ^ 0x3a) & ~(0xf ^ 0x49) ^ (0xd4 ^ 0xc1);
        MagicAlchBankTask.constants[54] = 79 + 166 - 65 + 21;
        MagicAlchBankTask.constants[55] = 63 + 43 - 57 + 118 ^ 97 + 64 - 68 + 84;
        MagicAlchBankTask.constants[56] = 0xa6 ^ 0xb1;
        MagicAlchBankTask.constants[57] = 0xf7 ^ 0x93 ^ (0x46 ^ 0x3a);
        MagicAlchBankTask.constants[58] = -(~0x3eb & 0x5bff) & (~4 & 0x5bff);
        MagicAlchBankTask.constants[59] = 120 + 9 - 70 + 111;
        MagicAlchBankTask.constants[60] = -(~0x1884 & 0x58d7) & (~0x100c & 0x5ffe);
        MagicAlchBankTask.constants[61] = ~0x6006 & 0x67d6;
        MagicAlchBankTask.constants[62] = ~0x3006 & 0x3bbe;
        MagicAlchBankTask.constants[63] = -(~0x4100 & 0x4f2a) & (~0x4002 & 0x7eff);
        MagicAlchBankTask.constants[64] = ~0x4051 & 0x7cdd;
        MagicAlchBankTask.constants[65] = 4 + 88 - -100 + 30 ^ 127 + 33 - 13 + 19;
        MagicAlchBankTask.constants[66] = 113 + 52 - 92 + 56 + (0xe8 ^ 0x87) - (0x6b ^ 0x35) + (0x7e ^ 0x7a);
        MagicAlchBankTask.constants[67] = -(~0x1350 & 0x5776) & (~0x40 & 0x7efd);
        MagicAlchBankTask.constants[68] = 0x10 ^ 0x74;
        MagicAlchBankTask.constants[69] = ~0x4013 & 0x6edf;
        MagicAlchBankTask.constants[70] = -(~0x4028 & 0x567a) & (~0x800 & 0x7ff9);
        MagicAlchBankTask.constants[71] = ~0x80 & 0x1fc7;
        MagicAlchBankTask.constants[72] = -(~0x512 & 0x2d5b) & (~0x411 & 0x2fdd);
        MagicAlchBankTask.constants[73] = 0x82 ^ 0x99;
        MagicAlchBankTask.constants[74] = 0x63 ^ 0x28;
        MagicAlchBankTask.constants[75] = 81 + 0 - -22 + 120 ^ 49 + 134 - 175 + 187;
        MagicAlchBankTask.constants[76] = 0xb2 ^ 0xaf ^ (5 ^ 0x3c) & ~(0x8f ^ 0xb6);
        MagicAlchBankTask.constants[77] = -(~0x1ce0 & 0x5cf2) & (~0x2020 & 0x6bff);
        MagicAlchBankTask.constants[78] = ~0x3100 & 0x3de3;
        MagicAlchBankTask.constants[79] = ~0x1428 & 0x1fff;
        MagicAlchBankTask.constants[80] = ~0x7210 & 0x7ef9;
        MagicAlchBankTask.constants[81] = 0x7b ^ 0x33 ^ (0x5f ^ 9);
    }
    
    private static String decodeXorBase64(String s, final String s2)
    {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = MagicAlchBankTask.constants[0];
        final char[] charArray2 = s.toCharArray();
        int n3 = charArray2.length;
        int n4 = MagicAlchBankTask.constants[0];
        while (isLessThan(n4, n3))
        {
            sb.append((char)(charArray2[n4] ^ charArray[n % charArray.length]));
            "".length();
            ++n;
            ++n4;
            "".length();
        }
        return String.valueOf(sb);
    }
}
