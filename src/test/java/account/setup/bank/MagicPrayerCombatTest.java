/*
 * Tests the Magic, Prayer and combat tasks by loading the all-done state with overrides through
 * GameState.load(States.done(...)), running execute, and checking the action log strings,
 * inventory counts, positions and static buy lists. The alchemy and teleport tests depend on the
 * Magic level picking the spell, and the bone and combat tests depend on Prayer, Attack and
 * Strength levels picking the task and its route. Three tasks keep static running flags and buy
 * lists, which clearBuyLists resets before each test. Two tests go through execute twice or move
 * the player by hand to reach a later step of the same task.
 */
package account.setup.bank;

import static account.setup.bank.States.log;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.GameState;

/** Issue 8: Magic (AlchemyBot, MagicAlchBankTask), Prayer (BonesBankerScript, PrayerBoneBurier), combat (BankCombatTask, RangedBankTask). */
class MagicPrayerCombatTest {
    /**
     * Rune ids the state treats as stackable.
     */
    private static final String RUNES = "stackable=554,555,556,557,558,561,563";
    /**
     * 100 each of the four runes that the teleport casts use.
     */
    private static final String TELEPORT_KIT = "inventory=557:Earth rune:100, 555:Water rune:100, 554:Fire rune:100, 563:Law rune:100";
    private static final String STAFF = "equipment=1381:Staff of air:1";
    /**
     * Staff of fire, nature runes and unnoted maple logs (62) for the alch trip.
     */
    private static final String ALCH_BANK = "bank=1387:Staff of fire:1, 561:Nature rune:500, 62:Maple logs:200";
    /**
     * 500 bones and 50000 coins, so each trip takes only part of each.
     */
    private static final String BONES_BANK = "bank=21166:Burning amulet(5):3, 536:Dragon bones:500, 12625:Stamina potion(4):5, 995:Coins:50000";
    /**
     * A trip already withdrawn: 10500 coins, 200 noted bones (537) and one stamina potion.
     */
    private static final String BONES_TRIP = "inventory=995:Coins:10500, 537:Dragon bones:200, 12625:Stamina potion(4):1";
    private static final String WILDERNESS_START = "player=3028,3842,0";
    /**
     * Shared between a bank line and an inventory line, so it carries no prefix.
     */
    private static final String GEAR = "1331:Adamant scimitar:1, 1123:Adamant platebody:1, 1073:Adamant platelegs:1, "
            + "1161:Adamant full helm:1, 1199:Adamant kiteshield:1, 1704:Amulet of glory:1, 11126:Combat bracelet:1";

    @BeforeEach
    void clearBuyLists() {
        MagicAlchBankTask.running = false;
        MagicAlchBankTask.wantedItems.clear();
        BonesBankerScript.buyingSupplies = false;
        BonesBankerScript.entries.clear();
        BankCombatTask.running = false;
        BankCombatTask.bankItems.clear();
    }

    // ---- Magic ----

    @Test
    void alchemyBotCastsTheTeleportForItsLevelThroughThePluginLoop() throws Exception {
        // At Magic 30 the plug-in loop reaches AlchemyBot, and the teleport cast is its only
        // logged action.
        Client client = Client.start(States.done("skill.MAGIC=30", RUNES, TELEPORT_KIT, STAFF));
        client.loop();
        assertEquals(List.of("cast VARROCK_TELEPORT"), log());
    }

    @Test
    void magicAlchBankTaskCastsTheTeleportForItsLevel() {
        // At Magic 52 the teleport picked is Camelot, not Varrock.
        GameState.load(States.done("skill.MAGIC=52", RUNES, TELEPORT_KIT, STAFF));
        new MagicAlchBankTask().execute();
        assertEquals(List.of("cast CAMELOT_TELEPORT"), log());
    }

    @Test
    void magicAlchBankTaskWithdrawsTheAlchKitThenWalksToItsSpotAndAlchs() {
        // No inventory kit, so the task must bank first.
        GameState.load(States.done("skill.MAGIC=55", RUNES, ALCH_BANK));
        new MagicAlchBankTask().execute();
        // The first logged action is skipped; the staff is withdrawn as ITEM, all runes as ITEM
        // and all logs as NOTED.
        assertEquals(List.of("bank withdraw 1387 x1 ITEM", "bank withdraw 561 xAll ITEM", "bank withdraw 62 xAll NOTED"),
                log().subList(1, 4));
        // All 500 nature runes, since they are taken with xAll.
        assertEquals(500, GameState.get().inventoryCount(561));
        assertEquals(MagicAlchBankTask.alchSpot, GameState.get().getLocation());
        // The logs come out noted as id 63, and the last action alchs one of them.
        assertEquals("cast HIGH_LEVEL_ALCHEMY -> ITEM 63", log().get(log().size() - 1));
        // 200 noted logs withdrawn minus the one alched gives 199.
        assertEquals(199, GameState.get().inventoryCount(63));
    }

    @Test
    void magicAlchBankTaskOnItsSpotWithTheKitAlchsTheNotedItem() {
        GameState.load(States.done("skill.MAGIC=55", RUNES, "player=3163,3487,0",
                "inventory=1387:Staff of fire:1, 561:Nature rune:100, 63:Maple logs:50"));
        // Puts the static alch spot on the player's tile, so no walk is logged.
        MagicAlchBankTask.alchSpot = new WorldPoint(3163, 3487, 0);
        // Magic xp before execute, to show the cast gains xp.
        int xp = GameState.get().xp.get(net.runelite.api.Skill.MAGIC);
        new MagicAlchBankTask().execute();
        // The staff is used from the inventory with a null option, then the alch follows; nothing
        // is banked.
        assertEquals(List.of("interact ITEM 1387 null", "cast HIGH_LEVEL_ALCHEMY -> ITEM 63"), log());
        assertTrue(GameState.get().xp.get(net.runelite.api.Skill.MAGIC) > xp);
    }

    @Test
    void magicAlchBankTaskFromAnEmptyBankMakesItsBuyList() {
        // The done state holds no bank line, so with only coins the task builds its buy list.
        GameState.load(States.done("skill.MAGIC=55", "inventory=995:Coins:500000"));
        new MagicAlchBankTask().execute();
        assertTrue(MagicAlchBankTask.running);
        // The buy list order: runes, logs, staff, then lobsters and two teleports.
        assertEquals(List.of(561, 62, 1387, 379, 8007, 8009),
                MagicAlchBankTask.wantedItems.stream().map(IntTriple::getItemId).toList());
    }

    // ---- Prayer ----

    @Test
    void bonesBankerWithdrawsTheTripAndRubsTheTeleport() {
        // Prayer 30 selects BonesBankerScript.
        GameState.load(States.done("skill.PRAYER=30", BONES_BANK));
        new BonesBankerScript().execute();
        // From the bank: 1 amulet, 1 stamina potion, exactly 10500 coins and 200 bones as NOTED.
        assertTrue(log().containsAll(List.of("bank withdraw 21166 x1 DEFAULT", "bank withdraw 12625 x1 DEFAULT",
                "bank withdraw 995 x10500 DEFAULT", "bank withdraw 536 x200 NOTED")));
        // Bones withdrawn noted are counted under id 537.
        assertEquals(200, GameState.get().inventoryCount(537));
        // The amulet is then used with a null option, the teleport step.
        assertTrue(log().contains("interact ITEM 21166 null"));
    }

    @Test
    void bonesBankerFromAnEmptyBankMakesItsBuyList() {
        GameState.load(States.done("skill.PRAYER=30", "inventory=995:Coins:500000"));
        new BonesBankerScript().execute();
        assertTrue(BonesBankerScript.buyingSupplies);
        IntTriple stamina = BonesBankerScript.entries.get(0);
        // The first entry is 5 stamina potions at Constants.offerPrice.
        assertEquals(List.of(12625, 5, Constants.offerPrice), List.of(stamina.getItemId(), stamina.getQuantity(), stamina.getPrice()));
        assertEquals(List.of(12625, 536, 21166, 8007),
                BonesBankerScript.entries.stream().map(IntTriple::getItemId).toList());
    }

    @Test
    void bonesBankerInTheWildernessWalksToTheAltar() {
        // Starting in the Wilderness with the trip kit and the amulet worn skips the bank.
        GameState.load(States.done("skill.PRAYER=30", WILDERNESS_START, BONES_TRIP, "equipment=21166:Burning amulet(5):1"));
        new BonesBankerScript().execute();
        // The walk to the altar is logged as a 13-tile path ending at 2959,3820.
        assertTrue(log().contains("walkAlong 13 tiles"));
        assertEquals(new WorldPoint(2959, 3820, 0), GameState.get().getLocation());
    }

    @Test
    void prayerBoneBurierWithdrawsTheTripThenWalksToTheAltar() {
        // Prayer 60 selects PrayerBoneBurier with the same bank.
        GameState.load(States.done("skill.PRAYER=60", BONES_BANK));
        PrayerBoneBurier task = new PrayerBoneBurier();
        task.execute();
        // Same withdrawals, but the amulet is used with an empty-string option.
        assertTrue(log().containsAll(List.of("bank withdraw 21166 x1 DEFAULT", "bank withdraw 536 x200 NOTED",
                "interact ITEM 21166 \"\"")));
        // Exactly 10500 of the 50000 coins.
        assertEquals(10500, GameState.get().inventoryCount(995));
        // Moves the player into the Wilderness by hand, so the second execute takes the walking
        // branch.
        GameState.get().player.location = new WorldPoint(3028, 3842, 0);
        task.execute();
        assertEquals(new WorldPoint(2959, 3820, 0), GameState.get().getLocation());
    }

    // ---- combat ----

    @Test
    void bankCombatTaskWithdrawsItsGearAndFromAttackAndStrength20RunsRangedBankTask() {
        // Attack and Strength at 20 make the task go on to the RangedBankTask step after banking.
        GameState.load(States.done("skill.ATTACK=20", "skill.STRENGTH=20", "skill.DEFENCE=30",
                "bank=" + GEAR + ", 995:Coins:50000, 12625:Stamina potion(4):5, 8007:Varrock teleport:10, 379:Lobster:200"));
        new BankCombatTask().execute();
        // 100 of 200 lobsters are withdrawn, and the platebody is used with a null option.
        assertTrue(log().containsAll(List.of("bank withdraw 1331 x1 DEFAULT", "bank withdraw 11126 x1 DEFAULT",
                "bank withdraw 379 x100 DEFAULT", "interact ITEM 1123 null")));
        // The glory stays in the inventory with a count of 1.
        assertEquals(1, GameState.get().inventoryCount(1704));
        // The final action walks to 3081,3475, the spot that rangedBankTask reaches.
        assertEquals("walkTo 3081,3475,0", log().get(log().size() - 1));
    }

    @Test
    void bankCombatTaskBelowStrength20DoesNotRunRangedBankTask() {
        // Strength 19 with the gear already carried; no action starting with "walk" may be logged.
        GameState.load(States.done("skill.ATTACK=20", "skill.STRENGTH=19", "skill.DEFENCE=30",
                "inventory=" + GEAR + ", 379:Lobster:10"));
        new BankCombatTask().execute();
        assertFalse(log().stream().anyMatch(line -> line.startsWith("walk")));
    }

    @Test
    void bankCombatTaskFromAnEmptyBankMakesItsBuyList() {
        GameState.load(States.done("skill.ATTACK=20", "skill.STRENGTH=20", "skill.DEFENCE=30", "inventory=995:Coins:500000"));
        new BankCombatTask().execute();
        assertTrue(BankCombatTask.running);
        // The expected buy order: teleports, bracelet, glory, lobsters, then armour and the
        // scimitar.
        assertEquals(List.of(8007, 8008, 11126, 1704, 379, 1161, 1073, 1199, 1123, 1331),
                BankCombatTask.bankItems.stream().map(IntTriple::getItemId).toList());
    }

    @Test
    void rangedBankTaskWithdrawsItsSuppliesThenWalksToItsSpot() {
        GameState.load(States.done("skill.RANGED=70", "bank=379:Lobster:100, 12625:Stamina potion(4):5, 8009:Camelot teleport:20"));
        new RangedBankTask().execute();
        // 24 lobsters of 100, one stamina potion and 10 Camelot teleports.
        assertTrue(log().containsAll(List.of("bank withdraw 379 x24 DEFAULT", "bank withdraw 12625 x1 DEFAULT",
                "bank withdraw 8009 x10 DEFAULT")));
        assertEquals(24, GameState.get().inventoryCount(379));
        // Same tile as the combat task's last walk.
        assertEquals(new WorldPoint(3081, 3475, 0), GameState.get().getLocation());
    }
}
