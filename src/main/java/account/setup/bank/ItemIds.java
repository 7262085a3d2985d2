package account.setup.bank;

/**
 * Item ids that no other file gives. extraItemId is withdrawn by BankingTask only when
 * AccBuilderRogues.pvpEnabled is set, which nothing sets; no file names its id.
 */
public class ItemIds {
    public static int extraItemId;
}
