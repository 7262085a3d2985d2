package account.setup.bank;

import gg.normetro.account.AccBuilderRogues;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class RoguesDenBankTask implements Task
{
	private static boolean isAtLeast(int value, int threshold) {
		return value >= threshold;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int value, int compareTo) {
		return value == compareTo;
	}

	private static boolean isGreater(int value, int threshold) {
		return value > threshold;
	}

	private static boolean isLess(int value, int threshold) {
		return value < threshold;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isAtMost(int value, int threshold) {
		return value <= threshold;
	}

	private static boolean isReadyForMaze() {
		int ready = ints[1];
		if(isEqual(Vars.getBit(ints[25]), ints[0])) {
			if(isAtLeast(Movement.getRunEnergy(), ints[24])) {
				if(isNonZero(Inventory.isEmpty() ? 1 : 0)) {
					ready = ints[0];
				}
			}
		}
		return ready != 0;
	}

	private static String[] strings;
	private static int[] ints;
	/**
	 * Gets the status of the task.
	 * 
	 * @return A string describing the current status of the task.
	 */

	@Override
	public String getStatus() {
		return strings[ints[184]];
	}
	/**
	* Items queued for the Grand Exchange restock.
	*/

	public static List<IntTriple> restockPlan;
	public static boolean restockNeeded;
    // Item checks (flags)
    public static boolean hasFirstItem;
    public static boolean hasSecondItem;
    public static boolean hasThirdItem;
    public static boolean hasFourthItem;
    public static boolean hasFifthItem;

    static WorldPoint walkDestination;
    static WorldPoint dialogPoint;

    static public boolean dialogPending;

    static WorldArea zoneArea;

	public static void runTask()
	{
        // If restock plan exists, process it via GrandExchangeBot
        if(isNonZero(restockNeeded ? 1 : 0))
        {
            GrandExchangeBot.processOffers(restockPlan);
            // Check if plan is complete
            if(isLess(restockPlan.size(), ints[0]))
            {
                System.out.println(strings[ints[1]]);
                restockNeeded = ints[1] != 0;
            }
        }

        if(isZero(restockNeeded ? 1 : 0))
        {
            if(!isAtLeast(Skills.getLevel(Skill.AGILITY), ints[2]) || isLess(Skills.getLevel(Skill.THIEVING), ints[2]))
            {
                System.out.println(strings[ints[0]]);
                return;
            }

            if(isZero(isReadyForMaze() ? 1 : 0) && isZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if(isZero(Inventory.contains(ints[3]) ? 1 : 0)) {
                if (isAtLeast(Skills.getLevel(Skill.AGILITY), ints[2]) && isAtLeast(Skills.getLevel(Skill.THIEVING), ints[2]))
                {
                    BankLocation nearestBank = BankLocation.getNearest();

                    if(isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderRogues.currentAction = strings[ints[4]];
                        BankNavigator.walkToBank(nearestBank);
                    }

                    if(isNonZero(Inventory.contains(ints[3]) ? 1 : 0)) {
                        return;
                    }

                    if(isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if(isZero(Bank.isOpen() ? 1 : 0)) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), ints[5]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0))
                        {
                            AccBuilderRogues.currentAction = strings[ints[6]];

                            if(isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(ints[7]);
                            }

                            if(isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(ints[4]);
                            }

                            Time.sleepTicks(ints[6]);

                            if(!isNonZero(Bank.contains(ints[8]) ? 1 : 0)) {
                                buildPlan();
                                System.out.println(strings[ints[7]]);
                                restockNeeded = ints[0] != 0;
                                return;
                            } else if(isNonZero(Bank.contains(ints[8]) ? 1 : 0) && isLess(Bank.getFirst(ints[8]).getQuantity(), ints[4])) {
                                buildPlan();
                                System.out.println(strings[ints[7]]);
                                restockNeeded = ints[0] != 0;
                                return;
                            }

                            if (!isNonZero(BankingScript.bankContainsAll(ints[9], ints[10], ints[8], ints[11]) ? 1 : 0))
                            {
                                buildPlan();
                                System.out.println(strings[ints[12]]);
                                restockNeeded = ints[0] != 0;
                                return;
                            }
                            else if (isNonZero(BankingScript.bankContainsAll(ints[9], ints[10], ints[8], ints[11]) ? 1 : 0))
                            {
                                if(isNonZero(Bank.contains(ints[13]) ? 1 : 0)) {
                                    System.out.println(strings[ints[14]]);
                                    hasFirstItem = ints[0] != 0;
                                }

                                if(isNonZero(Bank.contains(ints[15]) ? 1 : 0)) { 
                                    System.out.println(strings[ints[16]]);
                                    hasSecondItem = ints[0] != 0;
                                }

                                if(isNonZero(Bank.contains(ints[17]) ? 1 : 0)) {
                                    System.out.println(strings[ints[18]]);
                                    hasThirdItem =ints[0] != 0;
                                }

                                if(isNonZero(Bank.contains(ints[19]) ? 1 : 0)) {
                                    System.out.println(strings[ints[20]]);
                                    hasFourthItem =ints[0] != 0;
                                }

                                if(isNonZero(Bank.contains(ints[21]) ? 1 : 0)) {
                                    System.out.println(strings[ints[22]]);
                                    hasFifthItem = ints[0] != 0;
                                }

                                if(isNonZero(hasFifthItem ? 1 : 0) && isNonZero(hasFourthItem ? 1 : 0) && isNonZero(hasThirdItem ? 1 : 0) && isNonZero(hasSecondItem ? 1 : 0) && isNonZero(hasFirstItem ? 1 : 0))
                                {
                                    return;
                                }

                                while (isGreater(Players.getLocal().getWorldLocation().distanceTo(walkDestination), ints[23]))
                                {
                                    if(isNonZero(Bank.isOpen() ? 1 : 0)) {
                                        BankNavigator.withdrawUntilMissing(ConstantTables.gamesNecklaces, ints[0]);
                                        BankNavigator.withdrawItem(ints[11], ints[0]);
                                        BankNavigator.withdrawItem(ints[8], ints[0]);
                                    }
                                        Movement.walkTo(walkDestination);
                                        Time.sleepTicks(ints[0]);
                                }

                                // Low on run energy or the varbit is unset: restore energy before continuing
                                if ((!isAtLeast(Movement.getRunEnergy(), ints[24]) || isZero(Vars.getBit(ints[25])))
                                        && isAtMost(Players.getLocal().getWorldLocation().distanceTo(walkDestination), ints[23]))
                                {
                                    BankNavigator.withdrawItem(ints[11], ints[0]);
                                    BankNavigator.withdrawItem(ints[8], ints[0]);

                                    while (isLess(Movement.getRunEnergy(), ints[26]) && isNonZero(Inventory.contains(ConstantTables.superEnergyPotions) ? 1 : 0))
                                    {
                                        Inventory.getFirst(ConstantTables.superEnergyPotions)
                                            .interact(strings[ints[27]]);

                                        Time.sleepTicks(ints[0]);
                                    }

                                    if(isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0))
                                    {
                                        Time.sleepTicks(ints[4]);
                                        Inventory.getFirst(ConstantTables.staminaPotions)
                                            .interact(strings[ints[28]]);
                                    }

                                    if(isZero(Bank.isOpen() ? 1 : 0))
                                    {
                                        BankNavigator.openNearestBank();
                                        Time.sleepTicks(ints[7]);
                                    }

                                    Bank.depositInventory();
                                }

                            }
                        }

                    }
                    }
            }
            }

            if(isNonZero(isReadyForMaze() ? 1 : 0))
            {
                if (isZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    if(isGreater(Players.getLocal().getWorldLocation().distanceTo(walkDestination), ints[23])) { }
                }
            }

                if(isNonZero(Inventory.contains(ConstantTables.staminaPotions) ? 1 : 0)) {
                    if (isLess(Movement.getRunEnergy(), ints[2]))
                    {
                        Inventory.getFirst(ConstantTables.staminaPotions)
                            .interact(strings[ints[29]]);
                            Time.sleepTicks(ints[0]);
                    }
                }

                if(isNonZero(isReadyForMaze() ? 1 : 0))
                {
                    if(isZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                            
                            if (isZero(dialogPending ? 1 : 0))
                            {
                                // walk to dialog point if too far away
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(dialogPoint), ints[12]))
                                {
                                    AccBuilderRogues.currentAction = strings[ints[30]];
                                    if (isNonZero(Dialog.isOpen() ? 1 : 0)){
                                        Dialog.close();
                                    }
                                    Movement.walkTo(dialogPoint);
                                    Time.sleepTicks(ints[0]);
                                }

                                if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(dialogPoint), ints[12]))
                                {

                                    TileObjects.getNearest(strings[ints[31]])
                                        .interact(strings[ints[32]]);

                                    Time.sleepTicks(ints[7]);

                                    if (isNonZero(Dialog.isOpen() ? 1 : 0))
                                    {
                                        dialogPending = ints[0] != 0;
                                    }
                                }
                                
                            }



                            if(isNonZero(dialogPending ? 1 : 0))
                            {
                                NpcDialogHelper.interactAndContinue(strings[ints[33]], dialogOptions);
                                var dialogOptionsList = Dialog.getOptions();

                                if (isZero(dialogOptionsList.isEmpty() ? 1 : 0))
                                {
                                    // a matching option ends the pending dialog
                                    for (int i = ints[1]; isLess(i, dialogOptionsList.size()); i++)
                                    {
                                        if (isNonZero(dialogOptionsList.get(i).getText().contains(strings[ints[34]]) ? 1 : 0))
                                        {
                                            dialogPending = ints[1] != 0;
                                        }
                                    }
                                }
                            }
                    }
                }

                if (isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    WorldPoint initialStart = new WorldPoint(ints[35], ints[36], ints[0]);
                    if(isNonZero(Players.getLocal().getWorldLocation().equals(initialStart) ? 1 : 0))
                    {
                        AccBuilderRogues.currentAction = strings[ints[37]];
                        TileObjects.getNearest(strings[ints[38]])
                            .interact(strings[ints[39]]);
                        Time.sleepTicks(ints[0]);
                    }


                        WorldPoint midStart = new WorldPoint(ints[40], ints[41], ints[0]);
                        WorldPoint station1S = new WorldPoint(ints[42], ints[43], ints[0]);
                        WorldPoint station1E = new WorldPoint(ints[42], ints[41], ints[0]);

                        if(isNonZero(Players.getLocal().getWorldLocation().equals(station1E) ? 1 : 0))
                        {
                            Movement.walkTo(station1S);
                        }

                        WorldPoint station2E = new WorldPoint(ints[44], ints[43], ints[0]);
                        if(isNonZero(Players.getLocal().getWorldLocation().equals(midStart) ? 1 : 0))
                        {
                            AccBuilderRogues.currentAction = strings[ints[45]];
                            Movement.walkTo(station2E);
                            Time.sleepTicks(ints[0]);
                        }

                        if(isNonZero(Players.getLocal().getWorldLocation().equals(station2E) ? 1 : 0))
                        {
                            AccBuilderRogues.currentAction = strings[ints[46]];
                            Movement.walkTo(midStart);
                            Time.sleepTicks(ints[0]);
                        }

                        WorldPoint gutterStart = new WorldPoint(ints[47], ints[48], ints[0]);

                        if (isNonZero(Players.getLocal().getWorldLocation().equals(station1S) ? 1 : 0))
                        {

                        while(isZero(Players.getLocal().getWorldLocation().equals(gutterStart) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                        {
                            AccBuilderRogues.currentAction = strings[ints[49]];
                            Movement.walkTo(gutterStart);
                            Time.sleepTicks(ints[0]);

                        }
                        }

                        if(isNonZero(Players.getLocal().getWorldLocation().equals(gutterStart) ? 1 : 0)){
                            TileObjects.getNearest(strings[ints[25]])
                            .interact(strings[ints[50]]);  
                        }
                        

                        WorldPoint rooftopTrapDoorStart = new WorldPoint(ints[51], ints[52], ints[0]);
                        WorldPoint rooftopGuardStart = new WorldPoint(ints[53], ints[54], ints[0]);
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(rooftopTrapDoorStart) ? 1 : 0))
                            {
                                while(isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(
                                rooftopGuardStart) ? 1 : 0))
                                {

                                    Movement.walkTo(rooftopGuardStart);
                                    Time.sleepTicks(ints[0]);
                                }
                            }


                        WorldPoint rooftopUpperLeftCorner = new WorldPoint(ints[55], ints[48], ints[0]);
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(rooftopGuardStart) ? 1 : 0))
                            {
                                while(isZero(Players.getLocal().getWorldLocation().equals(rooftopUpperLeftCorner) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    Movement.walkTo(rooftopUpperLeftCorner);
                                    Time.sleepTicks(ints[0]);
                                }
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(rooftopUpperLeftCorner) ? 1 : 0))
                            {
                            TileObjects.getNearest(strings[ints[56]])
                            .interact(strings[ints[57]]);  
                            }

                        WorldPoint sealPoint = new WorldPoint(ints[58], ints[59], ints[0]);
                        WorldPoint firstSealPoint = new WorldPoint(ints[58], ints[54], ints[0]);
                        WorldPoint rooftopPipeStart = new WorldPoint(ints[60], ints[61], ints[0]);
                            if (!isZero(Players.getLocal().getWorldLocation().equals(sealPoint) ? 1 : 0) || isNonZero(Players.getLocal().getWorldLocation().equals(firstSealPoint) ? 1 : 0))
                            {
                                while(isZero(Players.getLocal().getWorldLocation().equals(rooftopPipeStart) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    Movement.walkTo(rooftopPipeStart);
                                    Time.sleepTicks(ints[0]);
                                }
                            }

                            WorldArea pipeRect = new WorldArea(ints[62], ints[63], ints[31], ints[45], ints[0]);
                            WorldPoint pipePoint = new WorldPoint(ints[64], ints[61], ints[0]);

                            if(isNonZero(pipeRect.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0))
                            {
                                TileObjects.getNearest(strings[ints[65]])
                                .interact(strings[ints[23]]);  
                                Time.sleepTicks(ints[0]);
                            }
         

                            WorldPoint pipeExitPoint = new WorldPoint(ints[66], ints[67], ints[0]);
                            WorldPoint windowPointStart = new WorldPoint(ints[68], ints[69], ints[0]);
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(pipeExitPoint) ? 1 : 0))
                            {
                                while(isZero(Players.getLocal().getWorldLocation().equals(windowPointStart) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    Movement.walkTo(windowPointStart);
                                    Time.sleepTicks(ints[0]);
                                }
                            }

                            WorldPoint windowWaitPoint = new WorldPoint(ints[70], ints[71], ints[0]);

                            if (isNonZero(Players.getLocal().getWorldLocation().equals(windowPointStart) ? 1 : 0))
                            {
                                Movement.walkTo(windowWaitPoint);
                                Time.sleepTicks(ints[0]);
                            }

                            WorldPoint windowInteractionPoint = new WorldPoint(ints[72], ints[73], ints[0]);

                            if(isNonZero(Players.getLocal().getWorldLocation().equals(windowWaitPoint) ? 1 : 0)){
                                while(isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(windowInteractionPoint) ? 1 : 0)){
                                    Movement.walkTo(windowInteractionPoint);
                  
                                    Time.sleepTicks(ints[0]);
                                }
                            }

                            if(isNonZero(Players.getLocal().getWorldLocation().equals(windowInteractionPoint) ? 1 : 0)) {
                                TileObjects.getNearest(strings[ints[74]]).interact(strings[ints[75]]);
                            }

                            WorldArea preArea = new WorldArea(ints[76], ints[77], ints[16], ints[25], ints[0]);
                            WorldPoint preWaitingPoint = new WorldPoint(ints[78], ints[79], ints[0]);

                            if(isNonZero(preArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                            {   
                                // from the first waiting point, step along the y axis first
                                WorldPoint firstWaitingPoint = new WorldPoint(ints[72], ints[80], ints[0]);

                                if (isNonZero(Players.getLocal().getWorldLocation().equals(firstWaitingPoint) ? 1 : 0))
                                {
                                    Movement.walkTo(new WorldPoint(firstWaitingPoint.getX(), firstWaitingPoint.getY() + ints[14], ints[0]));
                                    Time.sleepTicks(ints[18]);
                                }

                                if(isGreater(Players.getLocal().getWorldLocation().distanceTo(preWaitingPoint), ints[7]))
                                {
                                    Movement.walkTo(preWaitingPoint);
                                    Time.sleepTicks(ints[0]);
                                }

                                if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(preWaitingPoint), ints[7]))
                                {
                                    TileObjects.getNearest(strings[ints[81]]).interact(strings[ints[82]]);
                                    Time.sleepTicks(ints[0]);
                                }
                            }


                            WorldPoint rouIntFirst = new WorldPoint(ints[78], ints[83], ints[0]);
                            WorldPoint rouIntLast = new WorldPoint(ints[70], ints[84], ints[0]);
                            WorldPoint rouIntSPoint = new WorldPoint(ints[85], ints[83], ints[0]);
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(rouIntFirst) ? 1 : 0))
                                {
                                    while(isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(rouIntLast) ? 1 : 0))
                                    {
                                        Movement.walkTo(rouIntLast);
           
                                        Time.sleepTicks(ints[4]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntLast) ? 1 : 0))
                                {
                                    while(isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(rouIntSPoint) ? 1 : 0))
                                    {
                                        Movement.walkTo(rouIntSPoint);
           
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntSPoint) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[ints[86]])
                                    .interact(strings[ints[87]]);
                                    Time.sleepTicks(ints[0]);
                                }


                                WorldPoint rouIntS1Point =  new WorldPoint(ints[85], ints[79], ints[0]);
                                WorldPoint rouIntS1PointS =  new WorldPoint(ints[88], ints[79], ints[0]);

                                if(!isZero(Players.getLocal().getWorldLocation().equals(rouIntS1Point) ? 1 : 0) ||
                                isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1PointS) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[ints[89]])
                                    .interact(strings[ints[90]]);
                                }


                                WorldPoint rouIntFirstTeeterR =  new WorldPoint(ints[85], ints[91], ints[0]);
                                WorldPoint rouIntFirstTeeterRI =  new WorldPoint(ints[88], ints[91], ints[0]);

                                WorldPoint rouIntFirstTeeterRITarget =  new WorldPoint(ints[92], ints[93], ints[0]);

                                if((!isZero(Players.getLocal().getWorldLocation().equals(rouIntFirstTeeterR) ? 1 : 0)) || 
                                isNonZero(Players.getLocal().getWorldLocation().equals(rouIntFirstTeeterRI) ? 1 : 0))
                                {
                                    while (isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(rouIntFirstTeeterRITarget) ? 1 : 0))
                                    {
                                        Movement.walkTo(rouIntFirstTeeterRITarget);
           
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntFirstTeeterRITarget) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[ints[94]]).interact(strings[ints[95]]);
                                }

                                WorldArea teeterRICDownArea = new WorldArea(ints[96], ints[97], ints[6], ints[12], ints[0]);

                                if(isNonZero(teeterRICDownArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[ints[98]]).interact(strings[ints[99]]);
                                    Time.sleepTicks(ints[6]);
                                }

                                WorldPoint rouIntFirstLander =  new WorldPoint(ints[100], ints[101], ints[0]);
                                WorldPoint rouIntSecundLander =  new WorldPoint(ints[100], ints[101], ints[0]);
                                WorldPoint rouIntSecundLanderTarget =  new WorldPoint(ints[102], ints[101], ints[0]);
                                WorldPoint rouIntSecundLanderS =  new WorldPoint(ints[103], ints[101], ints[0]);
                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntSecundLanderS) ? 1 : 0)) {
                                while (isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(rouIntFirstLander) ? 1 : 0))
                                {
                                    Movement.walkTo(rouIntFirstLander);

                                    Time.sleepTicks(ints[0]);
                                }}

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntSecundLander) ? 1 : 0)) {
                                while (isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(rouIntSecundLanderTarget) ? 1 : 0))
                                {
                                    Movement.walkTo(rouIntSecundLanderTarget);

                                    Time.sleepTicks(ints[0]);
                                }}

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntSecundLanderTarget) ? 1 : 0)) {
                                    TileItems.getNearest(ints[104]).interact(strings[ints[105]]);

                                    Time.sleepTicks(ints[0]);
                                }
                                    
                                
                                if(isNonZero(Inventory.contains(ints[104]) ? 1 : 0)) {

                                    if(isNonZero(Widgets.get(ints[106]).isEmpty() ? 1 : 0))
                                    {
                                        TileObjects.getNearest(strings[ints[107]]).interact(strings[ints[108]]);
                                        Time.sleepTicks(ints[6]);
                                    }

                                    if (isZero(Widgets.get(ints[106]).isEmpty() ? 1 : 0)) {
                                        Widgets.get(ints[106], ints[12]).interact(strings[ints[109]]);
                                        Time.sleepTicks(ints[4]);
                                    }
                                }

                                WorldPoint rouIntS1JumpPoint =  new WorldPoint(ints[110], ints[111], ints[0]);
                                WorldPoint rouIntS1JumpFirstLand =  new WorldPoint(ints[112], ints[113], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandS =  new WorldPoint(ints[114], ints[115], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandS2 =  new WorldPoint(ints[114], ints[116], ints[0]);
                                WorldPoint rouIntS1JumpFirstLand2 =  new WorldPoint(ints[117], ints[118], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandTarget =  new WorldPoint(ints[119], ints[118], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandTarget3 =  new WorldPoint(ints[42], ints[113], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandTarget4 =  new WorldPoint(ints[120], ints[113], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandTarget5 =  new WorldPoint(ints[44], ints[118], ints[0]);
                                WorldPoint rouIntS1JumpFirstLandTarget6 =  new WorldPoint(ints[121], ints[118], ints[0]);
                                WorldPoint verticalTarget =  new WorldPoint(ints[122], ints[123], ints[0]);
                                WorldPoint verticalTargetDirect =  new WorldPoint(ints[122], ints[124], ints[0]);
                                WorldPoint verticalTargetDirect2 =  new WorldPoint(ints[125], ints[124], ints[0]);
                                WorldPoint verticalTargetDirect3 =  new WorldPoint(ints[125], ints[123], ints[0]);
                                WorldPoint verticalTargetDirect4 =  new WorldPoint(ints[120], ints[126], ints[0]);
                                WorldPoint verticalTargetDirect5 =  new WorldPoint(ints[42], ints[126], ints[0]);
                                WorldPoint verticalTargetDirect6 =  new WorldPoint(ints[127], ints[123], ints[0]);

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[128]])
                                    .interact(strings[ints[129]]);

                                    Time.sleepTicks(ints[4]);
                                }


                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLand) ? 1 : 0)) {
                                    Movement.walkTo(rouIntS1JumpFirstLandS);
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandS) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[130]])
                                    .interact(strings[ints[2]]);
                                    Time.sleepTicks(ints[4]);
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandS2) ? 1 : 0)) {
                                    while(isZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLand2) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        Movement.walkTo(rouIntS1JumpFirstLand2);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(!isZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLand2) ? 1 : 0) 
                                || !isZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget3) ? 1 : 0) 
                                || !isZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget5) ? 1 : 0) 
                                || !isZero(Players.getLocal().getWorldLocation().equals(verticalTarget) ? 1 : 0)  
                                || !isZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect2) ? 1 : 0) 
                                || !isZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect4) ? 1 : 0) 
                                || isNonZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect6) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[ints[131]])
                                    .interact(strings[ints[132]]);
                                    Time.sleepTicks(ints[4]);
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget) ? 1 : 0)) {
                                    while(isZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget3) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        Movement.walkTo(rouIntS1JumpFirstLandTarget3);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget4) ? 1 : 0)) {
                                    while(isZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget5) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        Movement.walkTo(rouIntS1JumpFirstLandTarget5);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(rouIntS1JumpFirstLandTarget6) ? 1 : 0)) {
                                    while(isZero(Players.getLocal().getWorldLocation().equals(verticalTarget) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        Movement.walkTo(verticalTarget);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect) ? 1 : 0)) {
                                    while(isZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect2) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        Movement.walkTo(verticalTargetDirect2);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }
                                if(isNonZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect3) ? 1 : 0)) {
                                    Movement.walkTo(verticalTargetDirect4);
                                }
                                if(isNonZero(Players.getLocal().getWorldLocation().equals(verticalTargetDirect5) ? 1 : 0)) {
                                    Movement.walkTo(verticalTargetDirect6);
                                }

                                WorldPoint preGutter4 =  new WorldPoint(ints[127], ints[124], ints[0]);
                                WorldPoint preGutterRun =  new WorldPoint(ints[133], ints[134], ints[0]);
                                WorldPoint preGutterWalk =  new WorldPoint(ints[110], ints[134], ints[0]);
                                WorldPoint preGutterHorizontal =  new WorldPoint(ints[135], ints[136], ints[0]);
                                WorldPoint preGutterHorizontalS =  new WorldPoint(ints[137], ints[136], ints[0]);

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preGutter4) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preGutterRun) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        Movement.walkTo(preGutterRun);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }
                                
                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preGutterRun) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preGutterWalk) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preGutterWalk);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preGutterWalk) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[138]])
                                    .interact(strings[ints[139]]);
                                    Time.sleepTicks(ints[0]);
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preGutterHorizontal) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preGutterHorizontalS) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preGutterHorizontalS);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preGutterHorizontalS) ? 1 : 0)) {
                                    TileObjects.getNearest(strings[ints[140]])
                                    .interact(strings[ints[141]]);
                                    Time.sleepTicks(ints[0]);
                                }

                                WorldPoint preMeGutterTarget1 = new WorldPoint(ints[142], ints[136], ints[0]);
                                WorldPoint preMeGutterTarget2 = new WorldPoint(ints[143], ints[134], ints[0]);
                                WorldPoint preMeGutterTarget3 = new WorldPoint(ints[144], ints[145], ints[0]);
                                WorldPoint preMeGutterTarget4 = new WorldPoint(ints[144], ints[73], ints[0]);
                                WorldPoint preMeGutterTarget5 = new WorldPoint(ints[144], ints[146], ints[0]);
                                WorldPoint preMeGutterTarget6 = new WorldPoint(ints[147], ints[148], ints[0]);
                                WorldPoint merGutterTarget1 = new WorldPoint(ints[133], ints[71], ints[0]);
                                WorldPoint merGutterTarget2 = new WorldPoint(ints[133], ints[149], ints[0]);
                                WorldPoint merGutterTargetW2 = new WorldPoint(ints[150], ints[134], ints[0]);


                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget1) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(merGutterTargetW2) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(merGutterTargetW2);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(merGutterTargetW2) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget2) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preMeGutterTarget2);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget2) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget3) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preMeGutterTarget3);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget3) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget4) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preMeGutterTarget4);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget4) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget5) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preMeGutterTarget5);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget5) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget6) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(preMeGutterTarget6);
                                        Time.sleepTicks(ints[0]);
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(preMeGutterTarget6) ? 1 : 0)) {
                                    TileItems.getNearest(strings[ints[151]]).interact(strings[ints[152]]);
                                    
                                }

                                WorldArea preMeGutterWaitArea = new WorldArea(ints[150], ints[153], ints[25], ints[32], ints[0]);

                                if(isNonZero(Inventory.contains(strings[ints[154]]) ? 1 : 0))
                                {
                                    if(isEqual(Inventory.getFirst(strings[ints[155]])
                                    .getQuantity(), ints[12]))
                                    {
                                        Inventory.getFirst(strings[ints[156]])
                                        .useOn(NPCs.getNearest(ints[157]));

                                    }

                                    if(isEqual(Inventory.getFirst(strings[ints[158]])
                                    .getQuantity(), ints[7]) && isNonZero(preMeGutterWaitArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {
                                        while (isZero(Players.getLocal().getWorldLocation().equals(merGutterTarget1) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                        {
                                            Movement.walkTo(merGutterTarget1);
                                            Time.sleepTicks(ints[0]);
                                        }
                                    }
                                }

                                WorldPoint merGutterTargetMid = new WorldPoint(ints[133], ints[159], ints[0]);
                                WorldPoint merGutterTargetEnd = new WorldPoint(ints[133], ints[160], ints[0]);
                                WorldPoint merGutterTarget3 = new WorldPoint(ints[133], ints[149], ints[0]);

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(merGutterTarget1) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(merGutterTargetMid) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(merGutterTargetMid);
                                        Time.sleepTicks(ints[0]);
                                        Movement.toggleRun();
                                    }
                                }

                                if(isNonZero(Players.getLocal().getWorldLocation().equals(merGutterTargetMid) ? 1 : 0)) {
                                    while (isZero(Players.getLocal().getWorldLocation().equals(merGutterTarget2) ? 1 : 0) && isNonZero(zoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                                    {

                                        Movement.walkTo(merGutterTarget2);
                                        Time.sleepTicks(ints[0]);
                                        Movement.toggleRun();
                                    }
                                }

                                if (!isZero(Players.getLocal().getWorldLocation().equals(merGutterTargetEnd) ? 1 : 0)
                                || isNonZero(Players.getLocal().getWorldLocation().equals(merGutterTarget3) ? 1 : 0))
                                {
                                    TileObjects.getNearest(strings[ints[161]])
                                    .interact(strings[ints[162]]);
                                    Time.sleepTicks(ints[0]);
                                }

                    }

            if (isNonZero(Inventory.contains(ints[3]) ? 1 : 0))
            {
            if(isZero(Dialog.isOpen() ? 1 : 0)) {
                Inventory.getFirst(ints[3]).interact(strings[ints[163]]);
                Time.sleepTicks(ints[4]);
            }
            if(isNonZero(Dialog.isOpen() ? 1 : 0))
            {

                if (isZero(hasFirstItem ? 1 : 0))
                {
                NpcDialogHelper.chooseOptionOrContinue(new String[]{strings[ints[164]]
                    , strings[ints[165]]});
                }
                
                if (isNonZero(hasFirstItem ? 1 : 0) && isZero(hasSecondItem ? 1 : 0))
                {
                    NpcDialogHelper.chooseOptionOrContinue(new String[]{strings[ints[166]]
                        , strings[ints[167]]});
                }

                if(isNonZero(hasFirstItem ? 1 : 0) && isNonZero(hasSecondItem ? 1 : 0) && isZero(hasThirdItem ? 1 : 0))
                {
                    NpcDialogHelper.chooseOptionOrContinue(new String[]{strings[ints[168]]
                        , strings[ints[169]]});
                }

                if (isNonZero(hasFirstItem ? 1 : 0) && isNonZero(hasSecondItem ? 1 : 0) && isNonZero(hasThirdItem ? 1 : 0) && isZero(hasFourthItem ? 1 : 0))
                {
                    NpcDialogHelper.chooseOptionOrContinue(new String[]{strings[ints[170]]
                        , strings[ints[171]]});
                }

                if (isNonZero(hasFirstItem ? 1 : 0) && isNonZero(hasSecondItem ? 1 : 0) && isNonZero(hasThirdItem ? 1 : 0) && isNonZero(hasFourthItem ? 1 : 0) && isZero(hasFifthItem ? 1 : 0))
                {
                    NpcDialogHelper.chooseOptionOrContinue(new String[]{strings[ints[172]]
                        , strings[ints[173]]});
                }
            }}
            
            if(isNonZero(Inventory.contains(ints[13]) ? 1 : 0))
            {
                System.out.println(strings[ints[174]]);
                hasFirstItem = ints[0] != 0;
            }

            if(isNonZero(Inventory.contains(ints[15]) ? 1 : 0))
            {
                System.out.println(strings[ints[175]]);
                hasSecondItem = ints[0] != 0;
            }

            if(isNonZero(Inventory.contains(ints[17]) ? 1 : 0))
            {
                System.out.println(strings[ints[176]]);
                hasThirdItem =ints[0] != 0;
            }

            if(isNonZero(Inventory.contains(ints[19]) ? 1 : 0))
            {
                System.out.println(strings[ints[177]]);
                hasFourthItem =ints[0] != 0;
            }

            if(isNonZero(Inventory.contains(ints[21]) ? 1 : 0))
            {
                System.out.println(strings[ints[26]]);
                hasFifthItem =ints[0] != 0;
            }

            NpcDialogHelper.chooseOptionOrContinue(dialogOptions);
            
        }
        

	}

		private static boolean bankHasAllItems()
	{
		return isNonZero(Bank.contains(ints[19]) ? 1 : 0)
				&& isNonZero(Bank.contains(ints[17]) ? 1 : 0)
				&& isNonZero(Bank.contains(ints[15]) ? 1 : 0)
				&& isNonZero(Bank.contains(ints[21]) ? 1 : 0)
				&& isNonZero(Bank.contains(ints[13]) ? 1 : 0);
	}

	@Override
	public int execute()
	{
        try
        {
            runTask();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return ints[183];
        }

        return ints[183];
	}

	@Override
	public boolean isFinished()
	{

		return ints[1] != 0;
	}

	@Override
	public boolean isReady()
	{

		return isNonZero(hasFifthItem ? 1 : 0)
			&& isNonZero(hasFourthItem ? 1 : 0)
			&& isNonZero(hasThirdItem ? 1 : 0)
			&& isNonZero(hasSecondItem ? 1 : 0)
			&& isNonZero(hasFirstItem ? 1 : 0);
	}

	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder result = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = ints[1];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = ints[1]; isLess(i, length); i++) {
			char c = chars[i];
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(result);
	}

	private static void initStrings() {
		strings = new String[ints[194]];
		strings[ints[1]] = decryptDes(
				"",
				"");
		strings[ints[0]] = decryptDes("",
				"");
		strings[ints[4]] = decodeXor(
				"",
				"");
		strings[ints[6]] = decryptAes(
				"",
				"");
		strings[ints[7]] = decryptDes(
				"",
				"");
		strings[ints[12]] = decryptAes(
				"",
				"");
		strings[ints[14]] = decryptDes("",
				"");
		strings[ints[16]] = decodeXor("",
				"");
		strings[ints[18]] = decodeXor("",
				"");
		strings[ints[20]] = decryptAes("",
				"");
		strings[ints[22]] = decryptDes("",
				"");
		strings[ints[27]] = decodeXor("",
				"");
		strings[ints[28]] = decryptDes("",
				"");
		strings[ints[29]] = decryptAes("",
				"");
		strings[ints[30]] = decryptAes("",
				"");
		strings[ints[31]] = decryptDes("",
				"");
		strings[ints[32]] = decryptAes("",
				"");
		strings[ints[33]] = decryptDes("",
				"");
		strings[ints[34]] = decryptDes("",
				"");
		strings[ints[37]] = decryptAes("",
				"");
		strings[ints[38]] = decryptAes("",
				"");
		strings[ints[39]] = decryptDes("",
				"");
		strings[ints[45]] = decryptDes("",
				"");
		strings[ints[46]] = decryptDes("",
				"");
		strings[ints[49]] = decryptDes("",
				"");
		strings[ints[25]] = decryptAes("",
				"");
		strings[ints[50]] = decodeXor("",
				"");
		strings[ints[56]] = decryptDes("",
				"");
		strings[ints[57]] = decryptAes("",
				"");
		strings[ints[65]] = decryptAes("",
				"");
		strings[ints[23]] = decryptAes("",
				"");
		strings[ints[74]] = decryptAes("",
				"");
		strings[ints[75]] = decodeXor("",
				"");
		strings[ints[81]] = decryptDes("",
				"");
		strings[ints[82]] = decryptAes("",
				"");
		strings[ints[86]] = decodeXor("",
				"");
		strings[ints[87]] = decodeXor("",
				"");
		strings[ints[89]] = decryptDes("",
				"");
		strings[ints[90]] = decryptAes("",
				"");
		strings[ints[94]] = decodeXor("",
				"");
		strings[ints[95]] = decryptAes("",
				"");
		strings[ints[98]] = decryptAes("",
				"");
		strings[ints[99]] = decryptAes("",
				"");
		strings[ints[105]] = decryptAes("",
				"");
		strings[ints[107]] = decodeXor("",
				"");
		strings[ints[108]] = decryptAes("",
				"");
		strings[ints[109]] = decodeXor("",
				"");
		strings[ints[128]] = decodeXor("",
				"");
		strings[ints[129]] = decryptAes("",
				"");
		strings[ints[130]] = decodeXor("",
				"");
		strings[ints[2]] = decodeXor("",
				"");
		strings[ints[131]] = decryptAes("",
				"");
		strings[ints[132]] = decodeXor("",
				"");
		strings[ints[138]] = decryptAes("",
				"");
		strings[ints[139]] = decryptDes("",
				"");
		strings[ints[140]] = decryptDes("",
				"");
		strings[ints[141]] = decodeXor("",
				"");
		strings[ints[151]] = decodeXor("",
				"");
		strings[ints[152]] = decryptDes("",
				"");
		strings[ints[154]] = decryptDes("",
				"");
		strings[ints[155]] = decryptAes("",
				"");
		strings[ints[156]] = decryptAes("",
				"");
		strings[ints[158]] = decodeXor("",
				"");
		strings[ints[161]] = decryptDes("",
				"");
		strings[ints[162]] = decryptDes("",
				"");
		strings[ints[163]] = decryptDes("",
				"");
		strings[ints[164]] = decryptAes("",
				"");
		strings[ints[165]] = decryptDes("",
				"");
		strings[ints[166]] = decryptAes("",
				"");
		strings[ints[167]] = decryptAes("",
				"");
		strings[ints[168]] = decryptAes("",
				"");
		strings[ints[169]] = decryptAes("",
				"");
		strings[ints[170]] = decryptAes("",
				"");
		strings[ints[171]] = decryptAes("",
				"");
		strings[ints[172]] = decodeXor("",
				"");
		strings[ints[173]] = decryptAes("",
				"");
		strings[ints[174]] = decryptDes("",
				"");
		strings[ints[175]] = decodeXor("",
				"");
		strings[ints[176]] = decryptAes("",
				"");
		strings[ints[177]] = decryptAes("",
				"");
		strings[ints[26]] = decryptAes("",
				"");
		strings[ints[184]] = decodeXor("",
				"");
		strings[ints[185]] = decryptAes("",
				"");
		strings[ints[191]] = decodeXor("",
				"");
		strings[ints[192]] = decodeXor("",
				"");
		strings[ints[193]] = decryptDes("",
				"");
	}

	private static String decryptAes(String coded, String pass) {
		try {
			javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(
					(java.security.MessageDigest.getInstance("").digest(pass.getBytes(StandardCharsets.UTF_8))),
					"");
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
			cipher.init(ints[4], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(coded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	private static String decryptDes(String coded, String pass) {
		try {
			javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(
					java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("")
							.digest(pass.getBytes(StandardCharsets.UTF_8)), ints[18]),
					"DES");
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
			cipher.init(ints[4], key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(coded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

		private static void buildPlan() {
			if (isZero(Bank.contains(ints[10]) ? 1 : 0)){
				restockPlan.add(new IntTriple(ints[10], ints[12], ints[178]));
		}
				if (isZero(Bank.contains(ints[11]) ? 1 : 0)){
					restockPlan.add(new IntTriple(ints[11], ints[25], ints[179]));
			}

			if(isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[185]])) ? 1 : 0)) {
				restockPlan.add(new IntTriple(ints[180], ints[12], ints[181]));
		 	}

			if(!isNonZero(Bank.contains(ints[8]) ? 1 : 0) || (isNonZero(Bank.contains(ints[8]) ? 1 : 0) && isLess(Bank.getFirst(ints[8]).getQuantity(), ints[4]))) {
				restockPlan.add(new IntTriple(ints[8], ints[38], Constants.offerPrice));
			}
			if (!isNonZero(Bank.contains(ints[9]) ? 1 : 0) || (isNonZero(Bank.contains(ints[9]) ? 1 : 0) && isLess(Bank.getFirst(ints[9]).getQuantity(), ints[31]))){
				restockPlan.add(new IntTriple(ints[9], ints[95], ints[182]));
		}
	}

	private static String[] dialogOptions;

			static {
				initInts();
				initStrings();
				RoguesDenBankTask.restockPlan = new ArrayList<>();
				RoguesDenBankTask.walkDestination = new WorldPoint(ints[122], ints[186], ints[0]);
				RoguesDenBankTask.dialogPoint = new WorldPoint(ints[35], ints[187], ints[0]);
				RoguesDenBankTask.zoneArea = new WorldArea(ints[188], ints[36], ints[189], ints[190], ints[0]);
				RoguesDenBankTask.dialogOptions = new String[]{strings[ints[191]]
						, strings[ints[192]], strings[ints[193]]};
    }

	private static void initInts() {
		ints = new int[195];
		ints[0] = " ".length();
		ints[1] = (0x79 ^ 0x38 ^ (0x51 ^ 0x1c)) & (0x1b ^ 0x16 ^ " ".length() ^ -" ".length());
		ints[2] = 0x12 ^ 0x20;
		ints[3] = -(~0x32ba & 0x3ebb) & (~0x20c0 & 0x7ffb);
		ints[4] = "  ".length();
		ints[5] = -(~0x2c8 & 0x2edf) & (~0x40 & 0x3fde);
		ints[6] = "   ".length();
		ints[7] = 0x74 ^ 0x70;
		ints[8] = -(~0x3400 & 0x7e29) & (~0x486 & 0x7fff);
		ints[9] = ~0x2098 & 0x3fdf;
		ints[10] = ~0x6042 & 0x6f4f;
		ints[11] = ~0x4410 & 0x4fd8;
		ints[12] = 0xbf ^ 0xba;
		ints[13] = -(~0x1c19 & 0x7e1f) & (~0x840 & 0x7ff7);
		ints[14] = 0xcd ^ 0x91 ^ (0x7c ^ 0x26);
		ints[15] = -(~0x2034 & 0x6a7d) & (~0x2006 & 0x7fff);
		ints[16] = 8 + 159 - -22 + 1 ^ 65 + 104 - 33 + 49;
		ints[17] = -(~0x7ca2 & 0x7ee3) & (~0x280c & 0x3fff);
		ints[18] = 139 + 96 - 50 + 6 ^ 170 + 111 - 127 + 29;
		ints[19] = ~0x604a & 0x75ff;
		ints[20] = 0x77 ^ 0x7e;
		ints[21] = -(~0x6733 & 0x6f3f) & (~0x4240 & 0x5fff);
		ints[22] = 0x5e ^ 0x54;
		ints[23] = 170 + 58 - 203 + 148 ^ 76 + 74 - 31 + 60;
		ints[24] = 0xda ^ 0x80;
		ints[25] = 0x1f ^ 6;
		ints[26] = 0xb4 ^ 0xbb ^ (0x49 ^ 0x16);
		ints[27] = 0xc ^ 7;
		ints[28] = 0x86 ^ 0x8a;
		ints[29] = 0x25 ^ 0x28;
		ints[30] = 0x1c ^ 0x42 ^ (0x66 ^ 0x36);
		ints[31] = 5 ^ 0x58 ^ (0xb ^ 0x59);
		ints[32] = 0x66 ^ 0x76;
		ints[33] = 0x44 ^ 0x55;
		ints[34] = 0x23 ^ 0x31;
		ints[35] = -(~0xd00 & 0x3d07) & (~0x409 & 0x3fff);
		ints[36] = -(~0x2706 & 0x6f77) & (~4 & 0x5bf4);
		ints[37] = 0x58 ^ 0x67 ^ (0xb9 ^ 0x95);
		ints[38] = 0x67 ^ 0x52 ^ (0x40 ^ 0x61);
		ints[39] = 0x23 ^ 0x36;
		ints[40] = ~0x7412 & 0x7ffa;
		ints[41] = -(~0x13b4 & 0x7ff7) & (~0x18 & 0x7fdf);
		ints[42] = ~0x4400 & 0x4fdf;
		ints[43] = ~0x60 & 0x13e7;
		ints[44] = -(~0x97a & 0x497b) & (~0x1409 & 0x5feb);
		ints[45] = 0x4d ^ 0xe ^ (0x3f ^ 0x6a);
		ints[46] = 139 + 64 - 122 + 106 ^ 64 + 16 - 58 + 150;
		ints[47] = ~0x3422 & 0x3ff7;
		ints[48] = ~0x2024 & 0x33af;
		ints[49] = 0xb0 ^ 0xc1 ^ (0x14 ^ 0x7d);
		ints[50] = 7 ^ 0x13 ^ (0xd ^ 3);
		ints[51] = ~0x410 & 0xfdf;
		ints[52] = -(~0x2ec0 & 0x6ed7) & (~0x840 & 0x5bdf);
		ints[53] = -(~0xd88 & 0x7d8d) & (~0x418 & 0x7fdf);
		ints[54] = -(~0x2114 & 0x2d55) & (~0x4030 & 0x5ffd);
		ints[55] = ~0x1440 & 0x1ffc;
		ints[56] = 0x5f ^ 0x44;
		ints[57] = 0x6a ^ 0x10 ^ (0x23 ^ 0x45);
		ints[58] = ~0x10 & 0xbbc;
		ints[59] = -(0x69 ^ 0x3d) & (~0x6020 & 0x73ff);
		ints[60] = ~0x6002 & 0x6b9b;
		ints[61] = -(~0x218 & 0x2e3f) & (~0x4040 & 0x7fff);
		ints[62] = -(~0x62a0 & 0x72f1) & (~0x4022 & 0x5bfb);
		ints[63] = -(~0x90 & 0x4cfe) & (~0 & 0x5fff);
		ints[64] = ~0x6440 & 0x6fd7;
		ints[65] = 0x70 ^ 0x6d;
		ints[66] = -(~0x2da2 & 0x6db3) & (~0x400 & 0x4f9e);
		ints[67] = -(~0x43a6 & 0x67f7) & (~0x4004 & 0x77ff);
		ints[68] = ~0x6069 & 0x6bfb;
		ints[69] = -(~0x948 & 0x694a) & (~0xc00 & 0x7fbb);
		ints[70] = ~0 & 0xb93;
		ints[71] = -(~0x3ca4 & 0x7cbf) & (~0x424 & 0x57fe);
		ints[72] = ~0x5022 & 0x5baf;
		ints[73] = -(~0x26e8 & 0x2eed) & (~0x2420 & 0x3fef);
		ints[74] = 0x49 ^ 0x69 ^ (9 ^ 0x36);
		ints[75] = 0xa5 ^ 0x85;
		ints[76] = ~0x3450 & 0x3fd8;
		ints[77] = -(~0x3c8 & 0x67d9) & (~0 & 0x77df);
		ints[78] = -(~0xb40 & 0x4f51) & (~4 & 0x4f9f);
		ints[79] = ~0x2c08 & 0x3fee;
		ints[80] = -(~0x1980 & 0x7daf) & (~0x800 & 0x7ffe);
		ints[81] = 0xa6 ^ 0xc4 ^ (0xde ^ 0x9d);
		ints[82] = 0x15 ^ 0x39 ^ (0x55 ^ 0x5b);
		ints[83] = ~0x810 & 0x1bfa;
		ints[84] = ~0 & 0x13f1;
		ints[85] = -(~0x66ba & 0x76fe) & (~0x4420 & 0x5fff);
		ints[86] = 68 + 71 - 124 + 173 ^ 73 + 141 - 116 + 61;
		ints[87] = 0x56 ^ 0x6b ^ (0x41 ^ 0x58);
		ints[88] = -(~0x980 & 0x19c3) & (~0x400 & 0x1fdf);
		ints[89] = 31 + 38 - -62 + 49 ^ 114 + 3 - 67 + 95;
		ints[90] = 42 + 125 - 165 + 165 ^ 2 + 41 - 42 + 128;
		ints[91] = -(~0x20a0 & 0x2cbb) & (~0x2000 & 0x3fff);
		ints[92] = -(0x14 ^ 0x1e) & (~0x2010 & 0x2bbf);
		ints[93] = ~0x2000 & 0x33df;
		ints[94] = 177 + 26 - 141 + 116 ^ 44 + 59 - 8 + 54;
		ints[95] = 0xa9 ^ 0x81;
		ints[96] = ~0x5010 & 0x5bbe;
		ints[97] = ~0x6021 & 0x73ff;
		ints[98] = 0xc4 ^ 0xae ^ (0xd2 ^ 0x91);
		ints[99] = 0x1e ^ 0x5f ^ (0xf9 ^ 0x92);
		ints[100] = ~0x4442 & 0x4ff7;
		ints[101] = ~0x2c1d & 0x3ffd;
		ints[102] = ~0x6001 & 0x6bbf;
		ints[103] = -(~0x780 & 0x77c7) & (~0x400 & 0x7ff7);
		ints[104] = -(~0xc88 & 0x4e9e) & (~0x802 & 0x5fd7);
		ints[105] = 0x13 ^ 0x38;
		ints[106] = ~0x1809 & 0x1ab9;
		ints[107] = 0x35 ^ 0x23 ^ (0x84 ^ 0xbe);
		ints[108] = 0x47 ^ 0x6a;
		ints[109] = (0x77 ^ 0x56) & ~(0x33 ^ 0x12) ^ (0x40 ^ 0x6e);
		ints[110] = -(~0x2550 & 0x757a) & (~0x2006 & 0x7bff);
		ints[111] = ~0x2800 & 0x3bda;
		ints[112] = -(~0x382 & 0x67ab) & (~0 & 0x6fff);
		ints[113] = -(~0x1f0 & 0x29f9) & (~0x420 & 0x3fff);
		ints[114] = -(~0x42b8 & 0x76bf) & (~1 & 0x3fdf);
		ints[115] = ~0x4000 & 0x53d6;
		ints[116] = ~0x408 & 0x17dd;
		ints[117] = ~0x7003 & 0x7bdf;
		ints[118] = ~0x6c00 & 0x7fd4;
		ints[119] = -(~0x46c8 & 0x76cb) & (~0x420 & 0x3fff);
		ints[120] = -(~0x2a52 & 0x2e5b) & (~0x5000 & 0x5fe8);
		ints[121] = ~0x7014 & 0x7bf7;
		ints[122] = -(~0x3620 & 0x7634) & (~0x1000 & 0x5bf7);
		ints[123] = ~0x6c22 & 0x7fef;
		ints[124] = -(~0x210c & 0x6d3f) & (~0x2001 & 0x7fff);
		ints[125] = -(~0x39c0 & 0x79db) & (~0x3004 & 0x7bff);
		ints[126] = ~0x2811 & 0x3bdf;
		ints[127] = -(~0x9c & 0x30bd) & (~0 & 0x3bfe);
		ints[128] = 0x50 ^ 0x7f;
		ints[129] = 0x88 ^ 0xb8;
		ints[130] = 0xfe ^ 0x8a ^ (0x39 ^ 0x7c);
		ints[131] = 0xc7 ^ 0xa1 ^ (0x69 ^ 0x3c);
		ints[132] = 0x33 ^ 7;
		ints[133] = ~0x422 & 0xff6;
		ints[134] = ~0x4045 & 0x53ef;
		ints[135] = ~0x2428 & 0x2fee;
		ints[136] = -(~0x5bb4 & 0x7ff5) & (~0x804 & 0x3fed);
		ints[137] = -(~0x35f0 & 0x75f2) & (~0x202c & 0x6bef);
		ints[138] = 0x61 ^ 0x54;
		ints[139] = 0x1b ^ 0x2d;
		ints[140] = 0xda ^ 0x8e ^ (0x3c ^ 0x5f);
		ints[141] = 0x40 ^ 0x36 ^ (0x76 ^ 0x38);
		ints[142] = ~0x4034 & 0x4bf5;
		ints[143] = ~0x1407 & 0x1fbf;
		ints[144] = -(~0x1f0b & 0x7f1b) & (~0x1040 & 0x7bff);
		ints[145] = -(0xed ^ 0xa4) & (~0x6402 & 0x77ff);
		ints[146] = ~0x200c & 0x33df;
		ints[147] = -(~0x14aa & 0x74eb) & (~0x1000 & 0x7bff);
		ints[148] = -(~0x7708 & 0x7f2b) & (~0x6005 & 0x7bef);
		ints[149] = -(~0 & 0x6449) & (~0 & 0x77ff);
		ints[150] = ~0x3004 & 0x3bbf;
		ints[151] = 0xa6 ^ 0x9a ^ (0x2f ^ 0x2a);
		ints[152] = 0xa6 ^ 0xc4 ^ (0xcc ^ 0x94);
		ints[153] = ~0x4c24 & 0x5fe5;
		ints[154] = 0x49 ^ 0x72;
		ints[155] = 0x17 ^ 0x2b;
		ints[156] = 0x51 ^ 0x6c;
		ints[157] = -(~0x4c10 & 0x7e99) & (~0 & 0x3eff);
		ints[158] = 0x71 ^ 0x3b ^ (0x1d ^ 0x69);
		ints[159] = ~0x442 & 0x17fe;
		ints[160] = -(~0x1d0 & 0x2dd3) & (~0x4040 & 0x7ffa);
		ints[161] = 0x32 ^ 0xd;
		ints[162] = 110 + 73 - 105 + 121 ^ 50 + 41 - -27 + 17;
		ints[163] = 0x2e ^ 0x47 ^ (0x44 ^ 0x6c);
		ints[164] = 0x60 ^ 0x22;
		ints[165] = 199 + 177 - 340 + 181 ^ 130 + 129 - 194 + 89;
		ints[166] = 0x82 ^ 0x9f ^ (0x20 ^ 0x79);
		ints[167] = 0x69 ^ 0x13 ^ (4 ^ 0x3b);
		ints[168] = 0xa ^ 0x10 ^ (0xd4 ^ 0x88);
		ints[169] = 0x40 ^ 7;
		ints[170] = 0x76 ^ 1 ^ (2 ^ 0x3d);
		ints[171] = 129 + 21 - -29 + 72 ^ 92 + 55 - -12 + 19;
		ints[172] = 213 + 188 - 271 + 94 ^ 123 + 115 - 188 + 120;
		ints[173] = 0xb ^ 0x40;
		ints[174] = 168 + 56 - 220 + 209 ^ 63 + 4 - -46 + 40;
		ints[175] = 0x36 ^ 0x79 ^ "  ".length();
		ints[176] = 0xb2 ^ 0x85 ^ (0xc6 ^ 0xbf);
		ints[177] = 0xf6 ^ 0xb9;
		ints[178] = ~0x400f & 0x47df;
		ints[179] = -(~0x48a9 & 0x4ebd) & (~0x4088 & 0x5fff);
		ints[180] = -(~0xa40 & 0x5b41) & (~0x21 & 0x7fed);
		ints[181] = -(~0x2899 & 0x2edf) & (~0x802 & 0x6fef);
		ints[182] = -(~0x7b0 & 0x3fbb) & (~0x4450 & 0x7fde);
		ints[183] = 0x10 ^ 0x55 ^ (0xf ^ 0x2e);
		ints[184] = 0xc0 ^ 0x91;
		ints[185] = 5 + 75 - -65 + 72 ^ 60 + 104 - 35 + 10;
		ints[186] = ~0x4c02 & 0x5f6f;
		ints[187] = -"   ".length() & (~0x2800 & 0x3b7f);
		ints[188] = ~0x7030 & 0x7bb1;
		ints[189] = (0x74 ^ 0x55) + (0x17 ^ 0x2b) - -(0xbd ^ 0xba) + (0x10 ^ 0xb);
		ints[190] = 0x56 ^ 0x28;
		ints[191] = 0xff ^ 0xac;
		ints[192] = 0x7e ^ 0x4a ^ (0xd1 ^ 0xb1);
		ints[193] = 0xf8 ^ 0xad;
		ints[194] = 0x3c ^ 0x6a;
	}
}
