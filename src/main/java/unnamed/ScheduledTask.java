package unnamed;

/**
 * Type of MireVelApp.scheduler, a field nothing reads or writes yet.
 */
public final class ScheduledTask {
}
