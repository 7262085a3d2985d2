package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

/**
 * The step that AnimalMagnetismQuest runs while varp 65 is below 10. No file of this project holds
 * that routine, so this build does not do the step: it only says so. The chain runs from varp 65 = 10.
 */
public class BankSetupData {

    public static void runRoutine() {
        AccBuilderRogues.currentAction = "varp 65 step: not in this build";
        System.out.println("BankSetupData.runRoutine: the varp 65 < 10 step is not part of this build; set varp 65 to 10 to run the chain");
    }
}
