package gg.normetro.account;

import account.setup.bank.BankRestockTask;
import account.setup.bank.BankingTask;
import account.setup.bank.Task;
import account.setup.bank.Tracker;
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
    public static String currentAction;
    public static String discordId;
    public static boolean active;
    public static boolean pvpEnabled;
    public static long startedAt;
    public static String lastLabel;
    public static int completedCount;

    @Inject
    private OverlayManager overlayManager;
    @Inject
    private BuilderInfoBox builderInfoBox;
    @Inject
    private BuilderConfig config;

    private final List<Task> tasks = List.of(
            new BankingTask(),
            new BankRestockTask());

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
        Tracker.url = config.trackerUrl();
        overlayManager.add(builderInfoBox);
    }

    @Override
    protected int loop()
    {
        for (Task task : tasks)
        {
            if (task.isEnabled() && !task.isFinished() && !task.isReady())
            {
                currentAction = task.getStatus();
                lastLabel = task.getStatus();
                return task.execute();
            }
        }
        return 1000;
    }
}
