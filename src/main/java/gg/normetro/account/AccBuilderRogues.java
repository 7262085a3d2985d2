/*
 * A looped plugin that, on each loop() call, scans its fixed task list from the top. The first
 * task that is enabled, not finished and not ready gets control, and its execute() result is
 * returned as the wait before the next call. The public static fields are state shared with other
 * classes: BankSetupData writes currentAction, and Tracker adds to completedCount and posts to the
 * url that startUp() copies from the config.
 */
package gg.normetro.account;

import account.setup.bank.AgilityBankScript;
import account.setup.bank.AgilityCourseTask;
import account.setup.bank.AlchemyBot;
import account.setup.bank.AlchemyTask;
import account.setup.bank.AnimalMagnetismQuest;
import account.setup.bank.BankCombatTask;
import account.setup.bank.BankCrafter;
import account.setup.bank.BankFishingTask;
import account.setup.bank.BankRestockTask;
import account.setup.bank.BankRoutineScript;
import account.setup.bank.BankSetupTask;
import account.setup.bank.BankTask;
import account.setup.bank.BankingFishTask;
import account.setup.bank.BankingTask;
import account.setup.bank.BonesBankerScript;
import account.setup.bank.CookingBankTask;
import account.setup.bank.HunterBankTask;
import account.setup.bank.KourendQuestScript;
import account.setup.bank.MagicAlchBankTask;
import account.setup.bank.PorcineQuestScript;
import account.setup.bank.PrayerBoneBurier;
import account.setup.bank.RangedBankTask;
import account.setup.bank.RangedLoadoutTask;
import account.setup.bank.RecipeForDisasterDwarf;
import account.setup.bank.RecipeForDisasterTask;
import account.setup.bank.RoguesAccountTask;
import account.setup.bank.RoguesDenBankTask;
import account.setup.bank.RooftopAgility;
import account.setup.bank.Task;
import account.setup.bank.Tracker;
import account.setup.bank.WoodcutterBankTask;
import account.setup.bank.XMarksTheSpotTask;
import com.google.inject.Inject;
import com.google.inject.Provides;
import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import java.util.List;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.plugins.LoopedPlugin;

/**
 * The account builder: runs the tasks one after another, the first whose goal is not reached yet.
 */
@PluginDescriptor(name = "Account Builder")
public class AccBuilderRogues extends LoopedPlugin
{
    /**
     * Written by loop() with the chosen task's status and also by BankSetupData, so it holds
     * whichever wrote last.
     */
    public static String currentAction;
    public static String discordId;
    public static boolean active;
    public static boolean pvpEnabled;
    /**
     * Epoch milliseconds, reset each time startUp() runs.
     */
    public static long startedAt;
    public static String lastLabel;
    /**
     * Grows by Tracker.pending on each Tracker.record call; this class never resets it.
     */
    public static int completedCount;

    @Inject
    private OverlayManager overlayManager;
    @Inject
    private BuilderInfoBox builderInfoBox;
    @Inject
    private BuilderConfig config;

    /**
     * The list order is the priority: loop() takes the earliest qualifying task, so moving an
     * entry changes which goal is pursued first. Each task object is built once with the plugin
     * and reused on every loop.
     */
    private final List<Task> tasks = List.of(
            new BankSetupTask(),
            new RoguesAccountTask(),
            new BankRoutineScript(),
            new BankTask(),
            new XMarksTheSpotTask(),
            new KourendQuestScript(),
            new PorcineQuestScript(),
            new BankingTask(),
            new CookingBankTask(),
            new RecipeForDisasterTask(),
            new BankFishingTask(),
            new BankingFishTask(),
            new RecipeForDisasterDwarf(),
            new BankCrafter(),
            new WoodcutterBankTask(),
            new RangedLoadoutTask(),
            new HunterBankTask(),
            new AnimalMagnetismQuest(),
            new RooftopAgility(),
            new AgilityBankScript(),
            new AgilityCourseTask(),
            new RoguesDenBankTask(),
            new AlchemyBot(),
            new MagicAlchBankTask(),
            new AlchemyTask(),
            new BonesBankerScript(),
            new PrayerBoneBurier(),
            new BankCombatTask(),
            new RangedBankTask(),
            new BankRestockTask());

    /**
     * Guice calls this to supply the config field, obtaining the interface's implementation from
     * the ConfigManager.
     */
    @Provides
    BuilderConfig provideConfig(ConfigManager configManager)
    {
        return configManager.getConfig(BuilderConfig.class);
    }

    @Override
    protected void startUp()
    {
        startedAt = System.currentTimeMillis();
        discordId = config.discordId();
        // Tracker.record posts to this address, so it is set here, before loop() can run any task.
        Tracker.url = config.trackerUrl();
        overlayManager.add(builderInfoBox);
    }

    @Override
    protected int loop()
    {
        for (Task task : tasks)
        {
            // A true isReady() means the task's goal is already met, so the task is skipped. A
            // task runs only when all three checks pass, and the scan stops at the first one that
            // does.
            if (task.isEnabled() && !task.isFinished() && !task.isReady())
            {
                currentAction = task.getStatus();
                lastLabel = task.getStatus();
                // No later task runs on this call; the task's value becomes the wait before the
                // next loop().
                return task.execute();
            }
        }
        // No task qualified, so wait 1000 ms and scan the whole list again.
        return 1000;
    }
}
