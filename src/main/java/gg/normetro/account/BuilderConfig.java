/*
 * Settings stored under the accbuilder group: the account id copied to AccBuilderRogues.discordId
 * and the address Tracker posts progress to, both read once in AccBuilderRogues.startUp().
 */
package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("accbuilder")
public interface BuilderConfig extends Config
{
    @ConfigItem(keyName = "discordId", name = "Account id", description = "The id that progress reports are sent for")
    default String discordId()
    {
        return "";
    }

    @ConfigItem(keyName = "trackerUrl", name = "Progress address", description = "Where finished quest steps are reported")
    default String trackerUrl()
    {
        return "http://localhost:8080/progress";
    }
}
