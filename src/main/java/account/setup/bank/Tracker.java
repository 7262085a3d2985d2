package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

/**
 * Reports finished quest steps for the account: callers add to {@link #pending}, then call {@link #record}.
 */
public class Tracker {
    public static int pending;
    public static String url;

    public static void record(String id) {
        AccBuilderRogues.completedCount += pending;
        BankingScript.sendHttpPost(url, "{\"id\":\"" + id + "\",\"count\":" + pending + "}");
    }
}
