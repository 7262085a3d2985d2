// Stand-in for the game client API: the one plain in-memory game state that every stand-in member reads and changes.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldType;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.widgets.Tab;

/** The game state; the format of its properties file is described at the top of {@link Runner}. */
public final class GameState {
	public static final int COINS = 995;
	/** The Grand Exchange's middle: its clerks and booths answer within 20 tiles of it. */
	public static final WorldPoint GRAND_EXCHANGE = new WorldPoint(3164, 3487, 0);

	private static GameState current = new GameState();

	public final GameClient client = new GameClient(this);
	public final LocalPlayer player = new LocalPlayer(new WorldPoint(3164, 3487, 0));
	public final List<LocalPlayer> others = new ArrayList<>();
	public final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
	public final Map<Skill, Integer> boosted = new EnumMap<>(Skill.class);
	public final Map<Skill, Integer> xp = new EnumMap<>(Skill.class);
	public final Map<Integer, Integer> varps = new HashMap<>();
	public final Map<Integer, Integer> varbits = new HashMap<>();
	public int runEnergy = 100;
	public boolean runEnabled;
	public int prayerPoints;
	public int worldId = 301;
	public boolean members = true;
	public final List<World> worlds = new ArrayList<>();
	public final List<Item> inventory = new ArrayList<>();
	public final List<Item> equipment = new ArrayList<>();
	public final List<Item> bank = new ArrayList<>();
	public boolean bankOpen;
	public final Map<Integer, String> names = new HashMap<>();
	public final Map<Integer, Integer> prices = new HashMap<>();
	public final Map<Integer, Integer> notes = new HashMap<>();
	/** Noted id to item id, for the noted items withdrawn: a deposit turns them back. */
	public final Map<Integer, Integer> unnoted = new HashMap<>();
	public final Set<Integer> stackable = new HashSet<>(Set.of(COINS));
	public final List<Entity> npcs = new ArrayList<>();
	public final List<Entity> objects = new ArrayList<>();
	public final List<Entity> groundItems = new ArrayList<>();
	public final Map<String, WidgetImpl> widgets = new LinkedHashMap<>();
	public boolean dialogOpen;
	public String dialogText = "";
	public List<String> dialogOptions = new ArrayList<>();
	public boolean dialogInput;
	public boolean dialogLevelUp;
	public boolean geOpen;
	public final List<Offer> offers = new ArrayList<>();
	public boolean geBuying;
	public boolean geSelling;
	public boolean geSearching;
	public int geItem = -1;
	public int geQuantity;
	public int gePrice;
	public boolean shopOpen;
	public Tab openTab = Tab.INVENTORY;
	public Combat.AttackStyle attackStyle = Combat.AttackStyle.FIRST;
	public final Map<String, QuestState> quests = new HashMap<>();
	public final Map<String, String> config = new HashMap<>();
	public long clockMs;
	/** The clock when the running loop() began (Client.loop sets it); a loop that sleeps an hour past it is stopped. */
	public long loopStartMs;
	public final List<String> actionLog = new ArrayList<>();

	public static GameState get() { return current; }

	/** Replaces the whole state with the one the properties give. */
	public static void load(Properties p) {
		GameState s = new GameState();
		s.read(p);
		current = s;
	}

	public static void load(Path file) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(file)) {
			p.load(r);
		}
		load(p);
	}

	// ---- reading the state file ----

	private void read(Properties p) {
		Map<String, String> m = new HashMap<>();
		for (String k : p.stringPropertyNames()) {
			m.put(k.trim(), p.getProperty(k).split("\\s+#", 2)[0].trim());
		}
		if (m.containsKey("player")) {
			player.location = point(m.get("player"));
		}
		player.animation = Integer.parseInt(m.getOrDefault("player.animation", "-1"));
		player.moving = Boolean.parseBoolean(m.get("player.moving"));
		player.healthRatio = Integer.parseInt(m.getOrDefault("player.health", "-1"));
		runEnergy = Integer.parseInt(m.getOrDefault("run.energy", "100"));
		runEnabled = Boolean.parseBoolean(m.get("run.enabled"));
		prayerPoints = Integer.parseInt(m.getOrDefault("prayer.points", "1"));
		worldId = Integer.parseInt(m.getOrDefault("world", "301"));
		members = Boolean.parseBoolean(m.getOrDefault("world.members", "true"));
		dialogOpen = Boolean.parseBoolean(m.get("dialog.open"));
		dialogText = m.getOrDefault("dialog.text", "");
		dialogOptions = split(m.getOrDefault("dialog.options", ""), "\\|");
		dialogInput = Boolean.parseBoolean(m.get("dialog.input"));
		dialogLevelUp = Boolean.parseBoolean(m.get("dialog.levelup"));
		bankOpen = Boolean.parseBoolean(m.get("bank.open"));
		geOpen = Boolean.parseBoolean(m.get("ge.open"));
		shopOpen = Boolean.parseBoolean(m.get("shop.open"));
		for (String s : split(m.getOrDefault("stackable", ""), ",")) {
			stackable.add(Integer.parseInt(s));
		}
		for (Skill skill : Skill.values()) {
			int level = Integer.parseInt(m.getOrDefault("skill." + skill, skill == Skill.HITPOINTS ? "10" : "1"));
			levels.put(skill, level);
			boosted.put(skill, Integer.parseInt(m.getOrDefault("skill." + skill + ".boosted", "" + level)));
			xp.put(skill, Integer.parseInt(m.getOrDefault("skill." + skill + ".xp", "" + xpForLevel(level))));
		}
		readItems(m.get("inventory"), inventory);
		readItems(m.get("equipment"), equipment);
		readItems(m.get("bank"), bank);
		for (String w : split(m.getOrDefault("worlds", ""), ",")) {
			String[] f = w.split(":", 4);
			EnumSet<WorldType> types = Boolean.parseBoolean(f[1]) ? EnumSet.of(WorldType.MEMBERS) : EnumSet.noneOf(WorldType.class);
			worlds.add(new World(Integer.parseInt(f[0]), types, Integer.parseInt(f[2]), f.length > 3 ? f[3] : "", "localhost", 0));
		}
		List<String> keys = new ArrayList<>(m.keySet());
		keys.sort(Comparator.naturalOrder());
		for (String k : keys) {
			String v = m.get(k);
			String[] parts = k.split("\\.");
			String rest = k.substring(k.indexOf('.') + 1);
			switch (parts[0]) {
				case "varp":
					varps.put(Integer.parseInt(rest), Integer.parseInt(v));
					break;
				case "varbit":
					varbits.put(Integer.parseInt(rest), Integer.parseInt(v));
					break;
				case "name":
					names.put(Integer.parseInt(rest), v);
					break;
				case "price":
					prices.put(Integer.parseInt(rest), Integer.parseInt(v));
					break;
				case "note":
					notes.put(Integer.parseInt(rest), Integer.parseInt(v));
					break;
				case "quest":
					quests.put(rest, QuestState.valueOf(v));
					break;
				case "config":
					config.put(rest, v);
					break;
				case "npc":
				case "object":
				case "ground":
					readEntity(parts[0], v);
					break;
				case "other":
					others.add(new LocalPlayer(point(v)));
					break;
				case "widget":
					readWidget(parts, v);
					break;
				default:
			}
		}
	}

	private void readItems(String list, List<Item> into) {
		for (String e : split(list == null ? "" : list, ",")) {
			String[] f = e.split(":", 4);
			into.add(new Item(Integer.parseInt(f[0].trim()), f[1].trim(), Integer.parseInt(f[2].trim()),
				split(f.length > 3 ? f[3] : "", "\\|")));
		}
	}

	private void readEntity(String kind, String v) {
		String[] f = v.split(":");
		boolean ground = kind.equals("ground");
		Entity e = new Entity(ground ? "GROUND" : kind.toUpperCase(), Integer.parseInt(f[0].trim()), f[1].trim(), point(f[2]),
			ground ? Integer.parseInt(f[3].trim()) : 1, split(f.length > (ground ? 4 : 3) ? f[ground ? 4 : 3] : "", "\\|"));
		(kind.equals("npc") ? npcs : kind.equals("object") ? objects : groundItems).add(e);
	}

	private void readWidget(String[] parts, String v) {
		String last = parts[parts.length - 1];
		boolean attr = !last.matches("-?\\d+");
		int n = parts.length - (attr ? 1 : 0);
		WidgetImpl w = widget(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), n > 3 ? Integer.parseInt(parts[3]) : -1);
		if (!attr) {
			w.text = v;
		} else if (last.equals("visible")) {
			w.visible = Boolean.parseBoolean(v);
		} else if (last.equals("actions")) {
			w.actions = split(v, "\\|");
		}
	}

	private WidgetImpl widget(int group, int child, int index) {
		WidgetImpl w = new WidgetImpl(group, child, index);
		return widgets.computeIfAbsent(w.key(), k -> w);
	}

	private static WorldPoint point(String s) {
		String[] f = s.split(",");
		return new WorldPoint(Integer.parseInt(f[0].trim()), Integer.parseInt(f[1].trim()), Integer.parseInt(f[2].trim()));
	}

	private static List<String> split(String s, String sep) {
		List<String> out = new ArrayList<>();
		for (String x : s.split(sep)) {
			if (!x.trim().isEmpty()) {
				out.add(x.trim());
			}
		}
		return out;
	}

	// ---- plain accessors for tests and the runner ----

	public List<String> getActionLog() { return actionLog; }
	public WorldPoint getLocation() { return player.location; }
	public int inventoryCount(int id) { return count(inventory, i -> i.getId() == id); }
	public int bankCount(int id) { return count(bank, i -> i.getId() == id); }
	public int equipmentCount(int id) { return count(equipment, i -> i.getId() == id); }
	public int varp(int id) { return varps.getOrDefault(id, 0); }

	// ---- rules ----

	public void log(String line) { actionLog.add(line); }
	public static String quote(String s) { return s == null ? "null" : "\"" + s + "\""; }

	public static int xpForLevel(int level) {
		double points = 0;
		for (int l = 1; l < level; l++) {
			points += Math.floor(l + 300 * Math.pow(2, l / 7.0));
		}
		return (int) Math.floor(points / 4);
	}

	/** Adds experience; the level follows the experience table, the boosted level rises with it. */
	public void addXp(Skill skill, int amount) {
		xp.merge(skill, amount, Integer::sum);
		int level = levels.get(skill);
		while (level < 99 && xp.get(skill) >= xpForLevel(level + 1)) {
			level++;
		}
		boosted.merge(skill, level - levels.get(skill), Integer::sum);
		levels.put(skill, level);
	}

	public LocalPoint toLocal(WorldPoint p) {
		return LocalPoint.fromScene(p.getX() - client.getBaseX(), p.getY() - client.getBaseY());
	}

	public Point canvas(WorldPoint p) { return Perspective.localToCanvas(client, toLocal(p), p.getPlane()); }

	/** The name of an item id: from the containers, the ground, or name.&lt;id&gt;; a noted id has its item's name. */
	public String nameOf(int id) {
		for (List<Item> list : List.of(inventory, equipment, bank)) {
			for (Item i : list) {
				if (i.getId() == id) {
					return i.getName();
				}
			}
		}
		for (Entity e : groundItems) {
			if (e.id == id) {
				return e.name;
			}
		}
		if (names.containsKey(id)) {
			return names.get(id);
		}
		for (Map.Entry<Integer, Integer> n : notes.entrySet()) {
			if (n.getValue() == id) {
				return nameOf(n.getKey());
			}
		}
		return null;
	}

	/** note.&lt;id&gt; if the state gives it, else id + 1. */
	public int notedId(int id) { return notes.getOrDefault(id, id + 1); }

	public static int count(List<Item> items, Predicate<Item> p) {
		return items.stream().filter(p).mapToInt(Item::getQuantity).sum();
	}

	public static Item first(List<Item> items, Predicate<Item> p) {
		return items.stream().filter(p).findFirst().orElse(null);
	}

	public static Predicate<Item> ids(int... ids) { return i -> Arrays.stream(ids).anyMatch(id -> id == i.getId()); }

	/** Exact names; a null or empty name matches nothing. */
	public static Predicate<Item> names(String... names) {
		return i -> Arrays.stream(names).anyMatch(n -> n != null && !n.isEmpty() && n.equals(i.getName()));
	}

	public static boolean named(String name, String... names) {
		return Arrays.stream(names).anyMatch(n -> n != null && !n.isEmpty() && n.equals(name));
	}

	public Entity nearest(List<Entity> list, WorldPoint from, Predicate<Entity> p) {
		return list.stream().filter(p).min(Comparator.comparingInt(e -> e.location.distanceTo(from))).orElse(null);
	}

	public int freeSlots() { return 28 - inventory.size(); }

	/** Puts items in the inventory: a stackable id goes in one slot, others one a slot while slots are free. Returns how many went in. */
	public int addToInventory(int id, String name, int quantity) {
		if (quantity <= 0) {
			return 0;
		}
		if (stackable.contains(id)) {
			for (int k = 0; k < inventory.size(); k++) {
				Item i = inventory.get(k);
				if (i.getId() == id) {
					inventory.set(k, new Item(id, i.getName(), i.getQuantity() + quantity, i.getActions()));
					return quantity;
				}
			}
			if (freeSlots() == 0) {
				return 0;
			}
			inventory.add(new Item(id, name, quantity, List.of()));
			return quantity;
		}
		int added = 0;
		while (added < quantity && freeSlots() > 0) {
			inventory.add(new Item(id, name, 1, List.of()));
			added++;
		}
		return added;
	}

	/** Takes up to quantity of an id out of a list (last slots first); returns how many were taken. */
	public static int take(List<Item> from, int id, int quantity) {
		int taken = 0;
		for (int k = from.size() - 1; k >= 0 && taken < quantity; k--) {
			Item i = from.get(k);
			if (i.getId() != id) {
				continue;
			}
			int n = Math.min(i.getQuantity(), quantity - taken);
			taken += n;
			if (n == i.getQuantity()) {
				from.remove(k);
			} else {
				from.set(k, new Item(id, i.getName(), i.getQuantity() - n, i.getActions()));
			}
		}
		return taken;
	}

	/** Adds to the bank (a noted item as its item), stacking on the entry of the same id. */
	public void addToBank(Item item) {
		int id = unnoted.getOrDefault(item.getId(), item.getId());
		for (int k = 0; k < bank.size(); k++) {
			if (bank.get(k).getId() == id) {
				Item b = bank.get(k);
				bank.set(k, new Item(b.getId(), b.getName(), b.getQuantity() + item.getQuantity(), b.getActions()));
				return;
			}
		}
		bank.add(new Item(id, item.getName(), item.getQuantity(), item.getActions()));
	}

	/** Withdraws from the open bank: mode NOTED gives the noted id (stacking). */
	public void withdraw(String what, Predicate<Item> p, int quantity, String mode) {
		log("bank withdraw " + what + " x" + (quantity == Integer.MAX_VALUE ? "All" : quantity) + " " + mode
			+ (bankOpen ? "" : " (bank closed)"));
		Item b = first(bank, p);
		if (!bankOpen || b == null) {
			return;
		}
		int n = Math.min(quantity, b.getQuantity());
		int id = b.getId();
		if (mode.equals("NOTED")) {
			id = notedId(b.getId());
			stackable.add(id);
			unnoted.put(id, b.getId());
		}
		take(bank, b.getId(), addToInventory(id, b.getName(), n));
	}

	public void depositAll(List<Item> from, String what) {
		log("bank deposit " + what + (bankOpen ? "" : " (bank closed)"));
		if (bankOpen) {
			from.forEach(this::addToBank);
			from.clear();
		}
	}

	public void walkTo(WorldPoint p) {
		log("walkTo " + p);
		player.location = p;
		player.moving = false;
	}

	public void sleep(long ms) {
		clockMs += Math.max(0, ms);
		if (clockMs - loopStartMs > 3_600_000L) {
			throw new IllegalStateException("stand-in: one loop slept over an hour of game time (a wait that never ends)");
		}
	}

	public long ticks() { return clockMs / 600; }

	/** Menu action on an inventory or equipment item; Wear/Wield/Equip, Remove and Drop move it. */
	public void interact(Item item, String action) {
		log("interact ITEM " + item.getId() + " " + quote(action));
		if (action == null) {
			return;
		}
		if (inventory.contains(item) && (action.equals("Wear") || action.equals("Wield") || action.equals("Equip"))) {
			inventory.remove(item);
			equipment.add(item);
		} else if (equipment.contains(item) && action.equals("Remove")) {
			equipment.remove(item);
			inventory.add(item);
		} else if (inventory.contains(item) && action.equals("Drop")) {
			inventory.remove(item);
			groundItems.add(new Entity("GROUND", item.getId(), item.getName(), player.location, item.getQuantity(), List.of("Take")));
		}
	}

	/**
	 * Menu action on an NPC, object or ground item: Bank opens the bank, Exchange the Grand Exchange, Trade the shop,
	 * Attack makes the player and the NPC fight each other, Take picks a ground item up.
	 */
	public void interact(Entity e, String action) {
		log("interact " + e.kind + " " + e.id + " " + quote(action));
		if (action == null) {
			return;
		}
		switch (action) {
			case "Bank":
				bankOpen = true;
				break;
			case "Exchange":
				geOpen = true;
				break;
			case "Trade":
				shopOpen = true;
				break;
			case "Attack":
				player.interacting = e;
				e.interacting = player;
				break;
			case "Take":
				if (groundItems.contains(e) && addToInventory(e.id, e.name, e.quantity) > 0) {
					groundItems.remove(e);
				}
				break;
			default:
		}
	}

	public void useOn(Item item, Object target) {
		String t = target instanceof Item ? "ITEM " + ((Item) target).getId() : String.valueOf(target);
		log("useOn ITEM " + item.getId() + " -> " + t);
	}

	// ---- Grand Exchange ----

	/** One Grand Exchange offer; it is filled when its price meets the item's price (price.&lt;id&gt;). */
	public static class Offer implements GrandExchangeOffer {
		public final boolean buy;
		public final int itemId;
		public final int quantity;
		public final int price;
		public boolean filled;

		public Offer(boolean buy, int itemId, int quantity, int price) {
			this.buy = buy;
			this.itemId = itemId;
			this.quantity = quantity;
			this.price = price;
		}

		@Override public int getItemId() { return itemId; }
	}

	public boolean nearGrandExchange() { return player.location.distanceTo(GRAND_EXCHANGE) <= 20; }

	public void confirmOffer() {
		if (!geOpen || geItem < 0 || !(geBuying || geSelling)) {
			log("ge confirm (no offer set up)");
			return;
		}
		Integer market = prices.get(geItem);
		if (geBuying) {
			if (count(inventory, ids(COINS)) < (long) geQuantity * gePrice) {
				log("ge confirm (not enough coins)");
				return;
			}
			log("ge buy " + geItem + " x" + geQuantity + " @" + gePrice);
			Offer o = new Offer(true, geItem, geQuantity, gePrice);
			o.filled = market != null && gePrice >= market;
			offers.add(o);
		} else {
			int n = take(inventory, geItem, geQuantity);
			log("ge sell " + geItem + " x" + n + " @" + gePrice);
			Offer o = new Offer(false, geItem, n, gePrice);
			o.filled = market != null && gePrice <= market;
			offers.add(o);
		}
		geBuying = false;
		geSelling = false;
		geItem = -1;
	}

	/** Filled buy offers bring the goods and take the coins (at price.<id> if below the offer); filled sell offers bring coins. */
	public void collect() {
		log("ge collect");
		for (Offer o : new ArrayList<>(offers)) {
			if (!o.filled) {
				continue;
			}
			if (o.buy) {
				take(inventory, COINS, o.quantity * Math.min(o.price, prices.getOrDefault(o.itemId, o.price)));
				addToInventory(o.itemId, nameOf(o.itemId), o.quantity);
			} else {
				addToInventory(COINS, "Coins", o.quantity * o.price);
			}
			offers.remove(o);
		}
	}

	public void abort(int itemId) {
		log("ge abort " + itemId);
		for (Offer o : offers.stream().filter(o -> o.itemId == itemId && !o.filled).collect(Collectors.toList())) {
			offers.remove(o);
			if (!o.buy) {
				addToInventory(o.itemId, nameOf(o.itemId), o.quantity);
			}
		}
	}
}
