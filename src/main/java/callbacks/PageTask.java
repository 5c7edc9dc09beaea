package callbacks;

/**
 * A task run when the full-screen ad closes, opening the page that the tapped card names.
 */
public abstract class PageTask {

    public abstract void run();
}
