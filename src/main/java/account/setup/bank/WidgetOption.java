/*
 * A fixed table of quiz questions and their answers, one constant per question, grouped by
 * creature: lizard, tortoise, dragon, wyvern, snail, snake, kalphite, terrorbird, penguin, mole,
 * camel and leech. Each constant passes its two strings to the constructor, which keeps them in
 * final fields, so no pair can change at run time. Answers repeat across constants, so a lookup
 * that starts from an answer can match more than one question. No two questions here are alike, so
 * a lookup keyed on the question text finds exactly one constant.
 */
package account.setup.bank;

// Quiz data for HunterBankTask: one constant per display question; getText() is the question, getLabel() its answer.
public enum WidgetOption {
    /**
     * The strings are exact text, punctuation included. Any comparison against them must match
     * character for character, and editing a string here changes what that comparison accepts.
     */
    LIZARD_HEAT("How does a lizard regulate body heat?", "Sunlight"),
    LIZARD_KILL("Who discovered how to kill lizards?", "The Slayer Masters"),
    LIZARD_EYES("How many eyes does a lizard have?", "Three"),
    /**
     * Squamata is also the answer to SNAKE_ORDER further down.
     */
    LIZARD_ORDER("What order do lizards belong to?", "Squamata"),
    LIZARD_COLD("What happens when a lizard becomes cold?", "It becomes sleepy"),
    LIZARD_SKIN("Lizard skin is made of the same substance as?", "Hair"),
    TORTOISE_OLDEST("What is the name of the oldest tortoise ever recorded?", "Mibbiwocket"),
    TORTOISE_FOOD("What is a tortoise's favourite food?", "Vegetables"),
    TORTOISE_EXPLORER("Name the explorer who discovered the world's oldest tortoise.", "Admiral Bake"),
    TORTOISE_PROTECT("How does the tortoise protect itself?", "Hard shell"),
    /**
     * This answer is a phrase, whereas TERRORBIRD_TEETH gives its count as the digit 0.
     */
    TORTOISE_RINGS("If a tortoise had twenty rings on its shell, how old would it be?", "Twenty years"),
    /**
     * Gnomes is also the answer to TERRORBIRD_MOUNTS.
     */
    TORTOISE_RACE("Which race breeds tortoises for battle?", "Gnomes"),
    DRAGON_DELICACY("What is considered a delicacy by dragons?", "Runite"),
    DRAGON_DEFENCE("What is the best defence against a dragon's attack?", "Anti dragon-breath shield"),
    DRAGON_LIFE("How long do dragons live?", "Unknown"),
    DRAGON_TYPE("Which of these is not a type of dragon?", "Elemental"),
    DRAGON_TERRITORY("What is the favoured territory of a dragon?", "Old battle sites"),
    DRAGON_HEIGHT("Approximately how many feet tall do dragons stand?", "Twelve"),
    WYVERN_DEATH("How did the wyverns die?", "Ice age"),
    /**
     * Two is also the answer to CAMEL_HUMPS.
     */
    WYVERN_LEGS("How many legs does a wyvern have?", "Two"),
    WYVERN_BONES("Where have wyvern bones been found?", "Asgarnia"),
    WYVERN_GENUS("Which genus does the wyvern theoretically belong to?", "Reptiles"),
    WYVERN_RELATIONS("What are the wyverns' closest relations?", "Dragons"),
    WYVERN_TEMPERATURE("What is the ambient temperature of wyvern bones?", "Below room temperature"),
    SNAIL_MOVE("How do snails move?", "Contracting and stretching"),
    SNAIL_MORYTANIA("What is special about Morytanian snails?", "They spit acid"),
    SNAKE_VENOM("What is snake venom adapted from?", "Stomach acid"),
    SNAKE_SMELL("Aside from their noses, what do snakes use to smell?", "Tongue"),
    SNAKE_TONGUE("If a snake sticks its tongue out at you, what is it doing?", "Seeing how you smell"),
    SNAKE_KILL("If some snakes use venom to kill their prey, what do other snakes use?", "Constriction"),
    SNAKE_ORDER("Lizards and snakes belong to the same order - what is this order?", "Squamata"),
    SNAKE_HABITAT("Which habitat do snakes prefer?", "Anywhere"),
    /**
     * The question ends in an ellipsis followed by a question mark, and both are part of the
     * stored text.
     */
    KALPHITE_RULER("Kalphites are ruled by a...?", "Pasha"),
    KALPHITE_CASTE("What is the lowest caste in kalphite society?", "Worker"),
    KALPHITE_PLATES("What are the armoured plates on a kalphite called?", "Lamellae"),
    KALPHITE_DIET("Are kalphites carnivores, herbivores or omnivores?", "Carnivores"),
    KALPHITE_EVOLVED("What are kalphites assumed to have evolved from?", "Scarab beetles"),
    KALPHITE_MYTH("Name the prominent figure in kalphite mythology?", "Scabaras"),
    TERRORBIRD_FOOD("What is a terrorbird's preferred food?", "Anything"),
    TERRORBIRD_MOUNTS("Who use terrorbirds as mounts?", "Gnomes"),
    TERRORBIRD_WATER("Where do terrorbirds get most of their water?", "Eating plants"),
    TERRORBIRD_CLAWS("How many claws do terrorbirds have?", "Four"),
    TERRORBIRD_DIGESTION("What do terrorbirds eat to aid digestion?", "Stones"),
    /**
     * This answer is the digit 0, while the other count answers here are words such as Three, Four
     * and Twelve.
     */
    TERRORBIRD_TEETH("How many teeth do terrorbirds have?", "0"),
    PENGUIN_SENSE("Which sense do penguins rely on when hunting?", "Sight"),
    PENGUIN_SKILL("Which skill seems unusual for the penguins to possess?", "Planning"),
    PENGUIN_WARM("How do penguins keep warm?", "A layer of fat"),
    PENGUIN_CLIMATE("What is the preferred climate for penguins?", "Cold"),
    PENGUIN_BEHAVIOUR("Describe the behaviour of penguins?", "Social"),
    PENGUIN_FAST("When do penguins fast?", "During breeding"),
    MOLE_HABITAT("What habitat do moles prefer?", "Subterranean"),
    MOLE_PEST("Why are moles considered to be an agricultural pest?", "They dig holes"),
    MOLE_DISCOVERER("Who discovered giant moles?", "Wyson the Gardener"),
    MOLE_GROUP("What would you call a group of young moles?", "A labour"),
    MOLE_FOOD("What is a mole's favourite food?", "Insects and other invertebrates"),
    MOLE_FAMILY("Which family do moles belong to?", "The Talpidae family"),
    CAMEL_CHILLI("What is produced by feeding chilli to a camel?", "Toxic dung"),
    CAMEL_HUMPS("If an ugthanki has one, how many does a bactrian have?", "Two"),
    CAMEL_DIET("Camels: herbivore, carnivore or omnivore?", "Omnivore"),
    CAMEL_MOOD("What is the usual mood for a camel?", "Annoyed"),
    CAMEL_UGTHANKI("Where would you find an ugthanki?", "Al Kharid"),
    CAMEL_PRODUCT("Which camel byproduct is known to be very nutritious?", "Milk"),
    LEECH_SHAPE("What is special about the shape of leeches' bodies?", "They can flatten themselves"),
    /**
     * This is the last constant, and its semicolon ends the list. values() and ordinal() follow
     * this declaration order, so moving a line changes both.
     */
    LEECH_MEDICINE("How are leeches used in medicine?", "Bloodletting");

    private final String question;
    private final String answer;

    /**
     * The constructor runs once per constant when the enum loads. Neither argument is checked for
     * null, and none of the constants passes one.
     */
    WidgetOption(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /**
     * Returns the question exactly as it was given to the constructor.
     */
    public String getText() {
        return question;
    }

    /**
     * Returns the answer exactly as it was given to the constructor.
     */
    public String getLabel() {
        return answer;
    }
}
