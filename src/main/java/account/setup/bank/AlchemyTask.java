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

public class AlchemyTask implements Task {

    static {
        initStrings();
    }

    /** True while the pending items are being handled by the Grand Exchange bot */
    public static boolean running = false;

    /** Selects the alternative setup for magic level 55 and above */
    public static boolean useFastPath = false;

    /** The tile the player stands on to alch when the fast path is not used */
    static WorldPoint alchemySpot = new WorldPoint(
            3162 + BankingScript.randomBetween(1, 4), 3487, 0);

    /** Items still to be bought, handled by the Grand Exchange bot */
    public static List<IntTriple> pendingItems = new ArrayList<>();

    /** Area where the low-level combat training takes place */
    static WorldArea safeArea = new WorldArea(3022, 3299, 20, 14, 0);

    /** The tile walked to when outside the training area */
    static WorldPoint safeSpot = new WorldPoint(3031, 3305, 0);

    // ===== Entry Point =====

    public static void runTask() {
        if (running) {
            AccBuilderRogues.currentAction = decodedStrings[0];
            GrandExchangeBot.processOffers(pendingItems);

            // Stop once every pending item has been handled
            if (pendingItems.size() < 1) {
                System.out.println(decodedStrings[1]);
                running = false;
            }
        }

        if (!running) {
            // ===== Restock when the required items are missing =====
            if (!hasAlchemyItems()) {
                BankLocation nearest = BankLocation.getNearest();

                // Walk to the nearest bank if not already there
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = decodedStrings[2];
                    BankNavigator.walkToBank(nearest);
                }

                // At the bank — open it and withdraw supplies
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderRogues.currentAction = decodedStrings[3];

                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        // Deposit everything that is in the inventory
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        // Below level 55, repeat the setup until it reports success
                        while (Skills.getLevel(Skill.MAGIC) < 55 && !BankSetup.isEquipmentKitWorn()) {
                            BankSetup.runSetup();
                            Time.sleepTicks(1);
                        }

                        // If the bank is missing supplies, queue them for purchase
                        if (!hasBankSupplies()) {
                            buildPurchaseList();
                            System.out.println(decodedStrings[4]);
                            running = true;
                            return;
                        }

                        // Withdraw supplies based on magic level
                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(558) && Inventory.getCount(558) < 1) {
                                Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(558) > 0, 5000);
                            }

                            if (Bank.contains(555) && Inventory.getCount(555) < 1) {
                                Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(555) > 0, 5000);
                            }

                            if (Bank.contains(557) && Inventory.getCount(557) < 1) {
                                Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(557) > 0, 5000);
                            }

                            if (Bank.contains(554) && Inventory.getCount(554) < 1) {
                                Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(554) > 0, 5000);
                            }

                            if (Bank.contains(563) && Inventory.getCount(563) < 1) {
                                Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(563) > 0, 5000);
                            }

                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }

                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);

                            // Food, only needed while training combat
                            if (Bank.contains(379) && Inventory.getCount(379) < 1 && Skills.getLevel(Skill.MAGIC) < 25) {
                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(379) > 0, 5000);
                            }

                        }

                        // High level: staff, runes and the noted items to alch
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(1387)) {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (useFastPath) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);

                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            // ===== We have the items — run the main training loop =====
            if (hasAlchemyItems()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }

                // ===== Low level: combat training =====
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    // Walk to the training area if not already there
                    if (!safeArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = decodedStrings[5];
                        Movement.walkTo(safeSpot);
                        Time.sleepTicks(1);
                    }

                    if (safeArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderRogues.currentAction = decodedStrings[6];
                        fightNearbyNpc();
                    }
                }

                // ===== Varrock teleport at magic 25-30 =====
                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderRogues.currentAction = decodedStrings[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                // ===== Lumbridge teleport at magic 31-36 =====
                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderRogues.currentAction = decodedStrings[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                // ===== Falador teleport at magic 37-44 =====
                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderRogues.currentAction = decodedStrings[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                // ===== Camelot teleport at magic 45-54 =====
                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderRogues.currentAction = decodedStrings[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                // ===== High level: high alchemy =====
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    AccBuilderRogues.currentAction = decodedStrings[11];

                    // Equip the staff
                    if (Inventory.contains(1387) && !Equipment.contains(1387)) {
                        Inventory.getFirst(1387).interact(decodedStrings[12]);
                        Time.sleepTicks(1);
                    }

                    if (GrandExchange.isOpen()) {
                        GrandExchangeBot.interactWidget();
                    }

                    Item requiredItem = Inventory.getFirst(561);
                    Item alchTarget = Inventory.getFirst(63);

                    // ===== Standard path: alch while standing on the alchemy spot =====
                    if (!useFastPath) {
                        if (!Players.getLocal().getWorldLocation().equals(alchemySpot)) {
                            AccBuilderRogues.currentAction = decodedStrings[13];
                            Movement.walkTo(alchemySpot);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().equals(alchemySpot)
                                && requiredItem != null && alchTarget != null) {
                            // Cast high alch and wait for the experience drop
                            int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchTarget);

                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > experience
                                    , 1500);

                            Time.sleep(BankingScript.randomBetween(320, 530));
                        }
                    }

                    // ===== Fast path: alch, then cast Camelot teleport =====
                    if (useFastPath) {
                        if (requiredItem != null && alchTarget != null && (Players.getLocal().getAnimation() == -1)) {
                            int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchTarget);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > experience
                                    , 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);

                        // Wait for the cast animation to end
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
                    }
                }
            }
        }

    }

    // ===== Inventory / Supply Checks =====

    /**
     * Returns true if the inventory (and equipment) currently holds all the
     * items needed for the player's current magic level tier.
     */
    private static boolean hasAlchemyItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25)
            return Inventory.contains(558)
                    && Inventory.contains(557)
                    && Inventory.contains(555)
                    && Inventory.contains(554)
                    && Inventory.contains(379)
                    && (Inventory.contains(1381)
                    || Equipment.contains(1381));

        if (Skills.getLevel(Skill.MAGIC) >= 25
                && Skills.getLevel(Skill.MAGIC) < 55)
            return Inventory.contains(557)
                    && Inventory.contains(555)
                    && Inventory.contains(554)
                    && Inventory.contains(563)
                    && (Inventory.contains(1381)
                    || Equipment.contains(1381));

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !useFastPath) {
            return (Inventory.contains(1387)
                    || Equipment.contains(1387))
                    && Inventory.contains(561)
                    && Inventory.contains(63);
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && useFastPath) {
            return (Inventory.contains(1387)
                    || Equipment.contains(1387))
                    && Inventory.contains(563)
                    && Inventory.contains(556) && Inventory.getFirst(556).getQuantity() >= 5
                    && Inventory.contains(561)
                    && Inventory.contains(63);
        }

        return false;
    }

    /**
     * Returns true if the bank has all the required supplies for
     * the player's current magic level tier.
     */
    private static boolean hasBankSupplies() {
        if (Skills.getLevel(Skill.MAGIC) < 25)
            return Bank.contains(558)
                    && Bank.contains(557)
                    && Bank.contains(555)
                    && Bank.contains(554)
                    && Bank.contains(379)
                    && (Bank.contains(1381)
                    || Equipment.contains(1381));

        if (Skills.getLevel(Skill.MAGIC) >= 25
                && Skills.getLevel(Skill.MAGIC) < 55)
            return Bank.contains(557)
                    && Bank.contains(555)
                    && Bank.contains(554)
                    && Bank.contains(563)
                    && (Bank.contains(1381)
                    || Equipment.contains(1381));

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !useFastPath)
            return (Bank.contains(1387)
                    || Equipment.contains(1387))
                    && Bank.contains(561)
                    && Bank.contains(62);

        if (Skills.getLevel(Skill.MAGIC) >= 55 && useFastPath)
            return (Bank.contains(1387)
                    || Equipment.contains(1387))
                    && Bank.contains(563)
                    && Bank.contains(556)
                    && Bank.getFirst(556).getQuantity() >= 5
                    && Bank.contains(561)
                    && Bank.contains(62);

        return false;
    }

    /**
     * Returns true if the spell selection stored in varbit 276 matches the
     * player's magic level (and fire rune availability).
     */
    public static boolean isCombatSpellSelected() {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5) {
            return true;
        }

        if (Vars.getBit(276) == 2
                && Skills.getLevel(Skill.MAGIC) < 9
                && Skills.getLevel(Skill.MAGIC) >= 5) {
            return true;
        }

        if (Vars.getBit(276) == 3
                && Skills.getLevel(Skill.MAGIC) >= 9
                && Skills.getLevel(Skill.MAGIC) < 13) {
            return true;
        }

        if (Vars.getBit(276) == 3
                && Skills.getLevel(Skill.MAGIC) >= 9
                && !Inventory.contains(554)) {
            return true;
        }

        if (Vars.getBit(276) == 4
                && Skills.getLevel(Skill.MAGIC) >= 13
                && Inventory.contains(554)) {
            return true;
        }

        return false;
    }

    /**
     * Opens the spell selection through widget 593 and picks the
     * spell that fits the player's magic level.
     */
    public static void selectCombatSpell() {
        if (Widgets.get(593, 26) != null) {
            AccBuilderRogues.currentAction = decodedStrings[21];
            Widgets.get(593, 26).interact(decodedStrings[22]);
            Time.sleepTicks(4);
        }

        if (Widgets.get(593, 26) == null && !Widgets.get(201).isEmpty()) {
            Time.sleepTicks(1);
            if (Skills.getLevel(Skill.MAGIC) < 5) {
                Widgets.get(201, 1).getChild(1)
                        .interact(decodedStrings[23]);
            }

            if (Skills.getLevel(Skill.MAGIC) < 9
                    && Skills.getLevel(Skill.MAGIC) >= 5) {
                Widgets.get(201, 1).getChild(2)
                        .interact(decodedStrings[24]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= 9
                    && Skills.getLevel(Skill.MAGIC) < 13) {
                Widgets.get(201, 1).getChild(3)
                        .interact(decodedStrings[25]);
            }

            // Level 9+ without item 554 in the inventory keeps the third option
            if (Skills.getLevel(Skill.MAGIC) >= 9
                    && !Inventory.contains(554)) {
                Widgets.get(201, 1).getChild(3)
                        .interact(decodedStrings[26]);
            }

            if (Skills.getLevel(Skill.MAGIC) >= 13
                    && Inventory.contains(554)) {
                Widgets.get(201, 1).getChild(4)
                        .interact(decodedStrings[27]);
            }
            Time.sleepTicks(1);
        }
    }

    /**
     * Attacks the nearest matching NPC. Eats food when health drops
     * below 30.
     */
    private static void fightNearbyNpc() {
        if (BankingScript.getHitpointsPercent() < 30.0) {
            if (Inventory.contains(379)) {
                Inventory.getFirst(379).interact(decodedStrings[15]);
                Time.sleepTicks(1);
            }
        }

        if (Players.getLocal().getInteracting() == null) {
            NPC target = NPCs.getNearest(npc -> npc.getName().contains(decodedStrings[30])
                    && !npc.isDead());

            List<NPC> attackers = NPCs.getAll(
                    decodedStrings[16], decodedStrings[17]).stream()
                    .filter(npc -> npc.getInteracting() == Players.getLocal()).collect(Collectors.toList());

            // Fix the spell selection while the staff is equipped
            if (Equipment.contains(1381) && !isCombatSpellSelected()) {
                selectCombatSpell();
            }

            if (target != null && !Players.getLocal().isMoving()) {
                AccBuilderRogues.currentAction = decodedStrings[18];
                target.interact(decodedStrings[19]);
                Time.sleepTicks(3);
            }
        }

        if (Players.getLocal().getInteracting() != null) {
            AccBuilderRogues.currentAction = decodedStrings[20];
            Time.sleepTicks(1);
        }
    }

    /**
     * Builds the list of items to buy. Items missing from the bank, or
     * below the wanted quantity, are queued with the shortfall.
     */
    private static void buildPurchaseList() {
        if (Skills.getLevel(Skill.MAGIC) < 55) {
            if (!Bank.contains(563)) {
                pendingItems.add(new IntTriple(563, 1000, 170));
            }
            if (!Bank.contains(558)) {
                pendingItems.add(new IntTriple(558, 4000, 6));
            }
            if (!Bank.contains(555)) {
                pendingItems.add(new IntTriple(555, 2000, 6));
            }
            if (!Bank.contains(557)) {
                pendingItems.add(new IntTriple(557, 3000, 6));
            }
            if (!Bank.contains(554)) {
                pendingItems.add(new IntTriple(554, 5000, 6));
            }
            if (!Bank.contains(1381)) {
                pendingItems.add(new IntTriple(1381, 1, BankingScript.randomBetween(12500, 15500)));
            }
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55) {
            if (Bank.contains(561)
                    && Bank.getFirst(561).getQuantity() < 3000) {
                pendingItems.add(new IntTriple(561, (3000
                        - Bank.getFirst(561).getQuantity()), 120));
            }

            if (!Bank.contains(561)) {
                pendingItems.add(new IntTriple(561, 3000, 120));
            }

            if (Bank.contains(62)
                    && Bank.getFirst(62).getQuantity() < 3000) {
                pendingItems.add(new IntTriple(62, 3000
                        - Bank.getFirst(62).getQuantity(), 150));
            }

            if (!Bank.contains(62)) {
                pendingItems.add(new IntTriple(62, 3000, 150));
            }

            if (!Bank.contains(1387) && !Equipment.contains(1387)) {
                pendingItems.add(new IntTriple(1387, 1, 15000));
            }

            if (useFastPath) {
                if (Bank.contains(563)
                        && Bank.getFirst(563).getQuantity() < 3000) {
                    pendingItems.add(new IntTriple(563, (3000
                            - Bank.getFirst(563).getQuantity()), 170));
                }

                if (!Bank.contains(563)) {
                    pendingItems.add(new IntTriple(563, 3000, 170));
                }

                if (Bank.contains(556)
                        && Bank.getFirst(556).getQuantity() < 15000) {
                    pendingItems.add(new IntTriple(556, (15000
                            - Bank.getFirst(556).getQuantity()), 6));
                }

                if (!Bank.contains(556)) {
                    pendingItems.add(new IntTriple(556, 15000, 6));
                }
            }
        }

        if (!Bank.contains(379)) {
            pendingItems.add(new IntTriple(379, 100, 320));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase()
                .contains(decodedStrings[29]))) {
            pendingItems.add(new IntTriple(11980, 5, 25000));
        }

        if (!Bank.contains(8007)) {
            pendingItems.add(new IntTriple(8007, 10, 900));
        }

        if (!Bank.contains(8009)) {
            pendingItems.add(new IntTriple(8009, 10, 900));
        }
    }

    // ===== Task Interface =====

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.MAGIC) >= 99;
    }

    @Override
    public int execute() {
        try {
            runTask();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 100;
        }

        return 100;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    public static void returnToArea() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!safeArea.contains(Players.getLocal()
                .getWorldLocation())) {
            AccBuilderRogues.currentAction = decodedStrings[14];
            Movement.walkTo(safeSpot);
            Time.sleepTicks(1);
        }

        if (safeArea.contains(Players.getLocal()
                .getWorldLocation())) {
            fightNearbyNpc();
        }
    }

    @Override
    public String getStatus() {
        return decodedStrings[28];
    }

    private static String[] decodedStrings;

    private static void initStrings() {
        decodedStrings = new String[31];
        decodedStrings[0] = decryptDes("", "");
        decodedStrings[1] = decryptDes("", "");
        decodedStrings[2] = decryptXor("", "");
        decodedStrings[3] = decryptXor("", "");
        decodedStrings[4] = decryptFullKey("", "");
        decodedStrings[5] = decryptXor("", "");
        decodedStrings[6] = decryptDes("", "");
        decodedStrings[7] = decryptFullKey("", "");
        decodedStrings[8] = decryptFullKey("", "");
        decodedStrings[9] = decryptXor("", "");
        decodedStrings[10] = decryptFullKey("", "");
        decodedStrings[11] = decryptDes("", "");
        decodedStrings[12] = decryptXor("", "");
        decodedStrings[13] = decryptXor("", "");
        decodedStrings[14] = decryptXor("", "");
        decodedStrings[15] = decryptFullKey("", "");
        decodedStrings[16] = decryptXor("", "");
        decodedStrings[17] = decryptXor("", "");
        decodedStrings[18] = decryptFullKey("", "");
        decodedStrings[19] = decryptXor("", "");
        decodedStrings[20] = decryptXor("", "");
        decodedStrings[21] = decryptXor("", "");
        decodedStrings[22] = decryptDes("", "");
        decodedStrings[23] = decryptDes("", "");
        decodedStrings[24] = decryptFullKey("", "");
        decodedStrings[25] = decryptDes("", "");
        decodedStrings[26] = decryptFullKey("", "");
        decodedStrings[27] = decryptDes("", "");
        decodedStrings[28] = decryptFullKey("", "");
        decodedStrings[29] = decryptFullKey("", "");
        decodedStrings[30] = decryptXor("", "");
    }

    private static String decryptXor(String text, String key) {
        text = new String(
                Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8
        );
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int index = 0;
        for (final char ch : text.toCharArray()) {
            sb.append((char)(ch ^ keyChars[index % keyChars.length]));
            ++index;
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(String cipherText, String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("")
                                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                            8),
                    "DES"
            );
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(
                    instance.doFinal(
                            Base64.getDecoder()
                                    .decode(cipherText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Uses the whole digest of the key as the cipher key
    private static String decryptFullKey(String cipherText, String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            final Cipher instance = Cipher.getInstance("");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(
                    instance.doFinal(
                            Base64.getDecoder()
                                    .decode(cipherText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
