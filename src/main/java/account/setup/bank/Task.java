package account.setup.bank;

/**
 * A unit of work with a readiness check, a status text and an execute step.
 */

public interface Task {
    boolean isReady();
    boolean isFinished();
    int execute();
    String getStatus();
    default boolean isEnabled() {
        return true;
    }
}
