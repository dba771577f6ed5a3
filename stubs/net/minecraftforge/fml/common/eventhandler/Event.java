/* Stand-in for Forge's Event. */
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Forge throws here unless the event is cancelable.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
