// Stand-in for the game client API: the runner that plays the client for the plug-in, on a game state read from a file.
package standin;

import java.nio.file.Path;
import java.util.List;

/**
 * Usage: {@code Runner <state file> [loops, default 10]}. Loads the state, creates and starts the plug-in, runs its loop()
 * the given number of times and after each loop prints {@code loop <n>: <currentAction> (sleep <ms>)}, the new lines of
 * the action log (indented) and the overlay's lines (or the error its rendering threw). An exception out of loop() is
 * printed (class, message, top frame) and the runner goes on.
 *
 * <p>The state file is a java.util.Properties file. "  # ..." after a value is a comment. Every key is optional.
 * <pre>
 * player=3164,3487,0            # x,y,plane
 * player.animation=-1           # -1 when idle
 * player.moving=false
 * player.health=100             # health ratio
 * run.energy=100
 * run.enabled=false
 * prayer.points=10
 * world=301                     # world id
 * world.members=true
 * worlds=302:true:800:Trade, 308:false:1200:   # worlds to hop to: id:members:players:activity, comma separated
 * skill.FISHING=10              # level (default 1, HITPOINTS 10); xp = the level's table xp unless skill.FISHING.xp=...
 * skill.FISHING.boosted=12      # optional, default the level
 * skill.FISHING.xp=1200         # optional
 * varp.29=1
 * varbit.3185=2
 * inventory=995:Coins:100000, 1925:Bucket:1      # id:name:quantity[:action|action], comma separated, each one slot
 * equipment=1381:Staff of air:1
 * bank=590:Tinderbox:1, 1511:Logs:50
 * bank.open=false               # also ge.open, shop.open
 * stackable=554,555             # ids that stack in the inventory (coins 995 and withdrawn noted ids always do)
 * name.12625=Stamina potion(4)  # names of items that are not in a container yet (GE goods)
 * price.12625=14000             # GE price (also a shop's price)
 * note.1511=1512                # noted id of an item; without it the noted id is id + 1
 * npc.1=3081:Banker:3163,3489,0:Talk-to|Bank      # id:name:x,y,plane:actions
 * object.1=10060:Grand Exchange booth:3164,3489,0:Exchange|Bank|Collect
 * ground.1=526:Bones:3200,3200,0:1:Take           # id:name:x,y,plane:quantity:actions
 * other.1=3165,3487,0           # another player standing there
 * widget.533.28=Question text   # text of widget (group, child); widget.g.c.i for a grandchild
 * widget.533.28.visible=false   # optional; also widget.g.c[.i].actions=A|B
 * dialog.open=true
 * dialog.text=...
 * dialog.options=Yes|No         # options shown: the dialog can't be continued while it has some
 * dialog.input=false            # an "enter amount" input is open
 * dialog.levelup=false          # a level-up message is shown
 * quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF=FINISHED   # NOT_STARTED unless given
 * config.discordId=acc-1        # plug-in settings (ConfigItem keyName)
 * </pre>
 *
 * <p>Rules of the stand-in: walking puts the player at the destination at once; sleeps advance a clock and return;
 * sleepUntil tests its condition once. Interactions are logged, e.g. {@code interact NPC 3081 "Talk-to"}; the actions
 * Bank / Exchange / Trade open the bank / Grand Exchange / shop, Attack makes the player and the NPC fight, Take picks a
 * ground item up; an item's Wear/Wield/Equip, Remove and Drop move it. The bank moves items while open. The Grand
 * Exchange opens within 20 tiles of 3164,3487,0; a buy offer at or above price.&lt;id&gt; fills, a sell offer at or
 * below it; collect brings the goods and takes (or gives) the coins. A loop() that sleeps over an hour of game time
 * (a wait that never ends) is stopped with an IllegalStateException.
 */
public class Runner {
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: Runner <state file> [loops]");
			System.exit(2);
		}
		int loops = args.length > 1 ? Integer.parseInt(args[1]) : 10;
		Client client = Client.start(Path.of(args[0]));
		List<String> log = GameState.get().getActionLog();
		int seen = print(log, 0);
		for (int n = 1; n <= loops; n++) {
			String sleep;
			String failure = null;
			try {
				sleep = "" + client.loop();
			} catch (Exception | Error e) {
				StackTraceElement[] trace = e.getStackTrace();
				sleep = "-";
				failure = "! " + e.getClass().getName() + ": " + e.getMessage() + (trace.length > 0 ? " at " + trace[0] : "");
			}
			System.out.println("loop " + n + ": " + client.field("currentAction") + " (sleep " + sleep + ")");
			if (failure != null) {
				System.out.println("    " + failure);
			}
			seen = print(log, seen);
			for (String line : client.overlayLines()) {
				System.out.println("  | " + line);
			}
		}
	}

	private static int print(List<String> log, int from) {
		for (int i = from; i < log.size(); i++) {
			System.out.println("    " + log.get(i));
		}
		return log.size();
	}
}
