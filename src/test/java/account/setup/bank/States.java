package account.setup.bank;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import standin.GameState;

/** Game states for the tests, written as the lines of a state file. */
public final class States {
    /** Every task's goal reached: the plug-in's loop skips to the task that the overrides open. */
    private static final String[] DONE = {
            "player=3164,3487,0", "world=301", "world.members=true", "run.energy=100",
            "skill.AGILITY=99", "skill.MAGIC=99", "skill.RANGED=99", "skill.COOKING=99", "skill.CRAFTING=99",
            "skill.PRAYER=99", "skill.WOODCUTTING=99", "skill.ATTACK=99", "skill.DEFENCE=99", "skill.FISHING=99",
            "skill.HUNTER=99", "skill.HITPOINTS=99", "skill.THIEVING=99", "skill.STRENGTH=99",
            "varp.11=5", "varp.29=2", "varp.32=3", "varp.65=10", "varp.107=5", "varp.160=2", "varp.302=60", "varp.307=5",
            "varp.1010=2076", "varbit.8063=8", "varbit.5619=9", "varbit.10582=40", "varbit.3185=240",
            "quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST=FINISHED", "quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF=FINISHED",
    };

    /**
     * Holds static helpers only and is never created.
     */
    private States() {
    }

    public static Properties of(String... lines) {
        Properties state = new Properties();
        try {
            // Each argument becomes one properties line, so a later duplicate key in the same call
            // replaces the earlier one.
            state.load(new StringReader(String.join("\n", lines)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }

    public static Properties done(String... overrides) {
        // RoguesDenBankTask's goal is not in the game state: its bank step sets these flags when the bank holds 5553-5557.
        RoguesDenBankTask.hasFirstItem = RoguesDenBankTask.hasSecondItem = RoguesDenBankTask.hasThirdItem = true;
        RoguesDenBankTask.hasFourthItem = RoguesDenBankTask.hasFifthItem = true;
        Properties state = of(DONE);
        // Overrides replace matching DONE keys, so a test reopens one stage just by setting its
        // key.
        state.putAll(of(overrides));
        return state;
    }

    /** Loads the all-done state with the given lines on top, and returns it. */
    public static GameState state(String... lines) {
        // Goes through done(), so the Rogues' Den flags are set again for every test that uses it.
        GameState.load(done(lines));
        return GameState.get();
    }

    public static List<String> log() {
        return GameState.get().getActionLog();
    }

    public static List<Integer> ids(List<IntTriple> orders) {
        return orders.stream().map(IntTriple::getItemId).collect(Collectors.toList());
    }

    /** Forgets the orders that an earlier test left with the Grand Exchange helper. */
    public static void clearOrders() {
        // Quantities and prices are cleared along with the ids.
        GrandExchangeBot.itemIds.clear();
        GrandExchangeBot.quantities.clear();
        GrandExchangeBot.prices.clear();
    }
}
